/*
 * Serializable record of one phone user's profile, invite and membership data, plus key constants
 * whose values name the matching attributes, most of them equal to field names. Each field has a
 * plain getter and setter with no checks, and unset fields stay null, 0 or false.
 */
package com.mg.base.http.leancloud.phone;

import java.io.Serializable;

public class PhoneUser implements Serializable {

    /**
     * Keys are plain string values. For example, ATTR_VOICE_TIME is "voiceDuration", the same text
     * as the voiceDuration field, not the constant's own name.
     */
    public static final String ATTR_USERID = "userId";
    public static final String ATTR_CHANNEL = "channel";
    public static final String ATTR_NICKNAME = "nickname";
    public static final String ATTR_EMAIL = "email";
    public static final String ATTR_UNIONID = "unionid";
    public static final String ATTR_ICONURL = "iconurl";
    public static final String ATTR_PHONE = "phone";
    public static final String ATTR_VERSION = "version";
    public static final String ATTR_RATE = "rate";
    public static final String ATTR_DATE = "date";
    public static final String ATTR_INVITE = "invite";
    public static final String ATTR_INVITE_COUNT = "inviteCount";
    /**
     * Despite the constant's name, its value is "inviteEd", matching the inviteEd field.
     */
    public static final String ATTR_INVITE_END = "inviteEd";
    public static final String ATTR_CHAT = "chatState";
    public static final String ATTR_SCREEN = "screenState";
    public static final String ATTR_SUBTITLE = "subtitleState";
    public static final String ATTR_VOICE_TIME = "voiceDuration";
    public static final String ATTR_SUBTITLE_TIME = "subtitleDuration";
    public static final String ATTR_COUNT = "count";
    /**
     * The value keeps the "is" prefix, matching the isPermanent and isVip fields rather than the
     * setPermanent and setVip accessor names.
     */
    public static final String ATTR_PERMANENT = "isPermanent";
    public static final String ATTR_IS_VIP = "isVip";

    /**
     * Same text as this class's simple name.
     */
    public static final String CLASS_NAME = "PhoneUser";

    private String email;//邮箱
    private String userId;//用户id
    private String channel;//渠道号
    /**
     * nickName and nickname are two separate fields with their own accessors. Writing one leaves
     * the other unchanged, and only nickname matches ATTR_NICKNAME's value.
     */
    private String nickName;//昵称
    private String iconurl;//头像
    private String nickname;
    private String phone;//手机号
    /**
     * rate and date are stored exactly as set, with no range checked.
     */
    private int rate;
    private long date;
    private String invite;//邀请id
    private String inviteEd;//被邀请id
    /**
     * Plain int count; setInviteCount stores any value as given.
     */
    private int inviteCount;//被多少人邀请成功
    private boolean chatState;
    private boolean screenState;
    private boolean subtitleState;
    private long voiceDuration;//可用语音翻译时长
    private long subtitleDuration;//可用字幕翻译时长
    /**
     * objectId has no key constant above, unlike most fields.
     */
    private String objectId;//leancloud的objectId
    private boolean isPermanent;//是否是永久会员
    private boolean isVip;//会员状态

    public String getChannel() {
        return channel;
    }

    public long getDate() {
        return date;
    }

    public String getEmail() {
        return email;
    }

    public String getIconurl() {
        return iconurl;
    }

    public String getInvite() {
        return invite;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public String getInviteEd() {
        return inviteEd;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getPhone() {
        return phone;
    }

    public int getRate() {
        return rate;
    }

    public long getSubtitleDuration() {
        return subtitleDuration;
    }

    public String getUserId() {
        return userId;
    }

    public long getVoiceDuration() {
        return voiceDuration;
    }

    public boolean isChatState() {
        return chatState;
    }

    /**
     * Boolean getters use the is prefix. For isPermanent and isVip the field already has it, so
     * getter and field share one name.
     */
    public boolean isPermanent() {
        return isPermanent;
    }

    public boolean isScreenState() {
        return screenState;
    }

    public boolean isSubtitleState() {
        return subtitleState;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChatState(boolean chatState) {
        this.chatState = chatState;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public void setInvite(String invite) {
        this.invite = invite;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public void setInviteEd(String inviteEd) {
        this.inviteEd = inviteEd;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    /**
     * The parameter drops the is prefix, so the field is assigned without this.
     */
    public void setPermanent(boolean permanent) {
        isPermanent = permanent;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setScreenState(boolean screenState) {
        this.screenState = screenState;
    }

    public void setSubtitleDuration(long subtitleDuration) {
        this.subtitleDuration = subtitleDuration;
    }

    public void setSubtitleState(boolean subtitleState) {
        this.subtitleState = subtitleState;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Same pattern as setPermanent: parameter vip sets field isVip.
     */
    public void setVip(boolean vip) {
        isVip = vip;
    }

    public void setVoiceDuration(long voiceDuration) {
        this.voiceDuration = voiceDuration;
    }
}
