/*
 * Four outcomes for an ownership query: two not-ready states, yes, no.
 */
package com.google.android.gbilling.enums;

public enum PurchasedResult {
    CLIENT_NOT_READY,
    PURCHASED_PRODUCTS_NOT_FETCHED_YET,
    YES,
    NO
}
