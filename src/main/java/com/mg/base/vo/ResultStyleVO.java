/*
 * Mutable holder of display style values for a result: colours, alpha, text size and text.
 */
package com.mg.base.vo;

public class ResultStyleVO {

    private int color;
    private int resColor;
    private int alpha;
    private int textSize;
    private String text;

    /**
     * Text-style constructor; resColor is left at 0.
     */
    public ResultStyleVO(int color, int alpha, int textSize, String text) {
        this.color = color;
        this.alpha = alpha;
        this.textSize = textSize;
        this.text = text;
    }

    /**
     * Colour-only constructor. alpha and textSize stay 0 and text stays null until their setters
     * are called.
     */
    public ResultStyleVO(int color, int resColor) {
        this.color = color;
        this.resColor = resColor;
    }

    public int getAlpha() {
        return alpha;
    }

    public int getColor() {
        return color;
    }

    public int getResColor() {
        return resColor;
    }

    public String getText() {
        return text;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setResColor(int resColor) {
        this.resColor = resColor;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
