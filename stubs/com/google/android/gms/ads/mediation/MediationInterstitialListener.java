// Stand-in for the Google Mobile Ads interface
// com.google.android.gms.ads.mediation.MediationInterstitialListener, written for this project with
// only the two events app.listeners.AdCallback forwards. The real interface takes the mediation
// adapter interface; the stand-in takes the one adapter class the app names. Nothing here calls it.
package com.google.android.gms.ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;

public interface MediationInterstitialListener {
    void onAdOpened(AbstractAdViewAdapter adapter);

    void onAdClosed(AbstractAdViewAdapter adapter);
}
