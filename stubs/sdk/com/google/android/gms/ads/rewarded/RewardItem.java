// Stand-in for Google Mobile Ads' RewardItem: passed to onUserEarnedReward; the code reads nothing from it.
package com.google.android.gms.ads.rewarded;

/**
 * Empty here, while the real RewardItem is an interface that gives the reward's type and amount.
 */
public class RewardItem {
}
