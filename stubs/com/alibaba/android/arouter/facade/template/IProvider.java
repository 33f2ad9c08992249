// Stand-in for ARouter's IProvider (arouter-api needs Jetifier and dex scanning; see README).
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
