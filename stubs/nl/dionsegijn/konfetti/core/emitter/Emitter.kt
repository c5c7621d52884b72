// Stand-in for the konfetti classes nl.dionsegijn.konfetti.core.emitter.Emitter and EmitterConfig,
// written for this project: plain data holders. Emitter(duration, unit).perSecond(n) gives the
// emitting time in milliseconds and the rate, which the stand-in KonfettiView uses for its dots.
package nl.dionsegijn.konfetti.core.emitter

import java.util.concurrent.TimeUnit

/**
 * Lacks konfetti's max(amount), which sets a total count instead of a rate.
 */
class Emitter(val duration: Long, val timeUnit: TimeUnit = TimeUnit.MILLISECONDS) {
    fun perSecond(amount: Int): EmitterConfig = EmitterConfig(timeUnit.toMillis(duration), amount)
}

data class EmitterConfig(val emittingTime: Long, val amountPerSecond: Int)
