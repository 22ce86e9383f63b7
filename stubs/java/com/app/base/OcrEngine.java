/*
 * Stand-in for the app's text-recognition (OCR) engine, which is not part of this tree. Nothing in
 * the app's jobs calls it (only AppUtils' unused recognizeBitmapText helpers do); it recognises no
 * text and answers null, as the engine does when recognition fails.
 */
package com.app.base;

public class OcrEngine {
    public static String recognizeText(byte[] png) {
        return null;
    }

    public static String recognizeTextSecondary(byte[] png) {
        return null;
    }
}
