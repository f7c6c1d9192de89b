/* Stand-in for Google Mobile Ads (not served by the package registries): only what MoviesQuize calls. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Does nothing here; the real call starts the SDK.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
