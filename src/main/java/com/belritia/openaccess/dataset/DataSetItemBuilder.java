/*
 * Collects an item's attributes as key-value entries in one Properties store and builds a
 * DataSetItemImpl from that map; each typed setter writes a fixed key. Items can be filled by
 * copying another item, with random values, or through explicit setters. Later writes to the same
 * key replace earlier ones, so call order decides which value wins.
 */
package com.belritia.openaccess.dataset;

import com.google.common.collect.ImmutableMap;
import com.belritia.openaccess.common.DataProperties;
import com.belritia.openaccess.common.Severity;
import com.belritia.openaccess.core.Properties;

import java.util.Map;

public final class DataSetItemBuilder {

    private final Properties props = new Properties();

    public static DataSetItemBuilder builder() {
        return new DataSetItemBuilder();
    }

    public DataSetItem build() {
        return new DataSetItemImpl(props.getMap());
    }

    public static DataSetItem copy(DataSetItem item) {
        return builder().item(item).build();
    }

    public DataSetItemBuilder item(DataSetItem item) {
        // The source's property map goes in first, so for items that are not a DataSetItemImpl the
        // getter values written below overwrite any matching keys.
        properties(ImmutableMap.copyOf(item.getProperties()));

        // For a DataSetItemImpl only the property map is copied; other implementations also have
        // each getter's value written under its own key.
        if (!(item instanceof DataSetItemImpl)) {
            name(item.getName());
            type(item.getType());
            snoozed(item.isSnoozed());
            path(item.getPath());
            active(item.isActive());
            value(item.getValue());
            knowledgeBase(item.hasKnowledgeBase());
            snoozedDescendant(item.hasSnoozedDescendant());

            // UNDEFINED is not written, leaving the severity key as copied from the property map,
            // or absent.
            if (item.getSeverity() != Severity.UNDEFINED) {
                severity(item.getSeverity());
            }

            // A status string other than the Success or Failure names, null included, converts to
            // null, and that null is what gets passed to databaseLogging.
            databaseLogging(dbLoggingStringToEnum(item.getDatabaseLoggingStatus()));
        }
        return this;
    }

    /**
     * Fills name, path, type, severity, active, snoozed and snoozedDescendant; value,
     * knowledgeBase, userAssigned and databaseLogging keep whatever they held before.
     */
    public DataSetItemBuilder random() {
        name(RandomBuilderUtil.genString());
        path(RandomBuilderUtil.genString());

        type(RandomBuilderUtil.genType());

        severity(RandomBuilderUtil.genSeverity());

        active(RandomBuilderUtil.genBoolean());
        snoozed(RandomBuilderUtil.genBoolean());
        snoozedDescendant(RandomBuilderUtil.genBoolean());

        return this;
    }

    public DataSetItemBuilder name(String nameParam) {
        props.put(DataProperties.All.name, nameParam);
        return this;
    }

    public DataSetItemBuilder severity(Severity severityParam) {
        props.put(DataProperties.All.severity, severityParam);
        return this;
    }

    public DataSetItemBuilder type(DataSetItem.Type typeParam) {
        props.put(DataSetProperties.All.type, typeParam);
        return this;
    }

    public DataSetItemBuilder snoozed(boolean snoozedParam) {
        props.put(DataProperties.All.snoozed, snoozedParam);
        return this;
    }

    public DataSetItemBuilder path(String pathParam) {
        props.put(DataSetProperties.All.path, pathParam);
        return this;
    }

    public DataSetItemBuilder active(boolean activeParam) {
        // Stored inverted under the inactive key: active(true) writes inactive=false.
        props.put(DataProperties.All.inactive, !activeParam);
        return this;
    }

    public DataSetItemBuilder value(String valueParam) {
        props.put(DataSetProperties.Cell.value, valueParam);
        return this;
    }

    public DataSetItemBuilder knowledgeBase(boolean hasKnowledgeBase) {
        props.put(DataProperties.All.knowledgeBase, hasKnowledgeBase);
        return this;
    }

    public DataSetItemBuilder snoozedDescendant(boolean hasSnoozedDescendant) {
        props.put(DataProperties.All.snoozedDescendant, hasSnoozedDescendant);
        return this;
    }

    public DataSetItemBuilder userAssigned(boolean isUserAssigned) {
        props.put(DataProperties.All.userAssigned, isUserAssigned);
        return this;
    }

    public DataSetItemBuilder databaseLogging(DataSetProperties.Cell.databaseLoggingValue databaseLoggingParam) {
        props.put(DataSetProperties.Cell.databaseLogging, databaseLoggingParam);
        return this;
    }

    /**
     * Matches with equals against each constant's toString, so the match is exact and
     * case-sensitive; any other string, null included, yields null because equals(null) is false.
     */
    private DataSetProperties.Cell.databaseLoggingValue dbLoggingStringToEnum(String databaseLoggingStatus) {
        DataSetProperties.Cell.databaseLoggingValue res = null;

        if (DataSetProperties.Cell.databaseLoggingValue.Success.toString().equals(databaseLoggingStatus)) {
            res =  DataSetProperties.Cell.databaseLoggingValue.Success;
        } else if (DataSetProperties.Cell.databaseLoggingValue.Failure.toString().equals(databaseLoggingStatus)) {
            res =  DataSetProperties.Cell.databaseLoggingValue.Failure;
        }

        return res;
    }

    public DataSetItemBuilder properties(Map<String, String> propertiesParam) {
        props.update(propertiesParam);
        return this;
    }

    /**
     * Unlike the typed setters, this takes any key and value, so it can set keys they do not cover
     * or override one they wrote.
     */
    public DataSetItemBuilder property(Object key, Object value) {
        props.put(key, value);
        return this;
    }
}
