package com.mg.translation.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.mg.translation.R;

/**
 * Explains, before the system's capture consent, that device audio is recorded through screen
 * capture.
 */
public class ScreenPermissionDialog extends FloatPermissionDialog {
    public ScreenPermissionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId, R.string.screen_permission_tips_str);
    }
}
