/*
 * Shows a three-plan subscription screen, loads the plans' store prices and starts purchases
 * through a BillingClient. onCreate builds the client with a purchase listener and connects. Once
 * setup finishes, it queries three subscription SKUs, caches the returned SkuDetails in weeklySub,
 * monthlySub and yearlySub, and writes their prices to the cards. Tapping a card calls selectOne,
 * selectTwo or selectThree, which restyle the cards and set click_box; the buy button reads
 * click_box to choose which cached SkuDetails to launch. Results with an OK code go through the
 * listener into handlePurchase, which acknowledges the purchase, stores payment_status and sets
 * the Config premium and ad flags; the restore button re-reads owned subscriptions to set those
 * same flags.
 */
package com.privorix.tiktokdownloader.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.privorix.tiktokdownloader.Config;
import com.privorix.tiktokdownloader.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements View.OnClickListener so the three card containers registered in initUI send their
 * taps to onClick.
 */
public class PremiumActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Used as the log tag by the setup-disconnect callback, getProducts and set_prices_item.
     */
    private static final String TAG = "PremiumActivity" + ":SUBS";
    /**
     * Built in onCreate with the purchase listener; isUserHasSubscription_premium builds its own
     * client only when this is null, so normally the same client and listener serve both buying
     * and restoring.
     */
    private BillingClient mBillingClient;
    /**
     * Becomes true only after an acknowledgement returns OK; its value is then written to
     * preferences under "payment_status".
     */
    boolean payment_status;
    /**
     * Holds "premium_low", "premium_mid" or "premium_high" after selectOne, selectTwo or
     * selectThree; any other value, including the initial empty string, makes buyClickHandle buy
     * the yearly plan.
     */
    String click_box="";
    AlertDialog dialog;
    Button privacyButton,termsButton;

    /**
     * Each of these stays null until a SKU query returns that product; buyClickHandle shows
     * "Error" instead of launching while the chosen one is null.
     */
    private SkuDetails weeklySub;
    private SkuDetails monthlySub;
    private SkuDetails yearlySub;
    /**
     * Three labels whose colors change with each selection: each select method makes exactly one
     * of them black and the other two white.
     */
    TextView oneFree,oneSub,twoSub;

    /**
     * Shown in handlePurchase while an acknowledgement is pending; only the successful
     * acknowledgement path dismisses it.
     */
    ProgressDialog progressDialog;
    Button buyButton,cancelPremiumActivity;
    Button restoreButton;
    /**
     * Opened as the "DATA" file in mode 0 (private); it stores the boolean "payment_status".
     */
    SharedPreferences payment_status_preference;
    /**
     * Card containers and their title, caption and price views; priceRunnable puts the weekly
     * price in the "one" views, monthly in "two" and yearly in "three".
     */
    ConstraintLayout constraintLayout1,constraintLayout2,constraintLayout3;
    Button oneTitleView,twoTitleView,threeTitleView;
    TextView onecaption,twocaption,threecaption;
    TextView onePrice,twoPrice,threePrice;
    /**
     * Sets up the layout, the billing client and its connection, the view lookups and every click
     * handler, then preselects the first card.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.premium_activity);

        payment_status_preference = getSharedPreferences("DATA", 0);
        // These three labels must be found before selectOne at the end of onCreate, which sets
        // their colors.
        oneSub=findViewById(R.id.oneSubs);
        oneFree=findViewById(R.id.oneFree);
        twoSub=findViewById(R.id.twoSubs);
        initUI();
        // Configured here but only shown from handlePurchase once a purchase arrives.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgress(10);
        progressDialog.setMax(100);
        progressDialog.setMessage("Loading...");

        // Receives the outcome of every launchBillingFlow; a non-OK code (for example a cancelled
        // purchase sheet) or a null list is ignored without any message.
        PurchasesUpdatedListener mPurchasesUpdatedListener = (billingResult, purchases) -> {
            if (billingResult.getResponseCode() == BillingResponseCode.OK
                    && purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            }
        };

        // Pending purchases are allowed, but handlePurchase acts only on those already in the
        // PURCHASED state.
        mBillingClient = BillingClient.newBuilder(PremiumActivity.this)
                .setListener(mPurchasesUpdatedListener)
                .enablePendingPurchases()
                .build();

        // Connection is asynchronous; the SKU queries can run only from inside
        // onBillingSetupFinished.
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    getProducts();
                }
                // Runs even when setup did not return OK, so its own response check decides
                // between filling the prices and showing the error toast. After a successful
                // setup, two identical queries run, and both write the same three fields.
                set_prices_item();
            }
            @Override
            public void onBillingServiceDisconnected() {
                // Only logged; nothing here reconnects, and the restore button's startConnection
                // is the only later connection attempt in this class.
                Log.d(TAG, "onBillingServiceDisconnected");
            }
        });

        restoreButton = findViewById(R.id.restoreButton);
        privacyButton = findViewById(R.id.privacyButton);
        termsButton = findViewById(R.id.termsButton);
        buyButton = findViewById(R.id.buyButton);
        cancelPremiumActivity=findViewById(R.id.cancelPremiumActivity);
        constraintLayout1=findViewById(R.id.const1);
        constraintLayout2=findViewById(R.id.const2);
        constraintLayout3=findViewById(R.id.const3);
        oneTitleView=findViewById(R.id.oneTitleViews);
        twoTitleView=findViewById(R.id.twoTitleViews);
        threeTitleView=findViewById(R.id.threeTitleViews);
        onecaption=findViewById(R.id.onecaptions);
        twocaption=findViewById(R.id.twocaptions);
        threecaption=findViewById(R.id.threecaptions);
        onePrice=findViewById(R.id.onePrices);
        twoPrice=findViewById(R.id.twoPrices);
        threePrice=findViewById(R.id.threePrices);

        // Preselects the weekly card and sets click_box to "premium_low"; it must come after the
        // view lookups above because it restyles those views.
        selectOne();

        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyClickHandle();
            }
        });

        cancelPremiumActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the screen is handled as an ordinary back press.
                onBackPressed();
            }
        });

        restoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restore only refreshes the Config flags from the store; it does not write the
                // "payment_status" preference.
                isUserHasSubscription_premium();
            }
        });


        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PremiumActivity.this, PrivacyWebView.class));
            }
        });

        termsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PremiumActivity.this, TermsWebView.class));
            }
        });

    }
    /**
     * Card ids registered here must match the cases in onClick, which maps each card to its select
     * method.
     */
    private void initUI() {
        findViewById(R.id.const1).setOnClickListener(this);
        findViewById(R.id.const2).setOnClickListener(this);
        findViewById(R.id.const3).setOnClickListener(this);
    }


    /**
     * Posts the price update to the UI thread because it is called from the SKU query callback.
     * Prices are written only when all three SKU fields are set, so a partial result leaves the
     * price views unchanged.
     */
    public void priceRunnable() {
        runOnUiThread(new Runnable() {
            public void run() {
                if (monthlySub != null && yearlySub != null && weeklySub != null) {
                    onePrice.setText(weeklySub.getPrice() + "");
                    System.out.println(monthlySub);
                    System.out.println("janedoe");
                    twoPrice.setText(monthlySub.getPrice() + "");
                    threePrice.setText(yearlySub.getPrice() + "");
                }
            }
        });
    }
    /**
     * Queries the three subscription SKUs and caches each match by its id. An id outside the
     * switch is skipped, and an empty OK list leaves the fields unchanged without a toast. Only a
     * non-OK code or a null list shows the error. This method never touches the views.
     */
    private void getProducts() {
        Log.d(TAG, "getProducts");
        List<String> skuList = new ArrayList<>();
        // These ids must equal both the store product ids and the switch cases below; the switch
        // maps each id to its field.
        skuList.add("1weekly");

        skuList.add("1month");
        skuList.add("1year");
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType(BillingClient.SkuType.SUBS)
                .build();

        mBillingClient.querySkuDetailsAsync(params,
                (billingResult, skuDetailsList) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                            && skuDetailsList != null) {
                        if (!skuDetailsList.isEmpty()) {
                            for (SkuDetails skuDetails : skuDetailsList) {

                                switch (skuDetails.getSku()) {
                                    case "1weekly":
                                        weeklySub = skuDetails;
                                        break;

                                    case "1month":
                                        monthlySub = skuDetails;
                                        break;
                                    case "1year":
                                        yearlySub = skuDetails;
                                        break;

                                }
                            }
                        }
                    } else {
                        Toast.makeText(PremiumActivity.this, "Error in retrieving products from store", Toast.LENGTH_SHORT).show();
                    }
                });
    }
    /**
     * Same query and caching as getProducts, but it also calls priceRunnable after each returned
     * SKU. So if the list holds all three, the call after the last one is assigned sees every
     * field set and fills all three prices.
     */
    private void set_prices_item() {
        Log.d(TAG, "getProducts");
        List<String> skuList = new ArrayList<>();
        skuList.add("1weekly");
        skuList.add("1month");
        skuList.add("1year");

        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType(BillingClient.SkuType.SUBS)
                .build();

        mBillingClient.querySkuDetailsAsync(params,
                (billingResult, skuDetailsList) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                            && skuDetailsList != null) {
                        if (!skuDetailsList.isEmpty()) {
                            for (SkuDetails skuDetails : skuDetailsList) {

                                switch (skuDetails.getSku()) {
                                    case "1weekly":
                                        weeklySub = skuDetails;
                                        break;

                                    case "1month":
                                        monthlySub = skuDetails;
                                        break;
                                    case "1year":
                                        yearlySub = skuDetails;
                                        break;

                                }
                                // Runs once per returned SKU, not once per list; earlier calls do
                                // nothing until the last missing field is filled.
                                priceRunnable();
                            }
                        }
                    } else {
                        Toast.makeText(PremiumActivity.this, "Error in retrieving products from store", Toast.LENGTH_SHORT).show();
                    }
                });
    }
    /**
     * Rebuilds nothing when the client exists and starts a fresh connection. Whatever the setup
     * code is, it reads owned subscriptions, then uses the purchase-history callback only for its
     * response code and decides premium from the owned list.
     */
    private void isUserHasSubscription_premium() {
        // A client built here has no purchases listener, so purchases made through it would not
        // reach handlePurchase.
        if (mBillingClient == null) {
            mBillingClient = BillingClient.newBuilder(PremiumActivity.this)
                    .enablePendingPurchases()
                    .build();
        }
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Reads the client's record of currently owned subscriptions synchronously; the
                // decision below relies on this list, not on the history list.
                Purchase.PurchasesResult purchasesResult = mBillingClient.queryPurchases(BillingClient.SkuType.SUBS);

                mBillingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS,
                        (billingResult1, list) -> {

                            // Example: history OK with one owned subscription marks the user
                            // premium. History OK with an empty owned list, or any non-OK history
                            // code, marks the user free. requireNonNull throws if the owned list
                            // is null.
                            if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK
                                    && !Objects.requireNonNull(purchasesResult.getPurchasesList()).isEmpty()) {
                                // mark the user as premium
                                Config.IS_PREMIUM = true;
                                // A premium user gets banner and rewarded ads turned off.
                                Config.IS_BANNER_ENABLED = false;
                                Config.IS_REWARDED_ENABLED = false;
                                // The history callback is not guaranteed to run on the main
                                // thread, so the toast is posted to it.
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        Toast.makeText(PremiumActivity.this, "Already Subscribed", Toast.LENGTH_LONG).show();
                                    }
                                });
                            } else {
                                // mark the user as free
                                Config.IS_PREMIUM = false;
                                // Overwrites any earlier premium state held in Config, even one
                                // set by handlePurchase in this session.
                                Config.IS_BANNER_ENABLED = true;
                                Config.IS_REWARDED_ENABLED = true;
                                runOnUiThread(new Runnable() {
                                    public void run() {

                                        Toast.makeText(PremiumActivity.this, "No Subscription", Toast.LENGTH_LONG).show();
                                    }
                                });
                            }
                        });
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.d("billingprocess", "onBillingServiceDisconnected");
            }
        });
    }
    /**
     * Acts only on PURCHASED purchases. It shows the progress dialog and, for unacknowledged ones,
     * sends an acknowledgement whose listener stores the result and updates Config. A purchase
     * that is already acknowledged gets no acknowledgement call, so that listener does not run for
     * it.
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

            try {
                // Showing a dialog after the activity window is gone throws BadTokenException;
                // catching it lets the acknowledgement proceed without the dialog.
                progressDialog.show();
                progressDialog.setCancelable(false);

            } catch (WindowManager.BadTokenException e) {
            }
            // On OK, it persists true, turns on premium, dismisses the dialog and opens
            // MainActivity. On any other code, it persists false and leaves the dialog shown and
            // the Config flags unchanged.
            AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = billingResult -> {
                // If the purchase was acknowledged successfully then set user payment status to true

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    payment_status = true;
                    // apply writes the preference asynchronously, so the code below does not wait
                    // for the disk write.
                    SharedPreferences.Editor editor = payment_status_preference.edit();
                    if (editor != null) {
                        editor.putBoolean("payment_status", payment_status).apply();
                    }
                    // Same flag values the restore path uses for a subscribed user.
                    Config.IS_PREMIUM = true;
                    Config.IS_BANNER_ENABLED = false;
                    Config.IS_REWARDED_ENABLED = false;


                    progressDialog.dismiss();
                    // IS_PREMIUM was set true just above, so this branch always opens
                    // MainActivity.
                    if (Config.IS_PREMIUM) {
                        Intent i = new Intent(PremiumActivity.this, MainActivity.class);
                        startActivity(i);
                    }

                    Log.d("Heree", "aa");
                    System.out.println("premiumsunuz");
                    System.out.println("alexxxx");



                } else {
                    Log.d("No_Payment_Achieved", "no_subs");
                    System.out.println("nopayment");
                    // if acknowledgement failed then set user payment status to false
                    if (payment_status_preference != null) {
                        SharedPreferences.Editor editor = payment_status_preference.edit();
                        if (editor != null) {
                            editor.putBoolean("payment_status", false).apply();
                        }
                    }
                }
            };
            // Sets the token of the purchase being acknowledged; the response goes to the listener
            // built above.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
                Log.d("Heree22", "aa");

            }
        }

    }


    /**
     * Maps each registered card id to its select method; a view with any other id falls through
     * the switch and nothing changes.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {


            case R.id.const1: {
                selectOne();
                break;
            }
            case R.id.const2: {
                selectTwo();
                break;
            }
            case R.id.const3: {
                selectThree();
                break;
            }



        }
    }

    /**
     * Launches the billing flow for the plan named by click_box. Example: click_box "premium_mid"
     * with monthlySub loaded launches the monthly purchase. If monthlySub is still null because
     * the query has not returned or failed, it shows "Error". An OK launch result only means the
     * sheet opened; the purchase outcome arrives later in the PurchasesUpdatedListener.
     */
    public void buyClickHandle() {

        if (click_box.equals("premium_low")) {
            if (weeklySub != null) {
                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(weeklySub)
                        .build();
                BillingResult responseCode = mBillingClient.launchBillingFlow(PremiumActivity.this, flowParams);
                if (responseCode.getResponseCode() != BillingResponseCode.OK) {
                    Toast.makeText(PremiumActivity.this, "Error", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(PremiumActivity.this, "Error", Toast.LENGTH_SHORT).show();
            }
        } else if (click_box.equals("premium_mid")) {
            if (monthlySub != null) {
                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(monthlySub)
                        .build();
                BillingResult responseCode = mBillingClient.launchBillingFlow(PremiumActivity.this, flowParams);
                if (responseCode.getResponseCode() != BillingResponseCode.OK) {
                    Toast.makeText(PremiumActivity.this, "Error", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(PremiumActivity.this, "Error", Toast.LENGTH_SHORT).show();
            }
        } else if (click_box.equals("premium_high")) {
            if (yearlySub != null) {
                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(yearlySub)
                        .build();
                BillingResult responseCode = mBillingClient.launchBillingFlow(PremiumActivity.this, flowParams);
                if (responseCode.getResponseCode() != BillingResponseCode.OK) {
                    Toast.makeText(PremiumActivity.this, "Error", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(PremiumActivity.this, "Error", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Reached for any unrecognised click_box value, including the empty string; it buys
            // the yearly plan.
            if (yearlySub != null) {
                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(yearlySub)
                        .build();
                BillingResult responseCode = mBillingClient.launchBillingFlow(PremiumActivity.this, flowParams);
                if (responseCode.getResponseCode() != BillingResponseCode.OK) {
                    Toast.makeText(PremiumActivity.this, "Error", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(PremiumActivity.this, "Error", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Highlights the third card with the selected background, select button and black caption and
     * price, and resets the other two to the unselected style with white text. It then sets
     * click_box so buying picks the yearly plan.
     */
    public void selectThree() {
        constraintLayout1.setBackgroundDrawable(getDrawable(R.drawable.ic_unselected_premium));
        constraintLayout2.setBackgroundDrawable(getDrawable(R.drawable.ic_unselected_premium));
        constraintLayout3.setBackgroundDrawable(getDrawable(R.drawable.ic_premium_card_bg));
        oneSub.setTextColor(Color.parseColor("#ffffff"));
        oneFree.setTextColor(Color.parseColor("#ffffff"));
        twoSub.setTextColor(Color.parseColor("#000000"));
        oneTitleView.setBackground(getDrawable(R.drawable.ic_unselect_button));
        oneTitleView.setTextColor(Color.parseColor("#000000"));
        onecaption.setTextColor(Color.parseColor("#FFFFFF"));
        onePrice.setTextColor(Color.parseColor("#FFFFFF"));
        twoTitleView.setBackground(getDrawable(R.drawable.ic_unselect_button));
        twoTitleView.setTextColor(Color.parseColor("#000000"));
        twocaption.setTextColor(Color.parseColor("#FFFFFF"));
        twoPrice.setTextColor(Color.parseColor("#FFFFFF"));
        threeTitleView.setBackground(getDrawable(R.drawable.ic_select_button));
        threeTitleView.setTextColor(Color.parseColor("#FFFFFF"));
        threecaption.setTextColor(Color.parseColor("#000000"));
        threePrice.setTextColor(Color.parseColor("#000000"));
        click_box = "premium_high";

    }

    /**
     * Highlights the second card and unhighlights the others, in the same pattern as selectThree,
     * and sets click_box so buying picks the monthly plan.
     */
    public void selectTwo() {

        oneSub.setTextColor(Color.parseColor("#000000"));
        oneFree.setTextColor(Color.parseColor("#ffffff"));
        twoSub.setTextColor(Color.parseColor("#ffffff"));
        constraintLayout1.setBackgroundDrawable(getDrawable(R.drawable.ic_unselected_premium));
        constraintLayout2.setBackgroundDrawable(getDrawable(R.drawable.ic_premium_card_bg));
        constraintLayout3.setBackgroundDrawable(getDrawable(R.drawable.ic_unselected_premium));
        oneTitleView.setBackground(getDrawable(R.drawable.ic_unselect_button));
        oneTitleView.setTextColor(Color.parseColor("#000000"));
        onecaption.setTextColor(Color.parseColor("#FFFFFF"));
        onePrice.setTextColor(Color.parseColor("#FFFFFF"));
        twoTitleView.setBackground(getDrawable(R.drawable.ic_select_button));
        twoTitleView.setTextColor(Color.parseColor("#FFFFFF"));
        twocaption.setTextColor(Color.parseColor("#000000"));
        twoPrice.setTextColor(Color.parseColor("#000000"));
        threeTitleView.setBackground(getDrawable(R.drawable.ic_unselect_button));
        threeTitleView.setTextColor(Color.parseColor("#000000"));
        threecaption.setTextColor(Color.parseColor("#FFFFFF"));
        threePrice.setTextColor(Color.parseColor("#FFFFFF"));
        click_box = "premium_mid";


    }

    /**
     * Highlights the first card and unhighlights the others; onCreate calls this so a plan is
     * always selected before the buy button can be tapped.
     */
    public void selectOne() {

        oneSub.setTextColor(Color.parseColor("#ffffff"));
        oneFree.setTextColor(Color.parseColor("#000000"));
        twoSub.setTextColor(Color.parseColor("#ffffff"));
        constraintLayout1.setBackgroundDrawable(getDrawable(R.drawable.ic_premium_card_bg));
        constraintLayout2.setBackgroundDrawable(getDrawable(R.drawable.ic_unselected_premium));
        constraintLayout3.setBackgroundDrawable(getDrawable(R.drawable.ic_unselected_premium));
        oneTitleView.setBackground(getDrawable(R.drawable.ic_select_button));
        oneTitleView.setTextColor(Color.parseColor("#FFFFFF"));
        onecaption.setTextColor(Color.parseColor("#000000"));
        onePrice.setTextColor(Color.parseColor("#000000"));
        twoTitleView.setBackground(getDrawable(R.drawable.ic_unselect_button));
        twoTitleView.setTextColor(Color.parseColor("#000000"));
        twocaption.setTextColor(Color.parseColor("#FFFFFF"));
        twoPrice.setTextColor(Color.parseColor("#FFFFFF"));
        threeTitleView.setBackground(getDrawable(R.drawable.ic_unselect_button));
        threeTitleView.setTextColor(Color.parseColor("#000000"));
        threecaption.setTextColor(Color.parseColor("#FFFFFF"));
        threePrice.setTextColor(Color.parseColor("#FFFFFF"));

        // "premium_low" maps to weeklySub in buyClickHandle.
        click_box = "premium_low";

    }
}
