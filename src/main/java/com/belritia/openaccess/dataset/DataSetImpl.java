/*
 * Immutable data set whose getters return the list and map it was given.
 */
package com.belritia.openaccess.dataset;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;

public final class DataSetImpl implements DataSet {

    private final ImmutableList<DataSetItem> items;
    private final ImmutableMap<String, String> props;

    /**
     * No copy is needed: both parameters are already Guava immutable collections, so the caller
     * cannot change them after construction.
     */
    public DataSetImpl(ImmutableList<DataSetItem> items, ImmutableMap<String, String> properties) {
        this.items = items;
        this.props = properties;
    }

    @Override
    public Map<String, String> getProperties() {
        return props;
    }

    @Override
    public List<DataSetItem> getItems() {
        return items;
    }
}
