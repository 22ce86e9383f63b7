package com.mg.translation;

import android.content.Context;

import com.app.base.PreferenceHelper;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.translation.speed.vo.SpeedTypeVO;
import com.mg.translation.translate.vo.TranslateTypeVO;

import java.util.ArrayList;
import java.util.List;

import language.LanguageItem;

/**
 * The app's language lists. Each language is a LanguageItem whose code is the key that the
 * *_country_language prefs hold ("English", "Chinese"...). The speech (speed) list holds every
 * language but "Auto", each with the recognition type of pref speed_type (default 3) as its engine;
 * which of them that engine recognises, SpeedFactory.createSpeed(ctx, engine) tells. Lookups that
 * callers dereference fall back to English, or to the first item of the list.
 */
public class LanguageRepository {
    public static final int SPEED_TYPE_DEFAULT = 3;
    private static final String DEFAULT_CODE = "English";
    /** The recognition types (SpeedFactory engines), the default first, and their names. */
    private static final int[] SPEED_TYPES = {3, 2, 4, 1};
    private static final int[] SPEED_TYPE_NAMES = {R.string.speed_type_standard_str, R.string.speed_type_fast_str,
            R.string.speed_type_asian_str, R.string.speed_type_english_str};

    private static LanguageRepository instance;
    private final Context context;
    private final List<LanguageItem> languageItems = new ArrayList<>();
    private List<LanguageItem> speedLanguages;
    private int speedLanguagesType;

    private LanguageRepository(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        languageItems.add(new LanguageItem("Auto", R.string.language_auto, "auto", 2, 0));
        add("Chinese", R.string.language_chinese, "zh-CN");
        add("Traditional_Chinese", R.string.language_traditional_chinese, "zh-TW");
        add("English", R.string.language_english, "en");
        add("Japanese", R.string.language_japanese, "ja");
        add("Korean", R.string.language_korean, "ko");
        add("French", R.string.language_french, "fr");
        add("German", R.string.language_german, "de");
        add("Spanish", R.string.language_spanish, "es");
        add("Russian", R.string.language_russian, "ru");
        add("Portuguese", R.string.language_portuguese, "pt");
        add("Italian", R.string.language_italian, "it");
        add("Thai", R.string.language_thai, "th");
        add("Vietnamese", R.string.language_vietnamese, "vi");
        add("Arabic", R.string.language_arabic, "ar");
        add("Indonesian", R.string.language_indonesian, "id");
        add("Hindi", R.string.language_hindi, "hi");
        add("Turkish", R.string.language_turkish, "tr");
    }

    private void add(String code, int nameRes, String iso) {
        languageItems.add(new LanguageItem(code, nameRes, iso));
    }

    /** The repository of the running application (its lists read that application's prefs). */
    public static synchronized LanguageRepository getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new LanguageRepository(context);
        }
        return instance;
    }

    /** Every language, "Auto" first. */
    public List<LanguageItem> getLanguageItems() {
        return languageItems;
    }

    // =========== speech (speed) languages ===========

    /** Every language but "Auto", each with the recognition type as its engine. */
    private List<LanguageItem> getSpeedLanguages(int type) {
        List<LanguageItem> list = new ArrayList<>();
        for (LanguageItem item : languageItems) {
            if (item.getType() != 2) {
                LanguageItem copy = item.clone();
                copy.setEngine(type);
                list.add(copy);
            }
        }
        return list;
    }

    /** The speech languages of the current speed_type; callers may sort the list in place. */
    public List<LanguageItem> getSpeedLanguages() {
        int type = PreferenceHelper.getInstance(context).getInt("speed_type", SPEED_TYPE_DEFAULT);
        if (speedLanguages == null || speedLanguagesType != type) {
            speedLanguages = getSpeedLanguages(type);
            speedLanguagesType = type;
        }
        return speedLanguages;
    }

    public List<LanguageItem> getSpeedLanguageList() {
        return getSpeedLanguages();
    }

    /** Index of code in the speech list; -1 when absent, or 0 then when flag is set. */
    public int findIndex(String code, boolean flag) {
        return indexIn(getSpeedLanguages(), code, flag);
    }

    public int getSpeedLanguageIndex(String code, boolean flag) {
        return findIndex(code, flag);
    }

    /** The speech language of code; when absent null, or with flag set the default one. */
    public LanguageItem findLanguage(String code, boolean flag) {
        return find(getSpeedLanguages(), code, flag);
    }

    public LanguageItem findSpeedLanguage(String code) {
        return findLanguage(code, true);
    }

    public LanguageItem getSpeedItem(String code) {
        return findLanguage(code, true);
    }

    /** The speech language that replaces code after a type change (null only for an empty list). */
    public LanguageItem findLanguage(String code) {
        return findLanguage(code, true);
    }

    public LanguageItem getSpeedLanguage(String code) {
        return findLanguage(code);
    }

    public List<SpeedTypeVO> getSpeedTypes() {
        List<SpeedTypeVO> list = new ArrayList<>();
        for (int i = 0; i < SPEED_TYPES.length; i++) {
            list.add(new SpeedTypeVO(SPEED_TYPES[i], context.getString(SPEED_TYPE_NAMES[i])));
        }
        return list;
    }

    public List<SpeedTypeVO> getSpeedTypeList() {
        return getSpeedTypes();
    }

    public SpeedTypeVO findSpeedType(int flag) {
        for (SpeedTypeVO vo : getSpeedTypes()) {
            if (vo.getFlag() == flag) {
                return vo;
            }
        }
        return null;
    }

    /** Drops the cached speech list, so the next lookup follows the stored speed_type. */
    public void refreshLanguages() {
        speedLanguages = null;
    }

    public void resetSelection() {
        refreshLanguages();
    }

    // =========== text and picture (OCR) languages ===========

    public List<LanguageItem> getOcrSourceLanguages() {
        return new ArrayList<>(languageItems);
    }

    public List<LanguageItem> getSourceLanguageList() {
        return getOcrSourceLanguages();
    }

    /** Target languages: every language but "Auto". */
    public List<LanguageItem> getOcrTargetLanguages() {
        return getSpeedLanguages(SPEED_TYPE_DEFAULT);
    }

    public LanguageItem findSourceLanguage(String code) {
        return find(languageItems, code, true);
    }

    public LanguageItem getSourceItem(String code) {
        return findSourceLanguage(code);
    }

    public LanguageItem findTargetLanguage(String code) {
        return find(getOcrTargetLanguages(), code, true);
    }

    public LanguageItem getTargetItem(String code) {
        return findTargetLanguage(code);
    }

    public int checkOcrSupport(String code, boolean flag) {
        return indexIn(languageItems, code, flag);
    }

    public int getOcrLanguageIndex(String code, boolean flag) {
        return checkOcrSupport(code, flag);
    }

    public LanguageItem getOcrLanguage(String code) {
        return findSourceLanguage(code);
    }

    public List<OcrTypeVO> getOcrTypeList() {
        List<OcrTypeVO> list = new ArrayList<>();
        list.add(new OcrTypeVO(2, context.getString(R.string.ocr_type_standard_str)));
        return list;
    }

    public String getOcrEngineName(int type) {
        for (OcrTypeVO vo : getOcrTypeList()) {
            if (vo.getFlag() == type) {
                return vo.getName();
            }
        }
        return null;
    }

    // =========== translation engines ===========

    /** The TranslatorFactory types offered: 2 (the default) and 16. */
    public List<TranslateTypeVO> getTranslateTypeList() {
        List<TranslateTypeVO> list = new ArrayList<>();
        list.add(new TranslateTypeVO(2, context.getString(R.string.translate_type_bing_str)));
        list.add(new TranslateTypeVO(16, context.getString(R.string.translate_type_google_str)));
        return list;
    }

    public String getTranslateEngineName(int type) {
        for (TranslateTypeVO vo : getTranslateTypeList()) {
            if (vo.getFlag() == type) {
                return vo.getName();
            }
        }
        return null;
    }

    public int checkTranslateSupport(String code, boolean flag) {
        return indexIn(getOcrTargetLanguages(), code, flag);
    }

    public int indexOfLanguage(String code, boolean flag) {
        return checkTranslateSupport(code, flag);
    }

    public LanguageItem getFallbackLanguage(String code) {
        return findTargetLanguage(code);
    }

    /** Every engine offered translates the same target list, so there is nothing to rebuild. */
    public void onTranslateTypeChanged() {
    }

    private static int indexIn(List<LanguageItem> list, String code, boolean flag) {
        int index = list.indexOf(new LanguageItem(code, 0, ""));
        return (flag && index == -1 && !list.isEmpty()) ? 0 : index;
    }

    private static LanguageItem find(List<LanguageItem> list, String code, boolean flag) {
        int index = list.indexOf(new LanguageItem(code, 0, ""));
        if (index == -1 && flag) {
            index = list.indexOf(new LanguageItem(DEFAULT_CODE, 0, ""));
            if (index == -1 && !list.isEmpty()) {
                index = 0;
            }
        }
        return index == -1 ? null : list.get(index);
    }
}
