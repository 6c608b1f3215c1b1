package com.belritia.openaccess.dataset;

import com.belritia.openaccess.common.Severity;

import java.util.Map;

public interface DataSetItem {

    enum Type {
        FOLDER, CELL
    }

    Map<String, String> getProperties();

    String getName();

    String getPath();

    Type getType();

    Severity getSeverity();

    boolean isActive();

    boolean isSnoozed();

    boolean hasSnoozedDescendant();

    boolean hasKnowledgeBase();

    String getValue();

    /**
     * @return the database logging status text, or null when the item has none.
     */
    String getDatabaseLoggingStatus();
}
