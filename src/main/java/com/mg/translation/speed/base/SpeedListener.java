package com.mg.translation.speed.base;

/**
 * What a speech engine reports, on its own worker thread.
 */
public interface SpeedListener {
    /** A finished sentence, as the recognition service heard it. */
    void onResult(String text);

    void onError(int code, String message);
}
