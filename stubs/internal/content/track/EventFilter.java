// Stand-in for the news content SDK's event filter; the stand-in filters no events.
package internal.content.track;

public class EventFilter {

    public static boolean isFiltered(String event, String channelId) {
        return false;
    }
}
