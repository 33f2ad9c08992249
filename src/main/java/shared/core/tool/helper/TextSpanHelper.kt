/*
 * Colours only the first match: for the text win 5 coins and the keyword 5, indexOf gives 4 and
 * the span covers 4 to 5. A null, empty or missing keyword returns the plain String, and the
 * exclusive flags leave text typed at the span's edges uncoloured.
 */
package shared.core.tool.helper

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object TextSpanHelper {
    /** text with the first keyword in the colour; text as it is when the keyword is absent. */
    @JvmStatic
    fun highlight(context: Context, text: String, keyword: String?, @ColorRes color: Int): CharSequence {
        val start = if (keyword.isNullOrEmpty()) -1 else text.indexOf(keyword)
        if (start < 0) return text
        return SpannableString(text).apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), start, start + keyword!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
