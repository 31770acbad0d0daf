package com.evtalia.vidlib.ui.fragment.picture;

import androidx.fragment.app.Fragment;

/**
 * The 游戏 tab; its content is not part of this app yet.
 */
public class GameFragment extends Fragment {
}
