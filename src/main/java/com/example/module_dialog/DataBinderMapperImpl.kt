/*
 * Registers, for each pop-up dialog layout, a function that wraps the inflated root in its
 * binding, so the data binding library resolves these layouts through PlainBinderMapper's lookup.
 * Every entry ignores the component argument because these bindings take only the root view.
 */
package com.example.module_dialog

import com.example.module_dialog.databinding.CommonDialogGoldIngotWithdrawSuccessBinding
import com.example.module_dialog.databinding.CommonDialogIntegralBinding
import com.example.module_dialog.databinding.CommonDialogVideoHintBinding
import com.example.module_dialog.databinding.DialogAnswerErrorBinding
import com.example.module_dialog.databinding.DialogBindWxBinding
import com.example.module_dialog.databinding.DialogRewardHintBinding
import com.obvadex.base.binding.PlainBinderMapper

/** The pop-up dialogs' layouts and their bindings. */
class DataBinderMapperImpl : PlainBinderMapper() {
    init {
        // Keys are layout resource ids; adding the same id again would replace the earlier
        // function, since the base stores them in a SparseArray.
        add(R.layout.dialog_answer_error) { _, v -> DialogAnswerErrorBinding(v) }
        add(R.layout.dialog_bind_wx) { _, v -> DialogBindWxBinding(v) }
        add(R.layout.common_dialog_gold_ingot_withdraw_success) { _, v -> CommonDialogGoldIngotWithdrawSuccessBinding(v) }
        add(R.layout.common_dialog_integral) { _, v -> CommonDialogIntegralBinding(v) }
        add(R.layout.dialog_reward_hint) { _, v -> DialogRewardHintBinding(v) }
        add(R.layout.common_dialog_video_hint) { _, v -> CommonDialogVideoHintBinding(v) }
    }
}
