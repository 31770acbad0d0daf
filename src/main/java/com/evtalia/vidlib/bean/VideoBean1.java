package com.evtalia.vidlib.bean;

import java.io.Serializable;

/**
 * One video of a search result list.
 */
public class VideoBean1 implements Serializable {
}
