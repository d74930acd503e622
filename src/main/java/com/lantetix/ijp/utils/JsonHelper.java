package com.lantetix.ijp.utils;

import com.google.gson.Gson;

/**
 * The Gson that reads and writes every request and reply.
 */
public class JsonHelper {

    private static final Gson GSON = new Gson();

    public Gson getGson() {
        return GSON;
    }
}
