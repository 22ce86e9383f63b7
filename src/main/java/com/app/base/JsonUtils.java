package com.app.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtils {


    /**
     * Returns -1 for null or unparsable input, and 0 when "status" is missing or cannot be
     * converted to an int.
     */
    public static final int getStatus(String response) {
        if (response == null) {
            return -1;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            return jsonObject.optInt("status");
        } catch (JSONException e) {
            return -1;
        }
    }

    /**
     * Two passes: the array is first read as JsonObjects, then each one is mapped to clazz. Null or
     * empty input makes Gson return null, which yields an empty list.
     */
    public static <T> ArrayList<T> fromJsonArray(String jsonArr, Class<T> clazz) {
        Type listType = new TypeToken<ArrayList<JsonObject>>() {
        }.getType();
        ArrayList<JsonObject> objects = new Gson().fromJson(jsonArr, listType);
        ArrayList<T> result = new ArrayList<>();
        if (ListUtils.isEmpty(objects)) {
            return result;
        }
        for (JsonObject object : objects) {
            result.add(new Gson().fromJson(object, clazz));
        }
        return result;
    }


    public static <T> T fromJson(String jsonObj, Class<T> clazz) {
        return new Gson().fromJson(jsonObj, clazz);
    }

    public static String toJson(List lst) {
        return new Gson().toJson(lst);
    }

    public static String mapToJson(Map<String, String> values) {
        // This option only changes output for non-primitive keys; with String keys the result is a
        // plain JSON object.
        Gson gson = new GsonBuilder()
                .enableComplexMapKeySerialization()
                .create();
        return gson.toJson(values);
    }

    /** Parses json as the given type, or returns null when it does not parse. */
    public static <T> T fromJsonByType(String json, Type type) {
        try {
            return new Gson().fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> String toJsonString(T t) {
        return new Gson().toJson(t);
    }
}
