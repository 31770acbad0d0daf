/*
 * Launches the app, waits for the update dialog the backend offers, then prints the five tabs with
 * the selected one marked, each fragment as hidden or showing, and the visible text of every
 * dialog still showing. print walks a dialog's view tree depth first.
 */
package com.evtalia.vidlib.ui;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evtalia.vidlib.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start, run by "mvn test -Dtest=Start": launches it against the backend stand-in and
 * prints what the main screen shows.
 */
public class Start extends AppTest {

    @Test
    public void showsTheMainScreen() {
        MainActivity main = start().get();
        // The backend offers an update at launch, so waiting for that dialog ensures the dialog
        // list below includes it.
        waitFor(() -> showing(com.evtalia.vidlib.ui.dialog.UpdataDialog.class));
        System.out.println("== MainActivity, reached from LoadingActivity");
        int[] tabs = {R.id.rb_comic, R.id.rb_novel, R.id.rb_picture, R.id.rb_video, R.id.rb_mine};
        for (int id : tabs) {
            TextView tab = main.findViewById(id);
            // Black text marks the selected tab.
            boolean selected = tab.getCurrentTextColor() == main.getResources().getColor(R.color.black);
            System.out.println("tab " + tab.getText() + (selected ? "  [selected]" : ""));
        }
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            System.out.println("fragment " + fragment.getClass().getSimpleName() + (fragment.isHidden() ? " (hidden)" : " (showing)"));
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The shadow's list also keeps dialogs already dismissed, hence the isShowing filter.
            if (dialog.isShowing()) {
                System.out.println("dialog " + dialog.getClass().getSimpleName() + ":");
                print(dialog.getWindow().getDecorView());
            }
        }
    }

    private static void print(View view) {
        // A view that is not visible is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Buttons are TextViews too, so their labels print. Newlines become spaces to keep
            // each text on one line.
            System.out.println("    " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
