/*
 * Deprecated marker interface that adds no members to NetworkExtras.
 */
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.NetworkExtras;

@Deprecated
public interface p extends NetworkExtras {

}
