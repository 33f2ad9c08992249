// Stand-in for the news content SDK's "mobile_info" script object of the article page; the
// stand-in's pages call none of its methods.
package internal.common.sdk.web.bridge;

import android.content.Context;

public class MobileInfoJsBridge {

    public MobileInfoJsBridge(Context context) {
    }
}
