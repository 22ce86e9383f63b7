/*
 * Declares what an app-level implementation must provide to shared code: service keys and secrets,
 * app and device queries, language history, Baidu app and speed voice lists, update scheduling and
 * a user store. The interface holds no state and no default logic, so every value and side effect
 * comes from the supplied implementation. Callers depend only on these signatures and the VO and
 * PhoneUser types they return.
 */
package com.app.base;

import android.content.Context;

import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.base.vo.BaiduAppVO;
import com.mg.base.vo.SpeedVoiceVO;

import java.util.List;

/**
 * Abstraction through which base and translation code read the service keys of the app's config,
 * keep the recent-language lists and reach the user store without depending on a concrete
 * implementation. Most methods take the caller's Context.
 */
public interface AppDataProvider {

    void setRequestingPermission(boolean requesting);

    String getRapidUnderGroundKey(Context context);

    boolean isSupported(Context context);

    boolean isOnline();

    String getRapidDeepKey(Context context);

    String getVersion();

    String getGoogleKey(Context context);

    String getFreeMicrosoftApiKey(Context context);

    String getAiOcrSecret(Context context);

    String getBaiduSecret(Context context);

    String getRapidSampleProviderKey(Context context);

    int getTranslateType(Context context);

    String getWebSitePlusKey(Context context);

    String getRapidPlusKey(Context context);

    long getAppSize(Context context, boolean isSubProcess);

    boolean isInstalled(Context context);

    boolean isRooted(Context context);

    String getPackageLabel(Context context);

    String getYoudaoAppKey(Context context);

    void openApp(Context context);

    String getRapidJustMobitKey(Context context);

    String getRapidAibitKey(Context context);

    String getRapidNlpKey(Context context);

    List<String> getHistoryList(Context context, boolean isSource);

    String getAiOcrKey(Context context);

    String getRapidAiKey(Context context);

    List<BaiduAppVO> getBaiduApps(Context context);

    String getYoudaoSecret(Context context);

    String getAppPackageName();

    /**
     * Shares the isSource flag with getHistoryList, so callers writing and reading one history
     * pass the same value.
     */
    void addToHistory(Context context, String code, boolean isSource);

    boolean isInitialized();

    UserStore getUserStore();

    String getBaiduAppKey(Context context);

    String getMicrosoftApiKey(Context context);

    List<SpeedVoiceVO> getSpeedVoices(Context context);

    void scheduleUpdate(Context context, boolean isFirstInstall, long countdown);

    /**
     * Reached through getUserStore, so callers can save and load a PhoneUser without knowing where
     * it is kept.
     */
    interface UserStore {

        void saveUser(Context context, PhoneUser user);

        PhoneUser loadUser(Context context);
    }

}
