package com.obvadex.common.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The sign-in module's service, found through ARouter.
 */
public interface ILoginProvider extends IProvider {

    /** Signs the user out; LogoutEvent follows. */
    void logout();
}
