/*
 * Persists app state for the subtitle and voice features: server-supplied API keys and account
 * strings, VIP flags, remaining subtitle and voice time counters, two short text histories, and
 * the signed-in user as JSON. One lazily created instance keeps the first Context it is given, and
 * every accessor calls openMmkv again on each use instead of caching the MMKV handle. No setup
 * call is needed first, because openMmkv initializes MMKV itself when opening fails. saveApiKeys
 * is the bulk writer and is gated by an app signature check. Time counters are read-modify-write
 * operations that use built-in defaults when nothing is stored, and histories are JSON arrays kept
 * newest first and capped at five entries.
 */
package com.mg.subtitle.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.app.base.AppUtils;
import com.app.base.PreferenceHelper;
import com.app.base.JsonUtils;
import com.app.base.Logger;
import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.base.vo.ApiKeyVO;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Key-value store for API keys, account lists, VIP flags, usage time and history. Every accessor
 * uses MMKV when it opens and otherwise falls back to PreferenceHelper, so a value written through one
 * store is not seen through the other.
 */
public class SecretPrefs {
    /**
     * MMKV instance ID; every MMKV read and write here goes through this one ID, so changing it
     * leaves earlier MMKV values behind under the old ID.
     */
    public static final String PREFS_NAME = "secret_shared_prefs01";

    /**
     * Keys under which saveApiKeys stores the matching ApiKeyVO fields; they can be read back with
     * getString.
     */
    public static final String GOOGLE_KEY = "googleKey";
    public static final String RAPID_NLP_KEY = "rapidNlpKey";
    public static final String RAPID_TRANSLO_KEY = "rapidTransloKey";
    public static final String RAPID_AI_KEY = "rapidAiKey";
    public static final String RAPID_PLUS_KEY = "rapidPlusKey";

    public static final String MICROSOFT_API_KEY = "microsoftApiKey";
    public static final String FREE_MICROSOFT_API_KEY = "freemicrosoftApiKey";
    public static final String SPACE_KEY = "spaceKey";
    public static final String RAPID_DEEP_KEY = "rapidDeepKey";

    public static final String BAIDU_ID_APP_KEY = "baiduIdAppKey";
    public static final String YOUDAO_ID_APP_KEY = "youdaoIdAppKey";
    public static final String BAIDU_SECRET = "baiduSecret";
    public static final String YOUDAO_SECRET = "youdaoSecret";

    public static final String RAPID_AIBIT_KEY = "rapidAibitKey";
    public static final String RAPID_MOHAMMEDBIT_KEY = "rapidMohammedbitKey";
    public static final String RAPID_UNDER_GROUND_KEY = "rapidUnderGroundKey";

    public static final String RAPID_JUST_MOBIT_KEY = "rapidJustMobitKey";

    public static final String AI_OCR_KEY = "aiOcrKey";
    public static final String AI_OCR_SECRET = "aiOcrSecret";

    public static final String APP_ACCOUNT_LIST = "appAccountList";

    public static final String APP_SIGN = "appSign";
    public static final String AI_OCR_ACCOUNT_LIST = "aiOcrAccountList";
    public static final String VOICE_ACCOUNT_LIST = "voiceAccountList";

    /**
     * Boolean keys behind setVip/isVip and setPermanent/isPermanent; both read as false until
     * first written.
     */
    public static final String VIP_STATE = "vipState";
    public static final String PERMANENT = "permanent";

    /**
     * saveApiKeys writes CAN_USER_FREE_GOOGLE_API_KEY as a boolean (read it with getBoolean),
     * while on the fallback path CAN_USER_VIP_TRANSLATE goes through putString.
     */
    public static final String CAN_USER_FREE_GOOGLE_API_KEY = "isCanUserFreeGoogleApiKey";
    public static final String CAN_USER_VIP_TRANSLATE = "isCanUserViPTranslate";

    public static final String WEB_SITE_PLUS = "webSitePlus";


    /**
     * Set on the first getInstance call and kept for the life of the process.
     */
    private static SecretPrefs instance;
    private Context context;
    private SecretPrefs(Context context) {
        this.context = context;
    }

    /**
     * The Context from the first call is the one later used for PreferenceHelper and
     * MMKV.initialize; the argument of later calls is ignored.
     */
    public static SecretPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new SecretPrefs(context);
        }
        return instance;
    }

    public void setVip(boolean isVip) {
        MMKV mmkv = openMmkv();
        if (mmkv != null) {
            mmkv.encode(VIP_STATE, isVip);
        } else {
            PreferenceHelper.getInstance(context).putBoolean(VIP_STATE, isVip);
        }
    }

    /**
     * Returns null when MMKV cannot be opened even after initializing it. Callers must check for
     * null and use PreferenceHelper instead.
     */
    public MMKV openMmkv(){
        MMKV mmkv = null;
        try {
            // The first attempt expects MMKV to be initialized already; if mmkvWithID throws, MMKV
            // is initialized with the stored Context and the open is retried once.
            mmkv = MMKV.mmkvWithID(PREFS_NAME);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                MMKV.initialize(context);
                mmkv = MMKV.mmkvWithID(PREFS_NAME);
            } catch (Throwable r) {
                r.printStackTrace();
            }
        }
        return mmkv;
    }


    /**
     * Reads false when the flag was never written, on either store.
     */
    public boolean isVip() {
        MMKV mmkv = openMmkv();
        if (mmkv != null) {
            return mmkv.decodeBool(VIP_STATE, false);
        } else {
            return PreferenceHelper.getInstance(context).getBoolean(VIP_STATE, false);
        }
    }

    public boolean isPermanent() {
        MMKV mmkv = openMmkv();
        if (mmkv != null) {
            return mmkv.decodeBool(PERMANENT, false);
        } else {
            return PreferenceHelper.getInstance(context).getBoolean(PERMANENT, false);
        }
    }

    public void setPermanent(boolean isP) {
        MMKV mmkv = openMmkv();
        if (mmkv != null) {
            mmkv.encode(PERMANENT, isP);
        } else {
            PreferenceHelper.getInstance(context).putBoolean(PERMANENT, isP);
        }
    }

    /**
     * Same behavior as putBoolean; each call opens MMKV twice, once for the null check and once
     * for the write.
     */
    public void putFlag(String key, boolean flag) {
        if (openMmkv() != null) {
            openMmkv().encode(key, flag);
        } else {
            PreferenceHelper.getInstance(context).putBoolean(key, flag);
        }
    }

    public void putBoolean(String key, boolean flag) {
        if (openMmkv() != null) {
            openMmkv().encode(key, flag);
        } else {
            PreferenceHelper.getInstance(context).putBoolean(key, flag);
        }
    }

    public void putString(String key, String value) {
        if (openMmkv() != null) {
            openMmkv().encode(key, value);
        } else {
            PreferenceHelper.getInstance(context).putString(key, value);
        }
    }

    /**
     * A missing key is logged and read as false only on the MMKV path. The PreferenceHelper path returns
     * the default without logging.
     */
    public boolean getBoolean(String key) {
        MMKV mmkv = openMmkv();
        if (mmkv != null) {
            if(mmkv.contains(key)){
                // contains has already confirmed the key, so decodeBool without a default returns
                // the stored value.
                return mmkv.decodeBool(key);
            }else{
                Logger.error("传入的key 不对 :"+key);
            }
            return false;
        } else {
            return PreferenceHelper.getInstance(context).getBoolean(key, false);
        }
    }

    /**
     * Follows the getBoolean pattern: on the MMKV path a missing key is logged and read as 0,
     * while the fallback returns 0 without logging.
     */
    public int getInt(String key) {
        MMKV mmkv = openMmkv();
        if (mmkv != null) {
            if(mmkv.contains(key)){
                return mmkv.decodeInt(key);
            }else{
                Logger.error("传入的key 不对 :"+key);
            }
            return 0;
        } else {
            return PreferenceHelper.getInstance(context).getInt(key, 0);
        }
    }

    //保存接口 key，签名不匹配时不写入
    public void saveApiKeys(ApiKeyVO vo) {
        if (vo == null) {
            return;
        }
        // contains, not equals, so appSign may carry several signatures: with appSign "AAA,BBB"
        // and a current signature "BBB", the check passes. vo.getAppSign() must be non-null, since
        // contains is called on it.
        String s = AppUtils.getAppSignature(context);
        if (!vo.getAppSign().contains(s)) {
            Logger.error("签名不对，禁止写入");
            return;
        }

        // Both branches use the same keys, but the fallback stores most fields as strings,
        // CAN_USER_FREE_GOOGLE_API_KEY as a boolean and TRANSLATE_TYPE_KEY as an int, so readers
        // need getString, getBoolean and getInt to match.
        MMKV mmkv = openMmkv();
        if (mmkv != null) {
            mmkv.encode(GOOGLE_KEY, vo.getGoogleKey());
            mmkv.encode(RAPID_NLP_KEY, vo.getRapidNlpKey());
            mmkv.encode(RAPID_TRANSLO_KEY, vo.getRapidTransloKey());
            mmkv.encode(RAPID_AI_KEY, vo.getRapidAiKey());
            mmkv.encode(RAPID_PLUS_KEY, vo.getRapidPlusKey());
            mmkv.encode(MICROSOFT_API_KEY, vo.getMicrosoftKey());
            mmkv.encode(FREE_MICROSOFT_API_KEY, vo.getFreeMicrosoftKey());
            mmkv.encode(SPACE_KEY, vo.getSpaceKey());
            mmkv.encode(BAIDU_ID_APP_KEY, vo.getAppId());
            mmkv.encode(BAIDU_SECRET, vo.getAppSecret());
            mmkv.encode(RAPID_DEEP_KEY, vo.getRapidDeepKey());
            mmkv.encode(APP_ACCOUNT_LIST, vo.getAppAccountList());
            mmkv.encode(AI_OCR_ACCOUNT_LIST, vo.getAiAccountList());
            mmkv.encode(APP_SIGN, vo.getAppSign());
            mmkv.encode(RAPID_DEV_KEY, vo.getRapidDevKey());
            mmkv.encode(SPLASH_AD_KEY, vo.getSplashAdKey());
            mmkv.encode(YOUDAO_ID_APP_KEY, vo.getYouDaoAppId());
            mmkv.encode(YOUDAO_SECRET, vo.getYouDaoAppSecret());
            mmkv.encode(RAPID_AIBIT_KEY, vo.getRapidAibitKey());
            mmkv.encode(RAPID_MOHAMMEDBIT_KEY, vo.getRapidMohammedbitKey());
            mmkv.encode(RAPID_JUST_MOBIT_KEY, vo.getRapidJustMobitKey());
            mmkv.encode(VOICE_ACCOUNT_LIST, vo.getSpeedAccountList()); //语音接口参数
            mmkv.encode(RAPID_UNDER_GROUND_KEY, vo.getRapidUnderGroundKey());
            mmkv.encode(AI_OCR_KEY, vo.getAiOcrKey());
            mmkv.encode(AI_OCR_SECRET, vo.getAiOcrSecret());
            mmkv.encode(CAN_USER_VIP_TRANSLATE, vo.getIsCanUseVip());
            mmkv.encode(WEB_SITE_PLUS, vo.getWebSitePlus());
            mmkv.encode(CAN_USER_FREE_GOOGLE_API_KEY,vo.isCanUserFreeGoogleApiKey());
            mmkv.encode(TRANSLATE_TYPE_KEY,vo.getTranslateType());
        } else {
            PreferenceHelper.getInstance(context).putString(GOOGLE_KEY, vo.getGoogleKey());
            PreferenceHelper.getInstance(context).putString(RAPID_NLP_KEY, vo.getRapidNlpKey());
            PreferenceHelper.getInstance(context).putString(RAPID_TRANSLO_KEY, vo.getRapidTransloKey());
            PreferenceHelper.getInstance(context).putString(RAPID_AI_KEY, vo.getRapidAiKey());
            PreferenceHelper.getInstance(context).putString(RAPID_PLUS_KEY, vo.getRapidPlusKey());
            PreferenceHelper.getInstance(context).putString(MICROSOFT_API_KEY, vo.getMicrosoftKey());
            PreferenceHelper.getInstance(context).putString(FREE_MICROSOFT_API_KEY, vo.getFreeMicrosoftKey());
            PreferenceHelper.getInstance(context).putString(SPACE_KEY, vo.getSpaceKey());
            PreferenceHelper.getInstance(context).putString(BAIDU_ID_APP_KEY, vo.getAppId());
            PreferenceHelper.getInstance(context).putString(BAIDU_SECRET, vo.getAppSecret());
            PreferenceHelper.getInstance(context).putString(RAPID_DEEP_KEY, vo.getRapidDeepKey());
            PreferenceHelper.getInstance(context).putString(APP_ACCOUNT_LIST, vo.getAppAccountList());
            PreferenceHelper.getInstance(context).putString(AI_OCR_ACCOUNT_LIST, vo.getAiAccountList());
            PreferenceHelper.getInstance(context).putString(APP_SIGN, vo.getAppSign());
            PreferenceHelper.getInstance(context).putString(RAPID_DEV_KEY, vo.getRapidDevKey());
            PreferenceHelper.getInstance(context).putString(SPLASH_AD_KEY, vo.getSplashAdKey());
            PreferenceHelper.getInstance(context).putString(YOUDAO_ID_APP_KEY, vo.getYouDaoAppId());
            PreferenceHelper.getInstance(context).putString(YOUDAO_SECRET, vo.getYouDaoAppSecret());
            PreferenceHelper.getInstance(context).putString(RAPID_AIBIT_KEY, vo.getRapidAibitKey());
            PreferenceHelper.getInstance(context).putString(RAPID_MOHAMMEDBIT_KEY, vo.getRapidMohammedbitKey());
            PreferenceHelper.getInstance(context).putString(RAPID_JUST_MOBIT_KEY, vo.getRapidJustMobitKey());
            PreferenceHelper.getInstance(context).putString(VOICE_ACCOUNT_LIST, vo.getSpeedAccountList()); //语音接口参数
            PreferenceHelper.getInstance(context).putString(RAPID_UNDER_GROUND_KEY, vo.getRapidUnderGroundKey());
            PreferenceHelper.getInstance(context).putString(AI_OCR_KEY, vo.getAiOcrKey());
            PreferenceHelper.getInstance(context).putString(AI_OCR_SECRET, vo.getAiOcrSecret());
            PreferenceHelper.getInstance(context).putString(CAN_USER_VIP_TRANSLATE, vo.getIsCanUseVip());
            PreferenceHelper.getInstance(context).putString(WEB_SITE_PLUS, vo.getWebSitePlus());
            PreferenceHelper.getInstance(context).putBoolean(CAN_USER_FREE_GOOGLE_API_KEY,vo.isCanUserFreeGoogleApiKey());
            PreferenceHelper.getInstance(context).putInt(TRANSLATE_TYPE_KEY,vo.getTranslateType());
        }
    }

    /**
     * Returns null for a missing key on both paths; only the MMKV path logs it.
     */
    public String getString(String key) {
        MMKV mmkv = openMmkv();
        if (mmkv != null) {
            if(mmkv.contains(key)){
                return mmkv.decodeString(key, null);
            }else{
                Logger.error("传入的key 不对  ："+key);
            }
            return null;
        } else {
            return PreferenceHelper.getInstance(context).getString(key, null);
        }
    }

    /**
     * Also written by saveApiKeys together with the keys at the top of the class.
     */
    public static final String RAPID_DEV_KEY = "rapidDevKey";
    public static final String SPLASH_AD_KEY = "SplashAdKey";

    /***
     * 对历史列表处理
     */

    public static final String SOURCE_HISTORY_KEY = "SOURCE_HISTORY_LIST_KEY";
    /**
     * Each history key holds a JSON array of strings; TRANSLATE_TYPE_KEY is the int that
     * saveApiKeys writes from getTranslateType.
     */
    public static final String TRANSLATE_HISTORY_KEY = "TRANSLATE_HISTORY_LIST_KEY";
    public static final String TRANSLATE_TYPE_KEY = "TRANSLATE_TYPE_KEY";

    /**
     * Moves text to the front of the source list (isSource true) or the translation list, dropping
     * the oldest entry beyond five. Example: [a,b,c,d,e] plus c gives [c,a,b,d,e], and [a,b,c,d,e]
     * plus f gives [f,a,b,c,d].
     */
    public void addToHistory(String text, boolean isSource) {
        MMKV mmkv = openMmkv();
        String jsonArray;
        if (mmkv != null) {
            // getString here is MMKV's SharedPreferences-style read; it returns the same value
            // that encode writes below.
            jsonArray = mmkv.getString(isSource ? SOURCE_HISTORY_KEY : TRANSLATE_HISTORY_KEY, null);
        } else {
            jsonArray = PreferenceHelper.getInstance(context).getString(isSource ? SOURCE_HISTORY_KEY : TRANSLATE_HISTORY_KEY, null);
        }

        // The anonymous TypeToken subclass keeps the List<String> element type at runtime so the
        // JSON is parsed as a list of strings.
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        List<String> historyList = null;
        if (jsonArray != null) {
            historyList = JsonUtils.fromJsonByType(jsonArray, listType);
        }
        // Covers both a key that was never stored and a parse that yields null, so a fresh empty
        // list is started in either case.
        if (historyList == null) {
            historyList = new ArrayList<>();
        }

        // 避免重复展示历史
        historyList.remove(text);

        // Index 0 holds the newest entry, which is the order getHistoryList returns.
        historyList.add(0, text);
        // One removal is enough when the stored list already has at most five entries, because
        // each call adds exactly one.
        if (historyList.size() > 5) {
            historyList.remove(historyList.size() - 1);
        }

        // 保存更新后的历史列表
        if (mmkv != null) {
            mmkv.encode(isSource ? SOURCE_HISTORY_KEY : TRANSLATE_HISTORY_KEY, JsonUtils.toJsonString(historyList));
        } else {
            PreferenceHelper.getInstance(context).putString(isSource ? SOURCE_HISTORY_KEY : TRANSLATE_HISTORY_KEY, JsonUtils.toJsonString(historyList));
        }
    }

    /**
     * Never returns null: an absent or unparsable value gives a new empty ArrayList, which the
     * caller may modify without touching the store.
     */
    public List<String> getHistoryList(boolean isSource) {
        MMKV mmkv = openMmkv();
        String jsonArray;
        if (mmkv != null) {
            jsonArray = mmkv.getString(isSource ? SOURCE_HISTORY_KEY : TRANSLATE_HISTORY_KEY, null);
        } else {
            jsonArray = PreferenceHelper.getInstance(context).getString(isSource ? SOURCE_HISTORY_KEY : TRANSLATE_HISTORY_KEY, null);
        }

        Type listType = new TypeToken<List<String>>() {
        }.getType();
        List<String> result = null;
        if (jsonArray != null) {
            result = JsonUtils.fromJsonByType(jsonArray, listType);
        }
        if (result == null) {
            result = new ArrayList<>();
        }
        return result;
    }


    public static final String CHAT_APP_KEY = "APP_CHAT_KEY";
    public static final String SUBTITLE_APP_KEY = "APP_SUBTITLE_KEY";
    public static final String VOICE_APP_KEY = "APP_VOICE_KEY";
    public static final String DIS_APP_KEY = "APP_DIS_KEY";
    public static final String SCREEN_APP_KEY = "APP_APP_SCREEN_KEY";

    /**
     * Counters are stored as long values; a counter that was never written reads as the default
     * passed at each call site.
     */
    public static String SUBTITLE_TIME_KEY = "SUBTITLE_TIME";
    public static String VOICE_TIME_KEY = "VOICE_TIME";
    public static String USER_INFO_KEY = "USER_INFO";

    /**
     * Adds 1200 (20 * 60) to the subtitle counter. Because the default for a missing value is also
     * 1200, the first call on a fresh store saves 2400.
     */
    public void extendSubtitleTime() {
        long currentValue;
        MMKV mmkv = openMmkv();
        if (mmkv != null) {
            currentValue = mmkv.decodeLong(SUBTITLE_TIME_KEY, 20 * 60);
            currentValue = currentValue + (20 * 60);
            mmkv.encode(SUBTITLE_TIME_KEY, currentValue);
        } else {
            currentValue = PreferenceHelper.getInstance(context).getLong(SUBTITLE_TIME_KEY, 20 * 60);
            currentValue = currentValue + (20 * 60);
            PreferenceHelper.getInstance(context).putLong(SUBTITLE_TIME_KEY, currentValue);
        }
    }

    /**
     * Adds num to the subtitle counter with no lower bound: on a fresh store, adding 300 saves
     * 1500, and a negative num can push the value below zero.
     */
    public void addSubtitleTime(long num) {
        long currentValue;
        MMKV mmkv = openMmkv();
        if (mmkv != null) {
            currentValue = mmkv.decodeLong(SUBTITLE_TIME_KEY, 20 * 60);
            currentValue = currentValue + num;
            mmkv.encode(SUBTITLE_TIME_KEY, currentValue);
        } else {
            currentValue = PreferenceHelper.getInstance(context).getLong(SUBTITLE_TIME_KEY, 20 * 60);
            currentValue = currentValue + num;
            PreferenceHelper.getInstance(context).putLong(SUBTITLE_TIME_KEY, currentValue);
        }
    }

    /**
     * Uses 1200 as the base when nothing is stored, so adding 100 on a fresh store saves 1300;
     * both branches log the new value.
     */
    public void addVoiceTime(long num) {
        long currentValue;
        MMKV mmkv = openMmkv();
        if (mmkv != null) {
            currentValue = mmkv.decodeLong(VOICE_TIME_KEY, 20 * 60);
            currentValue = currentValue + num;
            mmkv.encode(VOICE_TIME_KEY, currentValue);
            Logger.error("====保持1："+currentValue);
        } else {
            currentValue = PreferenceHelper.getInstance(context).getLong(VOICE_TIME_KEY, 20 * 60);
            currentValue = currentValue + num;
            PreferenceHelper.getInstance(context).putLong(VOICE_TIME_KEY, currentValue);
            Logger.error("====保持2："+currentValue);
        }
    }

    /**
     * Result is clamped at zero: 1200 minus 1500 gives -300, and 0 is saved.
     */
    public void reduceSubtitleTime(long num) {
        long currentValue;
        MMKV mmkv = openMmkv();
        if (mmkv != null) {
            currentValue = mmkv.decodeLong(SUBTITLE_TIME_KEY, 20 * 60);
            currentValue = currentValue - num;
            if (currentValue < 0) {
                currentValue = 0;
            }
            mmkv.encode(SUBTITLE_TIME_KEY, currentValue);
        } else {
            currentValue = PreferenceHelper.getInstance(context).getLong(SUBTITLE_TIME_KEY, 20 * 60);
            currentValue = currentValue - num;
            if (currentValue < 0) {
                currentValue = 0;
            }
            PreferenceHelper.getInstance(context).putLong(SUBTITLE_TIME_KEY, currentValue);
        }
    }

    /**
     * The base for a missing value here is 60, so reducing by 30 on a fresh store saves 30, and
     * reducing by 90 saves 0 after clamping.
     */
    public void reduceVoiceTime(long num) {
        long currentValue;
        MMKV mmkv = openMmkv();
        if (mmkv != null) {
            currentValue = mmkv.decodeLong(VOICE_TIME_KEY, 1 * 60);
            currentValue = currentValue - num;
            if (currentValue < 0) {
                currentValue = 0;
            }
            mmkv.encode(VOICE_TIME_KEY, currentValue);
        } else {
            currentValue = PreferenceHelper.getInstance(context).getLong(VOICE_TIME_KEY, 1 * 60);
            currentValue = currentValue - num;
            if (currentValue < 0) {
                currentValue = 0;
            }
            PreferenceHelper.getInstance(context).putLong(VOICE_TIME_KEY, currentValue);
        }
    }



    /**
     * Pure read: returns 1200 when nothing is stored and does not write that default back.
     */
    public long getSubtitleTime() {
        long time = 0;
        MMKV mmkv = openMmkv();
        if (mmkv != null) {
            time = mmkv.decodeLong(SUBTITLE_TIME_KEY, 20 * 60);
        } else {
            time = PreferenceHelper.getInstance(context).getLong(SUBTITLE_TIME_KEY, 20 * 60);
        }
        return time;
    }

    /**
     * Returns 60 when nothing is stored, without writing it back, and logs every read.
     */
    public long getVoiceTime() {
        long time = 0;
        MMKV mmkv = openMmkv();
        if (mmkv != null) {
            time = mmkv.decodeLong(VOICE_TIME_KEY,  60);
        } else {
            time = PreferenceHelper.getInstance(context).getLong(VOICE_TIME_KEY,  60);
        }
        Logger.error("====获取："+time);
        return time;
    }

    /**
     * A null user is passed on as a null string; a non-null user is serialized to JSON with
     * JsonUtils.
     */
    public void saveUserInfo(PhoneUser user) {
        String userInfo = null;
        if (user != null) {
            userInfo = JsonUtils.toJsonString(user);
        }
        MMKV mmkv = openMmkv();
        if (mmkv != null) {
            mmkv.encode(USER_INFO_KEY, userInfo);
        } else {
            PreferenceHelper.getInstance(context).putString(USER_INFO_KEY, userInfo);
        }
    }

    /**
     * Returns null when the stored text is null or empty; otherwise it parses the JSON written by
     * saveUserInfo back into a PhoneUser.
     */
    public PhoneUser getUserInfo() {
        PhoneUser userInfo = null;
        String info = null;
        MMKV mmkv = openMmkv();
        if (mmkv != null) {
            info = mmkv.decodeString(USER_INFO_KEY, null);
        } else {
            info = PreferenceHelper.getInstance(context).getString(USER_INFO_KEY, null);
        }
        if(!TextUtils.isEmpty(info)){
            userInfo = JsonUtils.fromJson(info,PhoneUser.class);
        }
        return userInfo;
    }


    public static final String TIKTOK_VERIFIER_KEY = "TIKTOK_VERIFIER_KEY";
}
