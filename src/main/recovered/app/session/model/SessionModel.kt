/*
 * Session state kept as named properties of a OneSignal Model, with each key taken from the Kotlin
 * property name via ::name.
 */
package app.session.model

import com.onesignal.common.modeling.Model

class SessionModel() : Model() {
    /**
     * Unlike the other getters, this one passes no default for an unset key.
     */
    var sessionId: String
        get() = getStringProperty(::sessionId.name)
        set(value) = setStringProperty(::sessionId.name, value)
    /**
     * Unset longs read as 0L, just as isValid reads false.
     */
    var startTime: Long
        get() = getLongProperty(::startTime.name) { 0L }
        set(value) = setLongProperty(::startTime.name, value)
    var activeDuration: Long
        get() = getLongProperty(::activeDuration.name) { 0L }
        set(value) = setLongProperty(::activeDuration.name, value)
    var isValid: Boolean
        get() = getBooleanProperty(::isValid.name) { false }
        set(value) = setBooleanProperty(::isValid.name, value)
    var focusTime: Long
        get() = getLongProperty(::focusTime.name) { 0L }
        set(value) = setLongProperty(::focusTime.name, value)
}
