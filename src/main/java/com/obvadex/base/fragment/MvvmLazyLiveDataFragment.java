/*
 * Base fragment for pages that load once. onCreateView makes the binding and the fragment-scoped
 * view model and fills the alias fields, and onViewCreated runs the setup hooks in a fixed order.
 * The first onResume triggers initData. showLoading and hideLoading share one ProgressDialog, and
 * onDestroyView tears down that dialog and any EventBus subscription together with the view.
 */
package com.obvadex.base.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obvadex.base.viewmodel.BaseLiveDataViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * A fragment that inflates its layout as a binding, makes its view model from the second type argument,
 * wires them once the view exists and loads its data lazily on first visibility.
 * The binding and view model are one object each, read as mDataBinding/dataBinding/binding and mViewModel/viewModel.
 */
public abstract class MvvmLazyLiveDataFragment<B extends ViewDataBinding, VM extends BaseLiveDataViewModel>
        extends Fragment {

    public B mDataBinding;
    /**
     * Aliases of mDataBinding, all assigned in onCreateView; reassigning one does not change the
     * others.
     */
    public B dataBinding;
    public B binding;
    public VM mViewModel;
    public VM viewModel;
    /** The binding variable id handed to the view model. */
    public int variableId;
    /**
     * Kept on the fragment, not the view, so a view rebuilt from the back stack does not load
     * again; only a new fragment instance loads anew.
     */
    private boolean firstVisible = true;
    private ProgressDialog loading;

    public abstract int getLayoutId();

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        dataBinding = mDataBinding;
        binding = mDataBinding;
        // Uses the view's lifecycle, so layout observers stop when the view is destroyed even
        // though the fragment lives on.
        mDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        Class<? extends ViewModel> vm = (Class<? extends ViewModel>) BaseLiveDataViewModel.typeArgument(getClass(), 1);
        // Scoped to the fragment, so the same view model is returned when the view is recreated.
        mViewModel = (VM) new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(vm);
        viewModel = mViewModel;
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel();
        bindViewModel();
        initListener();
        initEvent();
        // registerEvent runs on every view creation, and onDestroyView unregisters, so each new
        // view starts unregistered.
        registerEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstVisible) {
            firstVisible = false;
            onFirstVisible();
        }
    }

    /** Called on the first resume; loads the page's data. */
    public void onFirstVisible() {
        initData();
    }

    public FragmentActivity getHostActivity() {
        // Throws IllegalStateException when the fragment is not attached.
        return requireActivity();
    }

    public void setupViewModel() {
    }

    public void initViewModel() {
    }

    public void bindViewModel() {
    }

    public void initListener() {
    }

    public void initEvent() {
    }

    public void registerEvent() {
    }

    public void initData() {
    }

    /** Drops the loading state and loads the page's data again. */
    public void reloadData() {
        hideLoading();
        initData();
    }

    public void showLoading(String message) {
        hideLoading();
        // requireContext throws when the fragment is detached, so call this only while attached.
        loading = ProgressDialog.show(requireContext(), null, message);
    }

    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideLoading();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
