// Stand-in for Facebook Audience Network's AdError: the stand-ins only ever answer "no fill".
package com.facebook.ads;

public class AdError {
}
