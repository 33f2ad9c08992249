/*
 * Wraps the caller's adapter in WrapAdapter, which lays out the header views, then the caller's
 * items, then one footer text row while loading more is enabled. A release more than 60 dp below
 * the press with the list at its top starts a refresh; scrolling down to the last row starts a
 * load-more. The flags refreshing, loadingMore and noMore gate both, and the owner clears them
 * through refreshComplete, loadMoreComplete and setNoMore when its loads end.
 */
package com.obvadex.lib.common.views.recycleView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.lib.common.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A list with header rows above the adapter's items and a load-more row below them. Pulling down
 * at the top refreshes; scrolling to the end loads more until setNoMore(true).
 */
public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * The footer uses type 99999 and header i uses 100000 + i, so the caller's adapter needs view
     * types below 99999 for its rows to reach it.
     */
    private static final int TYPE_FOOTER = 99999;
    private static final int TYPE_HEADER = 100000;

    private final List<View> headers = new ArrayList<>();
    private final TextView footer;
    private final WrapAdapter wrapAdapter = new WrapAdapter();
    private Adapter adapter;
    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    /**
     * Set by refresh and cleared only by refreshComplete; while set, neither a pull nor a
     * load-more starts.
     */
    private boolean refreshing;
    /**
     * Set when a load-more starts and cleared by loadMoreComplete, so one scroll burst asks for
     * one page.
     */
    private boolean loadingMore;
    private boolean noMore;
    /**
     * Y of the last ACTION_DOWN, compared with the release to measure the pull.
     */
    private float downY;

    public XRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public XRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // One footer view serves every footer holder; its text shows the loading state.
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, DisplayUtil.dip2px(12), 0, DisplayUtil.dip2px(12));
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        wrapAdapter.notifyDataSetChanged();
    }

    public void addHeaderView(View view) {
        headers.add(view);
        wrapAdapter.notifyDataSetChanged();
    }

    public void removeHeaderView(View view) {
        headers.remove(view);
        wrapAdapter.notifyDataSetChanged();
    }

    /** Starts a refresh as if the user had pulled the list down. */
    public void refresh() {
        // Without a listener nothing happens and refreshing stays false.
        if (loadingListener != null) {
            refreshing = true;
            // A refresh starts over, so the end-of-list state is cleared and load-more can run
            // again.
            setNoMore(false);
            loadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        refreshing = false;
    }

    public void loadMoreComplete() {
        loadingMore = false;
        // Empties the footer text, so a "没有更多了" set before this call is wiped; setNoMore(true)
        // after it keeps the text.
        footer.setText("");
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        footer.setText(noMore ? "没有更多了" : "");
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            // Only notifyDataSetChanged on the caller's adapter reaches the wrapper; the
            // item-range notices go to this observer's empty defaults.
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    wrapAdapter.notifyDataSetChanged();
                }
            });
        }
        // RecyclerView only sees the wrapper, so the positions it reports count the headers too.
        super.setAdapter(wrapAdapter);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && pullRefreshEnabled && !refreshing
                && !canScrollVertically(-1) && e.getY() - downY > DisplayUtil.dip2px(60)) {
            // Reached only on release, with pull refresh on, no refresh running, the list unable
            // to scroll further up, and the finger over 60 dp below where it went down; at density
            // 3 that is more than 180 px.
            refresh();
        }
        // The event still reaches RecyclerView, so the list scrolls normally during a pull.
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Needs a downward scroll, a listener, load-more on, no load or refresh running, more to
        // load, a LinearLayoutManager, and the last adapter row visible. With 2 headers, 10 items
        // and the footer the count is 13, so position 12, the footer, must show.
        if (dy > 0 && loadingListener != null && loadingMoreEnabled && !loadingMore && !noMore && !refreshing
                && getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition() >= wrapAdapter.getItemCount() - 1) {
            // Set before calling the listener, so scrolls during its work do not start a second
            // load.
            loadingMore = true;
            footer.setText("加载中...");
            loadingListener.onLoadMore();
        }
    }

    private class WrapAdapter extends Adapter<ViewHolder> {

        /**
         * No adapter counts as zero items, so headers and footer can show alone.
         */
        private int innerCount() {
            return adapter == null ? 0 : adapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            // The footer counts only while load-more is enabled, which is why
            // setLoadingMoreEnabled redraws.
            return headers.size() + innerCount() + (loadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headers.size()) {
                // Each header gets its own type, so no header's holder is reused at another
                // position.
                return TYPE_HEADER + position;
            }
            int inner = position - headers.size();
            // With 2 headers, position 5 is the caller's item 3, and position headers + items is
            // the footer.
            return inner < innerCount() ? adapter.getItemViewType(inner) : TYPE_FOOTER;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Any type that is neither the footer nor in the header range belongs to the caller's
            // adapter.
            if (viewType != TYPE_FOOTER && viewType < TYPE_HEADER) {
                return adapter.onCreateViewHolder(parent, viewType);
            }
            // The holder wraps the stored view itself; the header's index is its type minus
            // 100000.
            View view = viewType == TYPE_FOOTER ? footer : headers.get(viewType - TYPE_HEADER);
            view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(view) {
            };
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int inner = position - headers.size();
            // Header and footer rows have nothing to bind; their content is set on the views
            // directly.
            if (inner >= 0 && inner < innerCount()) {
                adapter.onBindViewHolder(holder, inner);
            }
        }
    }
}
