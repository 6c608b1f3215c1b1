/*
 * Immutable item backed by one string map; each getter reads a single key and turns its text into
 * the return type, with a fixed default when the key is absent.
 */
package com.belritia.openaccess.dataset;

import com.google.common.collect.ImmutableMap;
import com.belritia.openaccess.common.DataProperties;
import com.belritia.openaccess.common.Severity;

import java.util.Map;

/**
 * Reads each getter from the key that DataSetItemBuilder writes it under.
 */
public final class DataSetItemImpl implements DataSetItem {

    /**
     * Keys are the constant names from DataProperties and DataSetProperties, for example
     * "severity" mapped to "WARNING".
     */
    private final ImmutableMap<String, String> props;

    public DataSetItemImpl(Map<String, String> properties) {
        // A copy: the builder that hands its map in goes on changing it.
        props = ImmutableMap.copyOf(properties);
    }

    @Override
    public Map<String, String> getProperties() {
        return props;
    }

    @Override
    public String getName() {
        return get(DataProperties.All.name);
    }

    @Override
    public String getPath() {
        return get(DataSetProperties.All.path);
    }

    @Override
    public Type getType() {
        String type = get(DataSetProperties.All.type);
        // An absent type gives null; text that names no Type constant makes valueOf throw
        // IllegalArgumentException.
        return type == null ? null : Type.valueOf(type);
    }

    @Override
    public Severity getSeverity() {
        String severity = get(DataProperties.All.severity);
        // An absent severity reads UNDEFINED; unknown text, such as lower-case "warning", makes
        // valueOf throw IllegalArgumentException.
        return severity == null ? Severity.UNDEFINED : Severity.valueOf(severity);
    }

    @Override
    public boolean isActive() {
        // Stored inverted under inactive, so an item with no such entry counts as active.
        return !flag(DataProperties.All.inactive);
    }

    @Override
    public boolean isSnoozed() {
        return flag(DataProperties.All.snoozed);
    }

    @Override
    public boolean hasSnoozedDescendant() {
        return flag(DataProperties.All.snoozedDescendant);
    }

    @Override
    public boolean hasKnowledgeBase() {
        return flag(DataProperties.All.knowledgeBase);
    }

    @Override
    public String getValue() {
        return get(DataSetProperties.Cell.value);
    }

    @Override
    public String getDatabaseLoggingStatus() {
        return get(DataSetProperties.Cell.databaseLogging);
    }

    private String get(Object key) {
        // The enum constant's name is the map key, so DataSetProperties.All.path looks up "path".
        return props.get(key.toString());
    }

    private boolean flag(Object key) {
        // An absent flag is false.
        return Boolean.parseBoolean(get(key));
    }
}
