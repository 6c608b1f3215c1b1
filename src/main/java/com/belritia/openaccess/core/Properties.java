package com.belritia.openaccess.core;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * A string map filled from any keys and values through their toString(); a null value removes
 * the key.
 */
public class Properties {

    private final Map<String, String> map = Maps.newLinkedHashMap();

    public void put(Object key, Object value) {
        if (value == null) {
            map.remove(key.toString());
        } else {
            map.put(key.toString(), value.toString());
        }
    }

    public void update(Map<String, String> properties) {
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public Map<String, String> getMap() {
        return map;
    }
}
