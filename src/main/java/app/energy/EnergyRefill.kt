/*
 * Pays hourly energy from a timestamp kept in the shared preferences, moving that timestamp
 * forward by the hours it pays.
 */
package app.energy

import app.preferences.UserPreferences

private const val HOUR_MILLIS = 60 * 60 * 1000L

/** The most energies a player can hold. */
const val MAX_ENERGIES = 50

/**
 * Energy earned since the last earning stored by EnergyEarnerWork (last_date_of_energy_earned):
 * one per full hour, never past the cap of 50. The stored time moves on by the hours counted, so
 * each hour is paid once.
 */
fun getEnergyRefill(appPrefs: UserPreferences): Int {
    val last = appPrefs.prefs.getLong("last_date_of_energy_earned", 0L)
    val energies = appPrefs.energies
    if (last == 0L || energies >= MAX_ENERGIES) return 0
    val hours = ((System.currentTimeMillis() - last) / HOUR_MILLIS).toInt()
    if (hours <= 0) return 0
    // Only whole hours move the stored time: 150 minutes after it, the time moves 2 hours on and
    // the remaining 30 minutes carry over.
    appPrefs.prefs.edit().putLong("last_date_of_energy_earned", last + hours * HOUR_MILLIS).apply()
    // The cap applies after the hours are consumed, so 49 energies after 5 hours gain 1.
    return minOf(hours, MAX_ENERGIES - energies)
}
