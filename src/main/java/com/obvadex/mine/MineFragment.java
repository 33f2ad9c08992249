/*
 * Fragment registered with ARouter under "/mine/MineFragment" that inflates mine_fragment. When it
 * first becomes visible, it connects its view model to the binding and sets the view model's
 * lifecycle owner. On each resume it subscribes to the view model's query LiveData.
 */
package com.obvadex.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obvadex.base.fragment.MvvmLazyLiveDataFragment;
import com.obvadex.mine.bean.QueryBean;
import com.obvadex.mine.databinding.MineFragmentBinding;
import com.obvadex.mine.viewModel.MineViewModel;

@Route(path = "/mine/MineFragment")
public class MineFragment extends
        MvvmLazyLiveDataFragment<MineFragmentBinding, MineViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment;
    }

    @Override
    public void setupViewModel() {
        viewModel.setDataBinding(variableId, getHostActivity());

    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();

        // setupViewModel runs here rather than at creation, after the base class's first-visible
        // handling, and the lifecycle owner is assigned only after it.
        setupViewModel();
        viewModel.lifecycleOwner = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        observeQuery();

    }

    /**
     * 观察查询结果
     */
    public final void observeQuery() {
        viewModel.getQuery().observe(this, (QueryBean bean) -> {
        });

    }
}
