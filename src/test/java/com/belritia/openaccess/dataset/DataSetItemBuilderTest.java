/*
 * Tests DataSetItemBuilder: each typed setter read back through DataSetItemImpl's getters, the
 * defaults of an empty item, and copy from a DataSetItemImpl and from a foreign implementation.
 */
package com.belritia.openaccess.dataset;

import static com.belritia.openaccess.dataset.TestItems.foreign;
import static org.junit.jupiter.api.Assertions.*;

import com.belritia.openaccess.common.Severity;
import org.junit.jupiter.api.Test;

import java.util.Map;

class DataSetItemBuilderTest {

    @Test
    void typedSettersAreReadBackThroughTheGetters() {
        DataSetItem item = DataSetItemBuilder.builder().name("pump").path("/plant/pump").type(DataSetItem.Type.CELL)
                .severity(Severity.WARNING).active(false).snoozed(true).snoozedDescendant(true).knowledgeBase(true)
                .value("42").userAssigned(true).databaseLogging(DataSetProperties.Cell.databaseLoggingValue.Failure)
                .build();

        assertEquals("pump", item.getName());
        assertEquals("/plant/pump", item.getPath());
        assertEquals(DataSetItem.Type.CELL, item.getType());
        assertEquals(Severity.WARNING, item.getSeverity());
        assertFalse(item.isActive());
        assertTrue(item.isSnoozed());
        assertTrue(item.hasSnoozedDescendant());
        assertTrue(item.hasKnowledgeBase());
        assertEquals("42", item.getValue());
        // The logging enum is stored by its constant name, so Failure reads back as "Failure".
        assertEquals("Failure", item.getDatabaseLoggingStatus());
        // userAssigned has no getter, so its stored text is checked in the map.
        assertEquals("true", item.getProperties().get("userAssigned"));
    }

    @Test
    void anEmptyItemReadsDefaultsAndEachBuildIsASnapshot() {
        DataSetItemBuilder builder = DataSetItemBuilder.builder();
        DataSetItem empty = builder.build();
        // Changes made after build must not reach empty, whose map stays empty.
        builder.name("later").snoozed(true);

        assertEquals(Map.of(), empty.getProperties());
        assertNull(empty.getType());
        // With an empty map, the item has a null type and UNDEFINED severity, counts as active and
        // has every flag false.
        assertEquals(Severity.UNDEFINED, empty.getSeverity());
        assertTrue(empty.isActive());
        assertFalse(empty.isSnoozed() || empty.hasSnoozedDescendant() || empty.hasKnowledgeBase());
    }

    @Test
    void copyKeepsAnImplsMapAndLetsAForeignItemsGettersWin() {
        DataSetItem impl = DataSetItemBuilder.builder().name("pump").userAssigned(true).property("unit", "bar").build();
        // Copying a DataSetItemImpl keeps its whole map, including the custom "unit" key and
        // userAssigned.
        assertEquals(impl.getProperties(), DataSetItemBuilder.copy(impl).getProperties());

        DataSetItem getters = DataSetItemBuilder.builder().path("/new").type(DataSetItem.Type.FOLDER).active(false)
                .property(DataSetProperties.Cell.databaseLogging, "success").build();
        Map<String, String> map = Map.of("name", "old", "path", "/old", "severity", "CRITICAL", "value", "7",
                "databaseLogging", "Failure", "userAssigned", "true");
        DataSetItem copy = DataSetItemBuilder.copy(foreign(getters, map));

        // No name, value or exact status from the getters removes those entries; UNDEFINED keeps the map's severity.
        assertInstanceOf(DataSetItemImpl.class, copy);
        // path and type come from the getters rather than the map's "/old", userAssigned comes
        // from the map alone, and all four flags are written as text even though the getters item
        // set only inactive.
        assertEquals(Map.of("path", "/new", "type", "FOLDER", "severity", "CRITICAL", "userAssigned", "true",
                "inactive", "true", "snoozed", "false", "knowledgeBase", "false", "snoozedDescendant", "false"),
                copy.getProperties());
    }
}
