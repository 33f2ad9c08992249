/*
 * Holds the mine tab's query result as LiveData and keeps the binding variable id and host
 * activity that setDataBinding receives.
 */
package com.obvadex.mine.viewModel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.mine.bean.QueryBean;

/**
 * Data of the mine tab. MineFragment hands it the binding variable id, its host activity and
 * itself as lifecycle owner, and observes the query result.
 */
public class MineViewModel extends BaseLiveDataViewModel {

    /**
     * Public and assigned from outside; the view model never sets it itself.
     */
    public LifecycleOwner lifecycleOwner;

    private int variableId;

    private FragmentActivity activity;

    private final MutableLiveData<QueryBean> query = new MutableLiveData<>();

    public void setDataBinding(int variableId, FragmentActivity activity) {
        this.variableId = variableId;
        this.activity = activity;
    }

    /**
     * Returns the mutable instance typed as LiveData, so callers can observe it but cannot set it.
     */
    public LiveData<QueryBean> getQuery() {
        return query;
    }
}
