/*
 * Detects EMUI and MIUI system builds and caches each answer in preferences, so later calls read
 * the stored flag instead of probing again. EMUI is detected by reading the ro.build.version.emui
 * system property through reflection, and MIUI by loading /system/build.prop and looking for any
 * of three MIUI keys. The two checks are independent and use their own cache keys, "isEMUI" and
 * "isMIUI". Once a value is stored, it is returned for as long as that preference entry remains.
 */
package com.app.base;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Properties;

public class RomUtils {

    private static final String MIUI_VERSION_CODE_PROP = "ro.miui.ui.version.code";
    private static final String MIUI_VERSION_NAME_PROP = "ro.miui.ui.version.name";
    private static final String MIUI_STORAGE_PROP ="ro.miui.internal.storage";


    /**
     * @return 是否为 EMUI 系统（结果会被缓存）
     */
    public static boolean isEmui(Context context) {

        if (PreferenceHelper.getInstance(context).contains("isEMUI")) {
            return PreferenceHelper.getInstance(context).getBoolean("isEMUI", false);
        }
        String buildVersion = null;
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method method = systemProperties.getDeclaredMethod("get", String.class);
            // SystemProperties.get is static, so the receiver argument is ignored; any reflection
            // failure leaves buildVersion null.
            buildVersion = (String) method.invoke(systemProperties, "ro.build.version.emui");
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isEmui = !TextUtils.isEmpty(buildVersion);

        // The value is cached even when the lookup failed, so a failed read is stored as false and
        // never retried.
        PreferenceHelper.getInstance(context).putBoolean("isEMUI", isEmui);

        return isEmui;
    }

    /**
     * @return 是否为 MIUI 系统（结果会被缓存）
     */
    public static boolean isMiui(Context context) {
        if (PreferenceHelper.getInstance(context).contains("isMIUI")) {
            return PreferenceHelper.getInstance(context).getBoolean("isMIUI", false);
        }
        boolean isMiui = false;
        Properties properties = new Properties();
        InputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
            properties.load(fileInputStream);
            // Only whether a key is present matters; its value is ignored.
            isMiui = properties.getProperty(MIUI_VERSION_CODE_PROP, null) != null
                    || properties.getProperty(MIUI_VERSION_NAME_PROP, null) != null
                    || properties.getProperty(MIUI_STORAGE_PROP, null) != null;
        } catch (IOException e) {
            e.printStackTrace();
            // Returns before caching, so a read failure is retried on the next call.
            return false;
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        PreferenceHelper.getInstance(context).putBoolean("isMIUI", isMiui);

        return isMiui;

    }

}
