/*
 * Stand-in for the ads SDK's mediation listener that the adapter holds as zzgm, which no registry
 * here serves: the seven calls com.google.ads.mediation.q makes, each naming the adapter.
 */
package com.google.android.gms.ads.reward.mediation;

import com.google.ads.mediation.a;
import com.google.android.gms.ads.reward.RewardItem;

public interface MediationRewardedVideoAdListener {
    void onRewarded(a adapter, RewardItem reward);

    void onAdClosed(a adapter);

    void onAdFailedToLoad(a adapter, int errorCode);

    void onAdLeftApplication(a adapter);

    void onAdLoaded(a adapter);

    void onAdOpened(a adapter);

    void onVideoStarted(a adapter);
}
