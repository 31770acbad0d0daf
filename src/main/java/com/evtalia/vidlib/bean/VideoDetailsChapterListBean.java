/*
 * Models a video chapter response as nested serializable beans. Here data holds a DataBean, which
 * holds three Info entries named upInfo, myInfo and nextInfo. Each entry carries chapterId,
 * videoId, title, src, vip, sort and caijiId. There is no logic beyond getters and setters, so an
 * unset reference reads back as null.
 */
package com.evtalia.vidlib.bean;

import java.io.Serializable;

/**
 * Description : 视频 - 章节列表
 */
public class VideoDetailsChapterListBean extends BaseBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean and Info are inner rather than static nested classes, so each instance holds a
     * reference to an enclosing VideoDetailsChapterListBean. Creating one in Java code needs an
     * outer instance, and Java serialization of one also writes that outer object.
     */
    public class DataBean implements Serializable {

        /**
         * The three entries share one type and are independent; none is initialized, so each
         * getter returns null until its setter runs.
         */
        private Info upInfo;
        private Info myInfo;
        private Info nextInfo;

        public Info getUpInfo() {
            return upInfo;
        }

        public Info getMyInfo() {
            return myInfo;
        }

        public Info getNextInfo() {
            return nextInfo;
        }

        public void setUpInfo(Info upInfo) {
            this.upInfo = upInfo;
        }

        public void setMyInfo(Info myInfo) {
            this.myInfo = myInfo;
        }

        public void setNextInfo(Info nextInfo) {
            this.nextInfo = nextInfo;
        }
    }

    public class Info implements Serializable {
        /**
         * All seven fields are Strings, including vip and sort, and nothing here parses or checks
         * them.
         */
        private String chapterId;
        private String videoId;
        private String title;
        private String src;
        private String vip;
        private String sort;
        private String caijiId;


        public String getChapterId() {
            return chapterId;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getTitle() {
            return title;
        }

        public String getSrc() {
            return src;
        }

        public String getVip() {
            return vip;
        }

        public String getSort() {
            return sort;
        }

        public String getCaijiId() {
            return caijiId;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setCaijiId(String caijiId) {
            this.caijiId = caijiId;
        }
    }
}
