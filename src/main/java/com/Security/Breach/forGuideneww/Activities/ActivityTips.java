/*
 * Shows a list of tips in a RecyclerView and can mix native ads from AdMob or Facebook into it.
 * onCreate starts the tip fetch through TipsAdCallback, which is handed this activity. The public
 * static helpers loadRandomAds, insertNativeAds, showAd and onLoadFailed take the activity as a
 * parameter and drive it from outside. Either ad path installs an adapter over the tip list and
 * then calls updateViewState(false) to swap the searching layout for the list. Banners and
 * interstitials come from IronSourceAds when the prefs switch is on, otherwise from
 * MyApplication's own network chain.
 */
package com.Security.Breach.forGuideneww.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Security.Breach.forGuideneww.Applications.MyApplication;
import com.Security.Breach.forGuideneww.R;
import com.Security.Breach.forGuideneww.UI.ImageViews;
import com.Security.Breach.forGuideneww.UI.Particles;
import com.facebook.ads.NativeAdsManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import app.ads.IronSourceAds;
import app.ads.PrefsHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import adapters.NativeAdAdapter;
import adapters.TipsAdapter;

import util.StringUtil;

import ui.listeners.TipsAdCallback;
import ui.listeners.TipsCloseListener;
import ui.listeners.TipsNextListener;

public class ActivityTips extends Activity {

    /**
     * Replaced on each showTipsAdapter call; insertNativeAds notifies whichever instance is
     * current.
     */
    public TipsAdapter tipsAdapter;
    public RecyclerView recyclerView;
    public MyApplication app;
    /**
     * Created only when adConfig reports ads enabled; every use of it sits behind the same check.
     */
    public IronSourceAds adController;
    public PrefsHelper adConfig;
    public ImageViews backButton;
    public Particles particles;
    public LinearLayout searchingLayout;
    public LinearLayout failedLayout;
    public Button tryAgainButton;
    public NativeAdAdapter nativeAdAdapter;
    public static final int DEFAULT_INDEX = 0;

    public AdLoader adMobLoader;
    /**
     * Collects AdMob native ads as they arrive; loadAdMobNativeAds clears it first, so a retry
     * does not insert earlier ads a second time.
     */
    public List<NativeAd> nativeAds = new ArrayList<>();

    public NativeAdsManager facebookAdsManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        recyclerView = findViewById(R.id.recyclerviewTips);
        backButton = findViewById(R.id.ic_back);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);

        searchingLayout = findViewById(R.id.searching);
        failedLayout = findViewById(R.id.failed);
        tryAgainButton = findViewById(R.id.tryAgain);

        particles = findViewById(R.id.particles);

        app = ((MyApplication) getApplicationContext());
        particles.start();
        particles.setVisibility(View.VISIBLE);

        fetchTips();

        backButton.setOnClickListener(new TipsCloseListener(this));

        app = ((MyApplication) getApplicationContext());
        adConfig = new PrefsHelper(getApplicationContext());

        // The IronSource key is read from prefs that MyApplication fills once its remote config
        // has been parsed.
        if (adConfig.isAdEnabled()) {
            adController = new IronSourceAds(this, adConfig.getAdKey());
            adController.setupBanner();
            adController.loadInterstitialAd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // adConfig is assigned in onCreate, so it is set here; the try only logs failures from the
        // banner calls.
        try {
            if (adConfig.isAdEnabled()) {
                adController.refreshBanner();
            } else
                app.showBanner(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The tips URL comes from StringUtil.convert and is fetched by TipsAdCallback. Any
     * exception while building the request is dropped.
     */
    public final void fetchTips() {
        try {
            String tipsUrl = StringUtil.convert(
                    "AAD72DEBEDA5F7CCA02BE173AF6DB321D58257E9BF4C222A8C390DD8175F1B61FA52FFE9A8425D0B2471E08BB994413573E3665DB91FE5E7B8BEBFFAD66856A71CDC14ADA87E0CD890B9380C647C530E5AC15FEF14112A4DF0052089FF8D7278"
            );
            new TipsAdCallback(this, getApplicationContext(), tipsUrl).execute();
        } catch (Exception ignored) {
        }
    }

    /**
     * Uses IronSource when enabled, otherwise MyApplication's AdMob, Facebook, Unity order; any
     * failure is logged instead of thrown.
     */
    public static void showAd(ActivityTips activityTips) {
        try {
            if (activityTips.adConfig.isAdEnabled()) {
                activityTips.adController.showInterstitialAd();
            } else
                activityTips.app.showInterstitial(activityTips);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void insertNativeAds(ActivityTips activityTips, List<Object> tipList) {
        // With no collected ads the list is left as it is and the adapter is not notified.
        if (activityTips.nativeAds.size() > 0) {
            try {
                // spread the ads evenly through the list, starting at position 1
                int space = tipList.size() / activityTips.nativeAds.size() + 1;
                int index = 1;
                // Example: 10 tips and 3 ads give space 10/3+1 = 4, so the ads land at 1, 5 and 9
                // as the list grows to 13. With an empty tip list, the add at index 1 throws, the
                // catch drops it and no ads are inserted.
                for (NativeAd nativeAd : activityTips.nativeAds) {
                    tipList.add(index, nativeAd);
                    index += space;
                }
                activityTips.tipsAdapter.notifyDataSetChanged();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The id for whichever network is not chosen goes unused; any exception is dropped.
     */
    public static void loadRandomAds(ActivityTips activityTips, String admob, String facebook, List<Object> tipList, int count) {
        try {
            // AdMob and Facebook each get an even chance.
            int random = new Random().nextInt(2);
            switch (random) {
                case 0:
                    activityTips.loadAdMobNativeAds(admob, tipList, count);
                    break;
                case 1:
                    activityTips.loadFacebookNativeAds(facebook, tipList, count);
                    break;
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Hides both the list and the spinner, shows the failed layout, and hands the retry button to
     * TipsNextListener.
     */
    public static void onLoadFailed(ActivityTips activityTips) {
        activityTips.setViewVisible(activityTips.recyclerView, false);
        activityTips.setViewVisible(activityTips.searchingLayout, false);
        activityTips.setViewVisible(activityTips.failedLayout, true);
        activityTips.tryAgainButton.setOnClickListener(new TipsNextListener(activityTips));
    }


    public final void loadAdMobNativeAds(String adMobId, List<Object> tipList, int count) {
        nativeAds.clear();
        // The adapter is installed before the request, so the ads inserted later go into the list
        // it already holds.
        showTipsAdapter(tipList, count);
        adMobLoader = new AdLoader.Builder(this, adMobId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        nativeAds.add(nativeAd);
                        updateViewState(false);
                        // The insert waits until the loader is no longer loading, so all ads from
                        // one request go in together.
                        if (!adMobLoader.isLoading()) {
                            insertNativeAds(ActivityTips.this, tipList);
                        }
                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // On failure the adapter is rebuilt over the same list, and ads already
                        // gathered are still inserted once loading stops.
                        showTipsAdapter(tipList, count);
                        updateViewState(false);
                        if (!adMobLoader.isLoading()) {
                            insertNativeAds(ActivityTips.this, tipList);
                        }
                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
        // one ad for short lists, otherwise one for every two tips
        adMobLoader.loadAds(new AdRequest.Builder().build(), (tipList.size() <= 3) ? 1 : (tipList.size() / 2));
    }

    /**
     * Asks for up to 5 ads; on success NativeAdAdapter takes them from the manager and the tip
     * list itself is not changed.
     */
    public final void loadFacebookNativeAds(String id, final List<Object> tipList, final int count) {
        facebookAdsManager = new NativeAdsManager(getApplicationContext(), id, 5);
        facebookAdsManager.loadAds();
        facebookAdsManager.setListener(new NativeAdsManager.Listener() {
            @Override
            public void onAdsLoaded() {
                showNativeAdapter(tipList, count, facebookAdsManager);
                updateViewState(false);
            }

            @Override
            public void onAdError(com.facebook.ads.AdError e) {
                showTipsAdapter(tipList, count);
                updateViewState(false);
            }
        });
    }


    /**
     * Item taps open ActivityContent with the tapped tip's position among the tips as the "id" extra.
     */
    public final void showTipsAdapter(List<Object> tipList, int count) {
        tipsAdapter = new TipsAdapter(getApplicationContext(), tipList);
        recyclerView.setAdapter(tipsAdapter);
        tipsAdapter.itemListener = (view, pos) -> {
            Intent intent = new Intent(ActivityTips.this, ActivityContent.class);
            intent.putExtra("id", pos);
            startActivity(intent);
        };
    }

    /**
     * Taps are handled as in showTipsAdapter, but this adapter is given the Facebook manager to
     * draw its ads from.
     */
    public final void showNativeAdapter(List<Object> tipList, int count, NativeAdsManager nativeAdsManager) {
        nativeAdAdapter = new NativeAdAdapter(getApplicationContext(), tipList, nativeAdsManager);
        recyclerView.setAdapter(nativeAdAdapter);
        nativeAdAdapter.itemListener = (view, pos) -> {
            Intent intent = new Intent(ActivityTips.this, ActivityContent.class);
            intent.putExtra("id", pos);
            startActivity(intent);
        };
    }

    /**
     * GONE rather than INVISIBLE, so a hidden layout takes no space.
     */
    public final void setViewVisible(View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Leaves just one of list, searching and failed layouts visible: the searching one when true,
     * the list when false.
     */
    public final void updateViewState(boolean searching) {
        if (searching) {
            setViewVisible(recyclerView, false);
            setViewVisible(searchingLayout, true);
            setViewVisible(failedLayout, false);
        } else {
            setViewVisible(recyclerView, true);
            setViewVisible(searchingLayout, false);
            setViewVisible(failedLayout, false);
        }
    }
}
