/*
 * Stand-in for Google Mobile Ads' AdListener, which no registry here serves: only the callback
 * that this project overrides.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
