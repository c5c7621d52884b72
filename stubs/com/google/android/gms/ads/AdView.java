// Stand-in for the Google Mobile Ads banner widget com.google.android.gms.ads.AdView, written for
// this project: an empty FrameLayout that can be inflated from XML. loadAd() requests nothing, so
// the banner area stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
