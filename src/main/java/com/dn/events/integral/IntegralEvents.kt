package com.dn.events.integral

/** A task-wall app was installed; data is its task ad. */
class InstallSuccessEvent(val data: Any?)

/** The trial of a task-wall app is over. */
class PlayCompleteEvent(val taskType: String?, val packName: String?)

/** The cash-task score changed. */
class IntegralTaskScoreEvent

/** The limited-time video was watched to its reward. */
class TimeLimitTaskEvent
