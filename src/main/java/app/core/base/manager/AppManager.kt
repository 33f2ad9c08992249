package app.core.base.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle

import app.shared.status.core.manager.AppStatusManager

/**
 * The stack of live activities, newest last; hands starts and stops to AppStatusManager.
 */
class AppManager private constructor() : Application.ActivityLifecycleCallbacks {
    private val activities = ArrayList<Activity>()

    fun init(application: Application) = application.registerActivityLifecycleCallbacks(this)

    fun currentActivity(): Activity? = activities.lastOrNull()

    fun lastActivity(): Activity? = activities.getOrNull(activities.size - 2)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) = AppStatusManager.onStarted(activity)

    override fun onActivityStopped(activity: Activity) = AppStatusManager.onStopped()

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private val instance = AppManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
