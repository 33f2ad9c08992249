package com.obvadex.sdk.plugin.news.activitys;

import internal.news.plugin.core.module.common.OnWithdrawClickListener;

public class TaskItemHelper extends OnWithdrawClickListener {
}
