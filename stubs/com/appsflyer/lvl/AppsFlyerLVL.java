// A stand-in for com.appsflyer.lvl.AppsFlyerLVL, AppsFlyer's add-on that checks the install's
// Google Play licence (LVL), which no registry here serves and which needs the Play Store's
// licensing service. The AppsFlyer SDK (af-android-sdk) calls it while it logs events; with no
// licensing service here, every check reports a failure to its listener.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    /** What a licence check tells the SDK: the signed licence data, or why there is none. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception exception);
    }

    private AppsFlyerLVL() {
    }

    /** Checks the licence of the app with the nonce [nonce]: no licensing service answers here. */
    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("No Google Play licensing service"));
    }
}
