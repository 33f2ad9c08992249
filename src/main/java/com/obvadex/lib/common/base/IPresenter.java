package com.obvadex.lib.common.base;

/**
 * Loads a page's data and hands it to the page's view.
 */
public interface IPresenter {

    /** Called once the page's views exist. */
    void start();
}
