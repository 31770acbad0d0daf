/*
 * Hosts the app's five bottom tabs. Each tab has a fragment that is created once, tagged, and from
 * then on only hidden or shown inside R.id.frame, while the static page field remembers which tab
 * is current. Every go method first calls setButton to grey all tabs and hide all existing
 * fragments, then highlights its own tab and adds or shows its fragment. onStart sends a message
 * through handler so the tab named by page opens on the main thread. Two countdown timers drive a
 * one-time bind-phone prompt and a recurring interstitial ad, and a presenter answers network
 * calls through the MainView callbacks.
 */
package com.evtalia.vidlib.ui;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evtalia.vidlib.R;
import com.evtalia.vidlib.ads.NewActiveBean;
import com.evtalia.vidlib.bean.ResultBean;
import com.evtalia.vidlib.bean.SystemUpdataBean;
import com.evtalia.vidlib.presenter.MainPresenter;
import com.evtalia.vidlib.ui.ads.AdsDialog2;
import com.evtalia.vidlib.ui.dialog.CouponDialog;
import com.evtalia.vidlib.ui.dialog.TipDialog;
import com.evtalia.vidlib.ui.dialog.TipDialog2;
import com.evtalia.vidlib.ui.dialog.UpdataDialog;
import com.evtalia.vidlib.ui.fragment.comic.ComicFragment;
import com.evtalia.vidlib.ui.fragment.mine.LoginActivity;
import com.evtalia.vidlib.ui.fragment.mine.MineFragment;
import com.evtalia.vidlib.ui.fragment.mine.VIPCenterActivity;
import com.evtalia.vidlib.ui.fragment.novel.NovelFragment;
import com.evtalia.vidlib.ui.fragment.picture.GameFragment;
import com.evtalia.vidlib.ui.fragment.video.VideoFragment;
import com.evtalia.vidlib.ui.tools.BaseActivity;
import com.evtalia.vidlib.ui.tools.MyApp;
import com.evtalia.vidlib.utils.SpUtils;
import com.evtalia.vidlib.utils.StringUtils;
import com.evtalia.vidlib.utils.TimeUtils;
import com.evtalia.vidlib.utils.ToastUtil;
import com.moge.webutil.WebAdUtil;
import com.moge.webutil.myiterface.PromoteWebInitListener;
import com.umeng.analytics.MobclickAgent;

public class MainActivity extends BaseActivity implements MainPresenter.MainView {
    public TextView rb_comic, rb_novel, rb_picture, rb_video, rb_mine;
    private ImageView comic_ic, novel_ic, picture_ic, video_ic, mine_ic;
    private LinearLayout comic_ll, novel_ll, picture_ll, video_ll, mine_ll;
    private WebView webView;
    /**
     * One fragment per tab. Each stays null until its tab is first opened, or until initVar finds
     * one by tag after recreation; setButton hides every non-null one.
     */
    private Fragment Comic = null, Novel = null, Picture = null, Video = null, Mine = null;
    /**
     * Current tab, numbered 1 for comic through 5 for mine. It is static, so it outlives this
     * activity instance, and onStart's handler reopens that tab.
     */
    public static int page = 1;
    private MainPresenter presenter;
    public String gender;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; 0 means no press yet.
     */
    private long firstTime = 0;
    private CountDownTimer countDownTimer1;
    private CountDownTimer countDownTimer2;
    /**
     * True while countDownTimer2 is ticking and false once it finishes; InsertAdsSuccess sets it
     * back to true.
     */
    private boolean isRun = true;

    private boolean loadingWeb = true;      // 开始加载网址
    public TextView shantui;
    private TipDialog2 tipDialog2;
    /**
     * Set when the 60 second timer finishes, meaning an interstitial is owed. It is cleared as
     * soon as the ad is shown, either at once or in the next onResume.
     */
    private boolean isShowAds;
    /**
     * True between onResume and onPause, so the ad timer shows its ad only while this activity is
     * in front.
     */
    private boolean isActivity;

    private AdsDialog2 adsDialog2;

    @Override
    public int setLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initVar() {
        Log.e("MainActivity123", "进入首页");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        presenter = new MainPresenter(this, this);

        // May be null or empty; initAction uploads it only when it is not empty and a user is
        // logged in.
        gender = getIntent().getStringExtra("gender");

        // After a recreation the fragment manager brings back the tabs' fragments; they are
        // reused, so no tab gets a second one on top.
        Comic = getSupportFragmentManager().findFragmentByTag("comic");
        Novel = getSupportFragmentManager().findFragmentByTag("novel");
        Picture = getSupportFragmentManager().findFragmentByTag("picture");
        Video = getSupportFragmentManager().findFragmentByTag("video");
        Mine = getSupportFragmentManager().findFragmentByTag("mine");

    }

    @Override
    public void initView() {
        rb_comic = findViewById(R.id.rb_comic);
        rb_novel = findViewById(R.id.rb_novel);
        rb_picture = findViewById(R.id.rb_picture);
        rb_video = findViewById(R.id.rb_video);
        rb_mine = findViewById(R.id.rb_mine);

        comic_ic = findViewById(R.id.comic_ic);
        novel_ic = findViewById(R.id.novel_ic);
        picture_ic = findViewById(R.id.picture_ic);
        video_ic = findViewById(R.id.video_ic);
        mine_ic = findViewById(R.id.mine_ic);

        comic_ll = findViewById(R.id.comic_ll);
        novel_ll = findViewById(R.id.novel_ll);
        picture_ll = findViewById(R.id.picture_ll);
        video_ll = findViewById(R.id.video_ll);
        mine_ll = findViewById(R.id.mine_ll);

        webView = findViewById(R.id.webView);

        shantui = findViewById(R.id.shantui);
    }

    @Override
    public void initAttr() {
        startTimer1();
        startTimer2();

        // This is read before the first-run branch below writes 1. So on the very first launch
        // isCoupon is false even though the coupon dialog opens, and on later launches it is true.
        boolean isCoupon = SpUtils.getInt(this, "COUPON", 0) == 1;

        // A stored COUPON of 0 means the coupon was never granted. The code sets it to 1 and
        // records the grant time before the dialog opens, so the dialog shows only once for as
        // long as that value stays stored.
        if (SpUtils.getInt(this, "COUPON", 0) == 0) {
            SpUtils.putInt(this, "COUPON", 1);
            // 记录领取时间
            SpUtils.putLong(this, "COUPON_TIME", System.currentTimeMillis());

            new CouponDialog(this).show();

        }

        // The reward dialog needs the startup ad config to be loaded, with status type "2", and
        // MyApp.isNoRisk to be true. It then opens only while lookads counts fewer than 3 rewarded
        // ads and no VIP flag is stored. For example, lookads 2 with VIP false shows it, and
        // lookads 3 skips it.
        if (LoadingActivity.adsBean != null && LoadingActivity.adsBean.getData().getStatusType().equals("2") && MyApp.isNoRisk) {
            if (SpUtils.getInt(this, "lookads", 0) < 3 && !SpUtils.getBoolean(this, "VIP", false)) {
                tipDialog2 = new TipDialog2(this, LoadingActivity.adsBean.getData().getTitleOfAds(), isCoupon);
                tipDialog2.setTipListener(new TipDialog2.TipListener() {
                    @Override
                    public void close() {
                        Log.e("请求", "观看了所有视频");

                    }

                    @Override
                    public void sure() {
                        Log.e("请求", "观看了一个视频");
                        // Starts a rewarded ad through the inherited showMotivateAds; the result
                        // arrives in MotivateAdsSuccess2, which does the counting.
                        showMotivateAds("0");

                    }

                    @Override
                    public void vip() {
                        Log.e("请求", "开通vip跳转");
                        startActivity(new Intent(MainActivity.this, VIPCenterActivity.class)
                                .putExtra("purchaseSource", "首页"));
                    }
                });
                tipDialog2.show();
            }
        }
    }

    @Override
    public void initAction() {

        // The whole row layout of each tab is the click target, not only its label.
        comic_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goComic();
            }
        });
        novel_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goNovel();
            }
        });
        picture_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goGame();
            }
        });
        video_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goVideo();
            }
        });
        mine_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goMine();
            }
        });
        // Clears the ad counters lookads and adsNum and stores SHANTUI as true, then ends the
        // whole process instead of just finishing the activity.
        shantui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpUtils.putInt(MainActivity.this, "lookads", 0);
                SpUtils.putInt(MainActivity.this, "adsNum", 0);
                SpUtils.putBoolean(MainActivity.this, "SHANTUI", true);
                //结束程序
                System.exit(0);
            }
        });

        // Asks the server about an update for this build's channel and version code; the reply
        // comes back through systemVersionUpdata.
        presenter.systemVersionUpdata(getResources().getString(R.string.channel), "" + getVersionCode(), "android");
        // The gender from the intent is sent only for a logged-in user. The current nickname is
        // resent with it so it is kept, and the gender is also reported for statistics.
        if (MyApp.userInfoBean != null) {
            if (!StringUtils.isEmpty(gender)) {
                presenter.userUpdateUserInfo(MyApp.userInfoBean.getData().getNickname(), gender);
                presenter.genderStatistics(gender);
            }
        }


        if (MyApp.systemInfoBean != null && !StringUtils.isEmpty(MyApp.systemInfoBean.getData().getSystem().getPressBrush())) {
            Log.e("MainActivity111", MyApp.systemInfoBean.getData().getSystem().getPressBrush());
        }

        // Set up last, after the views are bound, because initSuccess hands the webView field to
        // the ad helper.
        initWebAd();

    }

    @Override
    public void reloadData() {
        // A reload repeats only the version check. It does not resend gender or rebuild tabs.
        presenter.systemVersionUpdata(getResources().getString(R.string.channel), "" + getVersionCode(), "android");

    }

    /**
     * Order matters here. setButton hides every fragment and greys every tab before this tab is
     * highlighted and its fragment is added or shown; the reverse order would hide the fragment
     * just shown.
     */
    public void goComic() {

        setButton();
        rb_comic.setTextColor(getResources().getColor(R.color.black));
        comic_ic.setImageResource(R.mipmap.ic_comic_true);
        page = 1;

        if (Comic == null) {
            Comic = new ComicFragment();
            Log.e("MainActivity123", "goComic111");
            // The "comic" tag lets initVar find this fragment again after the activity is
            // recreated, so no second copy is added.
            getSupportFragmentManager().beginTransaction().add(R.id.frame, Comic, "comic").commit();
        } else {
            Log.e("MainActivity123", "goComic222");
            getSupportFragmentManager().beginTransaction().show(Comic).commit();
        }
    }

    public void goNovel() {

        setButton();
        rb_novel.setTextColor(getResources().getColor(R.color.black));
        novel_ic.setImageResource(R.mipmap.ic_novel_true);
        page = 2;

        if (Novel == null) {
            Novel = new NovelFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.frame, Novel, "novel").commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(Novel).commit();
        }
    }

    public void goGame() {

        setButton();
        rb_picture.setTextColor(getResources().getColor(R.color.black));
        picture_ic.setImageResource(R.drawable.ic_youliao_true);
        page = 3;

        if (Picture == null) {
            Picture = new GameFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.frame, Picture, "picture").commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(Picture).commit();
        }
    }

    /**
     * Opens the comic tab and then asks the comic fragment to switch to its own game view. goComic
     * assigns Comic if it was missing, so the cast call reaches that fragment.
     */
    public void goGame2() {

        goComic();

        if (Comic != null)
            ((ComicFragment) Comic).goGame();

    }

    public void goVideo() {

        setButton();
        rb_video.setTextColor(getResources().getColor(R.color.black));
        video_ic.setImageResource(R.mipmap.ic_video_true);
        page = 4;

        if (Video == null) {
            Video = new VideoFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.frame, Video, "video").commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(Video).commit();
        }

    }

    public void goMine() {

        setButton();
        rb_mine.setTextColor(getResources().getColor(R.color.black));
        mine_ic.setImageResource(R.mipmap.ic_mine_true);
        page = 5;

        if (Mine == null) {
            Mine = new MineFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.frame, Mine, "mine").commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(Mine).commit();
        }

    }

    /**
     * Waits 30 seconds with no per-tick work, then offers the bind-phone prompt at most once. It
     * shows only for a logged-in user whose phone is null while the stored phone flag is 0, and
     * that flag is set to 1 before the dialog opens.
     */
    private void startTimer1() {

        countDownTimer1 = new CountDownTimer(30 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (MyApp.userInfoBean != null) {
                    if (SpUtils.getInt(MainActivity.this, "phone", 0) == 0 && MyApp.userInfoBean.getData().getPhone() == null) {

                        SpUtils.putInt(MainActivity.this, "phone", 1);
                        showBindPhone();
                    }
                }
            }
        }.start();

    }

    /**
     * Cancelling first keeps at most one 60 second timer pending. When it finishes, the ad shows
     * at once if the activity is in front; otherwise isShowAds stays true and onResume shows it
     * later.
     */
    private void startTimer2() {
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }

        countDownTimer2 = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                isRun = true;
            }

            @Override
            public void onFinish() {
                isRun = false;
                isShowAds = true;

                System.out.println("isActivity:" + isActivity);

                if (isActivity && isShowAds) {
                    isShowAds = false;
                    showInsertAds();
                }
            }
        }.start();

    }

    /**
     * Passes results on only to the mine fragment, if it exists; the other tab fragments do not
     * receive them here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (Mine != null) {
            Mine.onActivityResult(requestCode, resultCode, intent);
        }

    }

    @Override
    public void userUpdateUserInfo(ResultBean bean) {
    }

    @Override
    public void userTokenSuccess(ResultBean bean) {
        // The token string from the response is stored under TOKEN.
        SpUtils.putString(this, "TOKEN", bean.getData());
        Log.e("ContentValues", "返回数据:" + bean.getMessage());
    }

    @Override
    public void genderStatistics(ResultBean bean) {
    }

    @Override
    public void newActive(NewActiveBean bean) {

    }

    @Override
    public void newAdIncomeReport(ResultBean bean) {

    }

    @Override
    public void reportQualified(ResultBean bean) {

    }

    /**
     * A null payload means there is nothing to update, so no dialog appears. Otherwise a dialog
     * that cannot be cancelled is built through runOnUiThread, which runs it on the main thread
     * even when this callback arrives on another one.
     */
    @Override
    public void systemVersionUpdata(SystemUpdataBean bean) {
        if (bean.getData() == null) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UpdataDialog dialog = new UpdataDialog(MainActivity.this);
                dialog.setCancelable(false);
                dialog.setData(bean);
                dialog.show();
            }
        });
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // Back is swallowed while either reward dialog is showing, so those dialogs cannot be
        // dismissed this way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (tipDialog2 != null && tipDialog2.isShowing()) {
                return true;
            }

            if (adsDialog2 != null && adsDialog2.isShowing()) {
                return true;
            }

            long secondTime = System.currentTimeMillis();
            // Two presses within 2000 ms exit. For example, presses at t=0 and t=1500 report to
            // the analytics agent and end the process, while presses at t=0 and t=2500 only show
            // the hint again, and that second press becomes the new firstTime.
            if (secondTime - firstTime > 2000) {
                ToastUtil.showMessage("再按一次退出程序");
                firstTime = secondTime;
                return true;
            } else {
                MobclickAgent.onKillProcess(this);
                System.exit(0);
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("MainActivity123", "onResume");
        // Marks the activity as in front and shows any interstitial owed by a timer that finished
        // while it was in the background.
        isActivity = true;
        if (isShowAds) {
            isShowAds = false;
            showInsertAds();
        }


        // && binds tighter than ||. So the reward dialog closes when a logged-in user's comic VIP
        // expiry, parsed by TimeUtils.getDate, is in the future, or when the stored VIP flag is
        // true whether or not anyone is logged in.
        if (MyApp.userInfoBean != null
                && TimeUtils.getDate(MyApp.userInfoBean.getData().getComicVipExpiry()) > System.currentTimeMillis()
                || SpUtils.getBoolean(this, "VIP", false)) {
            if (tipDialog2 != null && tipDialog2.isShowing()) {
                tipDialog2.dismiss();
            }
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("MainActivity123", "onStart");

        // The background thread only sends message 1. handler belongs to the main thread, so the
        // tab for page opens there after onStart has returned.
        new Thread(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        }).start();
    }

    @Override
    protected void onPause() {
        super.onPause();

        isActivity = false;
    }

    /**
     * Cancelling both timers here stops their onFinish from opening dialogs or ads after the
     * activity is gone. The WebView and the reward dialog are released as well.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (webView != null) {
            webView.destroy();
        }

        if (countDownTimer1 != null) {
            countDownTimer1.cancel();
            countDownTimer1 = null;
        }

        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
            countDownTimer2 = null;
        }
        if (tipDialog2 != null) {
            tipDialog2.dismiss();
            tipDialog2 = null;
        }

    }

    /**
     * Called after an interstitial has been shown. It restarts the 60 second cycle, and
     * startTimer2 cancels any timer still running.
     */
    @Override
    public void InsertAdsSuccess() {
        startTimer2();
        if (!isRun) {
            isRun = true;
        }
    }


    /**
     * Resets all five tabs to their unselected icon and grey text, then hides each fragment that
     * exists, each in its own transaction. Only the go methods call it, and they select their own
     * tab right after.
     */
    private void setButton() {

        comic_ic.setImageResource(R.mipmap.ic_comic_false);
        novel_ic.setImageResource(R.mipmap.ic_novel_false);
        picture_ic.setImageResource(R.drawable.ic_youliao_false);
        video_ic.setImageResource(R.mipmap.ic_video_false);
        mine_ic.setImageResource(R.mipmap.ic_mine_false);

        rb_comic.setTextColor(getResources().getColor(R.color.black9));
        rb_novel.setTextColor(getResources().getColor(R.color.black9));
        rb_picture.setTextColor(getResources().getColor(R.color.black9));
        rb_video.setTextColor(getResources().getColor(R.color.black9));
        rb_mine.setTextColor(getResources().getColor(R.color.black9));

        if (Comic != null) {
            Log.e("MainActivity123", "goComic333");
            getSupportFragmentManager().beginTransaction().hide(Comic).commit();
        }
        if (Novel != null) {
            getSupportFragmentManager().beginTransaction().hide(Novel).commit();
        }
        if (Picture != null) {
            getSupportFragmentManager().beginTransaction().hide(Picture).commit();
        }
        if (Video != null) {
            getSupportFragmentManager().beginTransaction().hide(Video).commit();
        }
        if (Mine != null) {
            getSupportFragmentManager().beginTransaction().hide(Mine).commit();
        }


    }

    private Handler handler1 = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // 加载网址
                webView.loadUrl((String) msg.obj);
                loadingWeb = true;
            }
        }
    };
    /**
     * Created on the main thread, so its messages run there. Message 1 reopens the tab that
     * matches page, and a page outside 1 to 5 does nothing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (page == 1) {
                    goComic();
                } else if (page == 2) {
                    goNovel();
                } else if (page == 3) {
                    goGame();
                } else if (page == 4) {
                    goVideo();
                } else if (page == 5) {
                    goMine();
                }
            }
        }
    };

    /**
     * A rewarded ad counts only when rewarded is true. Credit goes to whichever dialog is showing:
     * tipDialog2 raises lookads by one, the counter that stops that dialog at 3, and adsDialog2
     * raises jinruAdsNum. If both dialogs are showing, both are credited.
     */
    @Override
    public void MotivateAdsSuccess2(String adType, String adId, boolean rewarded) {
        super.MotivateAdsSuccess2(adType, adId, rewarded);
        Log.e("请求", "观看视频+1");
        if (rewarded) {

            if (tipDialog2 != null && tipDialog2.isShowing()) {

                SpUtils.putInt(this, "lookads", SpUtils.getInt(this, "lookads", 0) + 1);
                tipDialog2.addNum();
            }

            if (adsDialog2 != null && adsDialog2.isShowing()) {
                SpUtils.putInt(this, "jinruAdsNum", SpUtils.getInt(this, "jinruAdsNum", 0) + 1);
                adsDialog2.addNum();
            }
        }
    }

    /**
     * Starts the web ad helper with the service key, OAID, package name and channel. The layout's
     * WebView is handed over only after initSuccess, and an init error is only printed.
     */
    private void initWebAd() {
        WebAdUtil.getInstance().init(this,
                getResources().getString(R.string.service_key),
                MyApp.OAID, getPackageName(), getResources().getString(R.string.channel), new PromoteWebInitListener() {
                    @Override
                    public void initError(String errorMsg) {
                        System.out.println("广告的错误：" + errorMsg);
                    }

                    @Override
                    public void initSuccess() {
                        WebAdUtil.getInstance().initWebView(webView);
                    }
                });
    }


    /**
     * Builds a new dialog on every call; the stored phone flag in timer1 limits the automatic
     * prompt to one showing.
     */
    public void showBindPhone() {
        TipDialog tipDialog = new TipDialog(this, "提示", "您还未绑定手机，请尽快绑定", "下次再说", "去绑定");
        tipDialog.setTipListener(new TipDialog.TipListener() {
            @Override
            public void close() {

            }

            @Override
            public void sure() {
                // "去绑定" (sure) opens LoginActivity; "下次再说" (close) does nothing.
                startActivity(new Intent(MainActivity.this, LoginActivity.class));
            }
        });
        tipDialog.show();
    }
}
