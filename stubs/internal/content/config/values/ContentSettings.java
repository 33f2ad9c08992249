// Stand-in for the news content SDK's settings: the display mode (0, the default).
package internal.content.config.values;

public class ContentSettings {
    public static int mode;
}
