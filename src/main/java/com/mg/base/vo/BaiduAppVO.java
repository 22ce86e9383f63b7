package com.mg.base.vo;

/**
 * One entry of the config's appAccountList (a JSON array read with Gson).
 */
public class BaiduAppVO {
}
