/*
 * Registers one dynamic launcher shortcut that opens MainActivity with ACTION_VIEW and a string
 * extra, using a fixed label and a mipmap icon. The method does nothing below Android 7.1 or when
 * the shortcut service is unavailable.
 */
package com.evtalia.vidlib.menu;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import com.evtalia.vidlib.R;
import com.evtalia.vidlib.ui.MainActivity;

import java.util.Arrays;

public class ShortCut {

    public void addShortcut(Context context) {
        // ShortcutManager exists from API 25 (N_MR1), so older devices skip the whole body.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            if (shortcutManager != null) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.setAction(Intent.ACTION_VIEW);
                intent.putExtra("key", "value");
                ShortcutInfo shortcut = new ShortcutInfo.Builder(context, "id1")
                        .setShortLabel("删除")
                        .setIcon(Icon.createWithResource(context, R.mipmap.delete))
                        .setIntent(intent)
                        .build();
                // setDynamicShortcuts replaces the app's entire dynamic set, so id1 becomes its
                // only dynamic shortcut. A repeat call with the same id updates that shortcut
                // instead of adding another.
                shortcutManager.setDynamicShortcuts(Arrays.asList(shortcut));
            }

        }
    }
}
