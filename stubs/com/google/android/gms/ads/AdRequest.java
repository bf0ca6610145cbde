// Stand-in for the Mobile Ads SDK, which the registry does not serve: no ads are fetched.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
