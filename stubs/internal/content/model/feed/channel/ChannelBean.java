// Stand-in for the news content SDK's channel: its id and name.
package internal.content.model.feed.channel;

public class ChannelBean {
    public String id;
    public String name;
}
