/*
 * Marks where the unknown sits among a question's slots; UNKNOWN uses -1, outside the 1 to 3
 * range.
 */
package com.bellaren.matematika.models

enum class QuestionMarkPosition(val position: Int) {

    START(1),
    MIDDLE(2),
    END(3),
    UNKNOWN(-1)
}
