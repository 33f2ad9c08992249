/*
 * Adds nothing to ItemClickListener; TaskCenterActivity installs it as its task adapter's click
 * listener.
 */
package com.obvadex.sdk.plugin.news.activitys;

import internal.news.plugin.core.module.common.ItemClickListener;

public class TaskItemHelper extends ItemClickListener {
}
