/*
 * An answer whose data is one string, as in the risk check.
 */
package com.evtalia.vidlib.bean;

public class ResultBean extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }
}
