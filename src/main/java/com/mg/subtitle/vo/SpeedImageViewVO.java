package com.mg.subtitle.vo;

/**
 * One page of the main screen's tip carousel: an image and two lines of text.
 */
public class SpeedImageViewVO {
    private final int topImageViewRes;
    private final String message1;
    private final String message2;

    public SpeedImageViewVO(int topImageViewRes, String message1, String message2) {
        this.topImageViewRes = topImageViewRes;
        this.message1 = message1;
        this.message2 = message2;
    }

    public int getTopImageViewRes() {
        return topImageViewRes;
    }

    public String getMessage1() {
        return message1;
    }

    public String getMessage2() {
        return message2;
    }
}
