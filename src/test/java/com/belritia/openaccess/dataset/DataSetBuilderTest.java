/*
 * Tests DataSetBuilder: building from properties and items, converting items from other
 * DataSetItem implementations, copying and merging an already built set, and filling a set with
 * random items.
 */
package com.belritia.openaccess.dataset;

import static com.belritia.openaccess.dataset.TestItems.cell;
import static com.belritia.openaccess.dataset.TestItems.foreign;
import static com.belritia.openaccess.dataset.TestItems.read;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;
import java.util.Set;

class DataSetBuilderTest {

    @Test
    void buildHoldsEveryPropertyAndItemAndConvertsForeignItems() {
        DataSetItem plain = cell("/a", "a");
        // property stores the names of the key and the value, so this enum pair becomes "type"
        // mapped to "FOLDER".
        DataSet set = DataSetBuilder.builder().property(DataSetProperties.All.type, DataSetItem.Type.FOLDER)
                .properties(Map.of("owner", "ops")).item(plain)
                .items(List.of(foreign(cell("/b", "b"), Map.of("name", "old")))).build();

        assertEquals(Map.of("type", "FOLDER", "owner", "ops"), set.getProperties());
        // A DataSetItemImpl goes in unchanged, as the very same instance.
        assertSame(plain, set.getItems().get(0));
        assertInstanceOf(DataSetItemImpl.class, set.getItems().get(1));
        // The converted item reads "b" and CELL, not the map's "old", so the builder rebuilt it
        // from the foreign item's getters.
        assertEquals("b", set.getItems().get(1).getName());
        assertEquals(DataSetItem.Type.CELL, set.getItems().get(1).getType());
    }

    @Test
    void copyAndSetTakeEveryPropertyAndItem() {
        DataSet orig = DataSetBuilder.builder().property("owner", "ops").item(cell("/a", "a")).item(cell("/b", "b")).build();

        DataSet copy = DataSetBuilder.copy(orig);
        assertNotSame(orig, copy);
        assertEquals(orig.getProperties(), copy.getProperties());
        // DataSetItemImpl does not override equals, so these lists are equal only because the copy
        // holds the same item instances.
        assertEquals(orig.getItems(), copy.getItems());

        // set merges into what the builder already holds.
        DataSet merged = DataSetBuilder.builder().property("owner", "dev").property("site", "north")
                .item(cell("/z", "z")).set(orig).build();
        // orig's "owner" value "ops" replaces "dev", while "site", which orig lacks, stays.
        assertEquals(Map.of("owner", "ops", "site", "north"), merged.getProperties());
        // orig's items come after the one the builder already held.
        assertEquals(List.of("/z", "/a", "/b"), read(merged.getItems(), DataSetItem::getPath));
    }

    @Test
    void randomItemsSetOnlyTheRandomFields() {
        DataSet set = DataSetBuilder.builder().randomItems().build();

        assertFalse(set.getItems().isEmpty());
        for (DataSetItem item : set.getItems()) {
            // Random items set exactly these seven keys, and knowledgeBase, value, userAssigned
            // and databaseLogging stay absent.
            assertEquals(Set.of("name", "path", "type", "severity", "inactive", "snoozed", "snoozedDescendant"),
                    item.getProperties().keySet());
            // The random name is UUID text, so it is never empty.
            assertFalse(item.getName().isEmpty());
            assertNotNull(item.getType());
            assertNotNull(item.getSeverity());
        }
    }
}
