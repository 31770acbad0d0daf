package com.evtalia.vidlib.ui.tools;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.evtalia.vidlib.R;
import com.evtalia.vidlib.widget.ads.config.AdConfig;
import com.evtalia.vidlib.widget.ads.core.Ad;
import com.evtalia.vidlib.widget.taku.TakuRewardAd;

/**
 * A screen built in four steps from its layout, with the rewarded and interstitial ads.
 */
public abstract class BaseActivity extends FragmentActivity {
    private TakuRewardAd rewardAd;
    private ATInterstitial insertAd;
    private String adType;
    /**
     * Set when a rewarded ad is asked for, cleared when it is shown, so a refill load after a show
     * starts no ad by itself.
     */
    private boolean showReward;

    public abstract int setLayout();

    public abstract void initVar();

    public abstract void initView();

    public abstract void initAttr();

    public abstract void initAction();

    public abstract void reloadData();

    public abstract void InsertAdsSuccess();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayout());
        initVar();
        initView();
        initAttr();
        initAction();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        reloadData();
    }

    public int getVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Shows a rewarded ad, loading one first when none is ready. Its end calls MotivateAdsSuccess2.
     */
    public void showMotivateAds(String adType) {
        this.adType = adType;
        showReward = true;
        if (rewardAd == null) {
            rewardAd = new TakuRewardAd(new AdConfig(getString(R.string.reward_placement_id)));
            rewardAd.setRewardAdCallBack(new TakuRewardAd.OnRewardCallback() {
                @Override
                public void onAdLoaded(Ad ad) {
                    if (showReward) {
                        showReward = false;
                        rewardAd.show(BaseActivity.this);
                    }
                }

                @Override
                public void onRewarded(Ad ad, ATAdInfo adInfo) {
                    MotivateAdsSuccess2(BaseActivity.this.adType, adInfo.getAdsourceId(), true);
                }

                @Override
                public void onAdDismissed(Ad ad, ATAdInfo adInfo) {
                    MotivateAdsSuccess2(BaseActivity.this.adType, adInfo.getAdsourceId(), false);
                }
            });
            rewardAd.load(this, null);
        } else {
            // Shows the ready ad, or else starts a load whose end shows it.
            showReward = !rewardAd.isReady();
            rewardAd.show(this);
        }
    }

    /**
     * A rewarded ad has closed; rewarded tells whether it was watched to the end.
     */
    public void MotivateAdsSuccess2(String adType, String adId, boolean rewarded) {
        Log.e("BaseActivity", "MotivateAdsSuccess2 " + adType + " " + adId + " " + rewarded);
    }

    /**
     * Loads and shows an interstitial; InsertAdsSuccess is called once it shows.
     */
    public void showInsertAds() {
        if (insertAd == null) {
            insertAd = new ATInterstitial(this, getString(R.string.insert_placement_id));
            insertAd.setAdListener(new ATInterstitialListener() {
                @Override
                public void onInterstitialAdLoaded() {
                    insertAd.show(BaseActivity.this);
                }

                @Override
                public void onInterstitialAdLoadFail(AdError adError) {
                    Log.e("BaseActivity", "interstitial failed: " + adError.getFullErrorInfo());
                }

                @Override
                public void onInterstitialAdShow(ATAdInfo adInfo) {
                    Log.e("BaseActivity", "interstitial shown: " + adInfo.getAdsourceId());
                    InsertAdsSuccess();
                }
            });
        }
        if (insertAd.isAdReady()) {
            insertAd.show(this);
        } else {
            insertAd.load();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rewardAd != null) {
            rewardAd.destroy();
        }
        if (insertAd != null) {
            insertAd.setAdListener(null);
        }
    }
}
