/*
 * Launches MainActivity through AppTest.start and checks tab switching, the dialogs and timed
 * prompt it shows, its exit paths and the hand-off of results to the mine tab. Tab selection is
 * read from text colour: black for the chosen tab and black9 for the rest. Exits are caught with
 * AppTest.exits, and stored flags are read back through SpUtils.
 */
package com.evtalia.vidlib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.evtalia.vidlib.R;
import com.evtalia.vidlib.bean.UserInfoBean;
import com.evtalia.vidlib.ui.dialog.CouponDialog;
import com.evtalia.vidlib.ui.dialog.TipDialog;
import com.evtalia.vidlib.ui.dialog.TipDialog2;
import com.evtalia.vidlib.ui.fragment.comic.ComicFragment;
import com.evtalia.vidlib.ui.fragment.mine.LoginActivity;
import com.evtalia.vidlib.ui.fragment.picture.GameFragment;
import com.evtalia.vidlib.ui.tools.MyApp;
import com.evtalia.vidlib.utils.SpUtils;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

public class MainActivityTest extends AppTest {

    @Test
    public void tabsAddTheirFragmentOnceAndTheLastTabReopens() {
        ActivityController<MainActivity> controller = start();
        MainActivity main = controller.get();
        // The launch tab's fragment is first in the list. The novel click adds a second, and the
        // comic click shows the first again and hides the second instead of adding a third.
        main.findViewById(R.id.novel_ll).performClick();
        main.findViewById(R.id.comic_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        assertEquals(2, fragments.size());
        assertFalse(fragments.get(0).isHidden());
        assertTrue(fragments.get(1).isHidden());
        assertEquals(main.getColor(R.color.black), main.rb_comic.getCurrentTextColor());
        assertEquals(main.getColor(R.color.black9), main.rb_novel.getCurrentTextColor());

        main.findViewById(R.id.video_ll).performClick();
        // recreate builds a new instance, so the wait is on that instance's video tab turning
        // black. The three fragments come back with the video one showing.
        MainActivity recreated = controller.recreate().get();
        waitFor(() -> recreated.rb_video.getCurrentTextColor() == main.getColor(R.color.black) ? true : null);
        fragments = recreated.getSupportFragmentManager().getFragments();
        assertEquals(3, fragments.size());
        assertTrue(fragments.get(0).isHidden());
        assertFalse(fragments.get(2).isHidden());
        // A fresh launch opens on the tab chosen last, so its first fragment is the video one.
        MainActivity again = start().get();
        assertEquals(main.getColor(R.color.black), again.rb_video.getCurrentTextColor());
        assertEquals("VideoFragment", again.getSupportFragmentManager().getFragments().get(0).getClass().getSimpleName());
    }

    @Test
    public void goGame2ShowsTheGameInAComicTabMadeInTheSameCall() {
        // With page 2 the launch fragment is not at index 1, so the comic fragment there is added
        // by goGame2 itself, and the same call puts the game inside it.
        MainActivity.page = 2;
        MainActivity main = start().get();
        main.goGame2();
        shadowOf(Looper.getMainLooper()).idle();
        ComicFragment comic = (ComicFragment) main.getSupportFragmentManager().getFragments().get(1);
        assertFalse(comic.isHidden());
        assertTrue(comic.getChildFragmentManager().getFragments().get(0) instanceof GameFragment);
    }

    @Test
    public void couponDialogShowsOnTheFirstLaunchOnly() {
        MainActivity main = start().get();
        // Confirming stores COUPON as 1 and a COUPON_TIME stamp. The second launch shows no coupon
        // dialog, and the first one no longer counts because showing requires isShowing.
        showing(CouponDialog.class).findViewById(R.id.sure).performClick();
        assertEquals(1, SpUtils.getInt(main, "COUPON", 0));
        assertTrue(main.getSharedPreferences("vidlib", 0).getLong("COUPON_TIME", 0) > 0);
        start();
        assertNull(showing(CouponDialog.class));
    }

    @Test
    public void quitResetsTheAdCountersBeforeTheExit() {
        MainActivity main = start().get();
        // The counters are set nonzero first, so the asserts prove the quit resets them. The -1
        // defaults keep a missing key from passing as 0.
        SpUtils.putInt(main, "lookads", 2);
        SpUtils.putInt(main, "adsNum", 5);
        assertTrue(exits(() -> main.shantui.performClick()));
        assertEquals(0, SpUtils.getInt(main, "lookads", -1));
        assertEquals(0, SpUtils.getInt(main, "adsNum", -1));
        assertTrue(SpUtils.getBoolean(main, "SHANTUI", false));
    }

    @Test
    public void backToastsThenExitsAndIsSwallowedWhileThePromptShows() {
        MainActivity main = start().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        // While the TipDialog2 prompt shows, back is consumed with no toast and no exit.
        assertTrue(main.onKeyUp(KeyEvent.KEYCODE_BACK, back));
        assertNull(ShadowToast.getLatestToast());

        showing(TipDialog2.class).dismiss();
        // After the dismissal, the first back only toasts and the next one calls System.exit.
        assertFalse(exits(() -> main.onKeyUp(KeyEvent.KEYCODE_BACK, back)));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertTrue(exits(() -> main.onKeyUp(KeyEvent.KEYCODE_BACK, back)));
    }

    @Test
    public void bindPhonePromptAfter30sOpensLogin() {
        MainActivity main = start().get();
        // The phone prompt is absent at 29 s after launch and present by 31 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertNull(showing(TipDialog.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        showing(TipDialog.class).findViewById(R.id.sure).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Confirming the prompt also stores phone as 1.
        assertEquals(1, SpUtils.getInt(main, "phone", 0));
    }

    @Test
    public void promptIsDismissedOnReturnOnlyWhenTheUserIsVip() {
        ActivityController<MainActivity> controller = start();
        TipDialog2 prompt = showing(TipDialog2.class);
        controller.pause();
        // The backend's user is never VIP, so the bean is replaced between pause and resume. An
        // expiry in 2000 is past and leaves the prompt showing; one in 2099 dismisses it on
        // resume.
        MyApp.userInfoBean = new Gson().fromJson("{\"data\":{\"comicVipExpiry\":\"2000-01-01 00:00:00\"}}", UserInfoBean.class);
        controller.resume();
        assertTrue(prompt.isShowing());

        controller.pause();
        MyApp.userInfoBean = new Gson().fromJson("{\"data\":{\"comicVipExpiry\":\"2099-01-01 00:00:00\"}}", UserInfoBean.class);
        controller.resume();
        assertFalse(prompt.isShowing());
    }

    @Test
    public void activityResultsReachTheMineTab() {
        MainActivity main = start().get();
        main.findViewById(R.id.mine_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // RESULT_OK is -1, so the log line shows that the mine fragment received request 7 with
        // that result.
        main.onActivityResult(7, Activity.RESULT_OK, null);
        assertEquals("onActivityResult 7 -1", ShadowLog.getLogsForTag("MineFragment").get(0).msg);
    }

    @Test
    public void appStartPublishesTheShortcut() {
        // No activity is started here. The single dynamic shortcut, which points at MainActivity
        // and carries a key extra, comes from the application's own start, which Robolectric runs
        // before each test.
        ShortcutManager manager = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class);
        List<ShortcutInfo> shortcuts = manager.getDynamicShortcuts();
        assertEquals(1, shortcuts.size());
        assertEquals(MainActivity.class.getName(), shortcuts.get(0).getIntent().getComponent().getClassName());
        assertNotNull(shortcuts.get(0).getIntent().getStringExtra("key"));
    }
}
