/*
 * Holds the views of one video-question page, found by id when the binding is built. These are the
 * player, the title, the A and B answers with their click views, background views, status icons
 * and finger images. The included double panel gets its own binding rooted at layoutDouble, so its
 * ids are searched only inside that panel.
 */
package com.obvadex.home.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.obvadex.base.binding.PlainDataBinding
import com.obvadex.home.R
import com.obvadex.home.stView.StVideoView

/** The views of home_item_video, one video question page. */
class HomeItemVideoBinding(root: View) : PlainDataBinding(root) {
    val videoLayout: View = find(R.id.videoLayout)
    val stVideo: StVideoView = find(R.id.stVideo)
    val stTitle: TextView = find(R.id.stTitle)
    val stSelectA: TextView = find(R.id.stSelectA)
    val stSelectB: TextView = find(R.id.stSelectB)
    val bgView01: View = find(R.id.bgView01)
    val bgView02: View = find(R.id.bgView02)
    val status01: ImageView = find(R.id.status01)
    val status02: ImageView = find(R.id.status02)
    val fingerImage01: View = find(R.id.fingerImage01)
    val fingerImage02: View = find(R.id.fingerImage02)
    val stSelectAClick: View = find(R.id.stSelectAClick)
    val stSelectBClick: View = find(R.id.stSelectBClick)
    val includeDouble = HomeLayoutDoubleBinding(find(R.id.layoutDouble))
}

/** The double-reward panel included in home_item_video. */
class HomeLayoutDoubleBinding(root: View) : PlainDataBinding(root) {
    /**
     * The root is exposed as a field, so callers reach the whole panel as well as its parts.
     */
    val layoutDouble: View = root
    val clDouble: View = find(R.id.clDouble)
    val tvDoubleTime: TextView = find(R.id.tvDoubleTime)
    val tvDoubleMax: TextView = find(R.id.tvDoubleMax)
}
