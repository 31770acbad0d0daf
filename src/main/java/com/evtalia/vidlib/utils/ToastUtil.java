/*
 * Shows a short toast through MyApp.context, so MyApp.onCreate must have run first.
 */
package com.evtalia.vidlib.utils;

import android.widget.Toast;

import com.evtalia.vidlib.ui.tools.MyApp;

public class ToastUtil {

    public static void showMessage(String message) {
        Toast.makeText(MyApp.context, message, Toast.LENGTH_SHORT).show();
    }
}
