/*
 * Shows mixed kinds of rows from one list, where each MultiTypeItem reports its own view type
 * code. getItemViewType reads that code. onCreateViewHolder maps the code to a BaseItemHolder
 * subclass and wraps it in ViewHolder. onBindViewHolder gives that holder the shared click
 * listener and its item. One adapter can therefore serve news, ad, task, withdrawal and record
 * lists.
 */
package com.obvadex.sdk.plugin.news.adapters;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.lib.common.utils.ListUtils;

import internal.news.plugin.core.module.common.MultiTypeItem;
import internal.news.plugin.core.module.common.ItemClickListener;
import internal.news.plugin.core.module.holder.BaseItemHolder;
import internal.news.plugin.core.module.holder.DefaultItemHolder;
import internal.news.plugin.core.module.holder.ad.AdBannerItemHolder;
import internal.news.plugin.core.module.holder.ad.AdItemHolder;
import internal.news.plugin.core.module.holder.news.LargeImageNewsHolder;
import internal.news.plugin.core.module.holder.news.NewsAdItemHolder;
import internal.news.plugin.core.module.holder.news.SingleImageNewsHolder;
import internal.news.plugin.core.module.holder.news.SmallImageNewsHolder;
import internal.news.plugin.core.module.holder.news.ThreeImageNewsHolder;
import internal.news.plugin.core.module.holder.reward.RewardRecordItemHolder;
import internal.news.plugin.core.module.holder.reward.TaskItemHolder;
import internal.news.plugin.core.module.holder.reward.WithdrawItemHolder;
import internal.news.plugin.core.module.holder.reward.WithdrawRecordItemHolder;

import java.util.List;

/**
 * 描述 公共的适配器
 *
 **/
public class CommonAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference and not copied, so changes the caller makes to this list show up after
     * notifyDataSetChanged.
     */
    public List<? extends MultiTypeItem> items;
    /**
     * Handed to every holder at bind time, so a new listener applies to rows as they are next
     * bound; it may be null.
     */
    public ItemClickListener itemClickListener;
    public Activity activity;

    public CommonAdapter(Activity activity, List<? extends MultiTypeItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        int type = 0;
        // A position past the end gives type 0, which onCreateViewHolder turns into a
        // DefaultItemHolder.
        if (position < items.size()) {
            type = items.get(position).getItemViewType();
        }
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseItemHolder item = ((ViewHolder) holder).item;
        // Reassigned on every bind because holders are recycled between rows.
        item.clickListener = this.itemClickListener;
        // The bounds check leaves the holder with its old data if the list shrank since the row
        // was laid out.
        if (!ListUtils.isEmpty(items) && items.size() > position) {
            item.bindData(items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseItemHolder item = null;
        // Codes not listed, including 0, 5 and 7, fall through to DefaultItemHolder. For example,
        // a NewsBean whose display is "2" reports 3 and gets a LargeImageNewsHolder. A TaskBean
        // always reports 9 and gets a TaskItemHolder.
        switch (viewType) {
            case 1:
                item = new SingleImageNewsHolder(activity);
                break;
            case 2:
                item = new ThreeImageNewsHolder(activity);
                break;
            case 3:
                item = new LargeImageNewsHolder(activity);
                break;
            case 4:
                item = new SmallImageNewsHolder(activity);
                break;
            case 6:
                item = new NewsAdItemHolder(activity);
                break;
            case 8:
                item = new AdItemHolder(activity);
                break;
            case 9:
                item = new TaskItemHolder(activity);
                break;
            case 10:
                item = new WithdrawItemHolder(activity);
                break;
            case 11:
                item = new WithdrawRecordItemHolder(activity);
                break;
            case 12:
                item = new RewardRecordItemHolder(activity);
                break;
            case 13:
                item = new AdBannerItemHolder(activity);
                break;
            default:
                item = new DefaultItemHolder(activity);
                break;
        }
        return new CommonAdapter.ViewHolder(item);
    }

    /**
     * Wraps a BaseItemHolder so that onBindViewHolder can reach it; the holder's rootView becomes
     * the row's view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public BaseItemHolder item;

        public ViewHolder(BaseItemHolder item) {
            super(item.rootView);
            this.item = item;
        }
    }
}
