package com.belritia.openaccess.dataset;

import com.google.common.base.Optional;

/**
 * Provides utility methods to perform updates on DataSets simply
 * 
 */
public class DataSetUpdater {

    /**
     * Updates the supplied DataSet with the DataSetChange provided
     * 
     * @param dataSet
     *            The data set to change
     * @param change
     *            The change to perform
     * @return An updated data set
     */
    public static DataSet update(DataSet dataSet, DataSetChange change) {

        final DataSetBuilder builder = DataSetBuilder.builder();

        // Every type keeps the data set's properties; the change's properties are never applied.
        switch (change.getType()) {
            case ADD:
                builder.set(dataSet);
                // Items are appended without path checks, so adding an existing path duplicates
                // it.
                builder.items(change.getItems());
                break;

            case REMOVE:
                builder.properties(dataSet.getProperties());
                for (DataSetItem existing : dataSet.getItems())
                    if (DataSetUtility.notContains(change.getItems(), DataSetProperties.All.path, existing.getPath()))
                        builder.item(existing);
                break;

            case UPDATE:
                builder.properties(dataSet.getProperties());
                // Against a non-empty data set, change items with no matching path are dropped.
                if (dataSet.getItems().isEmpty()) {
                    builder.items(change.getItems());
                } else {
                    for (DataSetItem existing : dataSet.getItems()) {
                        Optional<DataSetItem> found = DataSetUtility.find(change.getItems(),
                                DataSetProperties.All.path, existing.getPath());
                        if (found.isPresent()) {
                            builder.item(found.get());
                        } else {
                            builder.item(existing);
                        }
                    }
                }
                break;

            default:
                break;
        }

        return builder.build();
    }
}
