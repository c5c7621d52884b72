/*
 * Groups the resource ids for an app's name, icon and url.
 */
package com.bellaren.matematika.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MyApp(
    @StringRes val name: Int,
    @DrawableRes val icon: Int,
    @StringRes val url: Int
)
