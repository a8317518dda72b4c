/*
 * Checks that a q built around an adapter hands each of the seven rewarded-video events to the
 * adapter's zzgm listener, with the adapter as the source and in the order the events arrive. The
 * recording listener turns each call into a string, so one list comparison checks order, source
 * and arguments together. The test also expects zzgl, set beforehand, to be null once the events
 * have run.
 */
package com.google.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class QTest {
    @Test
    public void forwardsEachEventToTheAdapterListener() {
        List<String> calls = new ArrayList<>();
        // An empty anonymous RewardItem; onRewarded records only whether this same instance came
        // through, as "true" or "false".
        RewardItem reward = new RewardItem() {};
        a adapter = new a() {};
        // Given a non-null value so that the final assertNull shows something cleared it during
        // the events.
        adapter.zzgl = new Object();
        adapter.zzgm = new MediationRewardedVideoAdListener() {
            private void record(a source, String call) {
                // The source is compared by identity, so any adapter object other than this very
                // one is recorded as "other".
                calls.add((source == adapter ? "adapter " : "other ") + call);
            }
            public void onRewarded(a source, RewardItem item) { record(source, "rewarded " + (item == reward)); }
            public void onAdClosed(a source) { record(source, "closed"); }
            public void onAdFailedToLoad(a source, int errorCode) { record(source, "failed " + errorCode); }
            public void onAdLeftApplication(a source) { record(source, "left"); }
            public void onAdLoaded(a source) { record(source, "loaded"); }
            public void onAdOpened(a source) { record(source, "opened"); }
            public void onVideoStarted(a source) { record(source, "started"); }
        };

        q listener = new q(adapter);
        listener.onRewardedVideoAdLoaded();
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        listener.onRewarded(reward);
        listener.onRewardedVideoAdLeftApplication();
        // The error code 3 must come through unchanged, giving "failed 3" in the list.
        listener.onRewardedVideoAdFailedToLoad(3);
        listener.onRewardedVideoAdClosed();

        assertEquals(Arrays.asList("adapter loaded", "adapter opened", "adapter started", "adapter rewarded true",
                "adapter left", "adapter failed 3", "adapter closed"), calls);
        assertNull(adapter.zzgl);
    }
}
