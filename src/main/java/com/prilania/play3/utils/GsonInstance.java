/*
 * Eager singleton holding one Gson, so callers share a single instance instead of each building
 * their own.
 */
package com.prilania.play3.utils;

import com.google.gson.Gson;

public class GsonInstance {
    private static final GsonInstance INSTANCE = new GsonInstance();
    private final Gson gson = new Gson();

    public static GsonInstance getInstance() {
        return INSTANCE;
    }

    public Gson getGson() {
        return gson;
    }
}
