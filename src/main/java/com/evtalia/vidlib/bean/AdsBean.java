package com.evtalia.vidlib.bean;

/**
 * The backend's ad configuration.
 */
public class AdsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * "2" turns on the rewarded-ad prompt on the main screen.
         */
        private String statusType;
        private String titleOfAds;

        public String getStatusType() {
            return statusType;
        }

        public String getTitleOfAds() {
            return titleOfAds;
        }
    }
}
