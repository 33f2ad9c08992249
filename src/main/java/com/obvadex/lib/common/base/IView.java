package com.obvadex.lib.common.base;

/**
 * A page that a presenter drives.
 */
public interface IView {
}
