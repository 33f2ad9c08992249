/*
 * Adds spacing around RecyclerView items for a LinearLayoutManager in either orientation. Every
 * item gets leading space on the main axis and space on both cross-axis sides. Only the last item
 * also gets trailing space, so gaps between items are not doubled.
 */
package com.obvadex.clock.view

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(private val horizontalSpace: Int, private val verticalSpace: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        // A parent without a layout manager fails at the !! below.
        val layoutManager = parent.layoutManager as LinearLayoutManager?
        val orientation = layoutManager!!.orientation

        if (orientation == LinearLayoutManager.VERTICAL) {
            // With 3 items and verticalSpace 10, each item gets top 10 and item 2 also gets bottom
            // 10, so every gap and both ends measure 10.
            if (parent.getChildAdapterPosition(view) == layoutManager.itemCount - 1) {
                outRect.bottom = verticalSpace
            }
            outRect.top = verticalSpace
            outRect.right = horizontalSpace
            outRect.left = horizontalSpace
        } else {
            if (parent.getChildAdapterPosition(view) == layoutManager.itemCount - 1) {
                outRect.right = horizontalSpace
            }
            outRect.top = verticalSpace
            outRect.left = horizontalSpace
            outRect.bottom = verticalSpace
        }
    }

    /**
     * Only calls super, so nothing is drawn.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
    }
}
