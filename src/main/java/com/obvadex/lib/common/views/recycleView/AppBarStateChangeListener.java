/*
 * Turns the AppBarLayout's vertical offset callbacks into three states and calls the abstract
 * onStateChanged only when the state changes. An offset of 0 counts as EXPANDED, an absolute
 * offset at or beyond the total scroll range counts as COLLAPSED, and anything between counts as
 * IDLE. mCurrentState remembers the last state, so repeated offsets inside one band raise no
 * further callbacks.
 */
package com.obvadex.lib.common.views.recycleView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout 状态的监听
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    public enum State {
        // 展开的状态
        EXPANDED,
        // 折叠的状态
        COLLAPSED,
        // 滚动的状态
        IDLE
    }


    /**
     * Starts as IDLE, so a first offset part way through the range reports nothing, while a first
     * offset of 0 reports EXPANDED.
     */
    public State mCurrentState = State.IDLE;

    /**
     * Final, so subclasses react only through onStateChanged and cannot bypass the change check.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            // 如果当前的偏移量为0时，为展开的状态
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            // 当前的偏移量绝对值的大小超过了appBarLayout 的最大范围时，设置为折叠的状态
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            mCurrentState = State.COLLAPSED;
        } else {
            // 其他状态的时候为滚动状态
            if (mCurrentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            mCurrentState = State.IDLE;
        }
    }

    /**
     * appBar 的状态变化的时候进行变化监听
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
