package com.evtalia.vidlib.bean;

/**
 * What every backend answer has: a code and a message.
 */
public class BaseBean {

    private int code;
    private String message;

    public String getMessage() {
        return message;
    }
}
