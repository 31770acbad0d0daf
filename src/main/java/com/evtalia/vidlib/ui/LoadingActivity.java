/*
 * Runs the launch requests one after another on a worker thread and stores each answer in static
 * fields that later screens read. Only after the last request returns does it move to MainActivity
 * on the UI thread.
 */
package com.evtalia.vidlib.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evtalia.vidlib.R;
import com.evtalia.vidlib.bean.AdsBean;
import com.evtalia.vidlib.bean.ResultBean;
import com.evtalia.vidlib.bean.UserInfoBean;
import com.evtalia.vidlib.contants.Contast;
import com.evtalia.vidlib.ui.tools.MyApp;
import com.evtalia.vidlib.utils.HttpUtil;

/**
 * The launcher. Loads the ad configuration, the risk check and the user's info, then opens
 * MainActivity. What the backend does not answer stays as it was.
 */
public class LoadingActivity extends Activity {
    /**
     * Static, so it outlives this activity; a failed load keeps the value from an earlier launch
     * in the same process, or null.
     */
    public static AdsBean adsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String channel = getString(R.string.channel);
        new Thread(new Runnable() {
            @Override
            public void run() {
                AdsBean ads = HttpUtil.post(Contast.LOADADVERTISEMENTCONFIGURATION, AdsBean.class);
                if (ads != null) {
                    adsBean = ads;
                }
                // data "0": no risk found for this channel and device.
                ResultBean risk = HttpUtil.post(Contast.RISK_URL, ResultBean.class, "channel", channel, "oaid", MyApp.OAID);
                if (risk != null) {
                    // Any data other than "0", null included, leaves the flag false; a failed
                    // request does not touch it.
                    MyApp.isNoRisk = "0".equals(risk.getData());
                }
                UserInfoBean user = HttpUtil.post(Contast.USER_FINDUSERINFO, UserInfoBean.class);
                if (user != null) {
                    MyApp.userInfoBean = user;
                }
                // finish drops the launcher, so Back from MainActivity does not return to it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(LoadingActivity.this, MainActivity.class));
                        finish();
                    }
                });
            }
        }).start();
    }
}
