package com.mg.base.vo;

/**
 * One speech-recognition account from the server config "speedAccountList" (a JSON list), as the
 * speech engines read it: the engine type it serves (speed_type / LanguageItem.getEngine()) and
 * that service's app id and key.
 */
public class SpeedVoiceVO {
    private int type;
    private String appId;
    private String appKey;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
