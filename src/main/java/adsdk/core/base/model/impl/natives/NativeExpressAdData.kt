package adsdk.core.base.model.impl.natives

import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.dn.sdk.bean.natives.ITTNativeExpressAdData

/** The Pangle express ad behind ITTNativeExpressAdData. */
class NativeExpressAdData(val ad: TTNativeExpressAd) : ITTNativeExpressAdData
