/*
 * Shows the energies information screen and tops up the stored energy count. Each resume adds
 * getEnergyRefill's result through UserPreferences, then logs a screen view. onViewCreated starts
 * EnergyUpdateBlock in the view's lifecycle scope and connects the earn button to
 * ActionClickListener with code 4. The binding exists only from onCreateView to onDestroyView.
 */
package com.bellaren.matematika.ui.fragments.coins_energies

import ads.billing.ActionClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import coins.EnergyUpdateBlock
import com.bellaren.matematika.databinding.FragmentEnergiesInfoBinding
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import events.EventParams
import javax.inject.Inject
import app.preferences.UserPreferences
import app.energy.getEnergyRefill
import androidx.lifecycle.lifecycleScope

@AndroidEntryPoint
class EnergiesInfoScreen : app.ui.base.InjectedFragment() {

    private var _binding: FragmentEnergiesInfoBinding? = null

    @Inject
    lateinit var appPrefs: UserPreferences

    @Inject
    lateinit var analytics: FirebaseAnalytics

    override fun onResume() {
        super.onResume()
        appPrefs.apply {
            // This runs on every resume, so the stored count grows by whatever getEnergyRefill
            // returns each time the screen comes back into view.
            setEnergies(getEnergies() + getEnergyRefill(this))
        }
        analytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW, EventParams.of(
                FirebaseAnalytics.Param.SCREEN_NAME, "Energies Info Screen",
                FirebaseAnalytics.Param.SCREEN_CLASS, "EnergiesInfoFragment"
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Because this is scoped to viewLifecycleOwner, the block pauses whenever the view drops
        // below STARTED. It is cancelled when the view is destroyed, even if the fragment itself
        // lives on.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(EnergyUpdateBlock(this))

        // Depends on onCreateView having already set the binding.
        _binding!!.earnEnergiesBtn.apply {
            setOnClickListener(ActionClickListener(this@EnergiesInfoScreen, 4))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEnergiesInfoBinding.inflate(layoutInflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
    }

}
