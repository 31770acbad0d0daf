package com.evtalia.vidlib.ui.fragment.novel;

import androidx.fragment.app.Fragment;

/**
 * The 小说 tab; its content is not part of this app yet.
 */
public class NovelFragment extends Fragment {
}
