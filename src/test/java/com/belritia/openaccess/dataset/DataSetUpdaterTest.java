/*
 * Tests DataSetUpdater for each change type on a set with items at /a, /b and /c, and checks that
 * the change's own properties never reach the result.
 */
package com.belritia.openaccess.dataset;

import static com.belritia.openaccess.dataset.TestItems.cell;
import static com.belritia.openaccess.dataset.TestItems.read;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

class DataSetUpdaterTest {

    private final DataSet set = DataSetBuilder.builder().property("owner", "ops")
            .items(List.of(cell("/a", "a"), cell("/b", "b"), cell("/c", "c"))).build();

    private static DataSet update(DataSet dataSet, DataSetChange.Type type, DataSetItem... items) {
        return DataSetUpdater.update(dataSet,
                DataSetChangeBuilder.builder().type(type).items(List.of(items)).property("by", "ci").build());
    }

    @Test
    void addKeepsThePropertiesAndAppendsTheItems() {
        DataSet out = update(set, DataSetChange.Type.ADD, cell("/d", "d"), cell("/a", "a2"));

        assertEquals(Map.of("owner", "ops"), out.getProperties());
        // ADD appends the items in change order and accepts a second item at /a.
        assertEquals(List.of("/a", "/b", "/c", "/d", "/a"), read(out.getItems(), DataSetItem::getPath));
    }

    @Test
    void removeKeepsOnlyItemsWhosePathIsNotInTheChange() {
        // /b is removed although its name differs, so REMOVE matches on path; /x matches nothing
        // and is ignored.
        DataSet out = update(set, DataSetChange.Type.REMOVE, cell("/b", "other"), cell("/x", "x"));

        assertEquals(Map.of("owner", "ops"), out.getProperties());
        assertEquals(List.of("/a", "/c"), read(out.getItems(), DataSetItem::getPath));
    }

    @Test
    void updateReplacesItemsByPathOrFillsAnEmptySet() {
        DataSetItem[] changed = {cell("/c", "c2"), cell("/x", "x"), cell("/a", "a2"), cell("/a", "a3")};

        DataSet out = update(set, DataSetChange.Type.UPDATE, changed);
        assertEquals(Map.of("owner", "ops"), out.getProperties());
        // /x has no match in the set and is not added, and of the two /a items only the first one,
        // a2, is applied.
        assertEquals(List.of("/a", "/b", "/c"), read(out.getItems(), DataSetItem::getPath));
        assertEquals(List.of("a2", "b", "c2"), read(out.getItems(), DataSetItem::getName));

        DataSet filled = update(DataSetBuilder.builder().build(), DataSetChange.Type.UPDATE, changed);
        // With no existing items to match, UPDATE takes all four change items in their order,
        // duplicates included.
        assertEquals(List.of("c2", "x", "a2", "a3"), read(filled.getItems(), DataSetItem::getName));
    }
}
