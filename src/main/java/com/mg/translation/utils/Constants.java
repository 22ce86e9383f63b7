package com.mg.translation.utils;

/**
 * Shared constants of the translation screens and services. Names that mean the same value share it.
 */
public class Constants {
    /** Capture of the screen (CaptureService). */
    public static final int CAPTURE_TYPE_SCREEN = 1;
    /** Capture of audio: the speech services (microphone or device audio). */
    public static final int CAPTURE_TYPE_AUDIO = 2;
    /** The main screen's live translation captures audio. */
    public static final int SPEED_MODE_CAPTURE = CAPTURE_TYPE_AUDIO;
    /** The other capture mode, stopped before live translation starts. */
    public static final int SPEED_MODE_ALT = CAPTURE_TYPE_SCREEN;
    /** The running speech service. */
    public static final int SPEECH_SERVICE_KEY = CAPTURE_TYPE_AUDIO;

    /** Translation panels: text/picture (OCR) or plain translation. */
    public static final int TYPE_OCR = 1;
    public static final int TYPE_TRANSLATE = 2;

    /** Compact mode of the speed settings panel hides its toggle rows. */
    public static final int MODE_COMPACT = 1;

    /** History rows written by live (speech) translation. */
    public static final int HISTORY_FLAG = 1;
    public static final int DEFAULT_HISTORY_FLAG = HISTORY_FLAG;

    /** Share of the screen width that a dialog or panel takes. */
    public static final float portraitRatio = 0.9f;
    public static final float landscapeRatio = 0.5f;
    public static final float PORTRAIT_WIDTH_RATIO = portraitRatio;
    public static final float LANDSCAPE_WIDTH_RATIO = landscapeRatio;
    public static final float LANDSCAPE_WIDTH_SCALE = landscapeRatio;
}
