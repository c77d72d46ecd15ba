/*
 * Open, concrete BaseAdapterRule subclass that adds no behaviour of its own.
 */
package unnamed

open class DefaultSubclass : BaseAdapterRule()
