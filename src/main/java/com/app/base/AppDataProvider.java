package com.app.base;

import android.content.Context;

import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.base.vo.BaiduAppVO;
import com.mg.base.vo.SpeedVoiceVO;

import java.util.List;

/**
 * Abstraction through which base code reads app, storage and device data, stores flags and reaches
 * the user store without depending on a concrete implementation. Most methods take the caller's
 * Context.
 */
public interface AppDataProvider {

    void setEnabled(boolean enabled);

    String getUrl(Context context);

    boolean isSupported(Context context);

    boolean isOnline();

    String getSignature(Context context);

    String getVersion();

    String getChannel(Context context);

    String getExternalPath(Context context);

    String getSdPath(Context context);

    String getMetaData(Context context);

    String getLocalPath(Context context);

    int getStatusCode(Context context);

    String getVersionName(Context context);

    String getAppName(Context context);

    long getAppSize(Context context, boolean isSubProcess);

    boolean isInstalled(Context context);

    boolean isRooted(Context context);

    String getPackageLabel(Context context);

    String getIconUrl(Context context);

    void clearCache(Context context);

    String getCacheDir(Context context);

    String getFilePath(Context context);

    String getDirPath(Context context);

    List<String> getFileList(Context context, boolean isEncry);

    String getPackageName(Context context);

    String getProcessName(Context context);

    List<BaiduAppVO> getBaiduApps(Context context);

    String getDataDir(Context context);

    String getTimeZone();

    void putStringFlag(Context context, String keyName, boolean value);

    boolean isUpdating();

    UserStore getUserStore();

    String getModelName(Context context);

    String getBrandName(Context context);

    String getDeviceName(Context context);

    List<SpeedVoiceVO> getSpeedVoices(Context context);

    void scheduleUpdate(Context context, boolean isFirstInstall, long countdown);

    /**
     * Nested store for PhoneUser objects, obtained through getUserStore.
     */
    interface UserStore {

        void saveUser(Context context, PhoneUser user);

        PhoneUser loadUser(Context context);
    }

}
