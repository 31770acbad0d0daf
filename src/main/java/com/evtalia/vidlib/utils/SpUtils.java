/*
 * Typed read and write helpers over the private "vidlib" preferences file. Every call looks the
 * file up again from the given context, so any context of the app reaches the same values.
 */
package com.evtalia.vidlib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, all in one SharedPreferences file. Writes are committed at once, so
 * a value written just before System.exit is kept.
 */
public class SpUtils {

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("vidlib", Context.MODE_PRIVATE);
    }

    /**
     * Returns defValue when the key is absent: a fresh install reading "lookads" with 0 gets 0.
     */
    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        // commit writes synchronously on the calling thread and returns whether it succeeded, a
        // result not used here.
        sp(context).edit().putInt(key, value).commit();
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).commit();
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).commit();
    }
}
