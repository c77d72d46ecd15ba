/*
 * Open, empty subclass of BaseRule2 that adds no members of its own.
 */
package unnamed

open class BaseAdapterRule : BaseRule2() {

}
