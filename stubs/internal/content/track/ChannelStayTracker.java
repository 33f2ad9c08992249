// Stand-in for the news content SDK's stay tracking: adds the time spent on the channel being left
// (the recorded one) to its total.
package internal.content.track;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import store.channel.state.current.ChannelRecorder;

public class ChannelStayTracker {

    /** Milliseconds spent per channel id. */
    public static final Map<String, Long> STAY = new ConcurrentHashMap<>();

    public static void onExit(String channelId, long now) {
        if (channelId.equals(ChannelRecorder.current)) {
            STAY.merge(channelId, now - ChannelRecorder.since, Long::sum);
        }
    }
}
