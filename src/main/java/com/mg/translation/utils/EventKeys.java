package com.mg.translation.utils;

/**
 * Event names of LiveEventBus and the keys of a few prefs. Constants that name the same event share
 * one value, so a post under one name reaches the observers of the other.
 */
public class EventKeys {
    /** The speech source language changed (main screen, language pickers, recognition type). */
    public static final String SPEED_SOURCE_VALUE_CHANGE = "SPEED_SOURCE_VALUE_CHANGE";
    public static final String speedSourceLanguageKey = SPEED_SOURCE_VALUE_CHANGE;
    public static final String SPEED_SOURCE_LANGUAGE_CHANGE = SPEED_SOURCE_VALUE_CHANGE;
    public static final String EVENT_SOURCE_LANGUAGE_CHANGED = SPEED_SOURCE_VALUE_CHANGE;

    /** The audio source of live translation changed (microphone or device audio). */
    public static final String SPEED_SOURCE_CHANGE = "SPEED_SOURCE_CHANGE";
    public static final String speedVoiceSourceKey = SPEED_SOURCE_CHANGE;

    /** The recognition type changed. */
    public static final String SPEED_TYPE_CHANGE = "SPEED_TYPE_CHANGE";
    public static final String EVENT_SPEED_TYPE_CHANGED = SPEED_TYPE_CHANGE;

    /** Live translation started or stopped (Boolean). */
    public static final String speedRecordStateKey = "SPEED_RECORD_STATE_CHANGE";

    /** The text (OCR) source language changed. */
    public static final String SOURCE_VALUE_CHANGE = "SOURCE_VALUE_CHANGE";
    public static final String OCR_SOURCE_CHANGE = SOURCE_VALUE_CHANGE;
    public static final String OCR_SOURCE_LANGUAGE_CHANGE = SOURCE_VALUE_CHANGE;
    public static final String OCR_TYPE_CHANGE = "OCR_TYPE_CHANGE";

    /** Result window style. */
    public static final String RESULT_BACKGROUND_CHANGE = "RESULT_BACKGROUND_CHANGE";
    public static final String RESULT_BG_COLOR_CHANGE = RESULT_BACKGROUND_CHANGE;
    public static final String EVENT_BG_COLOR_CHANGED = RESULT_BACKGROUND_CHANGE;
    public static final String RESULT_TEXT_COLOR_CHANGE = "RESULT_TEXT_COLOR_CHANGE";
    public static final String EVENT_FONT_COLOR_CHANGED = RESULT_TEXT_COLOR_CHANGE;
    public static final String RESULT_ALPHA_CHANGE = "RESULT_ALPHA_CHANGE";
    public static final String EVENT_ALPHA_CHANGED = RESULT_ALPHA_CHANGE;
    public static final String RESULT_TEXT_SIZE_CHANGE = "RESULT_TEXT_SIZE_CHANGE";
    public static final String EVENT_TEXT_SIZE_CHANGED = RESULT_TEXT_SIZE_CHANGE;
    public static final String EVENT_SOURCE_SHOW_CHANGED = "RESULT_SOURCE_SHOW_CHANGE";
    public static final String EVENT_HIDE_OPTION_CHANGED = "RESULT_HIDE_OPTION_CHANGE";

    /** A cloud time charge failed. */
    public static final String CLOUD_ERROR = "CLOUD_ERROR";

    /** Pref keys of the tips window position. */
    public static final String KEY_POS_X = "TIPS_POS_X";
    public static final String KEY_POS_Y = "TIPS_POS_Y";
}
