/* Stand-in for Google Mobile Ads (not served by the package registries): only what MoviesQuize calls. */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
