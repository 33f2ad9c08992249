/*
 * Shows one quiz video page: a looping video player, a question with two answer options, and an
 * optional timed "double reward" banner. The page's VideoInfo is read from the "beanInfo" JSON
 * argument. Its select field drives how the options are drawn, and results go back to the host
 * through the public callback properties. The banner countdown keeps its remaining time in
 * doubleRewardTime. It pauses and resumes with the fragment's lifecycle and with the shared
 * CountdownState, and it stops for good once destroyCountdownTimer runs. Answering needs a network
 * connection and a logged-in user; otherwise a login dialog is shown instead.
 */
package com.obvadex.home.ui

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.Observer
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dn.base.model.HomeVideoViewModel
import com.dn.base.utils.CountdownState
import com.dn.common.config.ConfigManager
import app.base.user.manager.ScoreManager
import com.obvadex.lib.common.utils.NetWorkUtils as NetworkUtil
import com.dn.ui.ext.setOnClickListener
import com.dn.ui.login.LoginTipUtil
import com.obvadex.lib.common.utils.T as ToastUtils
import com.obvadex.base.fragment.MvvmLazyLiveDataFragment
import com.obvadex.base.utils.isAntiShake
import com.obvadex.base.viewmodel.BaseLiveDataViewModel
import com.obvadex.common.login.LoginDialogUtil
import com.obvadex.home.R
import com.obvadex.home.bean.VideoInfo
import com.obvadex.home.databinding.HomeItemVideoBinding
import com.obvadex.home.stUtil.StAnimatorUtil
import com.obvadex.home.stView.JZMediaSystemV2
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FragmentItem : MvvmLazyLiveDataFragment<HomeItemVideoBinding, BaseLiveDataViewModel<HomeVideoViewModel>>() {
    /**
     * Question and video data for this page; when null at view creation it is parsed from the
     * arguments.
     */
    private  var videoInfo: VideoInfo?=null
    private var countDownTimer: CountDownTimer?=null
    /**
     * Remaining banner time in milliseconds, updated on every tick so a restarted timer continues
     * where it stopped; 0 means no countdown.
     */
    private var doubleRewardTime: Long = 0
    /**
     * Once true, startCountdown only hides the banner. Nothing in this class sets it back to
     * false, so it is permanent for this instance.
     */
    @Volatile private var destroyed = false
    /**
     * Animator from the last startFingerAnimation call; its presence decides whether
     * stopFingerAnimation hides the fingers.
     */
    private var fingerAnimator: AnimatorSet? = null
    /**
     * Pending delay started after a successful login; cancelled in onDestroyView.
     */
    private var loginTimeoutJob: Job? = null

    /**
     * 播放完成的回调
     */
    var completionListener: (() -> Unit) = {

    }

    /**
     * 用户选择完成
     */
    var onFinishSelect: ((result: Boolean, select: Int) -> Unit) = { result, select ->

    }


    /**
     * 登录行为
     */
    var loginCall: (() -> Unit) = {

    }
    /**
     * Invoked when the double-reward banner is tapped, after the repeat-tap check in
     * onDoubleRewardClick.
     */
    var doubleRewardCall: () -> Unit = {

    }

    override fun getLayoutId(): Int {
        return R.layout.home_item_video
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling drops the pending hideLoading call once the view is gone.
        loginTimeoutJob?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // Fragment 不可见时暂停倒计时
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Fragment 重新可见时恢复倒计时
        if (doubleRewardTime > 0 && CountdownState.counter.get() == 0) {
            startCountdown()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(videoInfo==null){
            // The !! throws if the "beanInfo" argument is missing.
            videoInfo = Gson().fromJson(arguments?.getString("beanInfo")!!, VideoInfo::class.java)
        }

        binding?.videoLayout?.visibility=View.VISIBLE

        val dataSource=JZDataSource(videoInfo?.url)
        // Looping is set before setUp so the player receives a repeating source.
        dataSource.looping=true
        //循环
        binding?.stVideo?.setUp(dataSource, Jzvd.SCREEN_NORMAL, JZMediaSystemV2::class.java)

        binding?.stVideo?.setCompletionListener {
            // On completion the player's start button is clicked, and only then is the host told
            // through completionListener.
            binding?.stVideo?.startButton?.performClick()

            completionListener()
        }


        loadPoster()

        updateOptionViews()

        setViewClick()

        observeCountdown()
    }

    private fun onDoubleRewardClick(it: View) {
        // A second tap on the same view within the 2000 window is dropped when isAntiShake returns
        // true.
        if (isAntiShake(it.id, 2000)) {
            return
        }
        doubleRewardCall.invoke()
    }

    // 播放视频
    fun playVideoIfReady() {
        try {
            // Only video items start playback; any exception from the player is swallowed, so a
            // failed start leaves the page idle.
            if (videoInfo?.isVideo() == true) {
                binding?.stVideo?.startVideoAfterPreloading()
                Jzvd.setVideoImageDisplayType(2)
            }
        } catch (ex: Exception) {
        }
    }

    private fun loadPoster() {
        activity ?: return
        val requestManager = Glide.with(requireActivity())
        // Glide's frame(1) asks for the video frame at 1 microsecond as the poster image.
        // autoClone lets these defaults be changed later without altering this instance.
        val requestOptions = RequestOptions().frame(1).autoClone()
        requestManager.setDefaultRequestOptions(requestOptions)
        requestManager.load(videoInfo?.url).into(binding?.stVideo?.posterImageView!!)
    }

    fun resetSelect() {
        // Returning select to 0 makes updateOptionViews redraw both options as unanswered, which
        // re-enables answering.
        videoInfo?.select = 0
        updateOptionViews()
    }

    private fun updateOptionViews() {
        //默认显示布局
        binding!!.stTitle.text = videoInfo?.question
        binding!!.stSelectA.text = videoInfo?.solution1
        binding!!.stSelectB.text = videoInfo?.solution2
        // select is 0 for unanswered, 1 for option A, 2 for option B, and correct holds 1 or 2.
        // Example: select 2 with correct 1 gives bgView02 the "no" background and status02 the
        // error icon. A correct value other than 1 or 2 leaves the views unchanged.
        when (videoInfo?.select) {
            0 -> {
                //清除所有状态,显示选择模式
                binding!!.bgView01.setBackgroundResource(R.drawable.home_bg_select_normal)
                binding!!.bgView02.setBackgroundResource(R.drawable.home_bg_select_normal)
                binding!!.status01.visibility = View.GONE
                binding!!.status02.visibility = View.GONE
            }
            1 -> {
                when (videoInfo?.correct) {
                    1 -> {
                        binding!!.bgView01.setBackgroundResource(R.drawable.home_bg_select_ok)
                        binding!!.bgView02.setBackgroundResource(R.drawable.home_bg_select_normal)
                        binding!!.status01.visibility = View.VISIBLE
                        binding!!.status02.visibility = View.GONE
                        binding!!.status01.setImageResource(R.drawable.home_icon_correct)
                    }
                    2 -> {
                        binding!!.bgView01.setBackgroundResource(R.drawable.home_bg_select_no)
                        binding!!.bgView02.setBackgroundResource(R.drawable.home_bg_select_normal)
                        binding!!.status01.visibility = View.VISIBLE
                        binding!!.status02.visibility = View.GONE
                        binding!!.status01.setImageResource(R.drawable.home_icon_error)
                    }
                }
            }
            2 -> {
                when (videoInfo?.correct) {
                    1 -> {
                        binding!!.bgView01.setBackgroundResource(R.drawable.home_bg_select_normal)
                        binding!!.bgView02.setBackgroundResource(R.drawable.home_bg_select_no)
                        binding!!.status02.visibility = View.VISIBLE
                        binding!!.status01.visibility = View.GONE
                        binding!!.status02.setImageResource(R.drawable.home_icon_error)
                    }
                    2 -> {
                        binding!!.bgView01.setBackgroundResource(R.drawable.home_bg_select_normal)
                        binding!!.bgView02.setBackgroundResource(R.drawable.home_bg_select_ok)
                        binding!!.status02.visibility = View.VISIBLE
                        binding!!.status01.visibility = View.GONE
                        binding!!.status02.setImageResource(R.drawable.home_icon_correct)
                    }
                }
            }
        }
    }

    fun startFingerAnimation() {
        try {
            fingerAnimator = null

            // The finger points at option A only when correct is 1; any other value points at
            // option B.
            val fingerImage = if (videoInfo?.correct == 1) {
                binding?.fingerImage01
            } else {
                binding?.fingerImage02
            }
            // The !! throws if the binding is gone, and the surrounding catch then leaves
            // fingerAnimator null.
            fingerAnimator = StAnimatorUtil.playAnimation(fingerImage!!)
        } catch (ex: Exception) {
        }
    }

    fun stopFingerAnimation() {
        try {
            // Both fingers are hidden only if an animation was started first.
            fingerAnimator?.let {
                binding!!.fingerImage01.visibility = View.INVISIBLE
                binding!!.fingerImage02.visibility = View.INVISIBLE
                fingerAnimator?.cancel()
            }
        } catch (ex: Exception) {
        }
    }

    private fun setViewClick() {
        // 点击回答
        setOnClickListener(
            binding?.stSelectAClick,
            binding?.stSelectBClick,
        ) {
            // The network check runs before the login check, so an offline user gets a toast and
            // no login prompt.
            if (!NetworkUtil.isConnected(requireContext())) {
                ToastUtils.showShort("当前没有网络,不可答题!")
                return@setOnClickListener
            }
            if (null == activity) {
                return@setOnClickListener
            }
            // 非登录统一处理
            if (!ScoreManager.isLogin()) {
                LoginTipUtil.show(requireContext())
                // 请求登录
                if (ConfigManager.get().openAB) {
                    LoginDialogUtil.show(
                        requireActivity(),
                        loginSuccessCallback = {
                            startLoginTimeOut()
                        },
                        loginFailCallback = {
                            loginCall.invoke()
                        },
                        loginCancelCallback = {
                            loginCall.invoke()
                        },
                    )
                }else {

                    LoginDialogUtil.show(
                        activity,
                        loginType = 1,
                        loginTipText = "",
                        loginSuccessCallback = {
                            startLoginTimeOut()
                        },
                        loginFailCallback = {err->
                            loginCall.invoke()
                        },
                        loginCancelCallback = {
                            loginCall.invoke()
                        },
                    )
                }
            } else {
                // Only the first answer counts; later taps just show a toast.
                if (videoInfo?.select == 0) {
                    // 挑选了左边的
                    if (this == binding?.stSelectAClick) {
                        videoInfo?.select = 1
                    }
                    else if (this == binding?.stSelectBClick) {
                        videoInfo?.select = 2
                    }
                    updateOptionViews()

                    // 判断是否正确
                    if (videoInfo?.select == videoInfo?.correct) {
                        // 触发正确弹窗
                        onFinishSelect(true, videoInfo!!.select)
                    } else {
                        // 触发错误弹窗
                        onFinishSelect(false, videoInfo!!.select)
                    }

                } else {
                    ToastUtils.showShort("本题答过了，滑动下一个视频继续吧")
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showDoubleRewardView(maxGold: String) {
        binding?.let {
            try {
                it.includeDouble.layoutDouble.visibility=View.VISIBLE
                // Shows whole seconds, e.g. 15000 ms shows "15".
                it.includeDouble.tvDoubleTime.text = (doubleRewardTime / 1000).toString()
                it.includeDouble.tvDoubleMax.text = "翻倍最高可得" + maxGold + "元"
                it.includeDouble.layoutDouble.setOnClickListener {
                    onDoubleRewardClick(it)
                }
                // The banner card is animated each time the banner is shown.
                StAnimatorUtil.playAnimation(it.includeDouble.clDouble)
            } catch (ex: Exception) {
            }
        }
    }

    fun setDoubleReward(rewardTime: Int, maxScore: String) {
        // A zero time hides the banner, and no timer is started.
        if (rewardTime == 0) {
            binding?.includeDouble?.layoutDouble?.visibility=View.GONE
            return
        }
        // rewardTime arrives in seconds and is stored in milliseconds, e.g. 15 becomes 15000.
        doubleRewardTime = rewardTime * 1000L
        showDoubleRewardView(maxScore)
        startCountdown()
    }

    private fun startCountdown() {
        // 倒计时已销毁时不再启动
        if (destroyed) {
            binding?.includeDouble?.layoutDouble?.visibility = View.GONE
            return
        }

        // Any earlier timer is cancelled first, so two timers never tick on the same banner.
        countDownTimer?.cancel()
        if (doubleRewardTime == 0L) return
        // Counts down from the stored remaining time. Example: if paused at 7400 ms, the new timer
        // runs from 7400 and the label next shows 7.
        countDownTimer = object : CountDownTimer(doubleRewardTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                doubleRewardTime = millisUntilFinished
                binding!!.includeDouble.tvDoubleTime.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                // When the countdown ends, the banner is hidden and destroyed is set, so later
                // resumes or CountdownState changes cannot restart it.
                destroyCountdownTimer()
                countDownTimer = null
            }
        }
        countDownTimer?.start()
    }

    private fun observeCountdown() {
        // Bound to the view lifecycle: a positive count pauses the timer, and zero or less
        // restarts it from the remaining time.
        CountdownState.liveData.observe(viewLifecycleOwner, Observer { num ->
            if (destroyed) return@Observer
            if (num > 0) {
                countDownTimer?.cancel()
            } else {
                startCountdown()
            }
        })
    }

    fun destroyCountdownTimer() {
        // Set first, so any startCountdown call from here on returns early.
        destroyed = true
        binding?.let {
            it.includeDouble.clDouble.clearAnimation()
            it.includeDouble.layoutDouble.visibility = View.GONE
        }
        doubleRewardTime = 0
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun startLoginTimeOut() {
        // After 3 seconds on the main thread, the loading indicator is hidden regardless of what
        // the login flow is doing.
        loginTimeoutJob = GlobalScope.launch(Dispatchers.Main) {
            delay(3000)
            hideLoading()
        }
    }
}
