/*
 * Forwards each rewarded-video callback to the adapter's zzgm listener, passing the adapter itself
 * as the source of every event.
 */
package com.google.ads.mediation;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

final class q implements RewardedVideoAdListener {
  /**
   * Set once in the constructor; each callback dereferences it and then its zzgm field.
   */
  private a adapter;

  q(a abstractAdViewAdapter) {
    adapter = abstractAdViewAdapter;
  }

  @Override
  public final void onRewarded(RewardItem reward) {
    adapter.zzgm.onRewarded(adapter, reward);
  }

  @Override
  public final void onRewardedVideoAdClosed() {
    adapter.zzgm.onAdClosed(adapter);
    // Drops the adapter's zzgl reference after the close event has been forwarded, so the listener
    // sees the close before the field is cleared.
    adapter.zzgl = null;
  }

  @Override
  public final void onRewardedVideoAdFailedToLoad(int errorCode) {
    adapter.zzgm.onAdFailedToLoad(adapter, errorCode);
  }

  @Override
  public final void onRewardedVideoAdLeftApplication() {
    adapter.zzgm.onAdLeftApplication(adapter);
  }

  @Override
  public final void onRewardedVideoAdLoaded() {
    adapter.zzgm.onAdLoaded(adapter);
  }

  @Override
  public final void onRewardedVideoAdOpened() {
    adapter.zzgm.onAdOpened(adapter);
  }

  @Override
  public final void onRewardedVideoStarted() {
    adapter.zzgm.onVideoStarted(adapter);
  }
}
