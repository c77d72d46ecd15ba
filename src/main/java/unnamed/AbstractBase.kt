/*
 * Abstract base joining MainDispatcher behaviour with the DelaySupport contract, adding nothing
 * itself.
 */
package unnamed

abstract class AbstractBase : MainDispatcher(), DelaySupport
