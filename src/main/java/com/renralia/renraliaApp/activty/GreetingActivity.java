/*
 * Runs a timed exit screen: it first shows the stored rejected-calls count, then swaps in an ad
 * area, then closes. The ad comes from the stored configuration entry for "EXIT_SCREEN". A "LOCAL"
 * type fills a pager that advances on its own from that entry's local ad list, and any other type
 * loads a Google Mobile Ads medium rectangle using the entry's ad unit id. Two chained main-thread
 * delays of 2000 ms and then 6000 ms drive the screen, about eight seconds in all. Meanwhile a
 * Timer advances the local pager.
 */
package com.renralia.renraliaApp.activty;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.adapter.ViewPagerAdapter;
import com.renralia.renraliaApp.databinding.GreetingScreenBinding;
import com.renralia.renraliaApp.model.ConfigurationListVo;
import com.renralia.renraliaApp.model.ConfigurationVo;
import com.renralia.renraliaApp.model.LocalAdsVo;
import com.renralia.renraliaApp.utility.PreferencesHelper;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Shows the rejected calls count, then an ad, and finishes itself.
 */
public class GreetingActivity  extends BaseActivity {

    private GreetingScreenBinding binding;
    /**
     * Milliseconds the count stays on screen before the ad area replaces it.
     */
    private final int THANKYOU_DISPLAY_LENGTH = 2000;
    /**
     * Milliseconds the ad area stays visible before the activity finishes, counted from when it
     * appears.
     */
    private final int AD_DISPLAY_LENGTH = 6000;
    /**
     * Set only on the local-ads path; it stays null when a network ad is loaded.
     */
    private Timer swipeTimer;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        binding = DataBindingUtil.setContentView(this, R.layout.greeting_screen);
        int count = PreferencesHelper.getInstance(this).getInt("CALLS_COUNT");
        binding.callsRejected.setText(getString(R.string.calls_rejected)+" : "+count);
        // The ad starts loading while the count is shown, so it has the whole first delay to
        // arrive before it is revealed.
        loadBannerAd();
        // A Handler made without a looper binds to the current thread, here the main thread, so
        // these view changes run on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.adView.setVisibility(View.VISIBLE);
                binding.namzLogo.setVisibility(View.GONE);
                binding.thanksText.setVisibility(View.GONE);
                binding.callsRejected.setVisibility(View.GONE);
                // The second delay is posted only once the first one fires, so finish comes 6000
                // ms after the ad appears, which is 8000 ms after create.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, AD_DISPLAY_LENGTH);
            }
        }, THANKYOU_DISPLAY_LENGTH);
    }

    /**
     * Loads the ad configured for the exit screen.
     */

    private void loadBannerAd() {
        try {
            ConfigurationVo configurationVo = getConfigurationAdsByNotificationType("EXIT_SCREEN");
            // Only a "LOCAL" type, compared ignoring case, uses the in-app pager; an empty or any
            // other ad type takes the network ad branch.
            if (configurationVo != null && !TextUtils.isEmpty(configurationVo.getAdType()) && configurationVo.getAdType().equalsIgnoreCase("LOCAL")) {
                initLocalAds(configurationVo.getLocalAdList());
            } else {
                AdView mAdView = new AdView(this);
                mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                mAdView.setAdUnitId(configurationVo.getAds());
                binding.adView.addView(mAdView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
                // The container is hidden while the request runs, and the first delay in onCreate
                // makes it visible whether or not the ad has loaded by then.
                binding.adView.setVisibility(View.GONE);
                mAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Code to be executed when an ad finishes loading.
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Code to be executed when an ad request fails.
                    }

                    @Override
                    public void onAdOpened() {
                        // Code to be executed when an ad opens an overlay that
                        // covers the screen.
                    }

                    @Override
                    public void onAdClicked() {
                        // Code to be executed when the user clicks on an ad.
                    }

                    @Override
                    public void onAdLeftApplication() {
                        // Code to be executed when the user has left the app.
                    }

                    @Override
                    public void onAdClosed() {
                        // Code to be executed when the user is about to return
                        // to the app after tapping on an ad.
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public ConfigurationVo getConfigurationAdsByNotificationType(String type) {
        try {
            // Read from the preferences cache under "CONFIGURATION_LIST". A null result, an empty
            // list or a failed read all end in the null return below.
            ConfigurationListVo configurationListVo = PreferencesHelper.getInstance(this).deserialize("CONFIGURATION_LIST", ConfigurationListVo.class);
            if (configurationListVo != null && configurationListVo.getData() != null && configurationListVo.getData().size() > 0) {
                for (ConfigurationVo configurationVo : configurationListVo.getData()) {
                    // The first entry whose screen matches, ignoring case, is returned, so any
                    // later entries for the same screen are never used.
                    if (configurationVo.getScreen().equalsIgnoreCase(type)) {
                        return configurationVo;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getConfigurationAdsByScreenType(String screenType) {
        try {
            ConfigurationListVo configurationListVo = PreferencesHelper.getInstance(this).deserialize("CONFIGURATION_LIST", ConfigurationListVo.class);
            if (configurationListVo != null && configurationListVo.getData() != null && configurationListVo.getData().size() > 0) {
                for (ConfigurationVo configurationVo : configurationListVo.getData()) {
                    if (configurationVo.getScreen().equalsIgnoreCase(screenType)) {
                        return "ca-app-pub-3940256099942544/6300978111";
                    }
                }
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return "ca-app-pub-3940256099942544/6300978111";
    }

    private void initLocalAds(ArrayList<LocalAdsVo> localAdList) {
        binding.viewPagerSpalsh.setScrollDurationFactor(5);
        // The pager sits in the ad container, so it shows when the first delay reveals that.
        binding.viewPagerSpalsh.setVisibility(View.VISIBLE);
        // Returning true consumes every touch, so the user cannot swipe and pages change only
        // through the timer.
        binding.viewPagerSpalsh.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        binding.viewPagerSpalsh.setAdapter(new ViewPagerAdapter(this, localAdList));
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                int currentItem = binding.viewPagerSpalsh.getCurrentItem();
                // Wraps from the last page back to the first: with three ads the order is 0, 1, 2,
                // 0.
                if (currentItem == localAdList.size() - 1) {
                    currentItem = 0;
                } else {
                    currentItem++;
                }
                binding.viewPagerSpalsh.setCurrentItem(currentItem, true);
            }
        };
        // TimerTask runs on a background thread, so the page change is posted to the handler on
        // the main thread; the timer fires every 3000 ms after the first 3000 ms until onDestroy
        // cancels it.
        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 3000, 3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The Timer thread would otherwise keep posting page changes after the activity is gone.
        // The null check covers the network ad path, where no timer is created.
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
    }
}
