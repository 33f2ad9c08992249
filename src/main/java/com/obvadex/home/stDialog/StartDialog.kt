/*
 * A full-screen start dialog on AbstractFragmentDialog with the home_start layout. initView gives
 * the binding an EventListener, and any click the layout routes to it closes the dialog.
 */
package com.obvadex.home.stDialog

import android.view.View
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog
import com.obvadex.home.R
import com.obvadex.home.databinding.HomeStartBinding

class StartDialog():AbstractFragmentDialog<HomeStartBinding>(false,false){
    companion object Factory{
        fun create():StartDialog{
            return StartDialog()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home_start
    }

    override fun initView() {
        binding.eventListener = EventListener()
    }

    override fun isFullScreen(): Boolean {
        return  true
    }
    inner class  EventListener{
        /**
         * Ignores which view was clicked.
         */
        fun onClick(view: View){
            dismissDialog()
        }
    }
}
