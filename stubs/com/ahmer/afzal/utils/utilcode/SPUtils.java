package com.ahmer.afzal.utils.utilcode;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the utilcode library's SPUtils, which is not served here: the application's
 * SharedPreferences of the given name. A missing key reads as -1.
 */
public final class SPUtils {
    private final SharedPreferences sp;

    private SPUtils(String spName) {
        sp = ActivityThread.currentApplication().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * A new wrapper each call; the library keeps one per name.
     */
    public static SPUtils getInstance(String spName) {
        return new SPUtils(spName);
    }

    public int getInt(String key) {
        return sp.getInt(key, -1);
    }

    public float getFloat(String key) {
        return sp.getFloat(key, -1f);
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, float value) {
        sp.edit().putFloat(key, value).apply();
    }
}
