/*
 * onCreate runs in a fixed order: the subclass's content view is set, initData fills it with the
 * saved state, then createPresenter is asked once and a non-null presenter is started.
 * getPresenter returns null before that step and whenever no presenter is made.
 */
package com.obvadex.lib.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * A page that builds its content view in code, then fills it in initData; its presenter, if it
 * makes one, starts once the views are there.
 */
public abstract class BaseActivity<P> extends AppCompatActivity {

    private IPresenter presenter;

    @NonNull
    public abstract View getContentView();

    public void initData(Bundle savedInstanceState) {
    }

    public IPresenter createPresenter() {
        return null;
    }

    public IPresenter getPresenter() {
        return presenter;
    }

    protected View inflateView(@LayoutRes int layoutId) {
        // Inflated with no parent, so the root's layout params are dropped until it is attached.
        return LayoutInflater.from(this).inflate(layoutId, null);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        initData(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.start();
        }
    }
}
