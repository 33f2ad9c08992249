// Stand-in for the news content SDK's click report: logs the clicked item.
package analytics.feed.event.report;

import android.util.Log;

import internal.content.sdk.feed.bean.SdkNewsBean;
import internal.content.sdk.feed.bean.track.TrackableNews;

public class NewsClickReporter {

    public static void report(String channelId, TrackableNews news) {
        Log.i("ContentSdk", "click " + channelId + "/" + ((SdkNewsBean) news).getContent_id());
    }
}
