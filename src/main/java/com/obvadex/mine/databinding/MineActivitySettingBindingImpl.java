/*
 * Binds a settings screen to one CacheBean, putting its version name into the check-update text
 * and its cache value into the clear-cache text. The bean is registered as an observable in slot
 * 0, so its property changes flow through onFieldChange into dirty bits. executeBindings later
 * takes and clears those bits under the instance lock and rewrites only the texts whose inputs
 * changed. Views without expressions are found through the static id-to-index map and passed to
 * the base binding's constructor.
 */
package com.obvadex.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.mine.R;

import com.obvadex.mine.BR;

public class MineActivitySettingBindingImpl extends MineActivitySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 15-entry bindings array. Slots 0, 1 and 2 are
        // absent because the root and the two text views with expressions are found by their
        // layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_setting_userInfo, 3);
        sViewsWithIds.put(R.id.tv_setting_userinfo, 4);
        sViewsWithIds.put(R.id.rl_setting_about_me, 5);
        sViewsWithIds.put(R.id.tv_setting_about_me, 6);
        sViewsWithIds.put(R.id.rl_setting_clear_cache, 7);
        sViewsWithIds.put(R.id.tv_setting_clear_cache, 8);
        sViewsWithIds.put(R.id.rl_setting_check_update, 9);
        sViewsWithIds.put(R.id.tv_setting_check_update, 10);
        sViewsWithIds.put(R.id.rl_exit_login, 11);
        sViewsWithIds.put(R.id.tv_exit_login_text, 12);
        sViewsWithIds.put(R.id.title_bar, 13);
        sViewsWithIds.put(R.id.ll_back_door, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MineActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the bindings array length, covering slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MineActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the CacheBean.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.obvadex.common.views.BaseTitleBar) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the root and the two bound text views.
        this.mboundView0.setTag(null);
        this.tvSettingCheckUpdateInfo.setTag(null);
        this.tvSettingClearCacheData.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings writes both texts, even before any bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone already selects every binding, so
                // other pending bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than cacheBean returns false, telling the caller the value was not applied.
        boolean variableSet = true;
        if (BR.cacheBean == variableId) {
            setCacheBean((com.obvadex.mine.bean.CacheBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCacheBean(@Nullable com.obvadex.mine.bean.CacheBean CacheBean) {
        // Registers the new bean in observable slot 0 before storing it, so later property changes
        // on this bean reach onFieldChange.
        updateRegistration(0, CacheBean);
        this.mCacheBean = CacheBean;
        synchronized(this) {
            // Bit 0x1 marks the whole bean as replaced, which refreshes both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cacheBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCacheBean((com.obvadex.mine.bean.CacheBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property change on the bean into a dirty bit. A change to all properties sets 0x1,
     * and a cacheValue change sets only 0x2. Any other field id returns false and triggers no
     * rebind.
     */
    private boolean onChangeCacheBean(com.obvadex.mine.bean.CacheBean CacheBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.cacheValue) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and resets them under the lock, so changes that arrive
            // while the views update are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cacheBeanVersionName = null;
        com.obvadex.mine.bean.CacheBean cacheBean = mCacheBean;
        java.lang.String cacheBeanCacheValue = null;

        // 0x7 means any of the three bits is set. For example, if only cacheValue changed,
        // dirtyFlags is 0x2: the 0x7 test passes but the 0x5 test fails, so only the clear-cache
        // text is read and rewritten.
        if ((dirtyFlags & 0x7L) != 0) {


            // The version name is reread only when the bean was replaced (0x1) or everything was
            // invalidated (0x4), since no bit tracks versionName alone.
            if ((dirtyFlags & 0x5L) != 0) {

                    // A null bean leaves both strings null, which clears both texts.
                    if (cacheBean != null) {
                        // read cacheBean.versionName
                        cacheBeanVersionName = cacheBean.getVersionName();
                    }
            }

                if (cacheBean != null) {
                    // read cacheBean.cacheValue
                    cacheBeanCacheValue = cacheBean.getCacheValue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingCheckUpdateInfo, cacheBeanVersionName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingClearCacheData, cacheBeanCacheValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cacheBean
        flag 1 (0x2L): cacheBean.cacheValue
        flag 2 (0x4L): null
    flag mapping end*/
}
