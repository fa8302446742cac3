/* Stand-in (stubs/, see README) for the ads SDK, which no registry serves: no ad network is reached. */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
