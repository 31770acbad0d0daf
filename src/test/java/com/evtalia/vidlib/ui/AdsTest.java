/*
 * Robolectric tests of the ad flows: the rewarded-ad prompt on MainActivity, the VIP path,
 * TakuRewardAd's callback order, the interstitial timer and the web ad page. recorded attaches a
 * callback that logs each event as a string into events, so a test checks a whole sequence with
 * one assertEquals.
 */
package com.evtalia.vidlib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.evtalia.vidlib.R;
import com.evtalia.vidlib.ui.dialog.TipDialog2;
import com.evtalia.vidlib.ui.fragment.mine.LoginActivity;
import com.evtalia.vidlib.ui.fragment.mine.VIPCenterActivity;
import com.evtalia.vidlib.utils.SpUtils;
import com.evtalia.vidlib.widget.ads.config.AdConfig;
import com.evtalia.vidlib.widget.ads.core.Ad;
import com.evtalia.vidlib.widget.taku.TakuRewardAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class AdsTest extends AppTest {
    /**
     * One second past the playing time that ATRewardVideoAd declares, so idling this long lets a
     * started ad run to its reward.
     */
    private static final Duration PLAY = Duration.ofMillis(ATRewardVideoAd.PLAY_MILLIS + 1000);
    private final List<String> events = new ArrayList<>();

    @Test
    public void watchingThreeAdsFromThePromptClosesIt() {
        MainActivity main = start().get();
        TipDialog2 prompt = showing(TipDialog2.class);
        // Each round taps sure, lets the ad play, and checks that the stored count has reached i,
        // with the prompt still open until the third round.
        for (int i = 1; i <= 3; i++) {
            prompt.findViewById(R.id.sure).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(PLAY);
            assertEquals(i, SpUtils.getInt(main, "lookads", 0));
            assertEquals(i < 3, prompt.isShowing());
        }
        assertEquals("已观看 3/3", ((TextView) prompt.findViewById(R.id.num)).getText().toString());
    }

    @Test
    public void promptOpensVipAndIsNotOfferedToVip() {
        MainActivity main = start().get();
        showing(TipDialog2.class).findViewById(R.id.vip).performClick();
        Intent vip = shadowOf(main).getNextStartedActivity();
        assertEquals(VIPCenterActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals("首页", vip.getStringExtra("purchaseSource"));

        // The first prompt is dismissed so that only a prompt from the second start could be
        // found.
        showing(TipDialog2.class).dismiss();
        SpUtils.putBoolean(main, "VIP", true);
        start();
        assertNull(showing(TipDialog2.class));
    }

    @Test
    public void rewardAdReportsLoadShowAndRewardButNotARefillWhileShowing() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TakuRewardAd ad = recorded(new TakuRewardAd(new AdConfig("b_test")));
        // Showing before any load records nothing: the expected list starts with loaded.
        ad.show(activity);
        ad.load(activity, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isReady());
        ad.show(activity);
        shadowOf(Looper.getMainLooper()).idleFor(PLAY);
        assertEquals(List.of("loaded", "showed", "rewarded"), events);
        // One ad is cached again after the show, yet no second loaded event was reported.
        assertEquals(1, ad.adCache());

        ad.destroy();
        // After destroy, show neither plays nor reports, so the count stays at three.
        ad.show(activity);
        shadowOf(Looper.getMainLooper()).idleFor(PLAY);
        assertEquals(3, events.size());
    }

    @Test
    public void rewardAdFailuresAndDismissReachTheirCallbacks() throws Exception {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        TakuRewardAd ad = recorded(new TakuRewardAd(new AdConfig("b_test")));
        // With a callback given, adCache is 0 after the play below, unlike the 1 in the
        // null-callback test.
        ad.load(controller.get(), new Ad.Callback() {
        });
        shadowOf(Looper.getMainLooper()).idle();
        controller.get().finish();
        // Showing on the finished activity reports playFailed 4006; the show on a fresh activity
        // then plays and rewards.
        ad.show(controller.get());
        ad.show(Robolectric.buildActivity(LoginActivity.class).setup().get());
        shadowOf(Looper.getMainLooper()).idleFor(PLAY);
        assertEquals(0, ad.adCache());
        // Nothing is ready now, so this show leads to a new loaded event.
        ad.show(controller.get());
        shadowOf(Looper.getMainLooper()).idle();

        // The private SDK ad is reached by reflection so the close and replay-failure callbacks
        // can be fired by hand.
        Field field = TakuRewardAd.class.getDeclaredField("mRewardVideoAd");
        field.setAccessible(true);
        ATAdInfo info = new ATAdInfo("b_test", "show_x");
        ((ATRewardVideoAd) field.get(ad)).getListener().onRewardedVideoAdClosed(info);
        ((ATRewardVideoAd) field.get(ad)).getListener().onRewardedVideoAdAgainPlayFailed(new AdError("4007", "replay"), info);
        recorded(new TakuRewardAd(new AdConfig(""))).load(controller.get(), null);
        shadowOf(Looper.getMainLooper()).idle();
        // Closed maps to dismissed and the replay failure to onAdError with its code; the load of
        // the second ad ends the list with error 4001.
        assertEquals(List.of("loaded", "playFailed 4006", "showed", "rewarded", "loaded", "dismissed", "error 4007", "error 4001"), events);
    }

    @Test
    public void interstitialEvery60sAndOnReturnWhenDueWhilePaused() {
        ActivityController<MainActivity> controller = start();
        // At 61 s the first 60 s interval has passed, so one interstitial has shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(1, interstitialsShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(2, interstitialsShown());
        controller.pause();
        // While paused, none shows even though one falls due; resuming shows it at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(2, interstitialsShown());
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, interstitialsShown());
    }

    @Test
    public void webAdInitReachesTheWebView() {
        MainActivity main = start().get();
        WebView webView = main.findViewById(R.id.webView);
        // The page loaded into the WebView must carry the app's channel string.
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains(main.getString(R.string.channel)));
    }

    private long interstitialsShown() {
        // Counts the log lines BaseActivity writes in onInterstitialAdShow.
        return ShadowLog.getLogsForTag("BaseActivity").stream().filter(log -> log.msg.startsWith("interstitial shown")).count();
    }

    private TakuRewardAd recorded(TakuRewardAd ad) {
        // Failed loads are logged as playFailed with their code, and errors as error with theirs.
        ad.setRewardAdCallBack(new TakuRewardAd.OnRewardCallback() {
            @Override
            public void onAdLoaded(Ad ad) {
                events.add("loaded");
            }

            @Override
            public void onShowedAd(Ad ad, ATAdInfo adInfo) {
                events.add("showed");
            }

            @Override
            public void onRewarded(Ad ad, ATAdInfo adInfo) {
                events.add("rewarded");
            }

            @Override
            public void onAdDismissed(Ad ad, ATAdInfo adInfo) {
                events.add("dismissed");
            }

            @Override
            public void onAdLoadedFailed(Ad ad, String code) {
                events.add("playFailed " + code);
            }

            @Override
            public void onAdError(String code, String error) {
                events.add("error " + code);
            }
        });
        return ad;
    }
}
