// Stand-in for the news content SDK's mark of a news item whose clicks it reports.
package internal.content.sdk.feed.bean.track;

public interface TrackableNews {
}
