package lib.logging.core

import android.util.Log

object Logger {
    fun error(e: Throwable, message: String) {
        Log.e("Logger", message, e)
    }
}
