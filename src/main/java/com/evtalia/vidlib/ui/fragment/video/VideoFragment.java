package com.evtalia.vidlib.ui.fragment.video;

import androidx.fragment.app.Fragment;

/**
 * The 视频 tab; its content is not part of this app yet.
 */
public class VideoFragment extends Fragment {
}
