// Stand-in for the news content SDK's news item: the fields of one news entry as the content
// service sends them (JSON keys are the field names).
package internal.content.sdk.feed.bean;

import internal.content.sdk.feed.bean.track.TrackableNews;

import java.util.List;

public class SdkNewsBean implements TrackableNews {
    private String content_id;
    private String content_type;
    private String title;
    private String author;
    private String summary;
    private String body_size;
    private String publish_time;
    private String display;
    private String source;
    private String url;
    private String origin_url;
    private String link_type;
    private String flag;
    private String top;
    private String top_ttl;
    private List<String> imgs;
    private String share_url;
    private int bodyImageCount;
    private int duration;
    private String headImage;
    private String videoUrl;
    private String detailUrl;
    private String dataSrc;

    public String getContent_id() { return content_id; }
    public void setContent_id(String content_id) { this.content_id = content_id; }
    public String getContent_type() { return content_type; }
    public void setContent_type(String content_type) { this.content_type = content_type; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }
    public String getSummary() { return summary; }
    public void setSummary(String summary) { this.summary = summary; }
    public String getBody_size() { return body_size; }
    public void setBody_size(String body_size) { this.body_size = body_size; }
    public String getPublish_time() { return publish_time; }
    public void setPublish_time(String publish_time) { this.publish_time = publish_time; }
    public String getDisplay() { return display; }
    public void setDisplay(String display) { this.display = display; }
    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getOrigin_url() { return origin_url; }
    public void setOrigin_url(String origin_url) { this.origin_url = origin_url; }
    public String getLink_type() { return link_type; }
    public void setLink_type(String link_type) { this.link_type = link_type; }
    public String getFlag() { return flag; }
    public void setFlag(String flag) { this.flag = flag; }
    public String getTop() { return top; }
    public void setTop(String top) { this.top = top; }
    public String getTop_ttl() { return top_ttl; }
    public void setTop_ttl(String top_ttl) { this.top_ttl = top_ttl; }
    public List<String> getImgs() { return imgs; }
    public void setImgs(List<String> imgs) { this.imgs = imgs; }
    public String getShare_url() { return share_url; }
    public void setShare_url(String share_url) { this.share_url = share_url; }
    public int getBodyImageCount() { return bodyImageCount; }
    public void setBodyImageCount(int bodyImageCount) { this.bodyImageCount = bodyImageCount; }
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }
    public String getHeadImage() { return headImage; }
    public void setHeadImage(String headImage) { this.headImage = headImage; }
    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    public String getDetailUrl() { return detailUrl; }
    public void setDetailUrl(String detailUrl) { this.detailUrl = detailUrl; }
    public String getDataSrc() { return dataSrc; }
    public void setDataSrc(String dataSrc) { this.dataSrc = dataSrc; }
}
