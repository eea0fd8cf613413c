/*
 * Lists the three kinds a billing product can be declared as.
 */
package com.google.android.gbilling.enums;

public enum SkuProductType {
    CONSUMABLE,
    NON_CONSUMABLE,
    SUBSCRIPTION
}
