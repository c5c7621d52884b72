/*
 * Difficulty levels, each with a number that the question generator uses as a correct-count
 * threshold.
 */
package com.bellaren.matematika.data

enum class QuestionLevel(val number: Int) {
    EASY(10),
    MEDIUM(20),
    HARD(40)
}
