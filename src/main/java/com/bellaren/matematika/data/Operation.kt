/*
 * Lists the four arithmetic operations, each with a numeric code and a sign.
 */
package com.bellaren.matematika.data

enum class Operation(val code: Int, val sign: String) {
    PLUS(1, "+"),
    MINUS(2, "-"),
    MULTIPLY(3, "*"),
    DIVIDE(4, "/"),
}
