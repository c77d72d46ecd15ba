/*
 * Reports an asynchronous outcome, either onSuccess with a typed result or onFailure with an error
 * message.
 */
package unnamed

interface Callback<in T> {
    fun onSuccess(result: T)

    fun onFailure(error: String)
}
