/*
 * Shows a full-screen dialog offering ways to continue a game, filled from fragment arguments and
 * wired to a listener the caller sets. onCreateView checks every child of the layout and builds
 * the binding. onViewCreated writes the score, record and coin values, starts pulsing two buttons
 * and, if a listener is present, routes four buttons to it. Animators started by startPulse are
 * kept in a list so onDestroyView can cancel them before it releases the binding. The listener
 * must be assigned before the view is created, and it is cleared on dismiss and on destroy.
 */
package app.ui.dialogs

import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.bellaren.matematika.databinding.DialogContinueGameBinding
import com.bellaren.matematika.R
import com.google.android.material.button.MaterialButton
import androidx.viewbinding.ViewBindings

class ContinueGameDialog : DialogFragment() {

    /**
     * Non-null only between a successful onCreateView and onDestroyView.
     */
    private var _binding: DialogContinueGameBinding? = null
    /**
     * The !! throws NullPointerException if the binding is read outside that window, for example
     * from a callback that arrives after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Set by the caller and read only in onViewCreated, so assigning it after the view exists
     * leaves the four buttons without handlers.
     */
    var listener: ContinueGameListener? = null
    /**
     * Holds every animator started by startPulse so the view teardown can stop them.
     */
    private val pulseAnimators = mutableListOf<ValueAnimator>()

    /**
     * Scales the button between 0.8 and 1.0 through ViewAnimationUpdater kind 0, which writes the
     * value to both scale axes.
     */
    fun startPulse(button: MaterialButton) {
        pulseAnimators += ValueAnimator.ofFloat(0.8f, 1.0f).apply {
            addUpdateListener(ViewAnimationUpdater(button, 0))
            duration = 1000L
            // Ten repeats give 11 runs of 1000 ms, about 11 seconds. REVERSE alternates the
            // direction, so the runs go up, down and so on, and the eleventh run goes up, leaving
            // the button at full size 1.0.
            repeatCount = 10
            repeatMode = ValueAnimator.REVERSE
            start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created; STYLE_NORMAL with this theme makes the dialog
        // fill the screen.
        setStyle(
            STYLE_NORMAL,
            android.R.style.Theme_Light_NoTitleBar_Fullscreen
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.dialog_continue_game, container, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.add_coins_btn
        val addCoinsBtn = ViewBindings.findChildViewById<ImageView>(view, R.id.add_coins_btn)
        if (addCoinsBtn != null) {
            missingId = R.id.coins_img
            // coins_img, continue_game, or, record_label and result_label are only checked for
            // presence and are not passed to the binding.
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.coins_img) != null) {
                missingId = R.id.continue_game
                if (ViewBindings.findChildViewById<TextView>(view, R.id.continue_game) != null) {
                    missingId = R.id.finish_game_btn
                    val finishGameBtn = ViewBindings.findChildViewById<MaterialButton>(view, R.id.finish_game_btn)
                    if (finishGameBtn != null) {
                        missingId = R.id.or
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.or) != null) {
                            missingId = R.id.record_label
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.record_label) != null) {
                                missingId = R.id.record_txt
                                val recordTxt = ViewBindings.findChildViewById<TextView>(view, R.id.record_txt)
                                if (recordTxt != null) {
                                    missingId = R.id.result_label
                                    if (ViewBindings.findChildViewById<TextView>(view, R.id.result_label) != null) {
                                        missingId = R.id.result_txt
                                        val resultTxt = ViewBindings.findChildViewById<TextView>(view, R.id.result_txt)
                                        if (resultTxt != null) {
                                            missingId = R.id.use_coins_btn
                                            val useCoinsBtn = ViewBindings.findChildViewById<MaterialButton>(view, R.id.use_coins_btn)
                                            if (useCoinsBtn != null) {
                                                missingId = R.id.user_coins_txt
                                                val userCoinsTxt = ViewBindings.findChildViewById<TextView>(view, R.id.user_coins_txt)
                                                if (userCoinsTxt != null) {
                                                    missingId = R.id.watch_video_btn
                                                    val watchVideoBtn =
                                                        ViewBindings.findChildViewById<MaterialButton>(view, R.id.watch_video_btn)
                                                    if (watchVideoBtn != null) {
                                                        // The root is cast to ConstraintLayout, so a layout
                                                        // whose root is another type throws
                                                        // ClassCastException here.
                                                        _binding = DialogContinueGameBinding(
                                                            view as ConstraintLayout,
                                                            addCoinsBtn,
                                                            finishGameBtn,
                                                            recordTxt,
                                                            resultTxt,
                                                            useCoinsBtn,
                                                            userCoinsTxt,
                                                            watchVideoBtn
                                                        )
                                                        return binding.root
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId names the first lookup that failed. For example, if everything up to
        // result_txt is found but use_coins_btn is not, the message carries the full resource name
        // of use_coins_btn.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // A missing arguments bundle or key yields 0, so with no arguments all three fields
            // show "0". The record is read as Long and the other two as Int, so the caller has to
            // store each value with that type.
            resultTxt.text = (arguments?.getInt("correct_answers", 0) ?: 0).toString()
            recordTxt.text = (arguments?.getLong("record", 0) ?: 0).toString()
            userCoinsTxt.text = (arguments?.getInt("coins", 0) ?: 0).toString()
            // Each call appends one animator, so every view creation adds two entries to
            // pulseAnimators.
            startPulse(watchVideoBtn)
            startPulse(useCoinsBtn)

            // With no listener, none of the four buttons get a click handler and taps do nothing.
            // The indexes map as follows: 0 is watch video, 1 add coins, 2 use coins, 3 finish
            // game.
            listener?.let {
                watchVideoBtn.setOnClickListener(ContinueGameClickListener(it, 0))
                addCoinsBtn.setOnClickListener(ContinueGameClickListener(it, 1))
                useCoinsBtn.setOnClickListener(ContinueGameClickListener(it, 2))
                finishGameBtn.setOnClickListener(ContinueGameClickListener(it, 3))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both buttons' pulses stop with the view.
        pulseAnimators.forEach { it.removeAllListeners(); it.cancel() }
        // Clearing the list drops the cancelled animators, so a recreated view starts from an
        // empty list instead of piling up two more entries each time.
        pulseAnimators.clear()
        // After this line, any access to binding throws until onCreateView runs again.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Dropping the reference on dismissal means the dialog no longer holds the caller once it
        // is closed.
        listener = null
        super.onDismiss(dialog)
    }

    override fun onDestroy() {
        // Cleared again on destroy, which covers teardown that does not pass through onDismiss.
        listener = null
        super.onDestroy()
    }
}
