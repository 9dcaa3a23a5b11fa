// Stand-in for AdMob's AdRequest under its obfuscated name; a_2 is its builder, c() builds.
package com.google.android.gms.ads;

public class f {
    public static class a_2 {
        public f c() {
            return new f();
        }
    }
}
