/*
 * Stand-in for an outside SDK that M, Bg and Sp call and that can't be had here: it takes the
 * call and does nothing.
 */
package com.google.a.a.a;

import android.app.Activity;

public final class a {
    private a() {
    }

    public static void a(boolean first, boolean second, Activity activity) {
    }
}
