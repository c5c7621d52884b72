/*
 * Pairs an id with a list of math questions; both default to empty.
 */
package com.bellaren.matematika.models

import androidx.annotation.Keep

@Keep
data class ChallengeQuestions(val questionsId: String = "", val questions: List<MathQuestion> = emptyList())
