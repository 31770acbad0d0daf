package com.evtalia.vidlib.ui.fragment.mine;

import android.app.Activity;

/**
 * VIP purchase screen, opened with the extra "purchaseSource". Billing is a service not rebuilt
 * here: the screen is blank and nobody becomes VIP.
 */
public class VIPCenterActivity extends Activity {
}
