/*
 * Full-screen short video screen built on a KsAdSDK content page and driven by a
 * KsVideoPlayPresenter. It lays the window out behind a transparent status bar, loads the content
 * page for the configured scene and adds its fragment to the layout. Video start, resume and pause
 * start and stop the ReadProgressView, while the presenter pushes task progress and balance
 * through the KsVideoView methods. On finish, the presenter's result task is returned as the
 * result_task extra with RESULT_OK, which an Activity caller receives in onActivityResult.
 */
package com.obvadex.sdk.plugin.news.activitys;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.obvadex.lib.common.base.BaseActivity;
import com.obvadex.lib.common.base.IPresenter;
import com.obvadex.sdk.plugin.news.R;
import com.obvadex.sdk.plugin.news.beans.BalanceBean;
import com.obvadex.sdk.plugin.news.beans.SdkConfig;
import com.obvadex.sdk.plugin.news.beans.TaskBean;
import com.obvadex.sdk.plugin.news.views.ReadProgressView;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.core.fragment.KsFragment;

import internal.news.plugin.app.core.ui.BackClickListener;
import internal.news.plugin.sdk.core.contracts.KsVideoPresenter;
import internal.news.plugin.sdk.core.contracts.KsVideoView;
import internal.news.plugin.sdk.core.presenters.KsVideoPlayPresenter;
import com.obvadex.common.analysis.Dot;
import internal.news.plugin.sdk.core.helpers.TaskCenterSettings;
import internal.news.plugin.sdk.core.helpers.WindowHelper;

import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.util.Objects;

/**
 * @Description 全屏短视频界面
 */
public class KsVideoPlayActivity extends BaseActivity implements KsVideoView {
    /**
     * Bound in getContentView, this view shows the progress of an unfinished task and follows
     * video playback events.
     */
    public ReadProgressView progressView;
    public TextView         accountEntry;

    /***
     * 启动全屏短视频界面
     *
     * @param context 上下文
     */
    public static void start(Context context) {
        // A null context returns without doing anything. An Activity starts this screen for result
        // with request code 1005, so the caller gets result_task back; other contexts start it
        // without a result.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, KsVideoPlayActivity.class);
        if (context instanceof Activity) {
            ((Activity)context).startActivityForResult(intent, 1005);
        } else {
            context.startActivity(intent);
        }
    }

    @Override public IPresenter createPresenter() {
        return new KsVideoPlayPresenter(this);
    }

    @Override public void finish() {
        // Because finish is overridden, every finish path sets the result first, before
        // super.finish() closes the activity.
        Intent data = new Intent();
        data.putExtra("result_task", ((KsVideoPresenter)getPresenter()).getResultTask());
        setResult(RESULT_OK, data);
        super.finish();
    }

    @SuppressLint("PrivateApi")
    @NonNull @Override public View getContentView() {
        //设置全屏显示
        View rootView = inflateView(R.layout.act_ks_video_paly_layout);
        // Creates the shared WindowHelper instance if none exists, checking again inside a lock on
        // its class.
        if (WindowHelper.instance == null) {
            synchronized (WindowHelper.class) {
                if (WindowHelper.instance == null) {
                    WindowHelper.instance = new WindowHelper();
                }
            }
        }
        Objects.requireNonNull(WindowHelper.instance);
        // Lays the content out behind the status bar. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed
        // for setStatusBarColor to take effect, and Color.TRANSPARENT makes the bar fully transparent.
        getWindow().getDecorView()
            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // 1) MIUI：清除状态栏深色图标标记
        boolean miuiSetStatusBarLightModeSuccess = false;
        try {
            // Class.forName throws where this class is absent. That jumps to the empty catch and
            // leaves the success flag false, so the next approach is tried.
            Class layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // This call replaces the layout flags set above; they are set again after the
                // extra flags are changed.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            Class windowClass = getWindow().getClass();
            // Looks up the bit by reflection and calls setExtraFlags with 0 and that bit on the
            // window. Any missing field or method lands in the catch below.
            int darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass);
            windowClass.getMethod("setExtraFlags", int.class, int.class).invoke(getWindow(), 0, darkModeFlag);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            // This is reached only if every reflective call succeeded, in which case the other two
            // approaches are skipped.
            miuiSetStatusBarLightModeSuccess = true;
        } catch (Exception e) {
        }
        if (!miuiSetStatusBarLightModeSuccess) {
            // 2) Flyme：清除状态栏深色图标标记
            boolean meizuSetStatusBarLightModeSuccess = false;
            try {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                Field darkFlagField = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlagsField = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlagField.setAccessible(true);
                meizuFlagsField.setAccessible(true);
                // Clears the dark-icon bit from meizuFlags while keeping every other bit: flags
                // 0b0110 with bit 0b0010 gives 0b0100. setAttributes then applies the change.
                meizuFlagsField.setInt(attributes, ~darkFlagField.getInt(null) & meizuFlagsField.getInt(attributes));
                getWindow().setAttributes(attributes);
                meizuSetStatusBarLightModeSuccess = true;
            } catch (Exception e) {
            }
            // 3) Android M+
            if (!meizuSetStatusBarLightModeSuccess && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        progressView = rootView.findViewById(R.id.home_progress_layout);
        accountEntry = rootView.findViewById(R.id.video_account_enter);
        rootView.findViewById(R.id.iv_common_back).setOnClickListener(new BackClickListener(this));
        return rootView;
    }

    /**
     * Shows and rebinds progress while the task is unfinished, and hides it once the task is
     * complete; refreshTask uses the same logic.
     */
    @Override public void updateTask(final TaskBean task) {
        if (!task.isComplete()) {
            progressView.setVisibility(View.VISIBLE);
            progressView.setTask(task);
        } else {
            progressView.setVisibility(View.GONE);
        }
    }

    @Override public void showBalance(BalanceBean balance) {
        if (balance != null) {
            accountEntry.setVisibility(View.VISIBLE);
            // Tapping the amount opens AccountActivity; a null balance hides the entry instead.
            accountEntry.setText(MessageFormat.format("{0}元", balance.money));
            accountEntry.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    AccountActivity.start(KsVideoPlayActivity.this);
                }
            });
        } else {
            accountEntry.setVisibility(View.GONE);
        }
    }

    @Override public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Dot.getInstance().onEvent("open_ks_full_video");
        SdkConfig config = TaskCenterSettings.getInstance().getConfig();
        // A missing or unparseable ks_full_video_id leaves sceneId at 0. A parse error is printed,
        // and the page still loads with that id.
        String id = config.ks_full_video_id;
        long sceneId = 0;
        if (!TextUtils.isEmpty(id)) {
            try {
                sceneId = Long.parseLong(id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        KsScene scene = new KsScene.Builder(sceneId).build();
        // The content page is loaded for this scene, and setAddSubEnable follows the config's
        // isInsertKsAd flag.
        KsContentPage page = KsAdSDK.getLoadManager().loadContentPage(scene);
        page.setAddSubEnable(config.isInsertKsAd());
        page.addPageLoadListener(new KsContentPage.OnPageLoadListener() {
            @Override public void onPageLoaded(KsFragment page) {
            }

            @Override public void onError(int code, String msg) {
            }
        });
        page.setPageListener(new KsPageListener());
        // Progress runs only while a video plays: start and resume start it, pause stops it, and
        // end and error leave it unchanged.
        page.setVideoListener(new KsContentPage.VideoListener() {
            @Override public void onVideoPlayError(KsContentPage.ContentItem item, int code, int extra) {
            }

            @Override public void onVideoPlayStart(KsContentPage.ContentItem item) {
                progressView.startProgress();
            }

            @Override public void onVideoPlayEnd(KsContentPage.ContentItem item) {
            }

            @Override public void onVideoPlayResume(KsContentPage.ContentItem item) {
                progressView.startProgress();
            }

            @Override public void onVideoPlayPause(KsContentPage.ContentItem item) {
                progressView.stopProgress();
            }
        });
        FragmentManager fmgr = getSupportFragmentManager();
        // The page fragment goes into fm_ks_video_play_content. commit is asynchronous, so the
        // fragment is attached after this method returns.
        if (fmgr != null) {
            fmgr.beginTransaction().add(R.id.fm_ks_video_play_content, page.getFragment()).commit();
        }
    }

    @Override public void refreshTask(TaskBean task) {
        updateTask(task);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Stops the progress and clears hasTask so no bound task carries over. progressView is
        // null-checked because it is set only in getContentView.
        if (progressView != null) {
            progressView.stopProgress();
            progressView.hasTask = false;
        }
    }
}
