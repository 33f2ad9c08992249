/*
 * Registers a factory for each layout id with PlainBinderMapper; the dialog's binding ignores the
 * component and takes the view alone, while the question item's binding receives both.
 */
package com.obvadex.module_withdraw

import com.obvadex.base.binding.PlainBinderMapper
import com.obvadex.module_withdraw.databinding.WithdrawDialogCelebrateFragmentBinding
import com.obvadex.module_withdraw.databinding.WithdrawItemCelebrateQuestionBindingImpl

/** The withdraw module's layouts and their bindings. */
class DataBinderMapperImpl : PlainBinderMapper() {
    init {
        add(R.layout.withdraw_dialog_celebrate_fragment) { _, v -> WithdrawDialogCelebrateFragmentBinding(v) }
        add(R.layout.withdraw_item_celebrate_question) { c, v -> WithdrawItemCelebrateQuestionBindingImpl(c, v) }
    }
}
