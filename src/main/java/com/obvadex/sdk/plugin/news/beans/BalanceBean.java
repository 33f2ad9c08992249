/*
 * Plain public fields; the score is whole (long) and money is a double.
 */
package com.obvadex.sdk.plugin.news.beans;

/**
 * The user's score, what it is worth in yuan, and the score's name.
 */
public class BalanceBean {
    public long current_score;
    public double money;
    public String name;
}
