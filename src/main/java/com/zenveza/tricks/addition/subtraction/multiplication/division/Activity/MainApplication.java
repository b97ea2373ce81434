/*
 * Application class that stores itself as a static singleton, creates and loads a Google
 * interstitial at startup, observes the process lifecycle and applies the user's saved language.
 * Activities call loadAdsBanner to fill an AdView unless the is_ads_removed preference is true.
 * They call requestNewInterstitial or isLoaded to show or query the interstitial that LoadAds
 * created; both gate on Share.isNeedToAdShow. The lifecycle callbacks set Share.ISSTARTED to true
 * when the app comes to the foreground and to false when it goes to the background.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Other.Share;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Other.SharedPrefs;
import com.zenveza.tricks.addition.subtraction.multiplication.division.R;
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.LanguageHelper;

public class MainApplication extends MultiDexApplication implements LifecycleObserver {
    private static final String TAG = MainApplication.class.getSimpleName();
    /**
     * Assigned in onCreate, so getInstance returns null until the application object has been
     * created.
     */
    private static MainApplication singleton;
    /**
     * Static and built once in LoadAds during onCreate. The other methods here reach it only
     * through requestNewInterstitial and isLoaded.
     */
    public static com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * This class never assigns it; it is only destroyed in onTerminate when non-null.
     */
    public com.facebook.ads.InterstitialAd mInterstitialAdfb;
    public AdRequest ins_adRequest;

    public static MainApplication getInstance() {
        return singleton;
    }       // single ton object cretaion

    /**
     * When no language is saved, the default locale is left in place.
     */
    private void initLanguage() {
        String language = LanguageHelper.getUserLanguage(this);
        if (language != null) {
            LanguageHelper.updateLanguage(this, language);
            Log.i(TAG, "initLanguage: " + language);
        }
    }

    /**
     * Builds a request with the listed test devices, starts the load and attaches a listener. The
     * listener shows the view when an ad loads, and hides it and logs the error code when loading
     * fails. Any exception during building or loading is printed and stops before the listener is
     * attached.
     */
    public static void loadAdsBanner(final Activity activity, final AdView adView) {
        SharedPrefs.contain(activity, "is_ads_removed");
        // Banner is loaded only when ads have not been removed
        boolean permitAds = !SharedPrefs.getBoolean(activity, "is_ads_removed");
        // Ads are allowed when is_ads_removed is false, including when the key has never been
        // saved, assuming getBoolean defaults to false.
        if (permitAds) {
            try {
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("E1691DF07D2BAA3BBC446A05C0D3C382")
                        .addTestDevice("41C7500B51539A9F5CB0AD3B3A41AD16")
                        .addTestDevice("646FBA6DCE0A2D59552E7E72610DE593")
                        .addTestDevice("95B94B007F385721093A7BE695E48883")
                        .addTestDevice("F9701196F3115D65D5AFA961BDCE26EE")
                        .addTestDevice("6F5D756CCEE67B92F348F7D895B0B98F")
                        .addTestDevice("557715FD6DCC0A657495268D670050E3")
                        .addTestDevice("A7AECF43063412B5CCA58A5432CBB0FA")
                        .addTestDevice("786649AFBC9C50DABDBB1EF6A20E9DAA")
                        .addTestDevice("C48EA46B470B17C1F344B07BED318179")
                        .addTestDevice("56A97CB92682EF8B74475A240BF15B5D")
                        .addTestDevice("BE141496BC4055E2E7FB626069B35953")
                        .addTestDevice("74787213CBDC03CEFED445EF306E7E85")
                        .addTestDevice("BBC106D11EEBE0A936D497469F085C62")
                        .addTestDevice("E5C66857DC9A61C466D570475B2E8A23")
                        .addTestDevice("867F4054AA1317A05F43AD7DDFC9ADA6")
                        .addTestDevice("AC17DF86093EDE2F327F3061ED385AEF")
                        .addTestDevice("8681FBA75C1D70011FED35F833588AAA")
                        .addTestDevice("C48EA46B470B17C1F344B07BED318179")
                        .addTestDevice("517048997101BE4535828AC2360582C2")
                        .addTestDevice("8B3A16A31B8D393817AD36D20B3EE170")
                        .addTestDevice("1D9CCEBC52C9CF8A1F913821E781263D")
                        .addTestDevice("EBA06B4A59FC4CBAADE6BB3D468E9AF4")
                        .addTestDevice("CE4BF08FF7DD10A9C36F2F98AC55C13F")
                        .addTestDevice("BBC106D11EEBE0A936D497469F085C62")
                        .addTestDevice("DDC422D88ACF61BD81E9295F24402181")
                        .addTestDevice("B06AFB9BDE24C387721D9143CC3ECEF3")
                        .addTestDevice("4687F572CD20B7A76E17377D63097EC7")
                        .addTestDevice("193CC0D6677ADA1AC83B2C7B04768599")
                        .addTestDevice("EBA06B4A59FC4CBAADE6BB3D468E9AF4")
                        .addTestDevice("6F720850410E8ADFCBF47037FDE28282")
                        .addTestDevice("7645DECB700957364E6F7868CFE8070D")
                        .addTestDevice("21FB38394B40426248B77A3451A1A186")
                        .build();
                adView.loadAd(adRequest);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        Log.e(TAG, "onAdFailedToLoad: Banner " + i);
                        adView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdLeftApplication() {
                        super.onAdLeftApplication();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        adView.setVisibility(View.VISIBLE);
                        Log.e(TAG, "onAdLoaded: ");
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates a new interstitial with the ad unit id from resources and starts loading it with the
     * test-device request kept in ins_adRequest. Any exception is caught and ignored, so the ad
     * may exist without loading.
     */
    public void LoadAds() {
        try {
            mInterstitialAd = new InterstitialAd(this);

            mInterstitialAd.setAdUnitId(getApplicationContext().getResources().getString(R.string.interstitial_ad_id));

            ins_adRequest = new AdRequest.Builder()

                    .addTestDevice("E1691DF07D2BAA3BBC446A05C0D3C382")
                    .addTestDevice("41C7500B51539A9F5CB0AD3B3A41AD16")
                    .addTestDevice("646FBA6DCE0A2D59552E7E72610DE593")
                    .addTestDevice("95B94B007F385721093A7BE695E48883")
                    .addTestDevice("F9701196F3115D65D5AFA961BDCE26EE")
                    .addTestDevice("6F5D756CCEE67B92F348F7D895B0B98F")
                    .addTestDevice("557715FD6DCC0A657495268D670050E3")
                    .addTestDevice("A7AECF43063412B5CCA58A5432CBB0FA")
                    .addTestDevice("786649AFBC9C50DABDBB1EF6A20E9DAA")
                    .addTestDevice("C48EA46B470B17C1F344B07BED318179")
                    .addTestDevice("56A97CB92682EF8B74475A240BF15B5D")
                    .addTestDevice("BE141496BC4055E2E7FB626069B35953")
                    .addTestDevice("74787213CBDC03CEFED445EF306E7E85")
                    .addTestDevice("BBC106D11EEBE0A936D497469F085C62")
                    .addTestDevice("E5C66857DC9A61C466D570475B2E8A23")
                    .addTestDevice("867F4054AA1317A05F43AD7DDFC9ADA6")
                    .addTestDevice("AC17DF86093EDE2F327F3061ED385AEF")
                    .addTestDevice("8681FBA75C1D70011FED35F833588AAA")
                    .addTestDevice("C48EA46B470B17C1F344B07BED318179")
                    .addTestDevice("517048997101BE4535828AC2360582C2")
                    .addTestDevice("8B3A16A31B8D393817AD36D20B3EE170")
                    .addTestDevice("1D9CCEBC52C9CF8A1F913821E781263D")
                    .addTestDevice("EBA06B4A59FC4CBAADE6BB3D468E9AF4")
                    .addTestDevice("CE4BF08FF7DD10A9C36F2F98AC55C13F")
                    .addTestDevice("BBC106D11EEBE0A936D497469F085C62")
                    .addTestDevice("DDC422D88ACF61BD81E9295F24402181")
                    .addTestDevice("B06AFB9BDE24C387721D9143CC3ECEF3")
                    .addTestDevice("4687F572CD20B7A76E17377D63097EC7")
                    .addTestDevice("193CC0D6677ADA1AC83B2C7B04768599")
                    .addTestDevice("EBA06B4A59FC4CBAADE6BB3D468E9AF4")
                    .addTestDevice("6F720850410E8ADFCBF47037FDE28282").build();
            mInterstitialAd.loadAd(ins_adRequest);
        } catch (Exception e) {
        }
    }

    /**
     * Returns true only when ads are needed and the interstitial has finished loading; in that
     * case it also shows the ad. An exception, such as one from an unset ad, is printed and the
     * result stays false.
     */
    public boolean requestNewInterstitial() {
        boolean val = false;
        if (Share.isNeedToAdShow(getApplicationContext())) {
            try {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    val = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return val;
    }

    /**
     * Beyond the not-needed case, this returns the loaded state when ads are needed. It also
     * returns true if the check throws, because val keeps its initial true value.
     */
    public boolean isLoaded() {
        // Reports true when ads are not needed
        boolean val = true;
        if (Share.isNeedToAdShow(getApplicationContext())) {
            try {
                if (mInterstitialAd.isLoaded() && mInterstitialAd != null) {
                    val = true;

                } else {
                    val = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return val;
    }

    /**
     * ProcessLifecycleOwner sends ON_STOP for the whole process, after the last activity stops, so
     * ISSTARTED tracks the app as a whole rather than a single screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        Share.ISSTARTED = false;
        Log.e("onAppBackgrounded ", "LoadAds: LOADDD1  " + " ==>> ");
    }

    /**
     * Sent when the first activity of the process starts.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {

        Share.ISSTARTED = true;


        // getMyMemoryState fills this info for the current process; the derived flag is only
        // logged.
        ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(myProcess);
        boolean isInBackground = myProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;

        Log.e("onAppForegrounded ", "LoadAds: LOADDD  " + " ==>> " + isInBackground);


    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mInterstitialAdfb != null)
            mInterstitialAdfb.destroy();
    }

    /**
     * The singleton is set before LoadAds runs, then the lifecycle observer is registered, and the
     * saved language is applied last.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        singleton = this;
        LoadAds();

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        initLanguage();

    }

}
