/*
 * Callers branch on the three subclasses. Only Success carries data; Error carries a possibly null
 * message, and Loading carries nothing.
 */
package com.bellaren.matematika.network.model

/** The state of a network or database request, as the screens' flows and channels carry it. */
sealed class NetworkResult<out T> {
    class Success<out T>(val data: T) : NetworkResult<T>()

    class Error<out T>(val message: String?) : NetworkResult<T>()

    class Loading<out T> : NetworkResult<T>()
}
