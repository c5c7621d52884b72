/*
 * Groups what is needed to issue a challenge: the opponent's id, both players' names and image
 * codes, and a question level that is EASY when left out.
 */
package com.bellaren.matematika.models

import com.bellaren.matematika.data.QuestionLevel

data class CreateChallengeParams(val opponentId: String,
                                 val opponentName: String,
                                 val opponentImageCode: Int,
                                 val challengerImageCode: Int,
                                 val challengerName: String,
                                 val level: QuestionLevel = QuestionLevel.EASY)
