// Stand-in for the analytics SDK, which no registry serves. It collects nothing, so it has nothing
// to save before the process is killed.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onKillProcess(Context context) {
    }
}
