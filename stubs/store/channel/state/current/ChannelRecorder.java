// Stand-in for the news content SDK's record of the channel on screen and since when.
package store.channel.state.current;

public class ChannelRecorder {

    public static String current;
    public static long since;

    public static void record(String channelId) {
        current = channelId;
        since = System.currentTimeMillis();
    }
}
