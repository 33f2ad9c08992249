package ad.sdk.core.platform.obvadex.data

import com.dn.sdk.bean.AdRequest
import com.obvadex.ads.mediation.v2.framework.listener.ObvaDexAdNativeData

/** A native ad of the obvadex SDK with the request it answers. */
class ObvaDexNativeAdData(val adRequest: AdRequest, val data: ObvaDexAdNativeData)
