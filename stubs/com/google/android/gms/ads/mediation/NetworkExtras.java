/*
 * Stand-in for Google Mobile Ads' NetworkExtras marker type, which no registry here serves.
 */
package com.google.android.gms.ads.mediation;

public interface NetworkExtras {
}
