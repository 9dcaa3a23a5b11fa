// Stand-in for AppBrain's ad id under its obfuscated name; e(id) makes one.
package com.appbrain;

public class n {
    private n() {
    }

    public static n e(String id) {
        return new n();
    }
}
