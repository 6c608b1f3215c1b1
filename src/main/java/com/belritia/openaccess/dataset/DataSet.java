/*
 * Getters for a data set's string properties and its ordered items.
 */
package com.belritia.openaccess.dataset;

import java.util.List;
import java.util.Map;

public interface DataSet {

    Map<String, String> getProperties();

    List<DataSetItem> getItems();
}
