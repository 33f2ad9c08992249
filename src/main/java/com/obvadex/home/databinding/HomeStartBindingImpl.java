/*
 * Concrete binding for home_start that sets a click handler on an inner TextView from the event
 * listener. Changes are tracked in a dirty-flag word: invalidateAll sets bit 0x2 and
 * setEventListener ORs in bit 0x1. Each rebind request leads to executeBindings, which reads and
 * clears the flags under the object lock and rebinds when either bit is set. One reusable
 * ClickListener holds the current event listener and forwards clicks to it.
 */
package com.obvadex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.home.R;
import com.obvadex.home.stDialog.StartDialog;

import lib.common.binding.BindingIds;
import lib.common.view.adapter.ViewAdapter;

public class HomeStartBindingImpl extends HomeStartBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives the three id-bearing views slots 2 to 4 in the bindings array; as the constructor
    // reads them, slot 0 is the root and slot 1 is the TextView that receives the click handler.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bgView, 2);
    sViewsWithIds.put(R.id.titleLayout, 3);
    sViewsWithIds.put(R.id.title, 4);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  // listeners
  private HomeStartBindingImpl.ClickListener clickListener;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public HomeStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Five slots cover the root and the four views the constructor reads back by index.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private HomeStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (AppCompatImageView) bindings[2]
          , (TextView) bindings[4]
          , (LinearLayout) bindings[3]
          );
      this.mboundView0 = (RelativeLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (TextView) bindings[1];
      this.mboundView1.setTag(null);
      setRootTag(root);
      // Marks the binding dirty so that the first executeBindings pass sets the click handler even
      // if no listener was ever set.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Replacing the whole word instead of ORing is enough, because executeBindings tests
              // both bits together with mask 0x3.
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
      // Only the eventListener id is accepted; any other id returns false, which tells the caller
      // the variable does not belong to this layout.
      if (BindingIds.eventListener == variableId) {
          setEventListener((com.obvadex.home.stDialog.StartDialog.EventListener) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setEventListener(@Nullable StartDialog.EventListener EventListener) {
      this.mEventListener = EventListener;
      synchronized(this) {
          // The flag is set under the lock before the rebind request, so the pending pass sees it.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BindingIds.eventListener);
      super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default :
            return false;
    }
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      com.obvadex.home.stDialog.StartDialog.EventListener eventListener = mEventListener;
      com.obvadex.home.databinding.HomeStartBindingImpl.ClickListener androidViewViewOnClickListener = null;

      // Example: calling setEventListener on a fresh binding leaves the flags at 0x2 | 0x1 = 0x3,
      // so both branches run; with a null listener the click listener stays null.
      if ((dirtyFlags & 0x3L) != 0) {
              if (eventListener != null) {
                  // read com.obvadex.home.stDialog.StartDialog.EventListener::onClick
                  androidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new com.obvadex.home.databinding.HomeStartBindingImpl.ClickListener()) : clickListener).setListener(eventListener));
              }
      }
      if ((dirtyFlags & 0x3L) != 0) {
          // Runs whenever either bit was dirty, so a null listener is also passed on to
          // ViewAdapter.setOnClick.
          ViewAdapter.setOnClick(this.mboundView1, androidViewViewOnClickListener);
      }
  }
  // Listener Stub Implementations
  public static class ClickListener implements android.view.View.OnClickListener{
      public com.obvadex.home.stDialog.StartDialog.EventListener value;
      public ClickListener setListener(com.obvadex.home.stDialog.StartDialog.EventListener value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          this.value.onClick(arg0); 
      }
  }
  /* flag mapping
      flag 0 (0x1L): eventListener
      flag 1 (0x2L): null
      flag mapping end*/
}
