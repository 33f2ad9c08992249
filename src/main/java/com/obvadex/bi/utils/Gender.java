/*
 * Enum of genders plus a static mapping to numeric string codes.
 */
package com.obvadex.bi.utils;

/** The user's gender as the agent reports it. */
public enum Gender {
    UNKNOWN, MALE, FEMALE;

    /** "0" unknown (also for null), "1" male, "2" female. */
    public static String toCode(Gender gender) {
        // Ordinal-based, so reordering the constants changes the codes: FEMALE, at position 2,
        // gives "2".
        return String.valueOf(gender == null ? 0 : gender.ordinal());
    }
}
