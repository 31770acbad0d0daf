package com.evtalia.vidlib.ads;

import com.evtalia.vidlib.bean.BaseBean;

/**
 * Answer to the activation report.
 */
public class NewActiveBean extends BaseBean {
}
