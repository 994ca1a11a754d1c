// Stand-in for the Google Mobile Ads SDK, which is not served here: only the members the app calls.
// It shows no ad: every load reports "no fill" through its callback.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize FULL_BANNER = new AdSize(468, 60);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    /** Width and height in dp. */
    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An inline adaptive banner as wide as asked and at most maxHeight dp high. */
    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
        return new AdSize(width, maxHeight);
    }

    /** An inline adaptive banner for portrait: its height is bounded by the screen height. */
    public static AdSize getPortraitInlineAdaptiveBannerAdSize(Context context, int width) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeightDp = (int) (Math.max(metrics.widthPixels, metrics.heightPixels) / metrics.density);
        return new AdSize(width, screenHeightDp);
    }
}
