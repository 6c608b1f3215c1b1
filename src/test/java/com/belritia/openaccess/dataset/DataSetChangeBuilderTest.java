/*
 * Tests DataSetChangeBuilder's default type, its copying of items, and how change merges an
 * existing change into a builder that has already built once.
 */
package com.belritia.openaccess.dataset;

import static com.belritia.openaccess.dataset.TestItems.cell;
import static com.belritia.openaccess.dataset.TestItems.read;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

class DataSetChangeBuilderTest {

    @Test
    void buildsAnAddByDefaultAndChangeMergesAnOriginal() {
        DataSetItem a = cell("/a", "a");
        DataSetChangeBuilder builder = DataSetChangeBuilder.builder().item(a).property("by", "ops");
        // build takes a snapshot: the later change call on this builder leaves add with its one
        // item and "by" mapped to "ops".
        DataSetChange add = builder.build();

        DataSetChange orig = DataSetChangeBuilder.builder().type(DataSetChange.Type.REMOVE).items(List.of(cell("/b", "b")))
                .properties(Map.of("by", "ci", "why", "gone")).build();
        // change takes orig's type, appends orig's items after /a and lays its properties over the
        // builder's, so "by" becomes "ci" and "why" is added.
        DataSetChange merged = builder.change(orig).build();

        assertEquals(DataSetChange.Type.ADD, add.getType());
        // The item is copied into a new object whose map equals the original's.
        assertNotSame(a, add.getItems().get(0));
        assertEquals(a.getProperties(), add.getItems().get(0).getProperties());
        assertEquals(Map.of("by", "ops"), add.getProperties());

        assertEquals(DataSetChange.Type.REMOVE, merged.getType());
        assertEquals(List.of("/a", "/b"), read(merged.getItems(), DataSetItem::getPath));
        assertEquals(Map.of("by", "ci", "why", "gone"), merged.getProperties());
    }
}
