// Stand-in for AdMob's AdSize under its obfuscated name: a the standard banner, c the large one,
// by height in dp.
package com.google.android.gms.ads;

public class g {
    public static final g a = new g(50);
    public static final g c = new g(100);
    final int height;

    private g(int height) {
        this.height = height;
    }
}
