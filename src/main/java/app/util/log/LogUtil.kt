/*
 * Thin wrappers around android.util.Log. Only log checks DEBUG_MODE, which Java callers set
 * directly as a static field through @JvmField.
 */
package app.util.log

import android.util.Log

/** Debug log, written while DEBUG_MODE is 1; errors always. */
object LogUtil {
    @JvmStatic
    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun error(e: Throwable, message: String) {
        Log.e("LogUtil", message, e)
    }

    @JvmField
    var DEBUG_MODE = 0

    @JvmStatic
    fun log(message: String) {
        if (DEBUG_MODE == 1) Log.d("LogUtil", message)
    }

    @JvmStatic
    fun e(message: String) {
        Log.e("LogUtil", message)
    }
}
