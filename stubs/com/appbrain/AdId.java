// Stand-in for AppBrain's AdId; custom(id) makes one.
package com.appbrain;

public class AdId {
    private AdId() {
    }

    public static AdId custom(String id) {
        // The id is dropped.
        return new AdId();
    }
}
