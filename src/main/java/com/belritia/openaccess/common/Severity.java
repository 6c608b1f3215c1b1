/*
 * Item severity levels; an item with no stored severity reads UNDEFINED.
 */
package com.belritia.openaccess.common;

public enum Severity {
    UNDEFINED, OK, WARNING, CRITICAL
}
