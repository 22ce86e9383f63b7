/*
 * Chooses a translation engine for a source/target language pair by walking fixed priority lists
 * of numeric engine type ids. It also holds the API-key lookups, readiness checks and small text
 * helpers that those lists use. Readiness is a per-engine timestamp in PreferenceHelper: each
 * isXReady method passes once its cooldown has elapsed since the stored time and then zeroes the
 * key, and resetAllTranslateStates zeroes all of them at once. selectBestEngine is the main entry
 * point: it tries the Google engines, then (for non-short requests) a long list of keyed engines,
 * then selectTranslateEngine, then the VIP chain in selectVipFallbackEngine, then a few last
 * engines. Every candidate except the final type 21 goes through getEngineForLanguages, which
 * builds the translator through TranslatorFactory and keeps it only if it supports both languages.
 */
package com.mg.translation.utils;

import android.content.Context;
import android.text.TextUtils;

import com.app.base.BaseApplication;
import com.app.base.EventTracker;
import com.app.base.Logger;
import com.app.base.NetworkStateMonitor;
import com.app.base.PreferenceHelper;
import com.app.base.PrivacyChecker;
import com.mg.base.vo.SpeedVoiceVO;
import com.mg.subtitle.utils.SecretPrefs;
import com.mg.translation.ocr.vo.OcrResultVO;

import language.LanguageItem;
import app.translate.TranslateRequest;
import app.translate.Translator;
import app.translate.TranslatorFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TranslateUtils {
    /**
     * Cooldown shared by most readiness checks: 300000 ms is 5 minutes. A check passes once more
     * than this has elapsed since the timestamp stored under the engine's key. The default of 0
     * puts any real clock far past the window, so an unset key always passes.
     */
    private static final int STATE_TIMEOUT_MS = 300000;
    /**
     * Minimum gap between uses of the Google engines (types 2 and 8) in selectBestEngine, measured
     * against last-use times kept under their own keys. 6 * 1000 = 6000 ms, so a use 4 s ago is
     * skipped and a use 7 s ago is allowed.
     */
    public static final int GOOGLE_MIN_INTERVAL_MS = 6 * 1000;//Google


    public static String getPlusApiKey(Context c) {
        return BaseApplication.getInstance().getConfigProvider().getRapidPlusKey(c);
    }

    /**
     * Returns true when the stored AI timestamp is more than 5 minutes old, and zeroes the key on
     * the way so later calls pass at once until a new timestamp is stored. Example: a stored time
     * 120000 ms before now gives 120000 ≤ 300000, so the result is false. The other isXReady
     * methods repeat this pattern with their own key and window.
     */
    public static boolean isAiReady(Context c) {
        long time = PreferenceHelper.getInstance(c).getLong("AI_TRANSLATE_STATE", 0);
        if ((System.currentTimeMillis() - time) > STATE_TIMEOUT_MS) {
            PreferenceHelper.getInstance(c).putLong("AI_TRANSLATE_STATE", 0);
            return true;
        }
        return false;
    }

    /**
     * Same 5-minute pattern as isAiReady, on the Aibit state key, which selectTranslateEngine
     * checks for type 27.
     */
    public static boolean isAibitReady(Context c) {
        long time = PreferenceHelper.getInstance(c).getLong("AIBIT_TRANSLATE_STATE", 0);
        if ((System.currentTimeMillis() - time) > STATE_TIMEOUT_MS) {
            PreferenceHelper.getInstance(c).putLong("AIBIT_TRANSLATE_STATE", 0);
            return true;
        }
        return false;
    }


    /**
     * Same 5-minute pattern on the Deep key, checked before type 14 is tried.
     */
    public static boolean isDeepReady(Context c) {
        long time = PreferenceHelper.getInstance(c).getLong("DEEP_TRANSLATE_STATE", 0);
        if ((System.currentTimeMillis() - time) > STATE_TIMEOUT_MS) {
            PreferenceHelper.getInstance(c).putLong("DEEP_TRANSLATE_STATE", 0);
            return true;
        }
        return false;
    }

    public static boolean isDevReady(Context c) {
        long time = PreferenceHelper.getInstance(c).getLong("DEV_TRANSLATE_STATE", 0);
        if ((System.currentTimeMillis() - time) > STATE_TIMEOUT_MS) {
            PreferenceHelper.getInstance(c).putLong("DEV_TRANSLATE_STATE", 0);
            return true;
        }
        return false;
    }

    public static boolean isJustMobiReady(Context c) {
        long time = PreferenceHelper.getInstance(c).getLong("JUSTMOBI_TRANSLATE_STATE", 0);
        if ((System.currentTimeMillis() - time) > STATE_TIMEOUT_MS) {
            PreferenceHelper.getInstance(c).putLong("JUSTMOBI_TRANSLATE_STATE", 0);
            return true;
        }
        return false;
    }

    public static boolean isZephyrReady(Context c) {
        long time = PreferenceHelper.getInstance(c).getLong("ZEPHYR_TRANSLATE_STATE", 0);
        if ((System.currentTimeMillis() - time) > STATE_TIMEOUT_MS) {
            PreferenceHelper.getInstance(c).putLong("ZEPHYR_TRANSLATE_STATE", 0);
            return true;
        }
        return false;
    }

    public static boolean isTransloReady(Context c) {
        long time = PreferenceHelper.getInstance(c).getLong("TRANSLO_TRANSLATE_STATE", 0);
        if ((System.currentTimeMillis() - time) > STATE_TIMEOUT_MS) {
            PreferenceHelper.getInstance(c).putLong("TRANSLO_TRANSLATE_STATE", 0);
            return true;
        }
        return false;
    }

    public static boolean isPlusReady(Context c) {
        long time = PreferenceHelper.getInstance(c).getLong("PLUS_TRANSLATE_STATE", 0);
        if ((System.currentTimeMillis() - time) > STATE_TIMEOUT_MS) {
            PreferenceHelper.getInstance(c).putLong("PLUS_TRANSLATE_STATE", 0);
            return true;
        }
        return false;
    }

    /**
     * Same 5-minute pattern on the Underground key, checked before type 30 in both
     * selectTranslateEngine and selectBestEngine.
     */
    public static boolean isUndergroundReady(Context c) {
        long time = PreferenceHelper.getInstance(c).getLong("UNDERGROUND_TRANSLATE_STATE", 0);
        if ((System.currentTimeMillis() - time) > STATE_TIMEOUT_MS) {
            PreferenceHelper.getInstance(c).putLong("UNDERGROUND_TRANSLATE_STATE", 0);
            return true;
        }
        return false;
    }

    /**
     * Delegates to the config provider's history list; the multiTran flag is passed through
     * unchanged.
     */
    public static List<String> getLanguageList(Context c, boolean multiTran) {
        return BaseApplication.getInstance().getConfigProvider().getHistoryList(c, multiTran);
    }

    /**
     * Joins each item's source string, putting the separator between items but not after the last
     * one. For sources "a", "b", "c" and ", " the result is "a, b, c". An empty list gives "", and
     * StringBuilder appends a null source string as the text "null".
     */
    public static String joinSourceStrings(List<OcrResultVO> list, String separator) {
        StringBuilder sb = new StringBuilder();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            String sourceStr = list.get(i).getSourceStr();
            if (i == size - 1) {
                sb.append(sourceStr);
            } else {
                sb.append(sourceStr).append(separator);
            }
        }
        return sb.toString();
    }

    public static List<SpeedVoiceVO> getSpeedVoiceList(Context c) {
        return BaseApplication.getInstance().getConfigProvider().getSpeedVoices(c);
    }

    /**
     * Copies the source strings into an array of the same length and order. getSourceStrList
     * further down does the same into an ArrayList.
     */
    public static String[] getSourceStrArray(List<OcrResultVO> list) {
        int size = list.size();
        String[] results = new String[size];
        for (int i = 0; i < size; i++) {
            results[i] = list.get(i).getSourceStr();
        }
        return results;
    }

    /**
     * Builds the engine for the given type id and returns it only when it can serve the pair;
     * otherwise returns null. A null or empty supported-language list rejects the engine. A source
     * of "Auto" skips the list check and requires translator.isAvailable() instead; any other
     * source must appear in the list, and the target always must. Example: source "Auto", target
     * "French", an available engine whose list contains French, and the engine is returned. A
     * translator is created on every call, even when it is then rejected.
     */
    public static Translator getEngineForLanguages(int type, String source, String target, Context c) {
        Translator translator = TranslatorFactory.createTranslator(c, type);
        List<LanguageItem> languages = translator.getSupportLanguage();
        if (languages != null && languages.size() != 0) {
            if ("Auto".equals(source)) {
                if (!translator.isAvailable()) {
                    return null;
                }
            } else if (!isLanguageSupported(source, languages)) {
                return null;
            }
            if (isLanguageSupported(target, languages)) {
                return translator;
            }

        }
        return null;
    }

    public static String getUndergroundApiKey(Context c) {
        return BaseApplication.getInstance().getConfigProvider().getRapidUnderGroundKey(c);
    }

    /**
     * VIP fallback chain, tried in this order. Type 31 runs when the Microsoft VIP key is set and
     * its 24-hour check passes. Type 9 runs when the Baidu key is set. Type 23 runs only when the
     * stored translate_type preference (default 2, read here directly and not through
     * getTranslateType) is 22 and the Youdao key is set. Type 16 comes last, with no key check.
     * The first engine accepted by getEngineForLanguages wins, and the last step can return null.
     * This chain does not consult any exclusion list.
     */
    public static Translator selectVipFallbackEngine(Context c, String currentLabel, String target) {
        int translateTypeID = PreferenceHelper.getInstance(c).getInt("translate_type", 2);
        //MicrosoftVip
        if (!TextUtils.isEmpty(getMicrosoftVipApiKey(c)) && isMicrosoftVipReady(c)) {
            Translator tran = getEngineForLanguages(31, currentLabel, target, c);
            if (tran != null) {
                return tran;
            }
        }
        //Baidu
        if (!TextUtils.isEmpty(getBaiduApiKey(c))) {
            Translator tran = getEngineForLanguages(9, currentLabel, target, c);
            if (tran != null) {
                return tran;
            }
        }
        //Youdao
        if (translateTypeID == 22) {
            // The event is recorded whenever the preference is 22, even when the key is empty and
            // type 23 is never tried.
            EventTracker.trackEvent(c, "TRANSLATE_YD_VIP");
            if (!TextUtils.isEmpty(getYdApiKey(c))) {
                Translator tran = getEngineForLanguages(23, currentLabel, target, c);
                if (tran != null) {
                    return tran;
                }
            }
        }
        // Baidu
        EventTracker.trackEvent(c, "TRANSLATE_BD_VIP");
        return getEngineForLanguages(16, currentLabel, target, c);
    }

    public static boolean isWebsitePlusReady(Context c) {
        long time = PreferenceHelper.getInstance(c).getLong("WEBSITE_PLUS_TRANSLATE_STATE", 0);
        if ((System.currentTimeMillis() - time) > STATE_TIMEOUT_MS) {
            PreferenceHelper.getInstance(c).putLong("WEBSITE_PLUS_TRANSLATE_STATE", 0);
            return true;
        }
        return false;
    }

    public static String getWebsitePlusApiKey(Context c) {
        return BaseApplication.getInstance().getConfigProvider().getWebSitePlusKey(c);
    }

    public static boolean isYdReady(Context c) {
        long time = PreferenceHelper.getInstance(c).getLong("YD_TRANSLATE_STATE", 0);
        if ((System.currentTimeMillis() - time) > STATE_TIMEOUT_MS) {
            PreferenceHelper.getInstance(c).putLong("YD_TRANSLATE_STATE", 0);
            return true;
        }
        return false;
    }

    public static String getYdApiKey(Context c) {
        return BaseApplication.getInstance().getConfigProvider().getYoudaoAppKey(c);
    }

    public static String getAppSecretKey(Context c) {
        return BaseApplication.getInstance().getConfigProvider().getYoudaoSecret(c);
    }

    public static boolean isYoudaoReady(Context c) {
        long time = PreferenceHelper.getInstance(c).getLong("YOUDAO_TRANSLATE_STATE", 0);
        if ((System.currentTimeMillis() - time) > STATE_TIMEOUT_MS) {
            PreferenceHelper.getInstance(c).putLong("YOUDAO_TRANSLATE_STATE", 0);
            return true;
        }
        return false;
    }

    //判断字符串是否具有标点符号
    public static boolean hasPunctuation(String str) {
        // The character class holds ASCII punctuation plus non-ASCII punctuation written as
        // Unicode escapes. find() returns true on the first single match anywhere in the string.
        // ASCII '-', '_', '"' and backslash are not in the class, so "a-b" gives false. The
        // pattern is compiled on every call, and a null str would throw from matcher().
        String regex = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u21a0\u3002\uff0c\u21a1\u2192\u3001\uff1f]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        return matcher.find();
    }

    public static boolean isGoogleTranslateEnabled(Context c) {
        // Reads the boolean stored under the network monitor's Google key, false when absent.
        // selectBestEngine tries types 2 and 8 only when it is true.
        return PreferenceHelper.getInstance(c).getBoolean(NetworkStateMonitor.GOOGLE_STATE_KEY, false);
    }


    /**
     * Check whether the engine supports the given language
     *
     * @param label         Language label
     * @param supportLangs  Languages supported by the engine
     * @return Is it supported
     */
    private static boolean isLanguageSupported(String label, List<LanguageItem> supportLangs) {
        // Builds a probe item from the label alone (0 and "" fill its other arguments) and
        // searches with indexOf. A match therefore depends on LanguageItem equality accepting a
        // probe that shares only the label.
        int pos = supportLangs.indexOf(new LanguageItem(label, 0, ""));
        return pos != -1;
    }

    public static String getYoudaoApiKey(Context c) {
        // Returns the config provider's AI OCR key; the Youdao engine checks in this file use
        // getYdApiKey instead.
        return BaseApplication.getInstance().getConfigProvider().getAiOcrKey(c);
    }

    public static boolean isTranslatorEnabled(Context c) {
        // The context is ignored; the result is only whether the config provider reports itself
        // initialized.
        return BaseApplication.getInstance().getConfigProvider().isInitialized();
    }

    public static String getTencentApiKey(Context c) {
        // Returns the config provider's AI OCR secret.
        return BaseApplication.getInstance().getConfigProvider().getAiOcrSecret(c);
    }

    public static boolean isCjkLanguage(String label) {
        // Exact, case-sensitive match on four labels, so null or a spelling such as "chinese"
        // gives false. isCjkOrThaiLanguage below adds "Thai" to the same set.
        if (label != null && (label.equals("Chinese") || label.equals("Korean") || label.equals("Traditional_Chinese")
                || label.equals("Japanese"))) {
            return true;
        }
        return false;
    }

    public static String getAiApiKey(Context c) {
        return BaseApplication.getInstance().getConfigProvider().getRapidAiKey(c);
    }

    /**
     * A missing value, or any value other than "true" (case ignored, so "TRUE" counts), makes the
     * account free. selectBestEngine treats a user as VIP only when isVipUser is true and this
     * returns false.
     */
    public static boolean isFreeAccount(Context c) {
        // The provider has no member for this: a free account is one the server does not allow VIP translation.
        return !"true".equalsIgnoreCase(SecretPrefs.getInstance(c).getString(SecretPrefs.CAN_USER_VIP_TRANSLATE));
    }

    public static String getAibitApiKey(Context c) {
        return BaseApplication.getInstance().getConfigProvider().getRapidAibitKey(c);
    }

    public static boolean isCjkOrThaiLanguage(String label) {
        if (label != null && (label.equals("Chinese") || label.equals("Korean") || label.equals("Traditional_Chinese")
                || label.equals("Japanese") || label.equals("Thai"))) {
            return true;
        }
        return false;
    }

    public static String getTargetLanguage(Context c) {
        // Returns null when the application singleton is absent, before preferences are touched;
        // otherwise returns the stored target label, or null when unset. getSourceLanguage has no
        // such guard.
        if (BaseApplication.getInstance() == null) return null;
        return PreferenceHelper.getInstance(c).getString("translate_country_language", null);
    }

    /**
     * Privacy mode always counts as available. Otherwise the stored network flag decides, defaulting
     * to false.
     */
    public static boolean isNetworkAvailable(Context c) {
        boolean isPrivacy = PrivacyChecker.isPrivacyMode(c);
        if (!isPrivacy) {//非隐私模式
            return PreferenceHelper.getInstance(c).getBoolean(NetworkStateMonitor.NET_STATE_KEY, false);
        }
        return isPrivacy;
    }

    public static String getSourceLanguage(Context c) {
        return PreferenceHelper.getInstance(c).getString("source_country_language", null);
    }

    public static boolean isAutoDetectLanguage(LanguageItem item) {
        // True only for label "Auto" with type 2 or 0; "Auto" with type 1 returns false.
        return "Auto".equals(item.getLabel())
                && (item.getType() == 2 || item.getType() == 0);
    }

    public static String getBingApiKey(Context c) {
        // Returns the config provider's Google key; isDirectTranslateReady requires it to be
        // non-empty.
        return BaseApplication.getInstance().getConfigProvider().getGoogleKey(c);
    }

    /**
     * True only when both stored language labels are non-empty and equal, and the Youdao app key,
     * its secret and the getBingApiKey value are all non-empty. Example: source "English", target
     * "English" with every key set gives true; target "German" gives false. The checks stop at the
     * first empty value, and any exception is printed and gives false.
     */
    public static boolean isDirectTranslateReady(Context context) {
        try {
            String sLang = getSourceLanguage(context);
            String tLang = getTargetLanguage(context);
            if (TextUtils.isEmpty(tLang)) {
                return false;
            }
            if (TextUtils.isEmpty(getYdApiKey(context))) {
                return false;
            }
            if (TextUtils.isEmpty(getAppSecretKey(context))) {
                return false;
            }
            if (TextUtils.isEmpty(getBingApiKey(context))) {
                return false;
            }
            if (TextUtils.isEmpty(sLang)) {
                return false;
            }
            // sLang was checked non-empty just above, so equals is never called on null here.
            return sLang.equals(tLang);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String getMicrosoftApiKey(Context c) {
        return BaseApplication.getInstance().getConfigProvider().getMicrosoftApiKey(c);
    }

    public static boolean isVipUser(Context c) {
        return SecretPrefs.getInstance(c).isVip();
    }

    public static boolean isBdReady(Context c) {
        long time = PreferenceHelper.getInstance(c).getLong("BD_TRANSLATE_STATE", 0);
        // The Baidu window is 1 hour rather than STATE_TIMEOUT_MS: 1 * 60 * 60 * 1000 = 3600000
        // ms.
        if ((System.currentTimeMillis() - time) > 1 * 60 * 60 * 1000L) {
            PreferenceHelper.getInstance(c).putLong("BD_TRANSLATE_STATE", 0);
            return true;
        }
        return false;
    }

    /**
     * Works over four engine types: 18, 27, 30 and 14. The type matching getTranslateType is tried
     * first, and then all four are tried in that fixed order, so a preferred engine that failed
     * gets a second try. Each try needs a non-empty key, the type absent from removeEngineList,
     * and a passing readiness check. The first engine accepted by getEngineForLanguages wins;
     * otherwise the result is null. removeEngineList must not be null because contains() is called
     * on it.
     */
    public static Translator selectTranslateEngine(Context c, String currentLabel, String target, List<Integer> removeEngineList) {
        //根据设置选择免费翻译
        int translateType = getTranslateType(c);
        Logger.error("listTranslate=====translateType:" + translateType);
        //Ai Rapid
        if (translateType == 18) {
            if (!TextUtils.isEmpty(getAiApiKey(c))) {
                // contains() is evaluated first, so an excluded engine's readiness check, which
                // can zero its key, is never run.
                if (!removeEngineList.contains(18) && isAiReady(c)) {
                    Translator tran = getEngineForLanguages(18, currentLabel, target, c);
                    if (tran != null) {
                        return tran;
                    }
                } else {
                    Logger.error("getAiRapidApiKey  不能使用");
                }
            } else {
                Logger.error("getAiRapidApiKey  null");
            }
        } else if (translateType == 27) {
            if (!TextUtils.isEmpty(getAibitApiKey(c))) {
                if (!removeEngineList.contains(27) && isAibitReady(c)) {
                    Translator tran = getEngineForLanguages(27, currentLabel, target, c);
                    if (tran != null) {
                        return tran;
                    }
                } else {
                    Logger.error("getAibitRapidApiKey  不能使用");
                }
            } else {
                Logger.error("getAibitRapidApiKey  null");
            }
        } else if (translateType == 30) {
            if (!TextUtils.isEmpty(getUndergroundApiKey(c))) {
                if (!removeEngineList.contains(30) && isUndergroundReady(c)) {
                    Translator tran = getEngineForLanguages(30, currentLabel, target, c);
                    if (tran != null) {
                        return tran;
                    }
                } else {
                    Logger.error("getRapidUnderGroundApiState  不能使用");
                }
            } else {
                Logger.error("getUnderGroundRapidApiKey  null");
            }
        } else if (translateType == 14) {
            if (!TextUtils.isEmpty(getDeepApiKey(c))) {
                if (!removeEngineList.contains(14) && isDeepReady(c)) {
                    Translator tran = getEngineForLanguages(14, currentLabel, target, c);
                    if (tran != null) {
                        return tran;
                    }
                } else {
                    Logger.error("getDeepRapidApiKey  不能使用");
                }
            } else {
                Logger.error("getDeepRapidApiKey  null");
            }
        }

        //Ai Rapid
        if (!TextUtils.isEmpty(getAiApiKey(c))) {
            if (!removeEngineList.contains(18) && isAiReady(c)) {
                Translator tran = getEngineForLanguages(18, currentLabel, target, c);
                if (tran != null) {
                    return tran;
                }
            } else {
                Logger.error("getAiRapidApiKey  不能使用");
            }
        } else {
            Logger.error("getAiRapidApiKey  null");
        }
        //Aibit Rapid
        if (!TextUtils.isEmpty(getAibitApiKey(c))) {
            if (!removeEngineList.contains(27) && isAibitReady(c)) {
                Translator tran = getEngineForLanguages(27, currentLabel, target, c);
                if (tran != null) {
                    return tran;
                }
            } else {
                Logger.error("getAibitRapidApiKey  不能使用");
            }
        } else {
            Logger.error("getAibitRapidApiKey  null");
        }

        //UnderGround Rapid
        if (!TextUtils.isEmpty(getUndergroundApiKey(c))) {
            if (!removeEngineList.contains(30) && isUndergroundReady(c)) {
                Translator tran = getEngineForLanguages(30, currentLabel, target, c);
                if (tran != null) {
                    return tran;
                }
            } else {
                Logger.error("getRapidUnderGroundApiState  不能使用");
            }
        } else {
            Logger.error("getUnderGroundRapidApiKey  null");
        }


        //Deep Rapid
        if (!TextUtils.isEmpty(getDeepApiKey(c))) {
            if (!removeEngineList.contains(14) && isDeepReady(c)) {
                Translator tran = getEngineForLanguages(14, currentLabel, target, c);
                if (tran != null) {
                    return tran;
                }
            } else {
                Logger.error("getDeepRapidApiKey  不能使用");
            }
        } else {
            Logger.error("getDeepRapidApiKey  null");
        }
        return null;
    }

    /**
     * Returns null when the request is null, or when its excluded-engine list is null or empty, so
     * callers must exclude at least one id to get an engine. Otherwise the order is: Google free
     * (2) and client (8) when the Google flag is on; for non-short requests 28, 32, 19, 29, 4, 30,
     * 26, 14; selectTranslateEngine; the VIP chain for VIP users; 11; 15; and finally type 21 from
     * the factory.
     */
    public static Translator selectBestEngine(Context c, TranslateRequest request, boolean isShort) {
        if (request == null) return null;
        List<Integer> removeEngineList = request.getExcludedEngines();
        if (removeEngineList == null || removeEngineList.size() == 0) return null;
        if (isGoogleTranslateEnabled(c)) {//谷歌接口可用
            //Google free
            if (!removeEngineList.contains(2) && isGoogleFreeReady(c)) {
                // Beyond readiness, each Google engine needs more than GOOGLE_MIN_INTERVAL_MS
                // since its last use, and a stored 0 always passes. resetAllTranslateStates leaves
                // these last-use keys untouched.
                long lastUseTime = PreferenceHelper.getInstance(c).getLong("GOOGLE_TRANSLATE_LAST_USER_TIME", 0);
                if ((System.currentTimeMillis() - lastUseTime) > GOOGLE_MIN_INTERVAL_MS) {
                    Translator tran = getEngineForLanguages(2, request.getSourceLanguage(), request.getTargetLanguage(), c);
                    if (tran != null) {
                        return tran;
                    }
                } else {
                    Logger.error("GoogleApi  时间不足");
                }

            } else {
                Logger.error("Google API 111  " + removeEngineList.size());
            }
            //Google Client
            if (!removeEngineList.contains(8) && isGoogleClientReady(c)) {
                long lastUseTime = PreferenceHelper.getInstance(c).getLong("GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME", 0);
                if ((System.currentTimeMillis() - lastUseTime) > GOOGLE_MIN_INTERVAL_MS) {
                    Translator tran = getEngineForLanguages(8, request.getSourceLanguage(), request.getTargetLanguage(), c);
                    if (tran != null) {
                        return tran;
                    }
                } else {
                    Logger.error("Google clent  时间不足");
                }

            } else {
                Logger.error("Google clent  不能使用   ");
            }

        } else {
            Logger.error("Google 不能使用");
        }
        // VIP needs both the stored VIP status and the server's VIP-translation flag; if either is
        // missing, the VIP chain below is skipped.
        boolean isVip = (isVipUser(c) && !isFreeAccount(c));//是否是VIP
        Logger.error("是否是VIP：" + isVip);
        // Short requests skip this whole block, but selectTranslateEngine below still tries 18,
        // 27, 30 and 14 for them.
        if (!isShort) {
            //Zephyr Rapid
            if (!TextUtils.isEmpty(getZephyrApiKey(c))) {
                if (!removeEngineList.contains(28) && isZephyrReady(c)) {
                    Translator tran = getEngineForLanguages(28, request.getSourceLanguage(), request.getTargetLanguage(), c);
                    if (tran != null) {
                        return tran;
                    }
                } else {
                    Logger.error("getRapidJustMobiApiState  不能使用");
                }
            } else {
                Logger.error("getZephyrRapidApiKey  null");
            }

            //WebsitePlus Rapid
            if (!TextUtils.isEmpty(getWebsitePlusApiKey(c))) {
                if (!removeEngineList.contains(32) && isWebsitePlusReady(c)) {
                    Translator tran = getEngineForLanguages(32, request.getSourceLanguage(), request.getTargetLanguage(), c);
                    if (tran != null) {
                        return tran;
                    }
                } else {
                    Logger.error("getPlusRapidApiKey  不能使用");
                }
            } else {
                Logger.error("getPlusRapidApiKey  null");
            }
            //Plus Rapid
            if (!TextUtils.isEmpty(getPlusApiKey(c))) {
                if (!removeEngineList.contains(19) && isPlusReady(c)) {
                    Translator tran = getEngineForLanguages(19, request.getSourceLanguage(), request.getTargetLanguage(), c);
                    if (tran != null) {
                        return tran;
                    }
                } else {
                    Logger.error("getPlusRapidApiKey  不能使用");
                }
            } else {
                Logger.error("getPlusRapidApiKey  null");
            }
            //JustMobi Rapid
            if (!TextUtils.isEmpty(getJustMobiApiKey(c))) {
                if (!removeEngineList.contains(29) && isJustMobiReady(c)) {
                    Translator tran = getEngineForLanguages(29, request.getSourceLanguage(), request.getTargetLanguage(), c);
                    if (tran != null) {
                        return tran;
                    }
                } else {
                    Logger.error("getRapidJustMobiApiState  不能使用");
                }
            } else {
                Logger.error("getJustMobiRapidApiKey  null");
            }
            //Memory
            if (!removeEngineList.contains(4) && isMemoryReady(c)) {
                Translator tran = getEngineForLanguages(4, request.getSourceLanguage(), request.getTargetLanguage(), c);
                if (tran != null) {
                    return tran;
                }
            } else {
                Logger.error("Google clent  不能使用   ");
            }

            //UnderGround Rapid
            if (!TextUtils.isEmpty(getUndergroundApiKey(c))) {
                if (!removeEngineList.contains(30) && isUndergroundReady(c)) {
                    Translator tran = getEngineForLanguages(30, request.getSourceLanguage(), request.getTargetLanguage(), c);
                    if (tran != null) {
                        return tran;
                    }
                } else {
                    Logger.error("getRapidUnderGroundApiState  不能使用");
                }
            } else {
                Logger.error("getUnderGroundRapidApiKey  null");
            }
            //Dev Rapid
            if (!TextUtils.isEmpty(getDevApiKey(c))) {
                if (!removeEngineList.contains(26) && isDevReady(c)) {
                    Translator tran = getEngineForLanguages(26, request.getSourceLanguage(), request.getTargetLanguage(), c);
                    if (tran != null) {
                        return tran;
                    }
                } else {
                    Logger.error("getRapidDevApiState  不能使用");
                }
            } else {
                Logger.error("getRapidDevApiState  null");
            }

            //Deep Rapid
            if (!TextUtils.isEmpty(getDeepApiKey(c))) {
                if (!removeEngineList.contains(14) && isDeepReady(c)) {
                    Translator tran = getEngineForLanguages(14, request.getSourceLanguage(), request.getTargetLanguage(), c);
                    if (tran != null) {
                        return tran;
                    }
                } else {
                    Logger.error("getDeepRapidApiKey  不能使用");
                }
            } else {
                Logger.error("getDeepRapidApiKey  null");
            }
        }
        //默认选择引擎
        Translator defaultEngine = selectTranslateEngine(c, request.getSourceLanguage(), request.getTargetLanguage(), removeEngineList);
        if (defaultEngine != null) {
            return defaultEngine;
        }
        // The VIP chain is tried only after the default engines fail, and it does not honour the
        // exclusion list.
        if (isVip) {
            EventTracker.trackEvent(c, "GOOGLE_VIP_translate");//谷歌翻译VIP
            Translator vipEngine = selectVipFallbackEngine(c, request.getSourceLanguage(), request.getTargetLanguage());
            if (vipEngine != null) {
                return vipEngine;
            }
        }

        //Translators Rapid
        if (!TextUtils.isEmpty(getNlpApiKey(c))) {
            if (!removeEngineList.contains(11) && isTransloReady(c)) {
                Translator tran = getEngineForLanguages(11, request.getSourceLanguage(), request.getTargetLanguage(), c);
                if (tran != null) {
                    return tran;
                }
            } else {
                Logger.error("getNlpRapidApiKey  不能使用");
            }
        } else {
            Logger.error("getNlpRapidApiKey  null");
        }

        //Microsoft
        if (!TextUtils.isEmpty(TranslateUtils.getMicrosoftApiKey2(c))) {
            if (!removeEngineList.contains(15) && isMicrosoftReady(c)) {
                Translator tran = getEngineForLanguages(15, request.getSourceLanguage(), request.getTargetLanguage(), c);
                if (tran != null) {
                    return tran;
                }
            }
        }
        // Last resort, built without checking exclusion, readiness or language support.
        return TranslatorFactory.createTranslator(c, 21);
    }

    /**
     * Zeroes each readiness timestamp listed here, so those checks pass on their next call. The
     * Google last-use keys used for the 6-second gap are not reset.
     */
    public static void resetAllTranslateStates(Context c) {
        PreferenceHelper.getInstance(c).putLong("GOOGLE_FREE_TRANSLATE_STATE_NEW", 0);
        PreferenceHelper.getInstance(c).putLong("GOOGLE_FREE_CLIENT_STATE_NEW", 0);
        PreferenceHelper.getInstance(c).putLong("TRANSLO_TRANSLATE_STATE", 0);
        PreferenceHelper.getInstance(c).putLong("MEMORY_TRANSLATE_STATE", 0);
        PreferenceHelper.getInstance(c).putLong("MICROSOFT_TRANSLATE_STATE", 0);
        PreferenceHelper.getInstance(c).putLong("MICROSOFT_VIP_TRANSLATE_STATE", 0);
        PreferenceHelper.getInstance(c).putLong("AI_TRANSLATE_STATE", 0);
        PreferenceHelper.getInstance(c).putLong("PLUS_TRANSLATE_STATE", 0);
        PreferenceHelper.getInstance(c).putLong("UNDERGROUND_TRANSLATE_STATE", 0);
        PreferenceHelper.getInstance(c).putLong("AIBIT_TRANSLATE_STATE", 0);
        PreferenceHelper.getInstance(c).putLong("ZEPHYR_TRANSLATE_STATE", 0);
        PreferenceHelper.getInstance(c).putLong("JUSTMOBI_TRANSLATE_STATE", 0);
        PreferenceHelper.getInstance(c).putLong("DEEP_TRANSLATE_STATE", 0);
        PreferenceHelper.getInstance(c).putLong("BD_TRANSLATE_STATE", 0);
        PreferenceHelper.getInstance(c).putLong("YD_TRANSLATE_STATE", 0);
        PreferenceHelper.getInstance(c).putLong("YOUDAO_TRANSLATE_STATE", 0);
        PreferenceHelper.getInstance(c).putLong("DEV_TRANSLATE_STATE", 0);
        PreferenceHelper.getInstance(c).putLong("WEBSITE_PLUS_TRANSLATE_STATE", 0);
    }

    public static String getDeepApiKey(Context c) {
        // Returns the config provider's Deep key; an empty value makes both engine choosers skip
        // type 14.
        return BaseApplication.getInstance().getConfigProvider().getRapidDeepKey(c);
    }

    public static void saveTranslateSetting(Context c, String key, boolean value) {
        // Delegates to the config provider's addToHistory with the key and flag unchanged.
        BaseApplication.getInstance().getConfigProvider().addToHistory(c, key, value);
    }

    public static String getDevApiKey(Context c) {
        // Reads the key from SecretPrefs rather than the config provider; getZephyrApiKey does the
        // same.
        return SecretPrefs.getInstance(c).getString(SecretPrefs.RAPID_DEV_KEY);
    }

    /**
     * Shortens text longer than 20 characters to its first 10 characters, then its length, then
     * its last 10 characters. Example: the 25-letter "abcdefghijklmnopqrstuvwxy" becomes
     * "abcdefghij25pqrstuvwxy". Text of 20 characters or fewer is returned unchanged, and null
     * gives null.
     */
    public static String abbreviateLongText(String text) {
        if (text == null) {
            return null;
        }
        int len = text.length();
        if (len > 20) {
            return text.substring(0, 10) + len + text.substring(len - 10, len);
        }
        return text;
    }

    public static int getTranslateType(Context c) {
        // Supplies the preferred type id tried first in selectTranslateEngine; this is separate
        // from the translate_type preference read in selectVipFallbackEngine.
        return BaseApplication.getInstance().getConfigProvider().getTranslateType(c);
    }

    public static String getMicrosoftApiKey2(Context c) {
        // Returns the provider's free Microsoft key, which gates type 15 in selectBestEngine.
        return BaseApplication.getInstance().getConfigProvider().getFreeMicrosoftApiKey(c);
    }

    public static boolean isGoogleFreeReady(Context c) {
        long time = PreferenceHelper.getInstance(c).getLong("GOOGLE_FREE_TRANSLATE_STATE_NEW", 0);
        // The window is 1.5 hours: 1.5 * 3600000 = 5400000 ms, compared as a double.
        // resetAllTranslateStates zeroes this key together with the client key below.
        if ((System.currentTimeMillis() - time) > 1.5 * 60 * 60 * 1000L) {
            PreferenceHelper.getInstance(c).putLong("GOOGLE_FREE_TRANSLATE_STATE_NEW", 0);
            return true;
        }
        return false;
    }

    public static boolean isGoogleClientReady(Context c) {
        long time = PreferenceHelper.getInstance(c).getLong("GOOGLE_FREE_CLIENT_STATE_NEW", 0);
        if ((System.currentTimeMillis() - time) > 1.5 * 60 * 60 * 1000L) {
            PreferenceHelper.getInstance(c).putLong("GOOGLE_FREE_CLIENT_STATE_NEW", 0);
            return true;
        }
        return false;
    }

    public static String getBaiduApiKey(Context c) {
        return BaseApplication.getInstance().getConfigProvider().getBaiduAppKey(c);
    }

    public static String getBaiduSecretKey(Context c) {
        return BaseApplication.getInstance().getConfigProvider().getBaiduSecret(c);
    }

    public static String getJustMobiApiKey(Context c) {
        return BaseApplication.getInstance().getConfigProvider().getRapidJustMobitKey(c);
    }

    /**
     * Same copy as getSourceStrArray, but into a new ArrayList in the same order.
     */
    public static List<String> getSourceStrList(List<OcrResultVO> list) {
        int size = list.size();
        List<String> results = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            results.add(list.get(i).getSourceStr());
        }
        return results;
    }

    public static boolean isMemoryReady(Context c) {
        long time = PreferenceHelper.getInstance(c).getLong("MEMORY_TRANSLATE_STATE", 0);
        // Same 5-minute pattern on the Memory key, which gates type 4.
        if ((System.currentTimeMillis() - time) > STATE_TIMEOUT_MS) {
            PreferenceHelper.getInstance(c).putLong("MEMORY_TRANSLATE_STATE", 0);
            return true;
        }
        return false;
    }

    public static String getMicrosoftVipApiKey(Context c) {
        // Returns the same provider value as getMicrosoftApiKey; the free key comes from
        // getMicrosoftApiKey2.
        return BaseApplication.getInstance().getConfigProvider().getMicrosoftApiKey(c);
    }

    public static boolean isMicrosoftReady(Context c) {
        long time = PreferenceHelper.getInstance(c).getLong("MICROSOFT_TRANSLATE_STATE", 0);
        // 24-hour window: 24 * 60 * 60 * 1000 = 86400000 ms. isMicrosoftVipReady uses the same
        // window on a separate key, so the free and VIP engines recover independently.
        if ((System.currentTimeMillis() - time) > 24 * 60 * 60 * 1000L) {
            PreferenceHelper.getInstance(c).putLong("MICROSOFT_TRANSLATE_STATE", 0);
            return true;
        }
        return false;
    }

    public static boolean isMicrosoftVipReady(Context c) {
        long time = PreferenceHelper.getInstance(c).getLong("MICROSOFT_VIP_TRANSLATE_STATE", 0);
        if ((System.currentTimeMillis() - time) > 24 * 60 * 60 * 1000L) {
            PreferenceHelper.getInstance(c).putLong("MICROSOFT_VIP_TRANSLATE_STATE", 0);
            return true;
        }
        return false;
    }

    public static String getZephyrApiKey(Context c) {
        return SecretPrefs.getInstance(c).getString(SecretPrefs.RAPID_MOHAMMEDBIT_KEY);
    }

    public static String getNlpApiKey(Context c) {
        // Returns the provider's NLP key, which gates type 11 in selectBestEngine.
        return BaseApplication.getInstance().getConfigProvider().getRapidNlpKey(c);
    }

    /**
     * 获取随机整数(并非加密随机)
     * @return 随机整数
     */
    public static int getRandomInt(int bound){
        // Result lies in [0, bound). Zero or a negative bound returns 0 instead of throwing. A new
        // Random is made per call.
        if (bound>0){
            return  new Random().nextInt(bound);
        }
        return 0;
    }

}
