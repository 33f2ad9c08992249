/*
 * Fills the user-center screen from a UserInfo. The name and invite code are shown as they are.
 * The mobile and wechat rows show one of two string resources, depending on whether a mobile
 * number or a wechat nick name exists. The wechat row is clickable only when the nick name is
 * empty, and the invite-code row only when the mobile number is empty. The bean is not registered
 * as an observable, so only setUserInfoBean or invalidateAll trigger a rebind, and edits inside a
 * bean already set are not picked up. executeBindings takes and clears the dirty bits under the
 * lock, derives every value, then writes them all in one block.
 */
package com.obvadex.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.mine.R;

import com.obvadex.mine.BR;

public class MineUserCenterBindingImpl extends MineUserCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views used without binding expressions to slots 7 to 13. Slots 1 to 6
        // hold the six views with expressions; they are found by their layout tags, which the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_userinfo_logo, 7);
        sViewsWithIds.put(R.id.iv_userinfo_logo, 8);
        sViewsWithIds.put(R.id.rl_userinfo_name, 9);
        sViewsWithIds.put(R.id.rl_userinfo_mobile, 10);
        sViewsWithIds.put(R.id.tv_invitation_code, 11);
        sViewsWithIds.put(R.id.rl_line_view, 12);
        sViewsWithIds.put(R.id.title_bar, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MineUserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MineUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: the UserInfo is held as a plain variable, not watched for
        // changes.
        super(bindingComponent, root, 0
            , (com.obvadex.common.views.CircleImageView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.obvadex.common.views.BaseTitleBar) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlUserinfoWachat.setTag(null);
        this.rlUserinfoYaoqingCode.setTag(null);
        this.tvUserinfoMobile.setTag(null);
        this.tvUserinfoName.setTag(null);
        this.tvUserinfoWachat.setTag(null);
        this.tvUserinfoYaoqingCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Together with 0x1 it forms the 0x3 mask that every
                // binding in executeBindings checks.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only userInfoBean is accepted; any other id returns false.
        if (BR.userInfoBean == variableId) {
            setUserInfoBean((com.obvadex.common.usercenter.entity.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfoBean(@Nullable com.obvadex.common.usercenter.entity.UserInfo UserInfoBean) {
        // There is no updateRegistration here, so the binding does not listen to the bean itself.
        this.mUserInfoBean = UserInfoBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfoBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvadex.common.usercenter.entity.UserInfo userInfoBean = mUserInfoBean;
        java.lang.String userInfoBeanInviteCode = null;
        java.lang.String userInfoBeanName = null;
        java.lang.String userInfoBeanMobile = null;
        com.obvadex.common.usercenter.entity.WechatExtra userInfoBeanWechatExtra = null;
        boolean userInfoBeanMobileIsEmpty = false;
        boolean userInfoBeanWechatExtraNotNull = false;
        java.lang.String mobileText = null;
        java.lang.String wechatNickName = null;
        java.lang.String wechatText = null;
        boolean wechatTextIsEmpty = false;

        // Either rebind reason, a new bean or a full refresh, recomputes every value, because no
        // bit tracks a single property.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean all four reads stay null. TextUtils.isEmpty treats null like an
                // empty string, so both mobile and wechat then count as empty.
                if (userInfoBean != null) {
                    // read userInfoBean.inviteCode
                    userInfoBeanInviteCode = userInfoBean.getInviteCode();
                    // read userInfoBean.name
                    userInfoBeanName = userInfoBean.getName();
                    // read userInfoBean.mobile
                    userInfoBeanMobile = userInfoBean.getMobile();
                    // read userInfoBean.wechatExtra
                    userInfoBeanWechatExtra = userInfoBean.getWechatExtra();
                }

                // read android.text.isEmpty(userInfoBean.mobile)
                userInfoBeanMobileIsEmpty = android.text.TextUtils.isEmpty(userInfoBeanMobile);
                // read userInfoBean.wechatExtra != null
                userInfoBeanWechatExtraNotNull = userInfoBeanWechatExtra != null;
                // The 0x4/0x8 and 0x10/0x20 bits are set only on the local copy. Of these, only
                // 0x8 is tested afterwards, to decide whether to read the nick name.
                if((dirtyFlags & 0x3L) != 0) {
                    if(userInfoBeanWechatExtraNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(!userInfoBeanMobileIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // Example: a mobile of "" makes isEmpty true, so the row shows mine_must_bind and
                // the invite-code row becomes clickable. Any non-empty number shows mine_bind_tv
                // and leaves that row unclickable.
                mobileText = ((!userInfoBeanMobileIsEmpty) ? (tvUserinfoMobile.getResources().getString(R.string.mine_bind_tv)) : (tvUserinfoMobile.getResources().getString(R.string.mine_must_bind)));
        }
        // Bit 0x8 is set only when wechatExtra is non-null, so the nick name is read only from an
        // existing extra.
        if ((dirtyFlags & 0x8L) != 0) {

                if (userInfoBeanWechatExtra != null) {
                    // read userInfoBean.wechatExtra.nickName
                    wechatNickName = userInfoBeanWechatExtra.getNickName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // the nick name only counts while a wechat extra is present
                wechatText = ((userInfoBeanWechatExtraNotNull) ? (wechatNickName) : (null));
                wechatTextIsEmpty = android.text.TextUtils.isEmpty(wechatText);
                if((dirtyFlags & 0x3L) != 0) {
                    if(!wechatTextIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // wechatText is reused, so the nick name itself is never displayed. Only the
                // choice between mine_bind_tv and mine_must_bind depends on whether the nick name
                // was empty.
                wechatText = ((!wechatTextIsEmpty) ? (tvUserinfoWachat.getResources().getString(R.string.mine_bind_tv)) : (tvUserinfoWachat.getResources().getString(R.string.mine_must_bind)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, an extra with nickName "" still counts as empty, so the wechat row
            // shows mine_must_bind and stays clickable.
            this.rlUserinfoWachat.setClickable(wechatTextIsEmpty);
            this.rlUserinfoYaoqingCode.setClickable(userInfoBeanMobileIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserinfoMobile, mobileText);
            // The name and invite code are written as they are; a null value clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserinfoName, userInfoBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserinfoWachat, wechatText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserinfoYaoqingCode, userInfoBeanInviteCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfoBean
        flag 1 (0x2L): null
        flag 2 (0x4L): userInfoBean.wechatExtra == null
        flag 3 (0x8L): userInfoBean.wechatExtra != null
        flag 4 (0x10L): userInfoBean.mobile is empty
        flag 5 (0x20L): userInfoBean.mobile is not empty
        flag 6 (0x40L): wechat nick name is empty
        flag 7 (0x80L): wechat nick name is not empty
    flag mapping end*/
}
