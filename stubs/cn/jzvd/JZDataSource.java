// Stand-in for the JiaoZi video player's data source (cn.jzvd), which no registry serves.
package cn.jzvd;

public class JZDataSource {
    public final String url;
    public boolean looping;

    public JZDataSource(String url) {
        this.url = url;
    }
}
