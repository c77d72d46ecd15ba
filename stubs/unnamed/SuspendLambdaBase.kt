// Stand-in for kotlin's ContinuationImpl: a suspend lambda body holding its completion.
package unnamed

abstract class SuspendLambdaBase(val completion: Continuation<Any?>?)
