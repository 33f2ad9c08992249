/*
 * Binds third-party ad tasks into the same integral_item_task row used for integral wall tasks.
 * Each row shows the ad's name, description and icon under a fixed download button with the submit
 * background. convert registers no click or download listener.
 */
package com.obvadex.module_integral.adapter;

import androidx.core.content.ContextCompat;

import com.obvadex.library_recyclerview.BaseRecyclerViewAdapter;
import com.obvadex.library_recyclerview.DataBindBaseViewHolder;
import com.obvadex.module_integral.R;
import com.obvadex.module_integral.data.ThirdPartyADData;
import com.obvadex.module_integral.databinding.IntegralItemTaskBinding;

import core.module.common.image.ImageLoader;

import java.util.List;

/**
 * 第三方广告任务装载适配器
 */
public class ThirdPartyADAdapter extends BaseRecyclerViewAdapter<ThirdPartyADData.DataBean, DataBindBaseViewHolder> {
    /**
     * Overwritten on every convert call, so it refers to the last row bound.
     */
    public IntegralItemTaskBinding binding;

    public ThirdPartyADAdapter(List<ThirdPartyADData.DataBean> datas) {
        super(R.layout.integral_item_task, datas);
    }

    @Override
    public void convert(DataBindBaseViewHolder holder, ThirdPartyADData.DataBean task, int position) {
        binding = (IntegralItemTaskBinding) holder.getBinding();
        // A row with no binding is skipped and keeps whatever it showed before.
        if (binding == null) {
            return;
        }
        binding.tvName.setText(task.appName);
        binding.tvDesc.setText(task.desc);
        binding.tvSubmit.setText("去下载");
        binding.tvSubmit.setBackground(ContextCompat.getDrawable(context, R.drawable.integral_submit_btn_bg));
        ImageLoader.loadImage(binding.ivIcon, task.avatar);
    }
}
