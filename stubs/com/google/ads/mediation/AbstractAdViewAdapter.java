// Stand-in for the Google Mobile Ads class com.google.ads.mediation.AbstractAdViewAdapter, written
// for this project as an empty type: the app only names it in app.listeners.AdCallback, and no
// mediation runs here.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
