// Stand-in for AdMob's AdSize: the standard banner and the large one, by height in dp.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(50);
    public static final AdSize LARGE_BANNER = new AdSize(100);
    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
