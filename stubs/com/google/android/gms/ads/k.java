// Stand-in for AdMob's banner view base under its obfuscated name: a plain "Ad" placeholder of
// the size's height. No network: b(request) answers "no fill" through the listener's i(m)
// once the call has returned.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class k extends TextView {
    private c_2 listener;

    public k(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFA5D6A7);
    }

    public void setAdSize(g size) {
        setHeight((int) (size.height * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void b(f request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.i(new m());
            }
        });
    }
}
