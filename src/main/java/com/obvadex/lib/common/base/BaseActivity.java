package com.obvadex.lib.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * A page that builds its content view in code, then fills it in initData.
 */
public abstract class BaseActivity<P> extends AppCompatActivity {

    @NonNull
    public abstract View getContentView();

    public void initData(Bundle savedInstanceState) {
    }

    protected View inflateView(@LayoutRes int layoutId) {
        return LayoutInflater.from(this).inflate(layoutId, null);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        initData(savedInstanceState);
    }
}
