/*
 * Wires the clock-in page to ClockViewModel. initData checks the network and, when connected, asks
 * for the tier list and the claimed-money notice; initListener sets up the list and observes the
 * three LiveData. A tier's claim goes through the adapter's clickCall to getReceiveClock, and a
 * successful claim reloads both list and notice before the money dialog shows. clockModel is set
 * again after each change so the layout is bound to the updated view model.
 */
package com.obvadex.clock.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvadex.lib.common.utils.NetWorkUtils as NetworkUtil
import com.obvadex.base.fragment.MvvmLazyLiveDataFragment
import com.obvadex.clock.R
import com.obvadex.clock.adapter.ClockAdapter
import com.obvadex.clock.databinding.ClockFragmentBinding
import com.obvadex.clock.util.StDialogUtil
import com.obvadex.clock.view.SpaceItemDecoration
import com.obvadex.clock.viewModel.ClockViewModel

/**
 * The clock-in page: the days clocked in, the money claimed, the reward tiers with their claims, the rules; without a
 * network the no-network panel, whose button loads again.
 */
@Route(path = "/clock/main")
class ClockFragment : MvvmLazyLiveDataFragment<ClockFragmentBinding, ClockViewModel>() {
    /**
     * Starts empty; each list result replaces its items through setList.
     */
    private val adapter = ClockAdapter(R.layout.clock_item, mutableListOf())

    override fun getLayoutId() = R.layout.clock_fragment

    override fun initListener() {
        dataBinding.clockRecyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.clockRecyclerView.addItemDecoration(SpaceItemDecoration(0, 8))
        dataBinding.clockRecyclerView.adapter = adapter
        // The adapter hands the tapped entry to getReceiveClock, and the reply arrives through
        // receiveClockLiveData below.
        adapter.clickCall = { viewModel.getReceiveClock(it) }
        dataBinding.clockRule.setOnClickListener { StDialogUtil.showRuleDialog(requireActivity()) }
        // Retry runs the whole initData again, so the network is checked afresh before anything
        // loads.
        dataBinding.tvRefresh.setOnClickListener { initData() }
        // clockNum is the largest left among the tiers: lefts 1, 3 and 7 give "7", and an empty
        // list gives "0".
        viewModel.clockListLiveData.observe(viewLifecycleOwner) { info ->
            viewModel.clockNum = "${info!!.list.maxOfOrNull { it.left } ?: 0}"
            dataBinding.clockModel = viewModel
            adapter.setList(info.list)
        }
        // A claim changes both the tiers and the claimed total, so both are fetched again; the
        // dialog shows the claimed money and its callback does nothing.
        viewModel.receiveClockLiveData.observe(viewLifecycleOwner) { info ->
            viewModel.getClockList()
            viewModel.getClockNotice()
            StDialogUtil.showClockDialog(requireActivity(), "${info!!.money}") {}
        }
        // The money claimed so far shows once there is some.
        viewModel.clockNoticeLiveData.observe(viewLifecycleOwner) { notice ->
            dataBinding.clockRemain.text = "${notice!!.score}"
            dataBinding.clockRemainGroup.visibility = if (notice.score > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Called by the base fragment and by the retry button; without a network no request goes out,
     * and only the rebound view model changes.
     */
    override fun initData() {
        viewModel.isHaveNetwork = NetworkUtil.isConnected(requireContext())
        dataBinding.clockModel = viewModel
        if (viewModel.isHaveNetwork) {
            viewModel.getClockList()
            viewModel.getClockNotice()
        }
    }
}
