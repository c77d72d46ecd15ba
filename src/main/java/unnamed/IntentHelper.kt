/*
 * Forwards to IntentFactory.create, so both names build the same explicit intent.
 */
package unnamed

import android.content.Context
import android.content.Intent

/** The editor's name for IntentFactory.create. */
object IntentHelper {
    @JvmStatic
    fun create(context: Context, cls: Class<*>): Intent = IntentFactory.create(context, cls)
}
