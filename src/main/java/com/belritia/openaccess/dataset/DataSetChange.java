/*
 * One change to a data set: its kind, the items it carries and its own string properties.
 */
package com.belritia.openaccess.dataset;

import java.util.List;
import java.util.Map;

public interface DataSetChange {

    enum Type {
        ADD, REMOVE, UPDATE
    }

    Type getType();

    List<DataSetItem> getItems();

    Map<String, String> getProperties();
}
