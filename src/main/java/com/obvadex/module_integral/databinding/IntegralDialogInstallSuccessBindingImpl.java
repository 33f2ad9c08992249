/*
 * Concrete binding for the install-success dialog. It maps six views into slots and keeps one
 * dirty bit per input plus one for a full refresh; each setter records its bit and asks for a
 * rebind. executeBindings then copies and clears the bits under a lock and touches only the views
 * whose inputs changed: an image from the icon, text from the app name, click handlers from the
 * event listener and text from the timer. The timer is also watched as an observable, so calling
 * set on it alone refreshes its text.
 */
package com.obvadex.module_integral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.module_integral.R;

import lib.common.view.adapter.ViewAdapter;
import com.obvadex.module_integral.BR;

public class IntegralDialogInstallSuccessBindingImpl extends IntegralDialogInstallSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the container needs an id lookup; slots 0 to 5 are the root and the views bound by
        // expressions, and slot 6 makes the array size 7.
        sViewsWithIds.put(R.id.ll_rootView, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    // listeners
    private OnClickListenerImpl mEventListenerOnOpenAppAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventListenerOnDismissAndroidViewViewOnClickListener;

    public IntegralDialogInstallSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IntegralDialogInstallSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is registered, the timer at local field index 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is set alone, yet every mask in executeBindings includes it, so a full
                // refresh updates all views; for example 0x10 & 0x14 is nonzero.
                mDirtyFlags = 0x10L;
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
        // An id not listed leaves variableSet false so the caller knows this layout has no such
        // variable; a value of the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.timer == variableId) {
            setTimer((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.eventListener == variableId) {
            setEventListener((com.obvadex.module_integral.dialog.InstallSuccessDialog.EventListener) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((String) variable);
        }
        else if (BR.appName == variableId) {
            setAppName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimer(@Nullable androidx.databinding.ObservableInt Timer) {
        // Moves the change listener from any previous ObservableInt to this one, so set calls on
        // the new timer reach onFieldChange; passing null just drops the old registration.
        updateRegistration(0, Timer);
        this.mTimer = Timer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the timer property changed; the rebind request then
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.timer);
        super.requestRebind();
    }
    @Override
    public void setEventListener(@Nullable com.obvadex.module_integral.dialog.InstallSuccessDialog.EventListener EventListener) {
        this.mEventListener = EventListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.eventListener);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable String Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setAppName(@Nullable String AppName) {
        this.mAppName = AppName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.appName);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the timer registered in setTimer; no other index is watched, so any
        // other value returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTimer((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimer(androidx.databinding.ObservableInt Timer, int fieldId) {
        // An ObservableInt reports its change as BR._all; returning true sets the timer bit and
        // makes the binding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step, so a setter that runs during this
            // pass sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt timer = mTimer;
        com.obvadex.module_integral.dialog.InstallSuccessDialog.EventListener eventListener = mEventListener;
        java.lang.String icon = mIcon;
        java.lang.String stringBuilderAppNameInstallSuccess = null;
        java.lang.String stringBuilderTimerSAutoJump = null;
        java.lang.String appName = mAppName;
        int timerGet = 0;

        if ((dirtyFlags & 0x11L) != 0) {



                if (timer != null) {
                    // read timer.get()
                    timerGet = timer.get();
                }
            // With a timer holding 5 this gives "5" followed by the fixed suffix; a null timer
            // leaves timerGet at 0, giving "0" and the suffix.
            stringBuilderTimerSAutoJump = (timerGet) + ("S自动跳转");
        }
        android.view.View.OnClickListener eventListenerOnOpenAppAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventListenerOnDismissAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x12L) != 0) {



                // When eventListener is null both click listeners stay null; otherwise the same
                // wrapper instances are reused and pointed at the new listener.
                if (eventListener != null) {
                    // read eventListener::onClick
                    eventListenerOnOpenAppAndroidViewViewOnClickListener = (((mEventListenerOnOpenAppAndroidViewViewOnClickListener == null) ? (mEventListenerOnOpenAppAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventListenerOnOpenAppAndroidViewViewOnClickListener).setListener(eventListener));
                    // read eventListener::onDismiss
                    eventListenerOnDismissAndroidViewViewOnClickListener = (((mEventListenerOnDismissAndroidViewViewOnClickListener == null) ? (mEventListenerOnDismissAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventListenerOnDismissAndroidViewViewOnClickListener).setListener(eventListener));
                }
        }


        if ((dirtyFlags & 0x18L) != 0) {

            // Plain string concatenation, so a null app name shows as "null" before the suffix.
            stringBuilderAppNameInstallSuccess = (appName) + ("安装成功");
        }
        // 0x14 fires for an icon change or a full refresh; setting only the icon yields flags 0x4,
        // so the text and click blocks are skipped.
        if ((dirtyFlags & 0x14L) != 0) {

            ViewAdapter.loadImage(this.mboundView1, icon, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringBuilderAppNameInstallSuccess);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // mboundView3 routes clicks to EventListener.onClick and mboundView5 to onDismiss,
            // through the two wrapper classes below.
            ViewAdapter.addFunctionClick(this.mboundView3, eventListenerOnOpenAppAndroidViewViewOnClickListener);
            ViewAdapter.addFunctionClick(this.mboundView5, eventListenerOnDismissAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringBuilderTimerSAutoJump);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timer
        flag 1 (0x2L): eventListener
        flag 2 (0x4L): icon
        flag 3 (0x8L): appName
        flag 4 (0x10L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.obvadex.module_integral.dialog.InstallSuccessDialog.EventListener value;
        /**
         * Returns null when given null, so the view is handed no click listener object.
         */
        public OnClickListenerImpl setListener(com.obvadex.module_integral.dialog.InstallSuccessDialog.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards to onClick; value is only set through setListener.
            this.value.onClick(arg0); 
        }
        }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.obvadex.module_integral.dialog.InstallSuccessDialog.EventListener value;
        public OnClickListenerImpl1 setListener(com.obvadex.module_integral.dialog.InstallSuccessDialog.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the click to onDismiss rather than onClick, which is the only difference
            // from the first wrapper.
            this.value.onDismiss(arg0); 
        }
        }
}
