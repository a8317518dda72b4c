/*
 * Checked exception that carries only a detail message, passed straight to Exception.
 */
package com.google.ads.mediation;

public final class n extends Exception {
  public n(String detailMessage) {
    super(detailMessage);
  }
}
