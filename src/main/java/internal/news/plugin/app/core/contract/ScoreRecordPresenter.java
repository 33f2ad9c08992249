/*
 * Contract for the records page: a refresh asks for all records again.
 */
package internal.news.plugin.app.core.contract;

/**
 * Loads the score records again.
 */
public interface ScoreRecordPresenter {
    void onRefresh();
}
