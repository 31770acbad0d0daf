package com.evtalia.vidlib.ui.fragment.comic;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evtalia.vidlib.R;
import com.evtalia.vidlib.ui.fragment.picture.GameFragment;

/**
 * The comic tab. Its game view is a GameFragment shown inside it.
 */
public class ComicFragment extends Fragment {
    private boolean showGame;

    public ComicFragment() {
        super(R.layout.fragment_comic);
    }

    /**
     * Shows the game view; called before this fragment is added, it shows once the view exists.
     */
    public void goGame() {
        showGame = true;
        if (isAdded()) {
            getChildFragmentManager().beginTransaction().replace(R.id.comic_frame, new GameFragment()).commit();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (showGame) {
            goGame();
        }
    }
}
