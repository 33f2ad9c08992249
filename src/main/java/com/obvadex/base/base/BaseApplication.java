/*
 * Process-wide setup that runs once, before any activity. It publishes the instance first so
 * helpers such as PlainBinderMapper can reach resources. It then starts the shared services and
 * finally runs each module's two init phases.
 */
package com.obvadex.base.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvadex.bi.agent.ObvadexAgent;
import com.obvadex.bi.utils.Gender;
import com.obvadex.bi.utils.PhoneInfoUtils;
import com.obvadex.lib.common.utils.AppConfig;
import com.obvadex.module_integral.application.IntegralModuleInit;

import app.core.base.manager.AppManager;
import app.lib.common.init.IModuleInit;
import app.shared.utils.common.ColdStartRecorder;

/**
 * The application: records the cold start, tracks the activities, sets up routing and analytics, then runs each
 * module's init hooks, the early ones first.
 */
public class BaseApplication extends Application {

    /**
     * Each module init listed here gets both phases; a module missing from this array is not
     * initialised by this class.
     */
    private static final IModuleInit[] MODULE_INITS = {new IntegralModuleInit()};
    private static BaseApplication instance;

    /** The running application, for helpers that need a context. */
    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so code reached from the calls below can already use
        // getInstance().
        instance = this;
        ColdStartRecorder.INSTANCE.record();
        // The activity stack and the foreground state that shows the hot-start dialog.
        AppManager.init(this);
        ARouter.init(this);
        // The news plugin runs in this process and reads its context from here.
        AppConfig.instance().init(this);
        // The analytics agent, keyed by the app's package; the user's gender and age are not known yet.
        String channel = PhoneInfoUtils.getVersionChannel(this);
        ObvadexAgent.init(channel, getPackageName());
        ObvadexAgent.registObvadexSDK(this, channel, getPackageName(), Gender.UNKNOWN, "");
        // Every module's early phase runs before any module's late phase, so a late step may rely
        // on all early steps having finished.
        for (IModuleInit init : MODULE_INITS) {
            init.onInitAhead(this);
        }
        for (IModuleInit init : MODULE_INITS) {
            init.onInitLow(this);
        }
    }
}
