/*
 * Reads and writes app settings in the private setting_preference SharedPreferences file, one key
 * constant per setting. Every accessor accepts a null context: getters then return false or 0, and
 * setters do nothing. Writes go through the androidx edit extension, which applies asynchronously
 * by default, so a later read in the same process already sees the new value from memory.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.edit

class SettingsPrefs {

    companion object {
        private const val SETTING_PREFS = "setting_preference"
        private const val OVER_APP = "OVER_APP"
        private const val IS_FIRST_ROUND = "IS_FIRST_ROUND"
        private const val IS_PERMISSION_DENIED = "is_permission_denied"
        private const val ROUNDED_CORNER = "rounded_corner"

        /**
         * Read by getTemplatePosition and written only by setTemplatePositionSetting.
         */
        private const val TEMPLATE_POSITION: String = "template_position"

        @JvmStatic
        @SuppressLint("ApplySharedPref")
        fun setOverApp(context: Context?, overApp: Boolean) {
            context?.apply {
                getSharedPreferences(SETTING_PREFS, Context.MODE_PRIVATE).edit {
                    putBoolean(OVER_APP, overApp)
                }
            }
        }

        /**
         * A missing key counts as the first round and gives true, but a null context gives false.
         */
        fun isFirstRound(context: Context?): Boolean {
            return if (context != null) {
                context.getSharedPreferences(SETTING_PREFS, Context.MODE_PRIVATE)
                    .getBoolean(IS_FIRST_ROUND, true)
            } else false
        }

        @JvmStatic
        fun isOverApp(context: Context?): Boolean {
            return if (context != null) {
                context.getSharedPreferences(SETTING_PREFS, Context.MODE_PRIVATE)
                    .getBoolean(OVER_APP, false)
            } else false
        }

        /**
         * Uses safe calls instead of an if, with the same result: a null context short-circuits to
         * false.
         */
        fun isPermissionDenied(context: Context?): Boolean {
            return context?.getSharedPreferences(SETTING_PREFS, Context.MODE_PRIVATE)?.getBoolean(
                IS_PERMISSION_DENIED, false) ?: false
        }

        /**
         * Returns 0 both when nothing is stored and when context is null, so callers see those two
         * cases the same way.
         */
        fun getRoundedCorner(context: Context?): Int {
            return if (context != null) {
                context.getSharedPreferences(SETTING_PREFS, Context.MODE_PRIVATE)
                    .getInt(ROUNDED_CORNER, 0)
            } else 0
        }

        @JvmStatic
        fun getTemplatePosition(context: Context?): Int {
            return if (context != null) {
                context.getSharedPreferences(SETTING_PREFS, Context.MODE_PRIVATE)
                    .getInt(TEMPLATE_POSITION, 0)
            } else 0
        }

        /**
         * Stores the flag isFirstRound reads; once false is written, later reads return false
         * instead of the default true.
         */
        @SuppressLint("ApplySharedPref")
        fun setFirstRound(context: Context?, firstRound: Boolean) {
            context?.apply {
                getSharedPreferences(SETTING_PREFS, Context.MODE_PRIVATE).edit {
                    putBoolean(IS_FIRST_ROUND, firstRound)
                }
            }
        }

        @SuppressLint("ApplySharedPref")
        fun setPermissionDenied(context: Context?, denied: Boolean) {
            context?.apply {
                getSharedPreferences(SETTING_PREFS, Context.MODE_PRIVATE).edit {
                    putBoolean(IS_PERMISSION_DENIED, denied)
                }
            }
        }

        @SuppressLint("ApplySharedPref")
        fun setRoundedCorner(context: Context?, rounded: Int) {
            context?.apply {
                getSharedPreferences(SETTING_PREFS, Context.MODE_PRIVATE).edit {
                    putInt(ROUNDED_CORNER, rounded)
                }
            }
        }

        // The names MainActivity uses for the same settings.
        fun getTemplatePositionSetting(context: Context?): Int = getTemplatePosition(context)

        /**
         * Delegates to isOverApp, so both names read the same OVER_APP key.
         */
        fun isOverAppSetting(context: Context?): Boolean = isOverApp(context)

        /**
         * Delegates to setOverApp, so writes through either name land on the same key.
         */
        fun setOverAppSetting(context: Context?, overApp: Boolean) = setOverApp(context, overApp)

        /**
         * The only writer of TEMPLATE_POSITION; the value comes back through getTemplatePosition
         * and getTemplatePositionSetting.
         */
        @SuppressLint("ApplySharedPref")
        fun setTemplatePositionSetting(context: Context?, position: Int) {
            context?.apply {
                getSharedPreferences(SETTING_PREFS, Context.MODE_PRIVATE).edit {
                    putInt(TEMPLATE_POSITION, position)
                }
            }
        }
    }
}
