/*
 * Each step passes the previous result and a one-item change through apply, which calls
 * DataSetUpdater.update and prints the result; the result of the final UPDATE is printed but not
 * kept.
 */
package com.belritia.openaccess.example;

import com.belritia.openaccess.common.Severity;
import com.belritia.openaccess.dataset.DataSet;
import com.belritia.openaccess.dataset.DataSetBuilder;
import com.belritia.openaccess.dataset.DataSetChange;
import com.belritia.openaccess.dataset.DataSetChangeBuilder;
import com.belritia.openaccess.dataset.DataSetItem;
import com.belritia.openaccess.dataset.DataSetItemBuilder;
import com.belritia.openaccess.dataset.DataSetUpdater;

/**
 * Builds a small data set, applies an ADD, a REMOVE and an UPDATE change to it and prints the data
 * set after each. Run it with the README's example command.
 */
public final class Example {

    public static void main(String[] args) {
        // Starts with pump and valve, both active, and the property "site" mapped to "north".
        DataSet dataSet = DataSetBuilder.builder().property("site", "north")
                .item(item("/plant/pump", "pump", Severity.OK, true))
                .item(item("/plant/valve", "valve", Severity.WARNING, true))
                .build();

        dataSet = apply(dataSet, DataSetChange.Type.ADD, item("/plant/tank", "tank", Severity.OK, false));
        // The severity here is UNDEFINED, unlike the stored valve's; the updater tests show REMOVE
        // matching on path alone, so the valve is still removed.
        dataSet = apply(dataSet, DataSetChange.Type.REMOVE, item("/plant/valve", "valve", Severity.UNDEFINED, true));
        // After the ADD and the REMOVE the set holds pump and tank, so this replaces pump with a
        // CRITICAL, inactive copy.
        apply(dataSet, DataSetChange.Type.UPDATE, item("/plant/pump", "pump", Severity.CRITICAL, false));
    }

    private static DataSetItem item(String path, String name, Severity severity, boolean active) {
        return DataSetItemBuilder.builder().path(path).name(name).type(DataSetItem.Type.CELL).severity(severity)
                .active(active).build();
    }

    private static DataSet apply(DataSet dataSet, DataSetChange.Type type, DataSetItem item) {
        // A single-item change of the given type that carries no change properties.
        DataSet updated = DataSetUpdater.update(dataSet, DataSetChangeBuilder.builder().type(type).item(item).build());
        System.out.println("after " + type + ": properties " + updated.getProperties());
        for (DataSetItem each : updated.getItems()) {
            // Prints one line per item, for example "  /plant/tank  name=tank severity=OK
            // active=false".
            System.out.printf("  %s  name=%s severity=%s active=%s%n", each.getPath(), each.getName(),
                    each.getSeverity(), each.isActive());
        }
        return updated;
    }
}
