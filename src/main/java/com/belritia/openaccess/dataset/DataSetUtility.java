/*
 * Searches an item list for one property value, in list order.
 */
package com.belritia.openaccess.dataset;

import com.google.common.base.Optional;
import com.google.common.collect.Iterables;

import java.util.List;
import java.util.Objects;

public final class DataSetUtility {

    private DataSetUtility() {
    }

    /**
     * @return the first item whose property under <code>key.toString()</code> equals
     *         <code>value</code>, or absent.
     */
    public static Optional<DataSetItem> find(List<DataSetItem> items, Object key, String value) {
        // Objects.equals lets a null value match an item that has no entry for the key; the first
        // match in list order wins, and the result is absent when nothing matches.
        return Iterables.tryFind(items, item -> Objects.equals(value, item.getProperties().get(key.toString())));
    }

    public static boolean notContains(List<DataSetItem> items, Object key, String value) {
        // True for an empty list and whenever no item matches.
        return !find(items, key, value).isPresent();
    }
}
