// Stand-in for Google Mobile Ads: load error type (never produced here).
package com.google.android.gms.ads;

public final class LoadAdError {
}
