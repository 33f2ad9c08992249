/*
 * Base activity that builds the layout's binding and a view model before any subclass hook runs,
 * so initView and the later hooks can use both. The view model comes from ViewModelProvider with
 * the plain factory, keyed by the class read from the subclass's type arguments. showLoading and
 * hideLoading share a single ProgressDialog.
 */
package com.obvadex.base.activity;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obvadex.base.viewmodel.BaseLiveDataViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * An activity whose content is the binding of getLayoutId(), with a view model made from the second type
 * argument. onCreate runs initView, initListener, initData and initEventBus in that order; a subscriber
 * registered there is unregistered on destroy.
 */
public abstract class MvvmBaseLiveDataActivity<B extends ViewDataBinding, VM extends BaseLiveDataViewModel>
        extends AppCompatActivity {

    protected B mDataBinding;
    protected VM mViewModel;
    private ProgressDialog loading;

    public abstract int getLayoutId();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // Lets LiveData used in the layout's expressions observe with this activity's lifecycle.
        mDataBinding.setLifecycleOwner(this);
        // The class is the second argument of the nearest parameterized superclass;
        // NewInstanceFactory needs it to have a public no-argument constructor.
        Class<? extends ViewModel> vm = (Class<? extends ViewModel>) BaseLiveDataViewModel.typeArgument(getClass(), 1);
        mViewModel = (VM) new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(vm);
        initView();
        initListener();
        initData();
        initEventBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the loading dialog from outliving the destroyed window.
        hideLoading();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void initView() {
    }

    public void initListener() {
    }

    public void initData() {
    }

    public void initEventBus() {
    }

    public void showLoading(String message) {
        // Any earlier dialog is dismissed first, so two calls leave one dialog showing.
        hideLoading();
        loading = ProgressDialog.show(this, null, message);
    }

    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }
}
