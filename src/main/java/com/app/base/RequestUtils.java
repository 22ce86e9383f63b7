package com.app.base;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns a request bean into query or form parameters: each non-static field that holds a value,
 * under its own name, as a string.
 */
public class RequestUtils {
    public static Map<String, String> toParamMap(Object req) {
        Map<String, String> map = new LinkedHashMap<>();
        for (Class<?> c = req.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(req);
                    if (value != null) {
                        map.put(field.getName(), String.valueOf(value));
                    }
                } catch (IllegalAccessException e) {
                    Logger.error("toParamMap: " + e.getMessage());
                }
            }
        }
        return map;
    }
}
