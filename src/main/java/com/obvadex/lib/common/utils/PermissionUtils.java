/*
 * Checks each requested permission and, if any is missing, hands only those to a view-less
 * fragment added to the activity, which asks for them once started. The fragment removes itself
 * when the answer comes and then calls the callback, so the caller's next step runs the same way
 * whether the permissions were held already or just answered.
 */
package com.obvadex.lib.common.utils;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions a page lacks and tells the callback once the user has answered (at once
 * when all are held).
 */
public class PermissionUtils {

    private static final PermissionUtils INSTANCE = new PermissionUtils();

    /** Told when the request is done, whatever the answer. */
    public interface PermissionCallback {
        void onFinish();
    }

    public static PermissionUtils getInstance() {
        return INSTANCE;
    }

    public void requestPermission(FragmentActivity activity, PermissionCallback callback, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Nothing to ask: the callback runs at once on the calling thread and no fragment is
        // added.
        if (missing.isEmpty()) {
            callback.onFinish();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        fragment.permissions = missing.toArray(new String[0]);
        // commitNow attaches the fragment before returning, so its onStart, and the request with
        // it, follows as soon as the activity is started.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "permission").commitNow();
    }

    /** A view-less fragment that receives the answer to the request. */
    public static class RequestFragment extends Fragment {
        PermissionCallback callback;
        String[] permissions;

        @Override
        public void onStart() {
            super.onStart();
            if (permissions != null) {
                requestPermissions(permissions, 1);
                // Cleared after asking, so a later onStart, such as on return from the system
                // dialog, does not ask again.
                permissions = null;
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            // The request code and results are not read; the fragment is removed first, then the
            // callback runs.
            getParentFragmentManager().beginTransaction().remove(this).commit();
            callback.onFinish();
        }
    }
}
