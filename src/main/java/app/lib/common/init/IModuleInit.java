/*
 * Contract each module implements; both hooks receive the application and return a Boolean.
 */
package app.lib.common.init;

import com.obvadex.base.base.BaseApplication;

/**
 * A module's init hook, called by the application at start: first onInitAhead, then onInitLow.
 */
public interface IModuleInit {
    boolean onInitAhead(BaseApplication application);

    boolean onInitLow(BaseApplication application);
}
