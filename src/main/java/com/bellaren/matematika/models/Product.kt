/*
 * Holds a product's title, price and id, all kept as strings.
 */
package com.bellaren.matematika.models

import androidx.annotation.Keep

@Keep
data class Product(
    val title: String,
    val price: String,
    val productId: String
)
