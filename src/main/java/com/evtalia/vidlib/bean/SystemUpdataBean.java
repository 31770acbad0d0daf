package com.evtalia.vidlib.bean;

/**
 * Answer to the version check: data is null when no newer version is offered.
 */
public class SystemUpdataBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String versionName;
        private String content;
        private String downloadUrl;

        public String getVersionName() {
            return versionName;
        }

        public String getContent() {
            return content;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }
    }
}
