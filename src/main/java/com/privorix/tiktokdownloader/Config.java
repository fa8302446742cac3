package com.privorix.tiktokdownloader;

/**
 * App-wide flags. A user is free until PremiumActivity confirms a subscription, which switches
 * the ads off.
 */
public class Config {
    public static boolean IS_PREMIUM = false;
    public static boolean IS_REWARDED_ENABLED = true;
    public static boolean IS_BANNER_ENABLED = true;
}
