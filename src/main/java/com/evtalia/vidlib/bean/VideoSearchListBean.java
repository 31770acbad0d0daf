/*
 * Holds a search response whose data is a list of VideoBean1 entries; the list starts null and is
 * passed through its getter and setter unchanged.
 */
package com.evtalia.vidlib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description : 搜索视频列表
 */
public class VideoSearchListBean extends BaseBean  implements Serializable{

    private List<VideoBean1> data;

    public List<VideoBean1> getData() {
        return data;
    }

    public void setData(List<VideoBean1> data) {
        this.data = data;
    }

}
