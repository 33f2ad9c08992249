package com.dn.events.ad

/** Posted with true when a full-screen ad covers the screen, with false when it closes. */
class HomeAdEvent(val show: Boolean)

/** Posted with false when the hot-start splash dialog closes. */
class HotStartEvent(val show: Boolean)
