package com.obvadex.sdk.plugin.news.activitys;

import internal.news.plugin.app.core.helper.OnWithdrawClickListener;

public class TaskItemHelper extends OnWithdrawClickListener {
}
