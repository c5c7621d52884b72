package app.generator.iterator

import java.util.NoSuchElementException

/**
 * The Iterator for a sequence that supports sequence generation functions.
 */
internal class GeneratorSequenceIterator<T: Any>(private val sequence: GeneratorSequence<T>) : Iterator<T> {
    private var nextValue: T? = null
    /*
       -2   : the initial value has not been computed yet.
       -1   : computeNext() should be called to decide what to do
        0   : Iteration is done.
        1   : nextValue is set and has to be returned.
    */
    private var state = -2

    private fun computeNext() {
        // getInitialValue gives the first value, and getNextValue each later one from the previous. A
        // null ends the sequence.
        nextValue = if (state == -2) sequence.getInitialValue.invoke() else sequence.getNextValue.invoke(nextValue!!)
        state = if (nextValue == null) 0 else 1
    }

    override fun next(): T {
        if (state < 0) {
            computeNext()
        }

        if (state == 0)
            throw NoSuchElementException()
        val result = nextValue as T
        // Setting -1 makes the next call compute a new value. Repeated hasNext() calls never
        // advance.
        state = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }
}
