/*
 * Holds the progress bar and ad container of main_dialog_hot_start, found once when the binding is
 * made.
 */
package com.obvadex.main.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding

import com.obvadex.main.R

/** The views of main_dialog_hot_start. */
class MainDialogHotStartBinding(private val rootView: View) : ViewBinding {
    /**
     * The !! makes a missing id fail when the binding is made, not on first use.
     */
    val pbProgress: ProgressBar = rootView.findViewById(R.id.pbProgress)!!
    val adFullContainer: FrameLayout = rootView.findViewById(R.id.adFullContainer)!!

    override fun getRoot() = rootView

    companion object {
        /**
         * With attach true, inflate returns the parent, so rootView would be the parent view.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            MainDialogHotStartBinding(inflater.inflate(R.layout.main_dialog_hot_start, parent, attach))
    }
}
