/*
 * Maps each l_2 constant's ordinal to a case number from 1 to 6, filled once when the class loads.
 */
package com.skydoves.balloon.y;

import com.skydoves.balloon.l_2;

/**
 * Maps l_2 ordinals to switch case indices.
 */
public final class c {
    /**
     * Sized by values().length, so every constant has a slot, and any constant not listed below
     * keeps 0.
     */
    public static final int[] $SwitchMap$com$skydoves$balloon$l_2 = new int[l_2.values().length];

    static {
        $SwitchMap$com$skydoves$balloon$l_2[l_2.LEFT.ordinal()] = 1;
        $SwitchMap$com$skydoves$balloon$l_2[l_2.START.ordinal()] = 2;
        $SwitchMap$com$skydoves$balloon$l_2[l_2.TOP.ordinal()] = 3;
        $SwitchMap$com$skydoves$balloon$l_2[l_2.BOTTOM.ordinal()] = 4;
        $SwitchMap$com$skydoves$balloon$l_2[l_2.RIGHT.ordinal()] = 5;
        $SwitchMap$com$skydoves$balloon$l_2[l_2.END.ordinal()] = 6;
    }
}
