/*
 * Builds an explicit Intent naming the given class within the context's own package.
 */
package unnamed

import android.content.Context
import android.content.Intent

/** Builds the explicit intent that opens one of the app's screens. */
object IntentFactory {
    @JvmStatic
    fun create(context: Context, cls: Class<*>): Intent = Intent(context, cls)
}
