package com.evtalia.vidlib.ui.fragment.mine;

import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;

/**
 * The mine tab; its content is not part of this app yet. MainActivity hands it the results of
 * the screens it opened.
 */
public class MineFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("MineFragment", "onActivityResult " + requestCode + " " + resultCode);
    }
}
