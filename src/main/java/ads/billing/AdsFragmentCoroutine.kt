package ads.billing

import com.bellaren.matematika.ui.fragments.ads.AdsFragment

// Resolves to the fragment's own member function, which takes precedence over this extension.
internal suspend fun AdsFragment.fetchRemoveAdsDetails() {
    // No work happens here beyond the member call.
    fetchRemoveAdsDetails()
}
