package app.generator.iterator

/**
 * A sequence whose first value comes from c and each later one from b applied to the previous
 * value, ending at the first null.
 */
internal class GeneratorSequence<T : Any>(
    val c: () -> T?,
    val b: (T) -> T?
) : Sequence<T> {
    override fun iterator(): Iterator<T> = GeneratorSequenceIterator(this)
}
