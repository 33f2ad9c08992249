/*
 * Stores a wall-clock timestamp in milliseconds; it reads 0 until record has run.
 */
package app.shared.utils.common

/** When the process started, recorded by the Application. */
object ColdStartRecorder {
    private var coldStartTime = 0L

    fun record() {
        coldStartTime = System.currentTimeMillis()
    }

    fun getColdStartTime() = coldStartTime
}
