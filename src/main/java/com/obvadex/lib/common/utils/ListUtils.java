/*
 * Emptiness checks that treat null as empty.
 */
package com.obvadex.lib.common.utils;

import java.util.Collection;
import java.util.List;

/**
 * List helpers.
 */
public class ListUtils {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Takes any collection, where isEmpty takes only lists.
     */
    public static boolean isNotEmpty(Collection<?> list) {
        return list != null && !list.isEmpty();
    }
}
