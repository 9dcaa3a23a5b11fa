// Stand-in for AdMob's AdView under its obfuscated name.
package com.google.android.gms.ads;

import android.content.Context;

public class i extends k {
    public i(Context context) {
        super(context);
    }
}
