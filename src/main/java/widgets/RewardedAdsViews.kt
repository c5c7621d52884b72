package widgets

/** The rewarded-ads block of the coin shop (layout content.xml) under the name the shop screen uses. */
typealias RewardedAdsViews = com.bellaren.matematika.databinding.ContentBinding
