package com.mg.base.http.http;

import android.os.Build;

import com.google.gson.JsonObject;

/**
 * The jsonParams header that HeaderInterceptor sends to the app server: the device's platform and
 * Android version, as JSON.
 */
public class BaseHeader {
    public static String getJsonParams() {
        JsonObject json = new JsonObject();
        json.addProperty("platform", "android");
        json.addProperty("sdk", Build.VERSION.SDK_INT);
        return json.toString();
    }
}
