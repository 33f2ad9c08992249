/*
 * Loads clock data through ClockModel and publishes each result to its own LiveData for observers.
 * Each public method issues one request. On success it posts the result, and it drops null
 * results. On error it only logs, so that LiveData keeps its previous value. createModel supplies
 * the ClockModel used as mModel.
 */
package com.obvadex.clock.viewModel

import androidx.lifecycle.MutableLiveData

import com.obvadex.base.viewmodel.BaseLiveDataViewModel
import com.obvadex.clock.bean.ClockInfo
import com.obvadex.clock.bean.ClockNotice
import com.obvadex.clock.bean.ReceiveClockInfo
import com.obvadex.network.exception.ApiException

import lib.shared.common.model.ClockModel
import shared.core.net.callback.SimpleCallback
import app.util.log.LogUtil as Logger

class ClockViewModel : BaseLiveDataViewModel<ClockModel>() {


    /**
     * Receives results from getClockList.
     */
    val clockListLiveData: MutableLiveData<ClockInfo?> = MutableLiveData()

    val receiveClockLiveData: MutableLiveData<ReceiveClockInfo?> = MutableLiveData()

    val clockNoticeLiveData: MutableLiveData<ClockNotice?> = MutableLiveData()

    /**
     * Neither this flag nor clockNum is read in this file.
     */
    var isHaveNetwork: Boolean = true
    var clockNum = "0"

    fun getClockList() {
        mModel.requestClockList(object : SimpleCallback<ClockInfo?>() {
            override fun onSuccess(t: ClockInfo?) {
                if (t != null) {
                    // postValue can be called from any thread. Rapid posts may collapse so that
                    // observers see only the latest value.
                    clockListLiveData.postValue(t);
                }
            }

            override fun onError(e: ApiException) {
                // Observers get no error signal.
                Logger.error(e, "")
            }
        })
    }
    fun getClockNotice() {
        mModel.requestClockNotice(object : SimpleCallback<ClockNotice?>() {
            override fun onSuccess(t: ClockNotice?) {
                if (t != null) {
                    clockNoticeLiveData.postValue(t);
                }
            }

            override fun onError(e: ApiException) {
                Logger.error(e, "")
            }
        })
    }
    /**
     * Called with no argument, the id sent is 0.
     */
    fun getReceiveClock(id: Int = 0) {
        mModel.requestReceiveClock(id, object : SimpleCallback<ReceiveClockInfo?>() {
            override fun onSuccess(t: ReceiveClockInfo?) {
                if (t != null) {
                    receiveClockLiveData.postValue(t);
                }
            }

            override fun onError(e: ApiException) {
                Logger.error(e, "")
            }
        })
    }
    /**
     * 用于创建Model
     *
     * @return Model
     */
    override fun createModel(): ClockModel {
        return ClockModel()
    }
}
