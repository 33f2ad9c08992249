/*
 * Adds to HomePresenter a getter for the task the video page last loaded.
 */
package internal.news.plugin.sdk.core.contracts;

import com.obvadex.sdk.plugin.news.beans.TaskBean;

/**
 * The short-video page's presenter; the page hands its task back to its opener on closing.
 */
public interface KsVideoPresenter extends HomePresenter {
    TaskBean getResultTask();
}
