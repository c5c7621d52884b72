/*
 * The four swipe directions that SwipeTouchListener hands to its callback.
 */
package movement

/**
 * Swipe direction on the 2048 board; the move handler switches on the ordinal.
 */
enum class Movement {
    UP, DOWN, RIGHT, LEFT
}
