/*
 * Score record row for a multi-type list; its view type 12 differs from the withdraw record's 11,
 * so both kinds of row can share one list.
 */
package com.obvadex.sdk.plugin.news.beans;

import internal.news.plugin.core.module.common.MultiTypeItem;

/**
 * A change of the score: what for, how much and when.
 */
public class ScoreRecordBean implements MultiTypeItem {
    public String title;
    public int score;
    public String time;

    @Override
    public int getItemViewType() {
        return 12;
    }
}
