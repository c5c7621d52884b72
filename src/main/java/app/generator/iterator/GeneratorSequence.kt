/*
 * Lazy sequence built from two generator functions.
 */
package app.generator.iterator

/**
 * A sequence whose first value comes from getInitialValue and each later one from getNextValue
 * applied to the previous value, ending at the first null.
 */
internal class GeneratorSequence<T : Any>(
    val getInitialValue: () -> T?,
    val getNextValue: (T) -> T?
) : Sequence<T> {
    /**
     * Each call creates a new iterator and passes it this sequence, so it reads both functions
     * from here.
     */
    override fun iterator(): Iterator<T> = GeneratorSequenceIterator(this)
}
