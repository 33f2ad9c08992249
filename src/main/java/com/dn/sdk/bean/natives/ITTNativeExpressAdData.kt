package com.dn.sdk.bean.natives

/**
 * A loaded express (template) draw ad.
 */
interface ITTNativeExpressAdData
