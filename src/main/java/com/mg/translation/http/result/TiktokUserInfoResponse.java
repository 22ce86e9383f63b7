package com.mg.translation.http.result;

import com.google.gson.annotations.SerializedName;

/**
 * TikTok's answer to the user-info request: data.user holds the requested fields. A failed call
 * gives an empty response, with no data.
 */
public class TiktokUserInfoResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private User user;

        public User getUser() {
            return user;
        }
    }

    public static class User {
        @SerializedName("open_id")
        private String openId;
        @SerializedName("union_id")
        private String unionId;
        @SerializedName("avatar_url")
        private String avatarUrl;
        @SerializedName("display_name")
        private String displayName;

        public String getOpenId() {
            return openId;
        }

        public String getUnionId() {
            return unionId;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getDisplayName() {
            return displayName;
        }
    }
}
