package com.obvadex.bi.utils;

/** The user's gender as the agent reports it. */
public enum Enums {
    UNKNOWN, MALE, FEMALE;

    /** "0" unknown (also for null), "1" male, "2" female. */
    public static String getWeek(Enums gender) {
        return String.valueOf(gender == null ? 0 : gender.ordinal());
    }
}
