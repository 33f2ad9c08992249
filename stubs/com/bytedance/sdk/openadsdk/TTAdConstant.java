// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves: the called members only.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int HORIZONTAL = 2;
    public static final int VERTICAL = 1;
}
