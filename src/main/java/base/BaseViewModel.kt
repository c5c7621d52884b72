/*
 * Subclasses supply only the limit; this class holds no state of its own.
 */
package base

import androidx.lifecycle.ViewModel

/**
 * View model of a timed game screen; getTimeLimit gives one question's time in milliseconds.
 */
abstract class BaseViewModel : ViewModel() {
    abstract fun getTimeLimit(): Long
}
