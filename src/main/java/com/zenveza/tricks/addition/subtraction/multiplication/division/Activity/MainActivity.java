/*
 * Serves as the app's home screen: eight tiles each open one arithmetic-trick screen, a gear tile
 * opens settings, and an icon offers an in-app purchase that removes ads. onCreate wires the
 * views, tile listeners and billing processor, and initView starts CopyDB, which copies the
 * bundled SQL database into the app's databases folder when that file is absent. A tile tap goes
 * through onClick, which sets isClickLocked, plays a sound and animates the tile, then after 300
 * ms runs one of the open* tasks. That task's onPostExecute starts the target screen and calls
 * delayClicked, which unlocks taps 2 seconds later. Back presses show either a rating dialog or an
 * exit dialog, chosen from counters and flags stored through ExitPref.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hsalf.smilerating.SmileRating;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Addition.AdditionActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Division.DivisionActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Exponentiation.ExponentialActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Multiplication.MultiplicationActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.NthRoot.NthRootActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Percentage.PercentageActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Setting.SettingActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Square.SquareActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Substraction.SubstractActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Other.Share;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Other.SharedPrefs;
import com.zenveza.tricks.addition.subtraction.multiplication.division.R;
import com.zenveza.tricks.addition.subtraction.multiplication.division.billing.InAppPurchaseHelper;
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter;
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.ImportDatabase;
import com.zenveza.tricks.addition.subtraction.multiplication.division.exitratedialog.ExitHelper;
import com.zenveza.tricks.addition.subtraction.multiplication.division.exitratedialog.ExitPref;
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.SPHelper;
import com.zenveza.tricks.addition.subtraction.multiplication.division.utils.Ui;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * Acts as the click listener for all eight tiles, and as the billing handler so the billing
 * processor reports purchase results back to this activity.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, BillingProcessor.IBillingHandler {

    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Holds a single store page address; EXIT_URL below copies its first entry when the class
     * loads, so later writes to this array do not change EXIT_URL.
     */
    public static String[] EXIT_URLs = {
            "https://play.google.com/store/apps/developer?id=Example+Apps+Studio"};
    public static String EXIT_URL = EXIT_URLs[0];
    /**
     * Set in CopyDB.onPreExecute to a stream over the bundled database asset, right before
     * ImportDatabase.copyDataBase runs; being public and static, it is reachable from outside this
     * class without a reference to the activity.
     */
    public static InputStream databaseInputStream1;
    /**
     * Publisher name used for the store search in moreApp, which the exit dialog's Yes button
     * picks when Share.isNeedToAdShow returns false.
     */
    private static String DEVELOPER_NAME = "Example+Apps+Studio";
    /**
     * Shared by purchaseItem and onProductPurchased; each path checks it for null and for
     * isShowing before dismissing, since either may run without the other having shown it.
     */
    ProgressDialog progressDialog;
    /**
     * Built with this activity as its context while the field is initialised; CopyDB opens and
     * closes it once before copying the database asset.
     */
    final DBAdapter dbAdapter = new DBAdapter(this);
    /**
     * Created while the activity is constructed, so onClick's delayed Runnables run on that same
     * main thread, where the AsyncTasks may be started.
     */
    final Handler handler = new Handler();
    protected LinearLayout additionLayout;
    protected LinearLayout subtractionLayout;
    protected LinearLayout multiplicationLayout;
    protected LinearLayout divisionLayout;
    protected LinearLayout squareLayout;
    protected LinearLayout exponentialLayout;
    protected LinearLayout nthRootLayout;
    protected LinearLayout percentageLayout;
    protected LinearLayout appCenterLayout;
    protected ImageView removeAdsImage;
    protected ImageView appCenterImage;
    Animation shakeAnimation;
    BillingProcessor billingProcessor;
    /**
     * Both keys stay empty until onCreate reads them from string resources, which happens before
     * the BillingProcessor is built with licenseKey.
     */
    String adsProductKey = "";
    String licenseKey = "";
    /**
     * Set by the first accepted tile tap and cleared only by delayClicked, 2 seconds after the
     * target screen starts, so every tap in between is ignored.
     */
    boolean isClickLocked = false;
    /**
     * Same object as this, assigned at the start of onCreate; it is null before then, so anything
     * that uses it must run after onCreate begins.
     */
    private Activity mContext;
    private FirebaseAnalytics mFirebaseAnalytics;
    private SPHelper sp;
    /**
     * One Animation instance shared by all tiles, loaded in initView; onClick clears a tile's
     * animation before restarting it so a repeat tap begins from the start.
     */
    Animation bubbleAnimation;

    /**
     * Reopens tiles for taps 2000 ms after it is called; each open* task calls it after starting
     * its screen, so the lock spans the launch plus two seconds.
     */
    private void delayClicked() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isClickLocked = false;
            }
        }, 2000);
    }

    /**
     * Returns the app_link at the stored rotation index in Share.more_apps_data and advances that
     * index cyclically; with three entries, successive calls return entries 0, 1, 2, 0. The list
     * must be non-empty and the saved index in range, or get throws.
     */
    public static String getDeveloperName(Context context) {
        int flag = SharedPrefs.getInt(context, "more_app_count");
        Log.e("TAG", "flag1 => " + flag);

        String dataAt = Share.more_apps_data.get(flag).app_link;

        // Wraps to 0 when the next index would equal the list size; with size 3 and flag 2, flag
        // becomes 0 instead of 3.
        if (flag + 1 == Share.more_apps_data.size()) {
            flag = 0;
        } else {
            ++flag;
        }

        // Persisting the advanced index makes the rotation carry on across launches instead of
        // restarting at the first link.
        SharedPrefs.save(context, "more_app_count", flag);

        return dataAt;
    }

    /**
     * Sets a separate anonymous listener on the app-center tile, so it bypasses onClick's click
     * lock and sound and opens SettingActivity at once.
     */
    private void initAction() {
        this.appCenterLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, SettingActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Sends all eight tile taps to onClick; this must run after initView, because the layout
     * fields are null until initView looks them up.
     */
    private void initListner() {
        additionLayout.setOnClickListener(this);
        subtractionLayout.setOnClickListener(this);
        multiplicationLayout.setOnClickListener(this);
        divisionLayout.setOnClickListener(this);
        squareLayout.setOnClickListener(this);
        exponentialLayout.setOnClickListener(this);
        nthRootLayout.setOnClickListener(this);
        percentageLayout.setOnClickListener(this);
    }

    /**
     * Loads shared animations, starts the database copy and binds the tile views; it must run
     * after setContentView so findViewById finds the views in activity_main.
     */
    private void initView() throws IOException {
        // Appends three animations to the shared Share.animation list, the sliding-up one in the
        // first and third of these slots and left-out in the second.
        Share.animation.add(AnimationUtils.loadAnimation(this, R.anim.siliding_up));
        Share.animation.add(AnimationUtils.loadAnimation(this, R.anim.left_out));
        Share.animation.add(AnimationUtils.loadAnimation(this, R.anim.siliding_up));

        Log.e(TAG, "initView: Share.animation  size    " + Share.animation.size());

        DisplayMetricsHandler.getDPI();


        // AsyncTask.execute calls onPreExecute synchronously on this thread, and CopyDB does its
        // copy there, so the database file exists before the tile lookups below run.
        new CopyDB().execute("");

        bubbleAnimation = AnimationUtils.loadAnimation(this, R.anim.bubble_animation);
        // Each tile is enabled explicitly because onClick disables the tapped one until its open
        // task has started the target screen.
        this.additionLayout = findViewById(R.id.liner_addition);
        this.additionLayout.setEnabled(true);
        this.subtractionLayout = findViewById(R.id.liner_substraction);
        this.subtractionLayout.setEnabled(true);
        this.multiplicationLayout = findViewById(R.id.liner_multiplication);
        this.multiplicationLayout.setEnabled(true);
        this.divisionLayout = findViewById(R.id.liner_division);
        this.divisionLayout.setEnabled(true);
        this.squareLayout = findViewById(R.id.liner_square);
        this.squareLayout.setEnabled(true);
        this.exponentialLayout = findViewById(R.id.liner_exponential);
        this.exponentialLayout.setEnabled(true);
        this.nthRootLayout = findViewById(R.id.liner_nthroot);
        this.nthRootLayout.setEnabled(true);
        this.percentageLayout = findViewById(R.id.liner_percentage);
        this.percentageLayout.setEnabled(true);

        appCenterLayout = findViewById(R.id.ll_app_center);
        appCenterImage = findViewById(R.id.iv_app_center);
        Ui.setHeightWidth(this.getApplicationContext(), appCenterImage, 77, 77);


    }

    /**
     * Opens a store search restricted to the given publisher name; NO_HISTORY keeps the store
     * screen out of the back stack. Any exception, for example when no app handles the market
     * scheme, is caught and nothing opens.
     */
    public static void moreApp(Context mContext, String DEVELOPER) {

        try {
            String storeLink = "pub:";
            storeLink += DEVELOPER;

            Intent i = new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=" + storeLink));
            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            mContext.startActivity(i);
        } catch (Exception anfe) {
        }
    }

    /**
     * Opens the given address with ACTION_VIEW, letting the system choose a handler; any exception
     * from startActivity is caught and nothing happens.
     */
    public static void moreAppAds(Context context, String appPageLink) {
        try {
            Intent marketIntent1 = new Intent(Intent.ACTION_VIEW);
            marketIntent1.setData(Uri.parse(appPageLink));
            context.startActivity(marketIntent1);
        } catch (Exception e) {
        }
    }


    /**
     * Builds an untitled dialog on a transparent background that holds a smiley rating row and two
     * buttons. No dismisses it and calls finishAffinity, closing this task's activities. Yes
     * dismisses it and opens the store: the next rotating link from getDeveloperName when
     * Share.isNeedToAdShow is true, otherwise the publisher search.
     */
    private void openExitDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.new_exit_dialog);

        SmileRating smileRating = dialog.findViewById(R.id.smile_rating);
        Button btnYes = dialog.findViewById(R.id.btn_yes_exit);
        Button btnno = dialog.findViewById(R.id.btn_no_exit);

        btnno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                MainActivity.this.finishAffinity();
            }
        });

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                    try {
                        // Each Yes press advances the saved rotation index, because
                        // getDeveloperName moves the index on every call.
                        if (Share.isNeedToAdShow(MainActivity.this)) {
                            MainActivity.moreAppAds(MainActivity.this, MainActivity.getDeveloperName(MainActivity.this));
                        } else {

                            moreApp(MainActivity.this, DEVELOPER_NAME);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        smileRating.setOnSmileySelectionListener(new SmileRating.OnSmileySelectionListener() {
            @Override
            public void onSmileySelected(int smiley, boolean reselected) {
                // Smiley values 0 to 2 only show a thank-you toast, 3 and 4 open the store page
                // through rate_app, and any other value does nothing; the dialog stays open in
                // every case.
                switch (smiley) {
                    case 1:
                        Toast.makeText(MainActivity.this, "Thanks for review", Toast.LENGTH_SHORT).show();
                        break;
                    case 0:
                        Toast.makeText(MainActivity.this, "Thanks for review", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(MainActivity.this, "Thanks for review", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        rate_app();
                        break;
                    case 4:
                        rate_app();
                        break;
                }
            }
        });


        dialog.show();
    }

    /**
     * Plays the touch sound only when the IS_GAME_SOUND preference is true, which is also the
     * default when it was never set; a new MediaPlayer is created for each tap.
     */
    private void playsound() {

        if (sp.get("IS_GAME_SOUND", true)) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.touch1);
            mp.start();
        }

    }

    /**
     * Asks for confirmation, then starts the store purchase flow for adsProductKey. The outcome
     * returns through onActivityResult, where billingProcessor.handleActivityResult passes it on
     * to onProductPurchased. When billingProcessor is null, an error alert is shown instead.
     */
    private void purchaseItem() {

        if (billingProcessor != null) {
            InAppPurchaseHelper.ConfirmationInAppDialog(mContext, getString(R.string.app_name), new InAppPurchaseHelper.onClick() {
                @Override
                public void onPositive() {

                    progressDialog = ProgressDialog.show(mContext, "Please wait", "",
                            true);

                    // purchase launches the store's purchase screen from this activity; it does
                    // not return the result, which arrives later through onActivityResult.
                    billingProcessor.purchase(MainActivity.this, adsProductKey, "");

                    progressDialog.dismiss();
                }

                @Override
                public void onNegative() {

                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            });

        } else {
            Log.e("Ads_Ads", "onClick: billPr == null");

            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            InAppPurchaseHelper.showAlert(mContext, getString(R.string.app_name), getString(R.string.something_wrong));
        }
    }

    /**
     * Tries the store app's market scheme first; when no activity handles it,
     * ActivityNotFoundException triggers the web details page for the same package name.
     */
    private void rate_app() {
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }

    }


    /**
     * Only hides the remove-ads icon; the purchased flag is saved by onProductPurchased before
     * this runs.
     */
    private void removeAds() {
        removeAdsImage.setVisibility(View.GONE);
    }


    /**
     * Builds a plain-text share with the app name as the subject and a message holding the
     * lower-cased app name and a store link made from getPackageName, then lets the user pick the
     * target app through a chooser.
     */
    private void share_app() {
        try {
            Log.e("click", "share_app: ");
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            String sAux = "Download this amazing " + getString(R.string.app_name).toLowerCase() + " app from play store\n\n\n";
            sAux = sAux + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
            intent.putExtra(Intent.EXTRA_TEXT, sAux);
            startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: ");
        // handleActivityResult returns true when it consumed a billing result, so this forwards
        // the purchase screen's result to the billing library and lets it complete the purchase
        // started in purchaseItem.
        if (billingProcessor != null && !billingProcessor.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * super.onBackPressed is never called, so Back never closes the screen directly; it always
     * opens one of the two ExitHelper dialogs.
     */
    @Override
    public void onBackPressed() {
        // Shows the rating dialog when EXIT_COUNT is at least 4 and neither RATE_DIALOG_DISMISSED
        // nor IS_APP_RATED is set; with a count of 4 and both flags false, the rating dialog
        // appears, and once it has been dismissed every later Back shows the exit dialog.
        if (ExitPref.getInt(mContext, "EXIT_COUNT") >= 4 && !ExitPref.getBoolean(mContext, "RATE_DIALOG_DISMISSED") && !ExitPref.getBoolean(mContext, "IS_APP_RATED")) {
            ExitHelper.ratingDialog(mContext, new ExitHelper.onRateListener() {
                @Override
                public void onDismiss() {
                    ExitPref.save(mContext, "RATE_DIALOG_DISMISSED", true);
                }

                @Override
                public void onRate() {
                }
            });
        } else {
            ExitHelper.exitDialog(mContext);
        }
    }

    /**
     * Billing errors are not acted on here; a failed purchase produces no callback that updates
     * the UI.
     */
    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error) {

    }

    @Override
    public void onBillingInitialized() {

    }

    /**
     * Accepts one tap at a time: the lock is set at once, and the tapped tile is disabled, given
     * the bubble animation, and its open task runs 300 ms later.
     */
    public void onClick(View v) {
        if (!isClickLocked) {
            isClickLocked = true;
            playsound();
            switch (v.getId()) {
                case R.id.liner_addition: {
                    additionLayout.setEnabled(false);
                    additionLayout.clearAnimation();
                    additionLayout.startAnimation(bubbleAnimation);
                    // The 300 ms delay lets the bubble animation play before the progress dialog
                    // appears and the next screen opens.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            new openAddition().execute();
                        }
                    }, 300);
                }
                break;

                /*Open Subtraction Activity*/
                case R.id.liner_substraction:
                    subtractionLayout.setEnabled(false);
                    subtractionLayout.clearAnimation();
                    subtractionLayout.startAnimation(bubbleAnimation);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            new openSubtraction().execute();
                        }
                    }, 300);
                    break;
                /*Open Multiplication Activity*/
                case R.id.liner_multiplication:
                    multiplicationLayout.setEnabled(false);
                    multiplicationLayout.clearAnimation();
                    multiplicationLayout.startAnimation(bubbleAnimation);

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            new openMultiplication().execute();
                        }
                    }, 300);
                    break;

                /*Open Division Activity*/
                case R.id.liner_division:
                    divisionLayout.setEnabled(false);
                    divisionLayout.clearAnimation();
                    divisionLayout.startAnimation(bubbleAnimation);

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            new openDivision().execute();
                        }
                    }, 300);
                    break;

                /*Open Square Activity*/
                case R.id.liner_square:
                    squareLayout.setEnabled(false);
                    squareLayout.clearAnimation();
                    squareLayout.startAnimation(bubbleAnimation);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            new openSquare().execute();
                        }
                    }, 300);
                    break;

                /*Open Exponential Activity*/
                case R.id.liner_exponential:
                    exponentialLayout.setEnabled(false);
                    exponentialLayout.clearAnimation();
                    exponentialLayout.startAnimation(bubbleAnimation);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            new openExponentiation().execute();
                        }
                    }, 300);
                    break;

                /*Open nthRoot Activity*/
                case R.id.liner_nthroot:
                    nthRootLayout.setEnabled(false);
                    nthRootLayout.clearAnimation();
                    nthRootLayout.startAnimation(bubbleAnimation);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            new openNthroot().execute();
                        }
                    }, 300);
                    break;

                /*Open percentage Activity*/
                case R.id.liner_percentage:
                    percentageLayout.setEnabled(false);
                    percentageLayout.clearAnimation();
                    percentageLayout.startAnimation(bubbleAnimation);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            new openPercentage().execute();
                        }
                    }, 300);
                    break;
            }
        }
    }

    /**
     * Order matters here: setContentView must come before initView's view lookups, sp must exist
     * before any tap reaches playsound, and mContext must be set before purchaseItem or
     * onBackPressed use it.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mContext = this;

        sp = new SPHelper(this);

        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Log.e(TAG, "onCreate: ");

        try {
            initView();
        } catch (IOException e) {
            e.printStackTrace();
        }
        initAction();
        initListner();


        adsProductKey = getString(R.string.ads_product_key);
        licenseKey = getString(R.string.licenseKey);
        // Passes this activity as the billing handler, so purchase results come back to
        // onProductPurchased; initialize starts the connection to the store's billing service.
        billingProcessor = new BillingProcessor(mContext, licenseKey, MainActivity.this);
        billingProcessor.initialize();


        // The remove-ads icon is shown and shaken once, since the repeat count is 0, only while
        // Share.isNeedToAdShow is true; otherwise it stays hidden for the life of this screen.
        removeAdsImage = findViewById(R.id.iv_remove_Ads);
        if (Share.isNeedToAdShow(mContext)) {
            removeAdsImage.setVisibility(View.VISIBLE);

            shakeAnimation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.shake_anim);
            shakeAnimation.setRepeatCount(0);

            removeAdsImage.startAnimation(shakeAnimation);
        } else {
            removeAdsImage.setVisibility(View.GONE);
        }

        removeAdsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                purchaseItem();
            }
        });

    }

    /**
     * Runs after a successful purchase of any product, since productId is not checked. It saves
     * is_ads_removed as true, hides the icon through removeAds and shows a confirmation alert.
     */
    @Override
    public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Log.e("onProductPurchased", "Purchased");
        //set boolean value of purchased to true
        SharedPrefs.savePref(MainActivity.this, "is_ads_removed", true);
        removeAds();
        Share.showAlert(MainActivity.this, getString(R.string.app_name), getString(R.string.remove_ads_msg));

    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    /**
     * On each resume, asks MainApplication to load ads if none are loaded, and 200 ms later
     * applies Share.selected_lag as the default locale and the base context's resource locale.
     * Strings looked up after that use the new locale; views already inflated keep their text.
     */
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: ");

        if (!MainApplication.getInstance().isLoaded()) {
            MainApplication.getInstance().LoadAds();
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Locale locale = new Locale(Share.selected_lag);
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            }
        }, 200);

    }

    /**
     * All the copy work is in onPreExecute, which runs on the thread that calls execute;
     * doInBackground only returns true, and onPostExecute adds nothing to the default.
     */
    public class CopyDB extends AsyncTask<String, Void, Boolean> {
        protected Boolean doInBackground(String... params) {
            Boolean valueOf = Boolean.valueOf(false);
            try {
                return Boolean.valueOf(true);
            } catch (Exception e) {
                e.printStackTrace();
                return valueOf;
            }
        }

        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
        }

        @SuppressLint("SdCardPath")
        protected void onPreExecute() {
            Log.e(TAG, "onPreExecute: CopyDB.....");
            try {
                // The target path is built from the package name under its databases folder, and
                // the copy runs only when that file does not exist, so after one successful copy
                // later launches skip it.
                File f = new File(new StringBuilder(String.valueOf("/data/data/")).append(getPackageName()).append("/databases/hindi_database.sql").toString());
                Log.e("package", getPackageName());
                Log.e("copyLocalDataBAse", new StringBuilder(String.valueOf("f : ")).append(f).toString());
                Log.e("File Of Local DataBAse", new StringBuilder(String.valueOf("f : ")).append(f.exists()).toString());
                if (!f.exists()) {
                    try {
                        Log.e(TAG, "onPreExecute: Database Is copying.....");
                        // The adapter is opened and closed first, then the asset stream is stored
                        // in the static field before ImportDatabase.copyDataBase is called with
                        // this activity. Any exception is printed and startup continues.
                        dbAdapter.open();
                        dbAdapter.close();
                        MainActivity.databaseInputStream1 = MainActivity.this.getAssets().open("hindi_database.sql");
                        ImportDatabase.copyDataBase(MainActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Each open* task follows the same steps: a progress dialog in onPreExecute, an empty
     * background step, then onPostExecute dismisses the dialog, starts the target screen, clears
     * the tile's animation, re-enables the tile and schedules the tap unlock.
     */
    public class openAddition extends AsyncTask<Void, Void, Void> {
        private ProgressDialog dialog;

        protected void onPreExecute() {
            super.onPreExecute();
            Log.e(TAG, "onPreExecute: ");

            this.dialog = new ProgressDialog(MainActivity.this);
            this.dialog.show();
        }

        protected Void doInBackground(Void... params) {
            Log.e(TAG, "doInBackground: ");
            return null;
        }

        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            Log.e(TAG, "onPostExecute: ");

            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
            // The tile is re-enabled right after startActivity, but further taps stay blocked
            // until delayClicked clears isClickLocked two seconds later.
            Intent intent = new Intent(MainActivity.this, AdditionActivity.class);
            startActivity(intent);
            additionLayout.clearAnimation();
            additionLayout.setEnabled(true);

            delayClicked();
        }
    }


    /**
     * Same steps as openAddition, applied to the subtraction tile and SubstractActivity.
     */
    public class openSubtraction extends AsyncTask<Void, Void, Void> {
        private ProgressDialog dialog;

        protected void onPreExecute() {
            super.onPreExecute();
            Log.e(TAG, "onPreExecute: ");

            this.dialog = new ProgressDialog(MainActivity.this);
            this.dialog.show();
        }

        protected Void doInBackground(Void... params) {
            Log.e(TAG, "doInBackground: ");
            return null;
        }

        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            Log.e(TAG, "onPostExecute: ");

            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
            startActivity(new Intent(MainActivity.this, SubstractActivity.class));
            subtractionLayout.clearAnimation();
            subtractionLayout.setEnabled(true);

            delayClicked();
        }
    }

    /**
     * Same steps as openAddition, applied to the multiplication tile and MultiplicationActivity.
     */
    public class openMultiplication extends AsyncTask<Void, Void, Void> {
        private ProgressDialog dialog;

        protected void onPreExecute() {
            super.onPreExecute();
            Log.e(TAG, "onPreExecute: ");

            this.dialog = new ProgressDialog(MainActivity.this);
            this.dialog.show();
        }

        protected Void doInBackground(Void... params) {
            Log.e(TAG, "doInBackground: ");
            return null;
        }

        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            Log.e(TAG, "onPostExecute: ");

            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
            startActivity(new Intent(MainActivity.this, MultiplicationActivity.class));
            multiplicationLayout.clearAnimation();
            multiplicationLayout.setEnabled(true);

            delayClicked();
        }
    }

    /**
     * Same steps as openAddition for the division tile and DivisionActivity.
     */
    public class openDivision extends AsyncTask<Void, Void, Void> {
        private ProgressDialog dialog;

        protected void onPreExecute() {
            super.onPreExecute();
            Log.e(TAG, "onPreExecute: ");

            this.dialog = new ProgressDialog(MainActivity.this);
            this.dialog.show();
        }

        protected Void doInBackground(Void... params) {
            Log.e(TAG, "doInBackground: ");
            return null;
        }

        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Unlike most sibling tasks, these post-execute steps run inside a try block whose
            // catch ignores any exception, so the steps after a failing one are skipped.
            try {
                Log.e(TAG, "onPostExecute: ");

                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                startActivity(new Intent(MainActivity.this, DivisionActivity.class));
                divisionLayout.clearAnimation();
                divisionLayout.setEnabled(true);

                delayClicked();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Same steps as openAddition, applied to the square tile and SquareActivity.
     */
    public class openSquare extends AsyncTask<Void, Void, Void> {
        private ProgressDialog dialog;

        protected void onPreExecute() {
            super.onPreExecute();
            Log.e(TAG, "onPreExecute: ");

            this.dialog = new ProgressDialog(MainActivity.this);
            this.dialog.show();
        }

        protected Void doInBackground(Void... params) {
            Log.e(TAG, "doInBackground: ");
            return null;
        }

        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            Log.e(TAG, "onPostExecute: ");

            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
            startActivity(new Intent(MainActivity.this, SquareActivity.class));
            squareLayout.clearAnimation();
            squareLayout.setEnabled(true);

            delayClicked();
        }
    }

    /**
     * Same steps as openAddition, applied to the exponential tile and ExponentialActivity.
     */
    public class openExponentiation extends AsyncTask<Void, Void, Void> {
        private ProgressDialog dialog;

        protected void onPreExecute() {
            super.onPreExecute();
            Log.e(TAG, "onPreExecute: ");

            this.dialog = new ProgressDialog(MainActivity.this);
            this.dialog.show();
        }

        protected Void doInBackground(Void... params) {
            Log.e(TAG, "doInBackground: ");
            return null;
        }

        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            Log.e(TAG, "onPostExecute: ");

            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
            startActivity(new Intent(MainActivity.this, ExponentialActivity.class));
            exponentialLayout.clearAnimation();
            exponentialLayout.setEnabled(true);

            delayClicked();
        }
    }

    /**
     * Same steps as openAddition, applied to the nth-root tile and NthRootActivity.
     */
    public class openNthroot extends AsyncTask<Void, Void, Void> {
        private ProgressDialog dialog;

        protected void onPreExecute() {
            super.onPreExecute();
            Log.e(TAG, "onPreExecute: ");

            this.dialog = new ProgressDialog(MainActivity.this);
            this.dialog.show();
        }

        protected Void doInBackground(Void... params) {
            Log.e(TAG, "doInBackground: ");
            return null;
        }

        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            Log.e(TAG, "onPostExecute: ");

            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
            startActivity(new Intent(MainActivity.this, NthRootActivity.class));
            nthRootLayout.clearAnimation();
            nthRootLayout.setEnabled(true);

            delayClicked();
        }
    }

    /**
     * Same steps as openAddition for the percentage tile and PercentageActivity.
     */
    public class openPercentage extends AsyncTask<Void, Void, Void> {
        private ProgressDialog dialog;

        protected void onPreExecute() {
            super.onPreExecute();
            Log.e(TAG, "onPreExecute: ");

            this.dialog = new ProgressDialog(MainActivity.this);
            this.dialog.show();
        }

        protected Void doInBackground(Void... params) {
            Log.e(TAG, "doInBackground: ");
            return null;
        }

        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // As in openDivision, any exception here is caught and ignored, so the steps after the
            // failing one, including re-enabling the tile and the unlock, do not run.
            try {
                Log.e(TAG, "onPostExecute: ");

                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                startActivity(new Intent(MainActivity.this, PercentageActivity.class));
                percentageLayout.clearAnimation();
                percentageLayout.setEnabled(true);

                delayClicked();
            } catch (Exception e) {
            }
        }

    }
}
