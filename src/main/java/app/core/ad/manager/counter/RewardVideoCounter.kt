/*
 * Kept only in memory, so it restarts at zero with each process.
 */
package app.core.ad.manager.counter

/** How many reward videos have closed since the app started. */
object RewardVideoCounter {
    private var count = 0

    fun increment() {
        count++
    }

    fun count() = count
}
