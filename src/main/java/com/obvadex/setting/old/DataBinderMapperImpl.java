/*
 * Maps the three settings layouts of this module to their generated binding classes for the data
 * binding runtime. A layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag before it constructs
 * the matching binding. getLayoutId goes the other way, from a tag string to a layout resource id,
 * and convertBrIdToString turns a bindable variable id into its name. Layouts this mapper does not
 * know yield null or 0, and collectDependencies supplies further mappers for other modules.
 */
package com.obvadex.setting.old;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.setting.old.databinding.SettingOldActivityAboutMeBindingImpl;
import com.obvadex.setting.old.databinding.SettingOldActivityCancellationBindingImpl;
import com.obvadex.setting.old.databinding.SettingOldActivityMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not from this module.
   */
  private static final int LAYOUT_SETTINGOLDACTIVITYABOUTME = 1;

  private static final int LAYOUT_SETTINGOLDACTIVITYCANCELLATION = 2;

  private static final int LAYOUT_SETTINGOLDACTIVITYMAIN = 3;

  /**
   * Keyed by R.layout id, with one of the three local constants as the value.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_old_activity_about_me, LAYOUT_SETTINGOLDACTIVITYABOUTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_old_activity_cancellation, LAYOUT_SETTINGOLDACTIVITYCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_old_activity_main, LAYOUT_SETTINGOLDACTIVITYMAIN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each mapper added covers the layouts of another module this one depends on.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 here, which skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag is an error for a known layout, not a fall-through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SETTINGOLDACTIVITYABOUTME: {
          // For example, setting_old_activity_main maps to 3, and its root tag must equal
          // layout/setting_old_activity_main_0, else an IllegalArgumentException reports the tag
          // that was received.
          if ("layout/setting_old_activity_about_me_0".equals(tag)) {
            return new SettingOldActivityAboutMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_old_activity_about_me is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGOLDACTIVITYCANCELLATION: {
          if ("layout/setting_old_activity_cancellation_0".equals(tag)) {
            return new SettingOldActivityCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_old_activity_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGOLDACTIVITYMAIN: {
          if ("layout/setting_old_activity_main_0".equals(tag)) {
            return new SettingOldActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_old_activity_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null. For a known layout only the first view's tag is checked for
    // null, and none of the three layouts has a case here, so the result is null whenever no
    // exception is thrown.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, so callers treat 0 as no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 12 give null, since SparseArray.get returns null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps bindable variable ids to names. Id 0 is _all, the id the binding implementation checks
   * for a whole-object change.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "apk_url");
      sKeys.put(2, "channel");
      sKeys.put(3, "clickProxy");
      sKeys.put(4, "eventListener");
      sKeys.put(5, "force_upgrade");
      sKeys.put(6, "package_name");
      sKeys.put(7, "progress");
      sKeys.put(8, "settingModel");
      sKeys.put(9, "updataBean");
      sKeys.put(10, "upgrade_info");
      sKeys.put(11, "user");
      sKeys.put(12, "version_code");
    }
  }

  /**
   * The inverse of the tag check in getDataBinder: it maps a tag string to the R.layout id for the
   * same three layouts.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/setting_old_activity_about_me_0", R.layout.setting_old_activity_about_me);
      sKeys.put("layout/setting_old_activity_cancellation_0", R.layout.setting_old_activity_cancellation);
      sKeys.put("layout/setting_old_activity_main_0", R.layout.setting_old_activity_main);
    }
  }
}
