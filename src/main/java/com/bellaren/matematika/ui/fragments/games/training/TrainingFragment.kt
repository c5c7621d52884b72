/*
 * Holds the options for a training game as mutable fields and shows them in the training setup
 * view: answer time, number range, game type and enabled arithmetic signs. onViewCreated resets
 * these options and the input widgets. It then hands the seek bar and every tappable layout to
 * listener objects built with this fragment and an integer code. The fields are plain JVM fields,
 * so those listeners can reach them directly. applySelection and onSignsChanged keep a sign's
 * background in step with its flag.
 */
package com.bellaren.matematika.ui.fragments.games.training

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.HiltBaseFragment
import com.bellaren.matematika.R
import com.bellaren.matematika.databinding.FragmentTrainingBinding
import de.hdodenhof.circleimageview.CircleImageView
import app.games.training.SeekBarListener
import app.games.training.TrainingClickListener

class TrainingFragment: HiltBaseFragment(13) {

    companion object {
        private const val DEFAULT_VALUE = 10

        @JvmStatic
        fun applySelection(view: CircleImageView, selected: Boolean) {
            view.setBackgroundResource(
                if (selected) R.drawable.cornered_blue_bg else R.drawable.cornered_gray_bg
            )
        }
    }

    @JvmField var binding: FragmentTrainingBinding? = null
    @JvmField var timeValue = DEFAULT_VALUE
    @JvmField var minNumber = 1
    @JvmField var maxNumber = 100
    @JvmField var testGameSelected = true
    @JvmField var trueFalseGameSelected = false
    @JvmField var plusEnabled = false
    @JvmField var minusEnabled = true
    @JvmField var multiplyEnabled = false
    @JvmField var divideEnabled = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentTrainingBinding.inflate(layoutInflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The seek bar starts at DEFAULT_VALUE (10), but timeValue is not reset here, so the label
        // below shows whatever the field already holds.
        binding!!.seekbarTime.progress = DEFAULT_VALUE
        binding!!.minEdit.setText("1")
        binding!!.maxEdit.setText("100")
        testGameSelected = true
        trueFalseGameSelected = false
        // Unlike its initializer, plus is switched on here, so a fresh view starts with both plus
        // and minus enabled.
        plusEnabled = true
        minusEnabled = true
        multiplyEnabled = false
        divideEnabled = false

        binding!!.timeTxt.text = timeValue.toString()

        binding!!.seekbarTime.setOnSeekBarChangeListener(SeekBarListener(this@TrainingFragment))

        // Codes 1 to 6 follow the plus, minus, divide, multiply, test-game and true/false layouts
        // in that order; 0 is the start button.
        binding!!.plusSignLayout.setOnClickListener(TrainingClickListener(this@TrainingFragment, 1))
        binding!!.minusSignLayout.setOnClickListener(TrainingClickListener(this@TrainingFragment, 2))
        binding!!.divideSignLayout.setOnClickListener(TrainingClickListener(this@TrainingFragment, 3))
        binding!!.multiplySignLayout.setOnClickListener(TrainingClickListener(this@TrainingFragment, 4))
        binding!!.testGameLayout.setOnClickListener(TrainingClickListener(this@TrainingFragment, 5))
        binding!!.trueFalseLayout.setOnClickListener(TrainingClickListener(this@TrainingFragment, 6))
        binding!!.startBtn.setOnClickListener(TrainingClickListener(this@TrainingFragment, 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // Falls back to the plus sign when no sign is selected
    fun onSignsChanged() {
        // If all four flags are false, this sets plus back on and repaints the plus sign blue; if
        // any flag is true, nothing changes. It needs a live binding, so it must not run after
        // onDestroyView.
        if (!plusEnabled && !minusEnabled && !multiplyEnabled && !divideEnabled) {
            plusEnabled = true
            applySelection(binding!!.plusSign, plusEnabled)
        }
    }

}
