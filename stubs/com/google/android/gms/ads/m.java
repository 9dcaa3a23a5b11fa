// Stand-in for AdMob's LoadAdError under its obfuscated name.
package com.google.android.gms.ads;

public class m {
}
