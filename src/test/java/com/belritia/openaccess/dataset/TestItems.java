/*
 * Helpers that build items for the dataset tests and read one getter from each item in a list.
 */
package com.belritia.openaccess.dataset;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

final class TestItems {

    private TestItems() {
    }

    static DataSetItem cell(String path, String name) {
        // A CELL item with only path, name and type set.
        return DataSetItemBuilder.builder().path(path).name(name).type(DataSetItem.Type.CELL).build();
    }

    /** Another DataSetItem implementation: its getters answer as {@code getters} does, its map is {@code map}. */
    static DataSetItem foreign(DataSetItem getters, Map<String, String> map) {
        return (DataSetItem) Proxy.newProxyInstance(DataSetItem.class.getClassLoader(), new Class<?>[] {DataSetItem.class},
                (proxy, method, args) -> method.getName().equals("getProperties") ? map : method.invoke(getters, args));
    }

    static List<String> read(List<DataSetItem> items, Function<DataSetItem, String> getter) {
        // Keeps list order so tests can compare the result with an expected list.
        return items.stream().map(getter).collect(Collectors.toList());
    }
}
