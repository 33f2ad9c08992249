package com.obvadex.common.analysis

/** The analytics names of the screens' events. */
class Dot {
    /** What happened to a page or window; a click names its element itself. */
    enum class Action(val elementId: String) {
        Show("Window"), Click("Button"), Exit("Window");

        val value: String get() = name
    }
}
