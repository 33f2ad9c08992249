/*
 * Registers the home module's two layouts with their binding factories: home_start gets the
 * component and the view, home_item_video only the view.
 */
package com.obvadex.home

import com.obvadex.base.binding.PlainBinderMapper
import com.obvadex.home.databinding.HomeItemVideoBinding
import com.obvadex.home.databinding.HomeStartBindingImpl

/** The home module's layouts and their bindings. */
class DataBinderMapperImpl : PlainBinderMapper() {
    init {
        add(R.layout.home_start) { c, v -> HomeStartBindingImpl(c, v) }
        add(R.layout.home_item_video) { _, v -> HomeItemVideoBinding(v) }
    }
}
