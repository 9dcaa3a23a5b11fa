// Stand-in for Facebook Audience Network's Ad type: no network, no ads.
package com.facebook.ads;

public interface Ad {
}
