/*
 * The presenter is created in onCreate, before any view exists, and started in every
 * onViewCreated. A fragment whose view is rebuilt starts the same presenter again.
 */
package com.obvadex.lib.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A fragment whose presenter is made in onCreate and started once its view exists.
 */
public abstract class BaseFragment extends Fragment {

    private IPresenter presenter;

    /**
     * Returning null, the default, means no presenter and no start.
     */
    public IPresenter createPresenter() {
        return null;
    }

    public IPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter != null) {
            presenter.start();
        }
    }
}
