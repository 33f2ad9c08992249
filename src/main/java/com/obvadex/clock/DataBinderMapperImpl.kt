/*
 * Registers the clock module's layouts with the shared table-based mapper, so DataBindingUtil
 * finds their bindings by layout id or root tag.
 */
package com.obvadex.clock

import com.obvadex.base.binding.PlainBinderMapper
import com.obvadex.clock.databinding.ClockDialogBindingImpl
import com.obvadex.clock.databinding.ClockDialogRuleBindingImpl
import com.obvadex.clock.databinding.ClockFragmentBindingImpl
import com.obvadex.clock.databinding.ClockItemBinding

/** The clock module's layouts and their bindings. */
class DataBinderMapperImpl : PlainBinderMapper() {
    init {
        // The three Impl bindings receive the component; ClockItemBinding is built from the root
        // view alone.
        add(R.layout.clock_fragment) { c, v -> ClockFragmentBindingImpl(c, v) }
        add(R.layout.clock_dialog) { c, v -> ClockDialogBindingImpl(c, v) }
        add(R.layout.clock_dialog_rule) { c, v -> ClockDialogRuleBindingImpl(c, v) }
        add(R.layout.clock_item) { _, v -> ClockItemBinding(v) }
    }
}
