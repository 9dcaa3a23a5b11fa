// Stand-in for AdMob's AdListener under its obfuscated name: g() closed, i(m) failed to load,
// m() opened.
package com.google.android.gms.ads;

public abstract class c_2 {
    public void g() {
    }

    public void i(m loadAdError) {
    }

    public void m() {
    }
}
