/*
 * Random generators that all share one Random instance.
 */
package com.belritia.openaccess.dataset;

import com.belritia.openaccess.common.Severity;

import java.util.Random;
import java.util.UUID;

/**
 * Random values for DataSetBuilder.randomItems and DataSetItemBuilder.random.
 */
final class RandomBuilderUtil {

    private static final int MAX_ITEM_COUNT = 10;
    private static final Random RANDOM = new Random();

    private RandomBuilderUtil() {
    }

    static int genItemCount() {
        // nextInt(10) gives 0 to 9, so counts run from 1 to 10 and a random item list is never
        // empty.
        return 1 + RANDOM.nextInt(MAX_ITEM_COUNT);
    }

    static String genString() {
        // The 36-character text of a random UUID, so it is never empty.
        return UUID.randomUUID().toString();
    }

    static DataSetItem.Type genType() {
        return pick(DataSetItem.Type.values());
    }

    static Severity genSeverity() {
        return pick(Severity.values());
    }

    static boolean genBoolean() {
        return RANDOM.nextBoolean();
    }

    private static <T> T pick(T[] values) {
        // Picks uniformly over the array; both enums passed in have at least one constant.
        return values[RANDOM.nextInt(values.length)];
    }
}
