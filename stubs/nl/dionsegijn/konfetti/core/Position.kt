// Stand-in for the konfetti class nl.dionsegijn.konfetti.core.Position, written for this project:
// only the relative form (fractions of the view's width and height), as a plain data holder.
package nl.dionsegijn.konfetti.core

sealed class Position {
    data class Relative(val x: Double, val y: Double) : Position()
}
