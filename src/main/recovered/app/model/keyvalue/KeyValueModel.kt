/*
 * Stores a key and a value as properties of a OneSignal Model, and both getters default to an
 * empty string.
 */
package app.model.keyvalue

import com.onesignal.common.modeling.Model

class KeyValueModel : Model() {
    var key: String
        get() = getStringProperty("key") { "" }
        set(value) {
            setStringProperty("key", value)
        }

    var value: Any
        get() = getAnyProperty("value") { "" }
        set(value) {
            setAnyProperty("value", value, forceChange = true)
        }
}
