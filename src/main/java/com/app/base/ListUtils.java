/*
 * Null-tolerant emptiness checks where a null list counts as empty, so isNotEmpty(null) is false.
 */
package com.app.base;

import java.util.List;

public class ListUtils {

    public static <V> boolean isEmpty(List<V> list) {
        if (list == null) {
            return true;
        }
        if (list.size() == 0) {
            return true;
        }
        return false;
    }

    public static <V> boolean isNotEmpty(List<V> list) {
        return !isEmpty(list);
    }
}
