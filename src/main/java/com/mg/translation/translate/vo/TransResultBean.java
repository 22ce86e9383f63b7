package com.mg.translation.translate.vo;

/**
 * One entry of Baidu's trans_result: the source text and its translation.
 */
public class TransResultBean {
    private String src;
    private String dst;

    public String getSrc() { return src; }
    public String getDst() { return dst; }
}
