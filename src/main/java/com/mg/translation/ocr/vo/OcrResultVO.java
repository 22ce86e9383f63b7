package com.mg.translation.ocr.vo;

/**
 * One recognised text block of a screen translation: its source text and its translation.
 */
public class OcrResultVO {
    private String sourceStr;
    private String destStr;

    public String getSourceStr() { return sourceStr; }
    public void setSourceStr(String sourceStr) { this.sourceStr = sourceStr; }
    public String getDestStr() { return destStr; }
    public void setDestStr(String destStr) { this.destStr = destStr; }
}
