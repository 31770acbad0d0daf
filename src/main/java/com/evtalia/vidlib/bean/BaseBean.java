package com.evtalia.vidlib.bean;

import java.io.Serializable;

/**
 * What every backend answer has: a code and a message.
 */
public class BaseBean implements Serializable {

    private int code;
    private String message;

    public String getMessage() {
        return message;
    }
}
