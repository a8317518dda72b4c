/*
 * Stand-in for Google Mobile Ads' RewardItem, which no registry here serves: the reward that
 * com.google.ads.mediation.q passes on unread.
 */
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
