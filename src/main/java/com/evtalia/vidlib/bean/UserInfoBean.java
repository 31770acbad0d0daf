package com.evtalia.vidlib.bean;

public class UserInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String nickname;
        /**
         * Null while the user has bound no phone.
         */
        private String phone;
        /**
         * "yyyy-MM-dd HH:mm:ss"; null for a user who never had comic VIP.
         */
        private String comicVipExpiry;

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getComicVipExpiry() {
            return comicVipExpiry;
        }
    }
}
