package com.obvadex.base.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvadex.module_integral.application.IntegralModuleInit;

import app.core.base.manager.AppManager;
import app.lib.common.init.IModuleInit;
import app.shared.utils.common.ColdStartRecorder;

/**
 * The application: records the cold start, tracks the activities, sets up routing, then runs each
 * module's init hooks, the early ones first.
 */
public class BaseApplication extends Application {

    private static final IModuleInit[] MODULE_INITS = {new IntegralModuleInit()};
    private static BaseApplication instance;

    /** The running application, for helpers that need a context. */
    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ColdStartRecorder.INSTANCE.record();
        // The activity stack and the foreground state that shows the hot-start dialog.
        AppManager.init(this);
        ARouter.init(this);
        for (IModuleInit init : MODULE_INITS) {
            init.onInitAhead(this);
        }
        for (IModuleInit init : MODULE_INITS) {
            init.onInitLow(this);
        }
    }
}
