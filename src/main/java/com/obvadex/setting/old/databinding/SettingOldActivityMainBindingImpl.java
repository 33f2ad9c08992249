/*
 * Concrete binding for the settings main layout: it keeps the views in its base class fields and
 * pushes values from the bound variables into them. Changes are recorded as bits in mDirtyFlags
 * under the instance lock. executeBindings swaps those bits out and applies only the updates they
 * select. Bit 0x1 marks a change inside the model's settingBean, 0x4 a new settingModel, and 0x8 a
 * full refresh, which also re-reads the login state from ScoreManager.INSTANCE to show or hide
 * logout and cancellation. The user name text follows the settingBean, whose observation is
 * re-registered on each pass.
 */
package com.obvadex.setting.old.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.setting.old.R;
import com.obvadex.setting.old.bean.SettingBean;
import com.obvadex.setting.old.viewModel.SettingViewModel;

import app.base.user.manager.ScoreManager;
import com.obvadex.setting.old.BR;

public class SettingOldActivityMainBindingImpl extends SettingOldActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 4 to 14 are views that only need an id. Slots 0 to 3 are the root and the three
        // views whose values are bound, and their tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_login, 4);
        sViewsWithIds.put(R.id.iv_setting_avatar, 5);
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.tv_setting_avatar, 7);
        sViewsWithIds.put(R.id.tv_setting_nickname, 8);
        sViewsWithIds.put(R.id.tv_setting_user_service, 9);
        sViewsWithIds.put(R.id.tv_setting_privacy, 10);
        sViewsWithIds.put(R.id.tv_setting_feedback, 11);
        sViewsWithIds.put(R.id.tv_setting_about_me, 12);
        sViewsWithIds.put(R.id.tv_setting_clean_cache, 13);
        sViewsWithIds.put(R.id.tv_setting_msg_notify, 14);
    }

    @NonNull
    private final ScrollView mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 straight away.
     */
    private long mDirtyFlags = -1L;

    public SettingOldActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        // 15 is the size of the bindings array: the root plus views 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes,
                sViewsWithIds));
    }

    private SettingOldActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // The local field count of 1 gives slot 0, which tracks the settingBean registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (com.allen.library.SuperButton) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (com.obvadex.common.views.BaseTitleBar) bindings[6]
                , (com.allen.library.SuperTextView) bindings[12]
                , (com.allen.library.SuperTextView) bindings[7]
                , (com.allen.library.SuperTextView) bindings[2]
                , (com.allen.library.SuperTextView) bindings[13]
                , (com.allen.library.SuperTextView) bindings[11]
                , (com.allen.library.SuperTextView) bindings[14]
                , (com.allen.library.SuperTextView) bindings[8]
                , (com.allen.library.SuperTextView) bindings[10]
                , (com.allen.library.SuperTextView) bindings[9]
                , (android.widget.TextView) bindings[1]
        );
        // The views' tags are cleared after lookup, and setRootTag then links the root view to
        // this binding.
        this.btnLogout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSettingCancellation.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so visibility and the user name are set on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone makes executeBindings take both branches,
            // since 0xd includes 0x8.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so the caller can tell the variable does not belong to
        // this layout.
        if (BR.user == variableId) {
            setUser((ScoreManager) variable);
        } else if (BR.settingModel == variableId) {
            setSettingModel((SettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettingModel(@Nullable SettingViewModel SettingModel) {
        this.mSettingModel = SettingModel;
        synchronized (this) {
            // Bit 0x4 makes the next pass read the new model's settingBean and re-register it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.settingModel);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable ScoreManager User) {
        this.mUser = User;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the settingBean registered by updateRegistration(0, ...); other ids
        // report no change.
        switch (localFieldId) {
            case 0:
                return onChangeSettingModelSettingBean((SettingBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSettingModelSettingBean(SettingBean SettingModelSettingBean, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1; any single property id returns false and
        // sets no bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingViewModel settingModel = mSettingModel;
        java.lang.String settingModelSettingBeanUserName = null;
        int loggedInVisibility = 0;
        boolean userIsLoggedIn = false;
        com.obvadex.setting.old.bean.SettingBean settingModelSettingBean = null;

        // 0xd is 0x1 | 0x4 | 0x8. After setSettingModel the flags are 0x4, and 0x4 & 0xd is 4, so
        // the bean and name are re-read while the login block below is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

            if (settingModel != null) {
                // read settingModel.settingBean
                settingModelSettingBean = settingModel.settingBean;
            }
            // Called even when the bean is null, which drops observation of any earlier bean; a
            // non-null bean becomes local field 0.
            updateRegistration(0, settingModelSettingBean);

            if (settingModelSettingBean != null) {
                // read settingModel.settingBean.userName
                settingModelSettingBeanUserName = settingModelSettingBean.getUserName();
            }
        }

        // Login state is read only on a full refresh (0x8), as set by the constructor or
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            // read ScoreManager.INSTANCE.isLoggedIn()
            userIsLoggedIn = ScoreManager.INSTANCE.isLoggedIn();
            if ((dirtyFlags & 0x8L) != 0) {
                if (userIsLoggedIn) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // logout and cancellation are only shown to a logged-in user
            loggedInVisibility = ((userIsLoggedIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Both views get the same visibility, so they appear and disappear together.
            this.btnLogout.setVisibility(loggedInVisibility);
            this.tvSettingCancellation.setVisibility(loggedInVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null model or bean leaves settingModelSettingBeanUserName null, and that null is
            // passed to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, settingModelSettingBeanUserName);
        }
    }

}
