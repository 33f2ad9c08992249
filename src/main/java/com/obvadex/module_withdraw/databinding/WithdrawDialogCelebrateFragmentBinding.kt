/*
 * Looks up each view of the lottery dialog by id as the binding is built, and keeps the references
 * in fields that Java can read. Each of the two setters links an observable to one piece of view
 * state through observe, so the view follows every later change of the value.
 */
package com.obvadex.module_withdraw.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView

import com.obvadex.base.binding.PlainDataBinding
import com.obvadex.module_withdraw.R

/** The lottery result dialog: submitEnable enables the submit button, gender (1, 2) selects a gender button. */
class WithdrawDialogCelebrateFragmentBinding(root: View) : PlainDataBinding(root) {
    @JvmField val ivFinger: ImageView = find(R.id.ivFinger)
    @JvmField val tvTitle: TextView = find(R.id.tvTitle)
    @JvmField val tvTitle1: TextView = find(R.id.tvTitle1)
    @JvmField val tvContent: TextView = find(R.id.tvContent)
    @JvmField val tvSubmit: TextView = find(R.id.tvSubmit)
    @JvmField val ivClose: ImageView = find(R.id.ivClose)
    @JvmField val llUserInfo: LinearLayout = find(R.id.llUserInfo)
    @JvmField val recyclerView: RecyclerView = find(R.id.recyclerView)
    @JvmField val tvMan: TextView = find(R.id.tvMan)
    @JvmField val tvWoman: TextView = find(R.id.tvWoman)

    /**
     * apply also runs once right after the callback is registered, so the view shows the current
     * value even if it never changes.
     */
    private fun observe(field: Observable, apply: () -> Unit) {
        field.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) = apply()
        })
        apply()
    }

    fun setSubmitEnable(submitEnable: ObservableBoolean) = observe(submitEnable) { tvSubmit.isEnabled = submitEnable.get() }

    fun setGender(gender: ObservableInt) = observe(gender) {
        // Any value other than 1 or 2, such as 0, leaves both buttons unselected.
        tvMan.isSelected = gender.get() == 1
        tvWoman.isSelected = gender.get() == 2
    }
}
