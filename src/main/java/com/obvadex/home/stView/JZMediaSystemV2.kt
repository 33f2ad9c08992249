package com.obvadex.home.stView

import cn.jzvd.JZMediaInterface
import cn.jzvd.Jzvd

/** The media engine of the video pages. */
class JZMediaSystemV2(jzvd: Jzvd) : JZMediaInterface(jzvd)
