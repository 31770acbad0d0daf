package com.evtalia.vidlib.ui.ads;

import android.app.Dialog;
import android.content.Context;

/**
 * An ad dialog that counts the rewarded views made while it shows.
 */
public class AdsDialog2 extends Dialog {
    private int num;

    public AdsDialog2(Context context) {
        super(context);
    }

    public void addNum() {
        num++;
    }
}
