package com.bellaren.matematika.ui.fragments.games.training

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.HiltBaseFragment
import com.bellaren.matematika.R
import com.bellaren.matematika.databinding.FragmentTrainingBinding
import de.hdodenhof.circleimageview.CircleImageView
import app.training.ui.SeekBarListener
import app.training.ui.TrainingClickListener

class TrainingFragment: HiltBaseFragment(13) {

    companion object {
        private const val DEFAULT_VALUE = 10

        /**
         * A blue background marks a selected sign, and a gray one marks an unselected sign.
         */
        fun setSignBackground(view: CircleImageView, selected: Boolean) {
            view.setBackgroundResource(
                if (selected) R.drawable.cornered_blue_bg else R.drawable.cornered_gray_bg
            )
        }
    }

    /**
     * Non-null only while the view exists. It is set in onCreateView and cleared in onDestroyView.
     */
    var binding: FragmentTrainingBinding? = null
    var timeValue = DEFAULT_VALUE
    var minValue = 1
    var maxValue = 100
    var mathGame = true
    var trueFalseGame = false
    var plusSelected = false
    var minusSelected = true
    var multiplySelected = false
    var divideSelected = false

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
        // These values are reset on every view creation, so they override the field initializers.
        binding!!.seekbarTime.progress = DEFAULT_VALUE
        binding!!.minEdit.setText("1")
        binding!!.maxEdit.setText("100")
        mathGame = true
        trueFalseGame = false
        plusSelected = true
        minusSelected = true
        multiplySelected = false
        divideSelected = false

        binding!!.timeTxt.text = timeValue.toString()

        binding!!.seekbarTime.setOnSeekBarChangeListener(SeekBarListener(this@TrainingFragment))

        // The int tells TrainingClickListener which control was tapped: 1–4 are the signs, 5 and 6
        // the game modes, and 0 is start.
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
        // Drops the reference so the fragment does not keep the destroyed view hierarchy.
        binding = null
    }

    // Falls back to the plus sign when no sign is selected
    fun selectPlusSign() {
        // Uses binding!!, so call it only while the view exists.
        if (!plusSelected && !minusSelected && !multiplySelected && !divideSelected) {
            plusSelected = true
            setSignBackground(binding!!.plusSign, plusSelected)
        }
    }

}
