/*
 * Shows a subscription picker dialog with three plan cards and buys the chosen plan through the
 * Play Billing client. onCreate binds the views, marks the first card as selected and starts the
 * billing connection. Once setup finishes, details for the weekly, monthly and yearly
 * subscriptions are fetched into weeklysub, monthlySub and yearlySub. Tapping a card restyles all
 * three cards, records the choice in click_box, then calls buyClickHandle, which picks the
 * matching details and launches the purchase. Purchase updates go to handlePurchase, which
 * acknowledges new purchases and writes the outcome to the "payment_status" flag in the "DATA"
 * preferences.
 */
package com.privorix.tiktokdownloader.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.privorix.tiktokdownloader.Config;
import com.privorix.tiktokdownloader.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The dialog is the click listener for its own three cards. It keeps the Activity it was built
 * with, because launching billing flows and posting to the UI thread both go through that
 * Activity.
 */
public class Premium_dialog extends Dialog implements View.OnClickListener {
    TextView textView4;
    TextView changeColorOne;
    TextView changeColorTwo;
    TextView changeColorThree;
    TextView changeColorFour;
    TextView onecaption,twocaption,threecaption;
    Button oneTitleView,twoTitleView,threeTitleView, buyButton, cancelPremiumActivity;

    TextView onePrice,twoPrice,threePrice;

    ConstraintLayout constraintLayout1, constraintLayout2, constraintLayout3;
    /**
     * Selected plan key, set to "premium_low", "premium_mid" or "premium_high" by the select
     * methods. onCreate calls selectOne, so it already holds "premium_low" before any tap.
     */
    String click_box = "";

    TextView trialSubPrice, weeklySubPrice, monthsSubPrice, yearSubPrice;
    private BillingClient mBillingClient;
    /**
     * These three fields are filled asynchronously by the SKU queries and stay null until their
     * SKU comes back. buyClickHandle shows "Error" instead of launching while the needed one is
     * null.
     */
    private SkuDetails monthlySub;
    private SkuDetails yearlySub;
    private SkuDetails weeklysub;
    private static String TAG = "PremiumActivity" + ":SUBS";
    /**
     * Host activity from the constructor, used for preferences, drawables, toasts, runOnUiThread
     * and launchBillingFlow.
     */
    Activity contexts;

    public Premium_dialog(Activity context,int themeResId) {
        super(context,themeResId);
        contexts = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.premium_activity);


        // Opened before the billing client starts, because handlePurchase writes to these
        // preferences from the purchase listener.
        payment_status_preference = contexts.getSharedPreferences("DATA", Context.MODE_PRIVATE);
        //conss
        constraintLayout1 = findViewById(R.id.const1);
        constraintLayout2 = findViewById(R.id.const2);
        constraintLayout3 = findViewById(R.id.const3);
        //buttons
        oneTitleView = findViewById(R.id.oneTitleViews);
        twoTitleView = findViewById(R.id.twoTitleViews);
        threeTitleView = findViewById(R.id.threeTitleViews);
        //caption
        onecaption = findViewById(R.id.onecaptions);
        twocaption = findViewById(R.id.twocaptions);
        threecaption = findViewById(R.id.threecaptions);
        //price
        onePrice = findViewById(R.id.onePrices);
        twoPrice = findViewById(R.id.twoPrices);
        threePrice = findViewById(R.id.threePrices);
        textView4 = findViewById(R.id.textView4);
        // Must run after the views are bound. It styles the first card as selected and sets
        // click_box to "premium_low".
        selectOne();

        constraintLayout1.setOnClickListener(this);
        constraintLayout2.setOnClickListener(this);
        constraintLayout3.setOnClickListener(this);

        if (contexts != null){

            mBillingClient = BillingClient.newBuilder(contexts)
                    .setListener((result, list) -> {
                        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                            for (Purchase purchase : list) {
                                handlePurchase(purchase);
                            }
                        }
                    })
                    .enablePendingPurchases()
                    .build();

            mBillingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    // getProducts and set_prices_item query the same three SKUs and fill the same
                    // fields, but only getProducts waits for an OK setup result.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        getProducts();
                    }
                    set_prices_item();
                }

                @Override
                public void onBillingServiceDisconnected() {
                    // Only logged; this listener makes no attempt to reconnect.
                    Log.d(TAG, "onBillingServiceDisconnected");
                }
            });
        }

    }

    /**
     * Queries subscription details for the three SKU ids and stores each result in its matching
     * field. Unlike getProducts, it also calls priceRunnable after each returned SKU.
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

        mBillingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                if (!skuDetailsList.isEmpty()) {
                    for (SkuDetails skuDetails : skuDetailsList) {
                        String sku = skuDetails.getSku();
                        // An SKU id other than the three requested falls through the switch and
                        // leaves every field unchanged.
                        switch (sku) {
                            case "1weekly":
                            {
                                weeklysub = skuDetails;
                                break;
                            }
                            case "1month":
                            {
                                monthlySub = skuDetails;
                                break;
                            }
                            case "1year":
                            {
                                yearlySub = skuDetails;
                                break;
                            }
                        }
                        // Runs once per returned SKU, so three times when all three come back; its
                        // check passes only after all three fields are non-null.
                        priceRunnable();
                    }
                }
            } else {
                // A non-OK code or a null list shows this toast, while an OK but empty list shows
                // nothing.
                if (contexts != null)
                Toast.makeText(contexts, "Error in retrieving products from store", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Posts a check to the activity's UI thread that prints the monthly details once all three
     * subscriptions are loaded. It does not touch any view.
     */
    public void priceRunnable()
    {
        contexts.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if( monthlySub !=null && yearlySub!=null && weeklysub!=null) {
                    System.out.println(monthlySub);
                    System.out.println("bassssss");
                }
            }
        });
    }

    /**
     * Connects the client, first building a bare one with no purchase listener if none exists,
     * then decides subscription status. If the history query returns OK and queryPurchases lists
     * at least one subscription, it sets Config.IS_PREMIUM to true and shows "Already Subscribed";
     * otherwise it shows "No Subscription".
     */
    private void isUserHasSubscription_premium() {

        if (mBillingClient == null) {
            mBillingClient = BillingClient.newBuilder(contexts)
                    .enablePendingPurchases()
                    .build();
        }

        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                // Read before the history query starts; this cached list, not the history list,
                // drives the test below.
                Purchase.PurchasesResult purchasesResult = mBillingClient.queryPurchases(BillingClient.SkuType.SUBS);

                mBillingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, (billingResult1, list) -> {

                    // requireNonNull throws a NullPointerException if the cached purchase list is
                    // null.
                    if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK && !Objects.requireNonNull(purchasesResult.getPurchasesList()).isEmpty()
                    ) {

                        // Only ever set to true here; the else branch leaves IS_PREMIUM unchanged.
                        Config.IS_PREMIUM = true;


                        // Sent through runOnUiThread so the toast is created on the UI thread.
                        contexts.runOnUiThread(new Runnable() {
                            public void run() {

                                Toast.makeText(getContext(), "Already Subscribed", Toast.LENGTH_LONG).show();
                            }
                        });

                    } else {
                        contexts.runOnUiThread(new Runnable() {
                            public void run() {

                                Toast.makeText(getContext(), "No Subscription", Toast.LENGTH_LONG).show();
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
     * Opens url in any app that handles ACTION_VIEW. If context is null or nothing resolves the
     * intent, it does nothing instead of letting startActivity throw ActivityNotFoundException.
     */
    public void viewtermsBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        if (context != null && intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);

        }
    }

    /**
     * Same three-SKU query as set_prices_item but without the priceRunnable calls. onCreate calls
     * it only after an OK billing setup.
     */
    private void getProducts() {
        Log.d(TAG, "getProducts");
        List<String> skuList = new ArrayList<>();
        skuList.add("1weekly");
        skuList.add("1month");
        skuList.add("1year");

        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType(BillingClient.SkuType.SUBS)
                .build();
        mBillingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList)->
        {

            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                if (!skuDetailsList.isEmpty())
                {

                    for (SkuDetails skuDetails : skuDetailsList) {
                        String sku = skuDetails.getSku();

                        switch (sku) {
                            case "1weekly":
                            {
                                weeklysub = skuDetails;
                                break;
                            }
                            case "1month":
                            {
                                monthlySub = skuDetails;
                                break;
                            }
                            case "1year":
                            {
                                yearlySub = skuDetails;
                                break;
                            }
                        }
                    }
                }
            } else {
                if (contexts != null)
                Toast.makeText(contexts, "Error in retrieving products from store", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Set in onCreate. The success path in handlePurchase calls edit() on it without a null check,
     * so it must be set before any purchase update arrives.
     */
    SharedPreferences payment_status_preference;
    /**
     * Set to true only when an acknowledgement succeeds; the failure path writes false to
     * preferences without changing this field.
     */
    boolean payment_status;
    /**
     * Handles only purchases in the PURCHASED state. The listener below is used only if the
     * purchase is not yet acknowledged, so an already acknowledged purchase writes nothing to
     * preferences.
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

            AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = billingResult -> {

                // An OK acknowledgement stores "payment_status" as true; any other result stores
                // false under the same key.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    payment_status = true;



                    SharedPreferences.Editor me = payment_status_preference.edit();
                    if (me != null) {
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background.
                        me.putBoolean("payment_status", payment_status).apply();
                    }
                    Log.d("Heree","aa");
                    System.out.println("premiumsunuz");

                } else {
                    Log.d("No_Payment_Achieved","no_subs");
                    System.out.println("nopayment");
                    if (payment_status_preference != null) {
                        SharedPreferences.Editor me = payment_status_preference.edit();
                        if (me != null) {
                            me.putBoolean("payment_status", false).apply();
                        }
                    }
                }
            };
            // Subscription purchases must be acknowledged. Here the acknowledgement result is also
            // what sets the stored flag.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
                Log.d("Heree22","aa");
            }
        }
    }



    /**
     * A tap on a card restyles it and then immediately starts buying the selected plan through
     * buyClickHandle. buyClickHandle sits outside the null check, so it runs even when no case
     * matches, using the current click_box.
     */
    @Override
    public void onClick(View view)
    {
        if(contexts != null)
        {
            switch(view.getId()) {

                case R.id.const1:
                    selectOne();
                    break;

                case R.id.const2:
                    selectTwo();
                    break;

                case R.id.const3:
                    selectThree();
                    break;


            }

        }
        buyClickHandle();
    }


    /**
     * Gives card one the selected background with white title text and black caption and price.
     * Cards two and three get the unselected styling with black titles and white caption and
     * price. Then it records "premium_low".
     */
    public void selectOne(){
        constraintLayout1.setBackgroundDrawable(ContextCompat.getDrawable(contexts, R.drawable.ic_premium_card_bg));
        constraintLayout2.setBackgroundDrawable(ContextCompat.getDrawable(contexts, R.drawable.ic_unselected_premium));
        constraintLayout3.setBackgroundDrawable(ContextCompat.getDrawable(contexts, R.drawable.ic_unselected_premium));

        oneTitleView.setBackground(ContextCompat.getDrawable(contexts, R.drawable.ic_select_button));
        oneTitleView.setTextColor(Color.parseColor("#FFFFFF"));

        onecaption.setTextColor(Color.parseColor("#000000"));

        onePrice.setTextColor(Color.parseColor("#000000"));

        //For Second Button
        twoTitleView.setBackground(ContextCompat.getDrawable(contexts, R.drawable.ic_unselect_button));
        twoTitleView.setTextColor(Color.parseColor("#000000"));

        twocaption.setTextColor(Color.parseColor("#FFFFFF"));
        twoPrice.setTextColor(Color.parseColor("#FFFFFF"));

        //For Third Button
        threeTitleView.setBackground(ContextCompat.getDrawable(contexts, R.drawable.ic_unselect_button));
        threeTitleView.setTextColor(Color.parseColor("#000000"));

        threecaption.setTextColor(Color.parseColor("#FFFFFF"));
        threePrice.setTextColor(Color.parseColor("#FFFFFF"));

        click_box="premium_low";


    }
    /**
     * Same pattern as selectOne, but card two is styled as selected and "premium_mid" is recorded.
     */
    public void selectTwo(){


        constraintLayout1.setBackgroundDrawable(ContextCompat.getDrawable(contexts, R.drawable.ic_unselected_premium));
        constraintLayout2.setBackgroundDrawable(ContextCompat.getDrawable(contexts, R.drawable.ic_premium_card_bg));
        constraintLayout3.setBackgroundDrawable(ContextCompat.getDrawable(contexts, R.drawable.ic_unselected_premium));

        //For First Button
        oneTitleView.setBackground(ContextCompat.getDrawable(contexts, R.drawable.ic_unselect_button));
        oneTitleView.setTextColor(Color.parseColor("#000000"));

        onecaption.setTextColor(Color.parseColor("#FFFFFF"));
        onePrice.setTextColor(Color.parseColor("#FFFFFF"));

        //For Second Button
        twoTitleView.setBackground(ContextCompat.getDrawable(contexts, R.drawable.ic_select_button));
        twoTitleView.setTextColor(Color.parseColor("#FFFFFF"));

        twocaption.setTextColor(Color.parseColor("#000000"));
        twoPrice.setTextColor(Color.parseColor("#000000"));

        //For Third Button
        threeTitleView.setBackground(ContextCompat.getDrawable(contexts, R.drawable.ic_unselect_button));
        threeTitleView.setTextColor(Color.parseColor("#000000"));

        threecaption.setTextColor(Color.parseColor("#FFFFFF"));
        threePrice.setTextColor(Color.parseColor("#FFFFFF"));

        click_box="premium_mid";
    }
    /**
     * Same pattern as selectOne, but card three is styled as selected and "premium_high" is
     * recorded.
     */
    public void selectThree(){
        constraintLayout1.setBackgroundDrawable(ContextCompat.getDrawable(contexts, R.drawable.ic_unselected_premium));
        constraintLayout2.setBackgroundDrawable(ContextCompat.getDrawable(contexts, R.drawable.ic_unselected_premium));
        constraintLayout3.setBackgroundDrawable(ContextCompat.getDrawable(contexts, R.drawable.ic_premium_card_bg));


        //For First Button
        oneTitleView.setBackground(ContextCompat.getDrawable(contexts, R.drawable.ic_unselect_button));
        oneTitleView.setTextColor(Color.parseColor("#000000"));

        onecaption.setTextColor(Color.parseColor("#FFFFFF"));
        onePrice.setTextColor(Color.parseColor("#FFFFFF"));

        //For Second Button
        twoTitleView.setBackground(ContextCompat.getDrawable(contexts, R.drawable.ic_unselect_button));
        twoTitleView.setTextColor(Color.parseColor("#000000"));

        twocaption.setTextColor(Color.parseColor("#FFFFFF"));
        twoPrice.setTextColor(Color.parseColor("#FFFFFF"));

        //For Third Button
        threeTitleView.setBackground(ContextCompat.getDrawable(contexts, R.drawable.ic_select_button));
        threeTitleView.setTextColor(Color.parseColor("#FFFFFF"));

        threecaption.setTextColor(Color.parseColor("#000000"));
        threePrice.setTextColor(Color.parseColor("#000000"));

        click_box="premium_high";


    }

    /**
     * Maps click_box to a subscription: "premium_low" to weekly, "premium_mid" to monthly, and
     * "premium_high", "premium_very_high" or any other value to yearly. In each branch, null
     * details or a non-OK launch result shows an "Error" toast. On success the store's purchase
     * screen takes over, and the result returns through the client's purchase listener.
     */
    public void buyClickHandle()
    {
                    //Condition 4 weekly Subscription

        if(click_box.equals("premium_low")) {
            // Still null if this is tapped before the SKU query has returned the weekly
            // subscription, for example right after the dialog opens.
            if (weeklysub != null ) {

                BillingFlowParams params = BillingFlowParams.newBuilder()
                        .setSkuDetails(weeklysub)
                        .build();
                // launchBillingFlow needs an Activity, which is why contexts is passed rather than
                // getContext().
                BillingResult responseCode = mBillingClient.launchBillingFlow(contexts, params);
                if (responseCode.getResponseCode() != (BillingClient.BillingResponseCode.OK)) {
                    // Handle failure to launch billing flow UI.
                    Toast.makeText(contexts, "Error", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(contexts, "Error", Toast.LENGTH_SHORT).show();
            }
        }
                    // end of weekly
                    //Condition 4 Monthly
        else if(click_box.equals("premium_mid")) {
            if (monthlySub != null ) {

                BillingFlowParams param22 = BillingFlowParams.newBuilder()
                        .setSkuDetails(monthlySub)
                        .build();
                BillingResult responseCode = mBillingClient.launchBillingFlow(contexts, param22);
                if (responseCode.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    // Handle failure to launch billing flow UI.
                    Toast.makeText(contexts, "Error", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(contexts, "Error", Toast.LENGTH_SHORT).show();
            }
        }
                    //end of monthly
                    //Yearly Subscription
        else if(click_box.equals("premium_high")) {
            if (yearlySub != null ) {



                BillingFlowParams params = BillingFlowParams.newBuilder()
                        .setSkuDetails(yearlySub)
                        .build();
                BillingResult responseCode = mBillingClient.launchBillingFlow(contexts, params);
                if (responseCode.getResponseCode() != (BillingClient.BillingResponseCode.OK)) {
                    // Handle failure to launch billing flow UI.
                    Toast.makeText(contexts, "Error", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(contexts, "Error", Toast.LENGTH_SHORT).show();
            }
        }
        else if(click_box.equals("premium_very_high")) {
            if (yearlySub != null ) {

                BillingFlowParams params = BillingFlowParams.newBuilder()
                        .setSkuDetails(yearlySub)
                        .build();
                BillingResult responseCode = mBillingClient.launchBillingFlow(contexts, params);
                if (responseCode.getResponseCode() != (BillingClient.BillingResponseCode.OK)) {
                    // Handle failure to launch billing flow UI.
                    Toast.makeText(contexts, "Error", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(contexts, "Error", Toast.LENGTH_SHORT).show();
            }
        }
            else {
                if (yearlySub != null ) {

                    BillingFlowParams params = BillingFlowParams.newBuilder()
                            .setSkuDetails(yearlySub)
                            .build();
                    BillingResult responseCode = mBillingClient.launchBillingFlow(contexts, params);
                    if (responseCode.getResponseCode() != (BillingClient.BillingResponseCode.OK)) {
                        // Handle failure to launch billing flow UI.
                        Toast.makeText(contexts, "Error", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(contexts, "Error", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
