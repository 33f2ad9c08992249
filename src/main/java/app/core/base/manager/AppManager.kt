/*
 * Tracks activities through lifecycle callbacks that init registers. A list in creation order
 * gives the current and the previous activity, and a started counter tells foreground from
 * background. The counter's change from 0 to 1 and from 1 to 0 drives AppStatusManager.
 */
package app.core.base.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle

import app.shared.status.core.manager.AppStatusManager

/**
 * The application's live activities, newest last. The first start after all stopped and the last
 * stop (not a configuration change) go to AppStatusManager.
 */
class AppManager private constructor() : Application.ActivityLifecycleCallbacks {
    private val activities = ArrayList<Activity>()
    @Volatile
    private var started = 0

    fun currentActivity(): Activity? = activities.lastOrNull()

    /** Whether one of the app's activities is on screen. */
    fun isForeground() = started > 0

    /**
     * The second-newest entry. With one activity the index is -1 and with none it is -2, so
     * getOrNull gives null in both cases.
     */
    fun lastActivity(): Activity? = activities.getOrNull(activities.size - 2)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0) AppStatusManager.onForeground(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        // A stop during rotation briefly brings the count to 0 but is not reported, because the
        // recreated activity starts again.
        if (--started == 0 && !activity.isChangingConfigurations) AppStatusManager.onBackground()
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private var instance = AppManager()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun init(application: Application) {
            instance = AppManager().also { application.registerActivityLifecycleCallbacks(it) }
        }
    }
}
