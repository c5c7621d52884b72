/*
 * Kinds of entries a GameType can carry, including games and an other-apps entry.
 */
package com.bellaren.matematika.models

enum class GameTypes {
    FAST_MATH, TRUE_FALSE, MULTIPLICATION_TABLE, TRAINING, MEMORY, HARD_MATH, BATTLE, TWO_PLAYER, OTHER_APPS, GAME_2048
}
