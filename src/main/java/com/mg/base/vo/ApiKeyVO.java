package com.mg.base.vo;

/**
 * The config row (keys and switches) that the splash fetches from the server.
 */
public class ApiKeyVO {
    private String googleKey;
    private String content;
    private String versionName;
    private String rapidHbbKey;
    private String spaceKey;
    private String freeMicrosoftKey;
    private String microsoftKey;
    private String rapidNlpKey;
    private String rapidTransloKey;
    private String rapidAiKey;
    private String rapidPlusKey;
    private String appId;
    private String appSecret;
    private String appSign;
    private String rapidDeepKey;
    private String appAccountList;
    private String aiAccountList;
    private String speedAccountList;
    private String rapidDevKey;
    private String splashAdKey;
    private String youDaoAppId;
    private String youDaoAppSecret;
    private String rapidAibitKey;
    private String rapidMohammedbitKey;
    private String rapidJustMobitKey;
    private String rapidUnderGroundKey;
    private String aiOcrKey;
    private String aiOcrSecret;
    private String isCanUseVip;
    private String webSitePlus;
    private int versionCode;
    private int translateType;
    private boolean update;
    private boolean canUserFreeGoogleApiKey;

    public String getGoogleKey() {
        return googleKey;
    }

    public void setGoogleKey(String googleKey) {
        this.googleKey = googleKey;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getRapidHbbKey() {
        return rapidHbbKey;
    }

    public void setRapidHbbKey(String rapidHbbKey) {
        this.rapidHbbKey = rapidHbbKey;
    }

    public String getSpaceKey() {
        return spaceKey;
    }

    public void setSpaceKey(String spaceKey) {
        this.spaceKey = spaceKey;
    }

    public String getFreeMicrosoftKey() {
        return freeMicrosoftKey;
    }

    public void setFreeMicrosoftKey(String freeMicrosoftKey) {
        this.freeMicrosoftKey = freeMicrosoftKey;
    }

    public String getMicrosoftKey() {
        return microsoftKey;
    }

    public void setMicrosoftKey(String microsoftKey) {
        this.microsoftKey = microsoftKey;
    }

    public String getRapidNlpKey() {
        return rapidNlpKey;
    }

    public void setRapidNlpKey(String rapidNlpKey) {
        this.rapidNlpKey = rapidNlpKey;
    }

    public String getRapidTransloKey() {
        return rapidTransloKey;
    }

    public void setRapidTransloKey(String rapidTransloKey) {
        this.rapidTransloKey = rapidTransloKey;
    }

    public String getRapidAiKey() {
        return rapidAiKey;
    }

    public void setRapidAiKey(String rapidAiKey) {
        this.rapidAiKey = rapidAiKey;
    }

    public String getRapidPlusKey() {
        return rapidPlusKey;
    }

    public void setRapidPlusKey(String rapidPlusKey) {
        this.rapidPlusKey = rapidPlusKey;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public String getAppSign() {
        return appSign;
    }

    public void setAppSign(String appSign) {
        this.appSign = appSign;
    }

    public String getRapidDeepKey() {
        return rapidDeepKey;
    }

    public void setRapidDeepKey(String rapidDeepKey) {
        this.rapidDeepKey = rapidDeepKey;
    }

    public String getAppAccountList() {
        return appAccountList;
    }

    public void setAppAccountList(String appAccountList) {
        this.appAccountList = appAccountList;
    }

    public String getAiAccountList() {
        return aiAccountList;
    }

    public void setAiAccountList(String aiAccountList) {
        this.aiAccountList = aiAccountList;
    }

    public String getSpeedAccountList() {
        return speedAccountList;
    }

    public void setSpeedAccountList(String speedAccountList) {
        this.speedAccountList = speedAccountList;
    }

    public String getRapidDevKey() {
        return rapidDevKey;
    }

    public void setRapidDevKey(String rapidDevKey) {
        this.rapidDevKey = rapidDevKey;
    }

    public String getSplashAdKey() {
        return splashAdKey;
    }

    public void setSplashAdKey(String splashAdKey) {
        this.splashAdKey = splashAdKey;
    }

    public String getYouDaoAppId() {
        return youDaoAppId;
    }

    public void setYouDaoAppId(String youDaoAppId) {
        this.youDaoAppId = youDaoAppId;
    }

    public String getYouDaoAppSecret() {
        return youDaoAppSecret;
    }

    public void setYouDaoAppSecret(String youDaoAppSecret) {
        this.youDaoAppSecret = youDaoAppSecret;
    }

    public String getRapidAibitKey() {
        return rapidAibitKey;
    }

    public void setRapidAibitKey(String rapidAibitKey) {
        this.rapidAibitKey = rapidAibitKey;
    }

    public String getRapidMohammedbitKey() {
        return rapidMohammedbitKey;
    }

    public void setRapidMohammedbitKey(String rapidMohammedbitKey) {
        this.rapidMohammedbitKey = rapidMohammedbitKey;
    }

    public String getRapidJustMobitKey() {
        return rapidJustMobitKey;
    }

    public void setRapidJustMobitKey(String rapidJustMobitKey) {
        this.rapidJustMobitKey = rapidJustMobitKey;
    }

    public String getRapidUnderGroundKey() {
        return rapidUnderGroundKey;
    }

    public void setRapidUnderGroundKey(String rapidUnderGroundKey) {
        this.rapidUnderGroundKey = rapidUnderGroundKey;
    }

    public String getAiOcrKey() {
        return aiOcrKey;
    }

    public void setAiOcrKey(String aiOcrKey) {
        this.aiOcrKey = aiOcrKey;
    }

    public String getAiOcrSecret() {
        return aiOcrSecret;
    }

    public void setAiOcrSecret(String aiOcrSecret) {
        this.aiOcrSecret = aiOcrSecret;
    }

    public String getIsCanUseVip() {
        return isCanUseVip;
    }

    public void setIsCanUseVip(String isCanUseVip) {
        this.isCanUseVip = isCanUseVip;
    }

    public String getWebSitePlus() {
        return webSitePlus;
    }

    public void setWebSitePlus(String webSitePlus) {
        this.webSitePlus = webSitePlus;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getTranslateType() {
        return translateType;
    }

    public void setTranslateType(int translateType) {
        this.translateType = translateType;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public boolean isCanUserFreeGoogleApiKey() {
        return canUserFreeGoogleApiKey;
    }

    public void setCanUserFreeGoogleApiKey(boolean canUserFreeGoogleApiKey) {
        this.canUserFreeGoogleApiKey = canUserFreeGoogleApiKey;
    }
}
