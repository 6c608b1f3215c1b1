package com.belritia.openaccess.dataset;

/**
 * Property keys of data set items; each constant's name is its key in the item's map.
 */
public final class DataSetProperties {

    private DataSetProperties() {
    }

    public enum All {
        type, path
    }

    public enum Cell {
        value, databaseLogging;

        public enum databaseLoggingValue {
            Success, Failure
        }
    }
}
