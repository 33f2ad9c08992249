// Stand-in for the news content SDK's article: the address of its page.
package internal.common.sdk.data.model;

public class NewsDetailData {
    public String url;
}
