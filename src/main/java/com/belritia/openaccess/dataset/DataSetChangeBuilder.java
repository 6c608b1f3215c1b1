/*
 * Accumulates a change type, copied items and string properties, then hands them to a
 * DataSetChangeImpl on build. Items append and properties merge, so repeated calls add to what is
 * held rather than replace it.
 */
package com.belritia.openaccess.dataset;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

public final class DataSetChangeBuilder {

    /**
     * Unless type is called, a built change is an ADD.
     */
    private DataSetChange.Type changeType = DataSetChange.Type.ADD;
    private final List<DataSetItem> dsItems = Lists.newArrayList();
    private final Map<String, String> props = Maps.newHashMap();

    private DataSetChangeBuilder() {
    }

    public static DataSetChangeBuilder builder() {
        return new DataSetChangeBuilder();
    }

    public DataSetChange build() {
        return new DataSetChangeImpl(changeType, dsItems, props);
    }

    public DataSetChangeBuilder type(DataSetChange.Type typeParam) {
        changeType = typeParam;
        return this;
    }

    public DataSetChangeBuilder item(DataSetItem item) {
        // Each item is rebuilt through DataSetItemBuilder.copy rather than stored as passed.
        dsItems.add(DataSetItemBuilder.copy(item));
        return this;
    }

    public DataSetChangeBuilder items(List<DataSetItem> itemsParam) {
        for (DataSetItem item : itemsParam) {
            item(item);
        }
        return this;
    }

    public DataSetChangeBuilder property(String key, String value) {
        props.put(key, value);
        return this;
    }

    public DataSetChangeBuilder properties(Map<String, String> properties) {
        props.putAll(properties);
        return this;
    }

    /**
     * The type is overwritten, but orig's items are appended to existing ones and its properties
     * merged in, with orig's values winning on duplicate keys.
     */
    public DataSetChangeBuilder change(DataSetChange orig) {
        return type(orig.getType()).items(orig.getItems()).properties(ImmutableMap.copyOf(orig.getProperties()));
    }
}
