package com.evtalia.vidlib.ui.fragment.mine;

import android.app.Activity;

/**
 * Sign-in screen. Signing in is a service not rebuilt here: the screen is blank.
 */
public class LoginActivity extends Activity {
}
