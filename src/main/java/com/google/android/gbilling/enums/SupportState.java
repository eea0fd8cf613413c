/*
 * Three states a billing feature check can report, including disconnection.
 */
package com.google.android.gbilling.enums;

public enum SupportState {
    SUPPORTED,
    NOT_SUPPORTED,
    DISCONNECTED
}
