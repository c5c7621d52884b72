/*
 * Ignores the scope it is given; its only effect is a read-then-write of the screen's stored
 * energies.
 */
package coins

import com.bellaren.matematika.ui.fragments.coins_energies.EnergiesInfoScreen
import kotlinx.coroutines.CoroutineScope
import app.energy.getEnergyRefill

/**
 * Brings the stored energies up to date when the energies screen's view starts: the energies earned
 * since the last update (getEnergyRefill) are added, as onResume does.
 */
class EnergyUpdateBlock(private val screen: EnergiesInfoScreen) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        screen.appPrefs.apply {
            // With 5 stored and a refill of 3, setEnergies writes 8.
            setEnergies(getEnergies() + getEnergyRefill(this))
        }
    }
}
