/*
 * Resolves data-binding objects for this module's nine layouts. A layout resource id is first
 * translated to a small local constant. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching binding class is built. The two static lookup
 * tables run the other way: one turns a tag back into a layout resource id, the other turns a
 * numeric binding-variable id into its name. Layouts this mapper does not know yield null or 0
 * rather than an error, and collectDependencies adds the base adapters mapper alongside it.
 */
package com.obvadex.module_integral;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.module_integral.databinding.IntegralDialogActivityRulesFragmentBindingImpl;
import com.obvadex.module_integral.databinding.IntegralDialogInstallSuccessBindingImpl;
import com.obvadex.module_integral.databinding.IntegralDialogTaskDownTxBindingImpl;
import com.obvadex.module_integral.databinding.IntegralDialogTaskDownloadBindingImpl;
import com.obvadex.module_integral.databinding.IntegralItemAnswerBindingImpl;
import com.obvadex.module_integral.databinding.IntegralItemLimitBindingImpl;
import com.obvadex.module_integral.databinding.IntegralItemTaskBindingImpl;
import com.obvadex.module_integral.databinding.IntegralRewardedDialogFragmentBindingImpl;
import com.obvadex.module_integral.databinding.IntegralWallMainActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean the layout is not one of these nine.
   */
  private static final int LAYOUT_INTEGRALDIALOGACTIVITYRULESFRAGMENT = 1;

  private static final int LAYOUT_INTEGRALDIALOGINSTALLSUCCESS = 2;

  private static final int LAYOUT_INTEGRALDIALOGTASKDOWNTX = 3;

  private static final int LAYOUT_INTEGRALDIALOGTASKDOWNLOAD = 4;

  private static final int LAYOUT_INTEGRALITEMANSWER = 5;

  private static final int LAYOUT_INTEGRALITEMLIMIT = 6;

  private static final int LAYOUT_INTEGRALITEMTASK = 7;

  private static final int LAYOUT_INTEGRALREWARDEDDIALOGFRAGMENT = 8;

  private static final int LAYOUT_INTEGRALWALLMAINACTIVITY = 9;

  /**
   * Keyed by R.layout id and valued by the local constants above, sized for the nine entries put
   * in the static block below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(9);

  static {
    layoutIds.put(R.layout.integral_dialog_activity_rules_fragment, LAYOUT_INTEGRALDIALOGACTIVITYRULESFRAGMENT);
    layoutIds.put(R.layout.integral_dialog_install_success, LAYOUT_INTEGRALDIALOGINSTALLSUCCESS);
    layoutIds.put(R.layout.integral_dialog_task_down_tx, LAYOUT_INTEGRALDIALOGTASKDOWNTX);
    layoutIds.put(R.layout.integral_dialog_task_download, LAYOUT_INTEGRALDIALOGTASKDOWNLOAD);
    layoutIds.put(R.layout.integral_item_answer, LAYOUT_INTEGRALITEMANSWER);
    layoutIds.put(R.layout.integral_item_limit, LAYOUT_INTEGRALITEMLIMIT);
    layoutIds.put(R.layout.integral_item_task, LAYOUT_INTEGRALITEMTASK);
    layoutIds.put(R.layout.integral_rewarded_dialog_fragment, LAYOUT_INTEGRALREWARDEDDIALOGFRAGMENT);
    layoutIds.put(R.layout.integral_wall_main_activity, LAYOUT_INTEGRALWALLMAINACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A layout from another module misses here and gives 0, which skips the whole switch and falls
    // through to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error rather than answered with
      // null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_INTEGRALDIALOGACTIVITYRULESFRAGMENT: {
          // Each layout accepts only its single "_0" tag, so a known layout carrying any other tag
          // reaches the IllegalArgumentException below instead of returning null.
          if ("layout/integral_dialog_activity_rules_fragment_0".equals(tag)) {
            return new IntegralDialogActivityRulesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for integral_dialog_activity_rules_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_INTEGRALDIALOGINSTALLSUCCESS: {
          if ("layout/integral_dialog_install_success_0".equals(tag)) {
            return new IntegralDialogInstallSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for integral_dialog_install_success is invalid. Received: " + tag);
        }
        case LAYOUT_INTEGRALDIALOGTASKDOWNTX: {
          if ("layout/integral_dialog_task_down_tx_0".equals(tag)) {
            return new IntegralDialogTaskDownTxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for integral_dialog_task_down_tx is invalid. Received: " + tag);
        }
        case LAYOUT_INTEGRALDIALOGTASKDOWNLOAD: {
          if ("layout/integral_dialog_task_download_0".equals(tag)) {
            return new IntegralDialogTaskDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for integral_dialog_task_download is invalid. Received: " + tag);
        }
        case LAYOUT_INTEGRALITEMANSWER: {
          if ("layout/integral_item_answer_0".equals(tag)) {
            return new IntegralItemAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for integral_item_answer is invalid. Received: " + tag);
        }
        case LAYOUT_INTEGRALITEMLIMIT: {
          if ("layout/integral_item_limit_0".equals(tag)) {
            return new IntegralItemLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for integral_item_limit is invalid. Received: " + tag);
        }
        case LAYOUT_INTEGRALITEMTASK: {
          if ("layout/integral_item_task_0".equals(tag)) {
            return new IntegralItemTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for integral_item_task is invalid. Received: " + tag);
        }
        case LAYOUT_INTEGRALREWARDEDDIALOGFRAGMENT: {
          if ("layout/integral_rewarded_dialog_fragment_0".equals(tag)) {
            return new IntegralRewardedDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for integral_rewarded_dialog_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_INTEGRALWALLMAINACTIVITY: {
          if ("layout/integral_wall_main_activity_0".equals(tag)) {
            return new IntegralWallMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for integral_wall_main_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] is never read on an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the first view's tag is checked, and no case here builds a binding from several root
    // views, so even a tagged known layout ends at the null return.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag misses the map and gives 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 18, so callers receive null for unknown
    // ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The 10 is only an initial capacity; the list holds a single mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable ids to their names, with 0 reserved for "_all" and the named variables
   * at 1 to 18 in alphabetical order.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "apk_url");
      sKeys.put(3, "appName");
      sKeys.put(4, "channel");
      sKeys.put(5, "clickProxy");
      sKeys.put(6, "cronTaskProdData");
      sKeys.put(7, "eventListener");
      sKeys.put(8, "force_upgrade");
      sKeys.put(9, "icon");
      sKeys.put(10, "money");
      sKeys.put(11, "package_name");
      sKeys.put(12, "progress");
      sKeys.put(13, "score");
      sKeys.put(14, "timer");
      sKeys.put(15, "updataBean");
      sKeys.put(16, "upgrade_info");
      sKeys.put(17, "version_code");
      sKeys.put(18, "viewModel");
    }
  }

  /**
   * Inverse of the tags checked in getDataBinder, so each entry here must stay in step with the
   * switch above and with layoutIds.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/integral_dialog_activity_rules_fragment_0", R.layout.integral_dialog_activity_rules_fragment);
      sKeys.put("layout/integral_dialog_install_success_0", R.layout.integral_dialog_install_success);
      sKeys.put("layout/integral_dialog_task_down_tx_0", R.layout.integral_dialog_task_down_tx);
      sKeys.put("layout/integral_dialog_task_download_0", R.layout.integral_dialog_task_download);
      sKeys.put("layout/integral_item_answer_0", R.layout.integral_item_answer);
      sKeys.put("layout/integral_item_limit_0", R.layout.integral_item_limit);
      sKeys.put("layout/integral_item_task_0", R.layout.integral_item_task);
      sKeys.put("layout/integral_rewarded_dialog_fragment_0", R.layout.integral_rewarded_dialog_fragment);
      sKeys.put("layout/integral_wall_main_activity_0", R.layout.integral_wall_main_activity);
    }
  }
}
