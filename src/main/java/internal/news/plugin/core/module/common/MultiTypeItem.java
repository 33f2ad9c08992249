/*
 * Lets an item report which row type CommonAdapter should use for it.
 */
package internal.news.plugin.core.module.common;

/**
 * A list item that names the row type CommonAdapter shows it with.
 */
public interface MultiTypeItem {
    int getItemViewType();
}
