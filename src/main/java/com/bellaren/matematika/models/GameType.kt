/*
 * Describes one game entry by its kind, title, image code and stored record value.
 */
package com.bellaren.matematika.models

data class GameType(val gameType: GameTypes, val title: String, val image: Int, val record: Long)
