// Stand-in for the Mobile Ads SDK, which the registry does not serve.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
