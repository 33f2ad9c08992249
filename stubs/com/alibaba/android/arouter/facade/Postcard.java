// Stand-in for ARouter's Postcard (arouter-api needs Jetifier and dex scanning; see README).
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    public Postcard with(Bundle bundle) {
        if (bundle != null) {
            extras.putAll(bundle);
        }
        return this;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withDouble(String key, double value) {
        extras.putDouble(key, value);
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    /** Starts an activity route, or returns a new fragment (with the extras as arguments) or the provider. */
    public Object navigation(Context context) {
        ARouter router = ARouter.getInstance();
        Class<?> target = router.routeClass(path);
        // An unknown path gives null here and nothing more, while the library's ARouter also runs
        // a lost-route callback or its degrade service.
        if (target == null) {
            return null;
        }
        if (Activity.class.isAssignableFrom(target)) {
            Context from = context != null ? context : router.getContext();
            Intent intent = new Intent(from, target).putExtras(extras);
            if (!(from instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            from.startActivity(intent);
            return null;
        }
        if (IProvider.class.isAssignableFrom(target)) {
            return router.provider(path);
        }
        try {
            Object instance = target.getDeclaredConstructor().newInstance();
            if (instance instanceof Fragment) {
                ((Fragment) instance).setArguments(extras);
            }
            return instance;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
