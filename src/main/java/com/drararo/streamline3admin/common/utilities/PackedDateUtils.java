/*
 * Splits an int packed as year*1000000 + month*10000 + day*100 + hour by successive division and
 * subtraction; low digits 071509 give month 7, day 15 and hour 9.
 */
package com.drararo.streamline3admin.common.utilities;

public class PackedDateUtils {

    public static int getYear(int packed) {
        return packed / 1000000;
    }

    public static int getMonth(int packed) {
        return (packed - (getYear(packed) * 1000000)) / 10000;
    }

    public static int getDay(int packed) {
        return ((packed - (getYear(packed) * 1000000)) - (getMonth(packed) * 10000)) / 100;
    }

    public static int getHour(int packed) {
        return packed - (getYear(packed) * 1000000) - (getMonth(packed) * 10000) - (getDay(packed) * 100);
    }
}
