// Stand-in for the Firebase SDK Kotlin extensions of com.google.firebase.analytics.ktx, written for
// this project (AnalyticsKt, ParametersBuilder). logEvent(name) { param(..) } builds the Bundle and
// hands it to the FirebaseAnalytics stand-in, which only logs it; nothing is recorded or sent.
@file:JvmName("AnalyticsKt")

package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    val builder = ParametersBuilder()
    builder.block()
    logEvent(name, builder.bundle)
}

class ParametersBuilder {
    val bundle = Bundle()

    /**
     * This stub takes only String values, while the real ParametersBuilder also takes Long, Double
     * and Bundle values.
     */
    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }
}
