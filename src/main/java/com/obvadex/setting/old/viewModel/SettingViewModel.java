/*
 * Fills the shared SettingBean for the settings page and empties the app's two cache folders.
 * getSettingInfo measures the internal and external cache, reads the notify preference and takes
 * the avatar and name from the signed-in user. cleanCache deletes the contents of both folders and
 * then calls getSettingInfo, so the page shows the new size. Both walk the folders recursively on
 * the calling thread.
 */
package com.obvadex.setting.old.viewModel;

import android.text.format.Formatter;

import androidx.fragment.app.FragmentActivity;

import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.common.usercenter.entity.UserInfo;
import com.obvadex.setting.old.bean.SettingBean;

import java.io.File;

import app.base.user.manager.ScoreManager;
import app.common.utils.helper.PrefsUtils;

/**
 * The settings page's data: the size of the app's cache folders, the "MsgNotify" preference (on
 * unless turned off) and the signed-in user, or the sign-in prompt.
 */
public class SettingViewModel extends BaseLiveDataViewModel {

    /**
     * One bean for the life of the view model; the page binds to it, and every refresh writes into
     * it.
     */
    public final SettingBean settingBean = new SettingBean();

    public void getSettingInfo(FragmentActivity activity) {
        UserInfo user = ScoreManager.getUserInfo();
        // getExternalCacheDir may return null, for example when external storage is unavailable;
        // size counts null as 0.
        long size = size(activity.getCacheDir()) + size(activity.getExternalCacheDir());
        // formatFileSize renders the byte count for the activity's locale. Without a user, the
        // avatar is null and the name slot holds the sign-in prompt.
        settingBean.set(Formatter.formatFileSize(activity, size), PrefsUtils.getBoolean("MsgNotify", true),
                user == null ? null : user.getAvatar(), user == null ? "点击登录" : user.getUserName());
    }

    public void cleanCache(FragmentActivity activity) {
        delete(activity.getCacheDir());
        delete(activity.getExternalCacheDir());
        // Measuring again after deleting makes the shown size what is left, usually the size of
        // files that could not be deleted.
        getSettingInfo(activity);
    }

    /**
     * Null counts 0. A path whose listFiles is null (a plain file) counts its length. A folder
     * counts the sum of its children and not its own entry, so an empty folder is 0. Example: a
     * folder holding files of 1000 and 2000 bytes and an empty subfolder gives 3000.
     */
    private static long size(File file) {
        File[] children = file == null ? null : file.listFiles();
        if (children == null) {
            return file == null ? 0 : file.length();
        }
        long size = 0;
        for (File child : children) {
            size += size(child);
        }
        return size;
    }

    /** Deletes what the folder holds, keeping the folder. */
    private static void delete(File dir) {
        // A null folder, or a path that is not a folder, deletes nothing.
        File[] children = dir == null ? null : dir.listFiles();
        for (File child : children == null ? new File[0] : children) {
            // Children are emptied first, because File.delete removes a folder only when it is
            // empty. A child that cannot be deleted is left behind without notice.
            delete(child);
            child.delete();
        }
    }
}
