package com.evtalia.vidlib.ui.tools;

import android.app.Application;
import android.content.Context;

import com.evtalia.vidlib.bean.SystemInfoBean;
import com.evtalia.vidlib.bean.UserInfoBean;
import com.evtalia.vidlib.menu.ShortCut;

public class MyApp extends Application {
    /**
     * Set by LoadingActivity from the backend's risk check.
     */
    public static boolean isNoRisk;
    public static UserInfoBean userInfoBean;
    public static SystemInfoBean systemInfoBean;
    /**
     * The device's advertising id. No id SDK is in the app, so it stays empty.
     */
    public static String OAID = "";
    /**
     * The application context, for ToastUtil.
     */
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        new ShortCut().addShortcut(this);
    }
}
