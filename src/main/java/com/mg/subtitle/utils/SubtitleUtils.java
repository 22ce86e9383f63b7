package com.mg.subtitle.utils;

import android.content.Context;

import com.app.base.AppUtils;

/**
 * Helpers for the user's ids.
 */
public class SubtitleUtils {
    private static final int PART_LENGTH = 4;

    /** The head and the tail of a user id, which together make the user's invite code. */
    public static String[] splitUserId(String userId) {
        String id = userId == null ? "" : userId;
        String head = id.substring(0, Math.min(PART_LENGTH, id.length()));
        String tail = id.substring(Math.max(head.length(), id.length() - PART_LENGTH));
        return new String[]{head, tail};
    }

    /** The id of this device, made once and kept. */
    public static String getDeviceId(Context context) {
        return AppUtils.getOrCreatePhoneId(context);
    }
}
