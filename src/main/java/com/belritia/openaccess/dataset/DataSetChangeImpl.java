/*
 * Immutable snapshot of one change: the constructor copies the item list and property map once,
 * and each getter hands back those copies, so no caller can alter a built change.
 */
package com.belritia.openaccess.dataset;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;

public final class DataSetChangeImpl implements DataSetChange {

    private final Type type;
    private final ImmutableList<DataSetItem> items;
    private final ImmutableMap<String, String> props;

    public DataSetChangeImpl(Type type, List<DataSetItem> items, Map<String, String> properties) {
        // Copies: DataSetChangeBuilder hands in its own list and map and goes on changing them.
        this.type = type;
        // ImmutableList.copyOf throws NullPointerException on a null list or a null item, so a
        // built change holds no null items.
        this.items = ImmutableList.copyOf(items);
        // ImmutableMap.copyOf likewise rejects null keys and values, while the type is stored
        // unchecked and may be null.
        this.props = ImmutableMap.copyOf(properties);
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public List<DataSetItem> getItems() {
        return items;
    }

    @Override
    public Map<String, String> getProperties() {
        return props;
    }
}
