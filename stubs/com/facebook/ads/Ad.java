// Stand-in for Facebook Audience Network (this machine has no ad network): only what the app calls.
package com.facebook.ads;

public interface Ad {
}
