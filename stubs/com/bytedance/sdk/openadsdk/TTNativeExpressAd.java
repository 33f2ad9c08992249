// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves: the called members only.
package com.bytedance.sdk.openadsdk;

/** An express (template) ad; no member of it is called. */
public class TTNativeExpressAd {
}
