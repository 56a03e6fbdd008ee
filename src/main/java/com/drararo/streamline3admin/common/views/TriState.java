/*
 * Maps each state to a fixed int and back; fromValue(1) gives ENABLED, while fromValue(5) or
 * fromValue(-1) gives UNSET, the same as fromValue(2).
 */
package com.drararo.streamline3admin.common.views;

/**
 * The three positions of a notification switch: on, off, or left to each user.
 */
public enum TriState {
    DISABLED(0),
    ENABLED(1),
    UNSET(2);

    private final int value;

    TriState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The state with the given value; an unknown value gives UNSET. */
    public static TriState fromValue(int value) {
        // A linear scan over the three constants finds the match.
        for (TriState state : values()) {
            if (state.value == value) {
                return state;
            }
        }
        return UNSET;
    }
}
