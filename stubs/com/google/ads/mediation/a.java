/*
 * Stand-in for the ads SDK's adapter that q serves, which no registry here serves: its mediation
 * listener zzgm and the rewarded ad object zzgl.
 */
package com.google.ads.mediation;

import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdListener;

public abstract class a {
    MediationRewardedVideoAdListener zzgm;
    Object zzgl;
}
