package com.belritia.openaccess.dataset;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.belritia.openaccess.core.Properties;

import java.util.List;
import java.util.Map;

public final class DataSetBuilder {

    private final Properties props = new Properties();
    private final ImmutableList.Builder<DataSetItem> dsItems = ImmutableList.builder();

    private DataSetBuilder() {
    }

    public static DataSetBuilder builder() {
        return new DataSetBuilder();
    }

    /**
     * Guava's list builder stays usable after build(), so a second build() returns every item
     * added so far, and the property map is snapshotted on each call.
     */
    public DataSet build() {
        return new DataSetImpl(dsItems.build(), ImmutableMap.copyOf(props.getMap()));
    }

    public DataSetBuilder property(Object key, Object value) {
        props.put(key, value);
        return this;
    }

    public DataSetBuilder properties(Map<String, String> properties) {
        props.update(properties);
        return this;
    }

    public DataSetBuilder item(DataSetItem item) {
        // DataSetItemImpl instances are added as they are; any other implementation is converted
        // into a DataSetItemImpl through DataSetItemBuilder.copy.
        if (item instanceof DataSetItemImpl) {
            dsItems.add(item);
        } else {
            dsItems.add(DataSetItemBuilder.copy(item));
        }
        return this;
    }

    public DataSetBuilder items(List<? extends DataSetItem> itemsParam) {
        for (DataSetItem item : itemsParam) {
            item(item);
        }
        return this;
    }

    /**
     * Sets this builder to contain the same properties and items as passed in the dataSet.
     * The items and properties are <em>COPIED</em> from the original DataSet.
     *
     * @param dataSet
     *            Set the properties and items of <code>dataSet</code> in this builder.
     * @return returns <code>this</code> builder.
     */
    public DataSetBuilder set(DataSet dataSet) {
        // Merges into what this builder already holds: properties are updated over existing keys
        // and items are appended, not replaced.
        properties(ImmutableMap.copyOf(dataSet.getProperties()));
        items(ImmutableList.copyOf(dataSet.getItems()));

        return this;
    }

    public static DataSet copy(DataSet dataSet) {
        return builder().set(dataSet).build();
    }

    /**
     * Randomly generates a set of items. The items and their props are randomly generated based upon the defined props
     * the items can have.
     *
     * @return returns <code>this</code> builder.
     */
    public DataSetBuilder randomItems() {
        int numItems = RandomBuilderUtil.genItemCount();
        for (int i = 0; i < numItems; i++) {
            dsItems.add(DataSetItemBuilder.builder().random().build());
        }
        return this;
    }

}
