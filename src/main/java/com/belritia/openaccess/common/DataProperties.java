package com.belritia.openaccess.common;

/**
 * Property keys shared by every kind of data item; each constant's name is its key in the map.
 */
public final class DataProperties {

    private DataProperties() {
    }

    public enum All {
        name, severity, snoozed, inactive, knowledgeBase, snoozedDescendant, userAssigned
    }
}
