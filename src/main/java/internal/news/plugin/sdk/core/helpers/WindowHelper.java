/*
 * Holds a static instance slot, null until something assigns it.
 */
package internal.news.plugin.sdk.core.helpers;

/**
 * The window helper the full-screen video page makes once and keeps.
 */
public class WindowHelper {

    public static WindowHelper instance;
}
