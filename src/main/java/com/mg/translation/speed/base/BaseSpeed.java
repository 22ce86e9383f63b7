package com.mg.translation.speed.base;

/**
 * One speech-recognition engine, as SpeedFactory.createSpeed returns it.
 */
public class BaseSpeed {
    /**
     * Index of the language in this engine's supported list; -1 when absent, or 0 when flag is set.
     */
    public int getIndexByLanguage(String code, boolean flag) {
        return flag ? 0 : -1;
    }
}
