/*
 * Binds each ClockBean to a ClockItemBinding row of a check-in list. It colours part of the title
 * and the progress text, shrinks or enlarges the amount's last character, and fills a progress bar
 * from left over right. It then picks one of three button states from left, right and status. A
 * click passes data.right to clickCall, but only for an item that has reached its target and has
 * not been claimed.
 */
package com.obvadex.clock.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.dn.ui.ext.setOnClickListener
import com.obvadex.clock.R
import com.obvadex.clock.bean.ClockBean
import com.obvadex.clock.databinding.ClockItemBinding
import com.obvadex.library_recyclerview.BaseRecyclerViewAdapter
import com.obvadex.library_recyclerview.DataBindBaseViewHolder

class ClockAdapter(layoutId: Int, dataList: MutableList<ClockBean>) :
    BaseRecyclerViewAdapter<ClockBean, DataBindBaseViewHolder>(layoutId, dataList) {
    /**
     * Reassigned on every convert call, so it holds the row bound most recently.
     */
    private var binding: ClockItemBinding? = null
    /**
     * Receives the clicked item's right value and does nothing until a caller replaces it.
     */
    var clickCall: (id: Int) -> Unit = {}

    @SuppressLint("SetTextI18n")
    override fun convert(holder: DataBindBaseViewHolder?, data: ClockBean, position: Int) {
        binding = holder?.binding as ClockItemBinding
        binding?.clockTitle?.let {
            val builder = SpannableStringBuilder()
            builder.append("${data.right}日打卡领钱")
            // The span covers the digits of right plus one more character; for right=7, "7" has
            // length 1, so characters 0 to 2 are coloured.
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF773C")),
                0,
                "${data.right}".length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            it.text = builder
        }
        val money = "${data.price}元"
        binding?.clockRedMoney?.let {
            val builder = SpannableStringBuilder()
            builder.append(money)
            // Only the last character, the unit suffix, is resized; for price "1.5", money has
            // length 4, so the span is 3 to 4.
            builder.setSpan(
                AbsoluteSizeSpan(34),
                money.length - 1,
                money.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            it.text = builder
        }
        // Max is set before progress, so a recycled row's old max cannot clamp the new progress
        // value.
        binding?.clockProgress?.max = data.right

        binding?.clockProgress?.progress = data.left

        binding?.clockProgressText?.let {
            val builder = SpannableStringBuilder()
            builder.append("${data.left}/${data.right}")
            // Only the digits of left are coloured; for left=3 and right=7, the span covers "3" in
            // "3/7".
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF773C")),
                0,
                "${data.left}".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            it.text = builder
        }
        // The three states are: left below right means unfinished, reached with status false means
        // claimable, and reached with status true means already claimed.
        if (data.left < data.right) {
            binding?.clockClickBtn?.setBackgroundResource(R.drawable.clock_bg_get_red_no)
            binding?.clockClickBtn?.text = "未完成"
            binding?.clockClickBtn?.isClickable = false
        } else {
           if (!data.status ){
               binding?.clockClickBtn?.setBackgroundResource(R.drawable.clock_bg_get_red)
               binding?.clockClickBtn?.text = "立即领取"
               binding?.clockClickBtn?.isClickable = true
           }else{
               binding?.clockClickBtn?.setBackgroundResource(R.drawable.clock_bg_get_red_no)
               binding?.clockClickBtn?.text = "已领取"
               binding?.clockClickBtn?.isClickable = false
           }


        }
        // The handler checks the state again instead of relying only on the clickable flag set
        // above.
        setOnClickListener(binding?.clockClickBtn) {
            if (id == binding?.clockClickBtn?.id) {
                // only a finished, not yet claimed item reports its day count
                if (data.left >= data.right && !data.status) {
                    clickCall.invoke(data.right)
                }
            }
        }
    }
}
