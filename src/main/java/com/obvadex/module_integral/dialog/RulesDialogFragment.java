/*
 * Shows the rules text in a scrollable message view, with a submit button that closes the dialog.
 */
package com.obvadex.module_integral.dialog;

import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.module_integral.R;
import com.obvadex.module_integral.databinding.IntegralDialogActivityRulesFragmentBinding;

@Route(path = "/integral/rules_dialog")
public class RulesDialogFragment extends AbstractFragmentDialog<IntegralDialogActivityRulesFragmentBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.integral_dialog_activity_rules_fragment;
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public void initView() {
        // Lets long rules text scroll inside the TextView's fixed height.
        binding.tvMessage.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.tvSubmit.setOnClickListener(view -> closeDialog(view));
    }

    private void closeDialog(View view) {
        // Closes even after the fragment's state has been saved, where plain dismiss would throw.
        dismissAllowingStateLoss();
    }
}
