// Stand-in for the konfetti class nl.dionsegijn.konfetti.core.Party, written for this project: a
// plain data holder of where confetti starts and how long it is emitted; the stand-in KonfettiView
// draws a few dots from it.
package nl.dionsegijn.konfetti.core

import nl.dionsegijn.konfetti.core.emitter.EmitterConfig

/**
 * Lacks konfetti's angle, spread, speed, colors and other parameters.
 */
data class Party(
    val position: Position,
    val emitter: EmitterConfig,
)
