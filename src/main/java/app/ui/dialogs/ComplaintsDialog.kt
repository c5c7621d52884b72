/*
 * Shows a full-screen dialog in which the user types feedback, binding a fixed layout by hand.
 * onCreate picks the full-screen theme. onCreateView inflates the layout and checks every required
 * child before it builds the binding. onViewCreated then attaches the close and send click
 * handlers and a text watcher to the input. onResume logs a screen-view analytics event each time
 * the dialog comes to the foreground. The binding is set only when onCreateView returns normally,
 * so onViewCreated depends on that step having succeeded.
 */
package app.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import com.bellaren.matematika.databinding.DialogComplaintsBinding
import com.airbnb.lottie.LottieAnimationView
import com.bellaren.matematika.R
import com.bellaren.matematika.ui.fragments.home.ReviewViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import text.ComplaintsTextWatcher
import events.EventParams
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
class ComplaintsDialog : HiltDialogFragment(1) {

    /**
     * viewModels() scopes the ReviewViewModel to this fragment and creates it lazily on first
     * access.
     */
    val viewModel: ReviewViewModel by viewModels()
    /**
     * Assigned only at the end of onCreateView, once all children are found; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogComplaintsBinding

    @Inject
    lateinit var analytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        // STYLE_NORMAL with the platform no-title full-screen theme makes the dialog fill the
        // screen.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, because the fragment attaches the returned root
        // itself.
        val view = layoutInflater.inflate(R.layout.dialog_complaints, container, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.close_btn
        val closeBtn = ViewBindings.findChildViewById<MaterialButton>(view, R.id.close_btn)
        if (closeBtn != null) {
            missingId = R.id.complaints_group
            val complaintsGroup = ViewBindings.findChildViewById<Group>(view, R.id.complaints_group)
            if (complaintsGroup != null) {
                missingId = R.id.description_txt
                val descriptionTxt = ViewBindings.findChildViewById<TextView>(view, R.id.description_txt)
                if (descriptionTxt != null) {
                    missingId = R.id.feedback_edit_layout
                    val feedbackEditLayout = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.feedback_edit_layout)
                    if (feedbackEditLayout != null) {
                        missingId = R.id.feedback_input
                        val feedbackInput = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.feedback_input)
                        if (feedbackInput != null) {
                            missingId = R.id.line
                            val line = ViewBindings.findChildViewById<View>(view, R.id.line)
                            if (line != null) {
                                missingId = R.id.review_our_work
                                val reviewOurWork = ViewBindings.findChildViewById<TextView>(view, R.id.review_our_work)
                                if (reviewOurWork != null) {
                                    missingId = R.id.sendAnimationView
                                    val sendAnimationView =
                                        ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.sendAnimationView)
                                    if (sendAnimationView != null) {
                                        missingId = R.id.send_btn
                                        val sendBtn = ViewBindings.findChildViewById<MaterialButton>(view, R.id.send_btn)
                                        if (sendBtn != null) {
                                            // The root is cast to ConstraintLayout, so a layout
                                            // whose root is another view type fails here with
                                            // ClassCastException.
                                            binding = DialogComplaintsBinding(
                                                view as ConstraintLayout,
                                                closeBtn,
                                                complaintsGroup,
                                                descriptionTxt,
                                                feedbackEditLayout,
                                                feedbackInput,
                                                line,
                                                reviewOurWork,
                                                sendAnimationView,
                                                sendBtn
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
        // Reached only when some lookup returned null. For example, if closeBtn and
        // complaintsGroup are found but description_txt is not, missingId was last set to
        // R.id.description_txt, and getResourceName turns it into its full
        // "package:id/description_txt" form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the dialog from another screen logs one more
        // screen view.
        analytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            EventParams.of(
                FirebaseAnalytics.Param.SCREEN_NAME, "Leave Complaints Dialog",
                FirebaseAnalytics.Param.SCREEN_CLASS, "LeaveComplaintsDialog"
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both buttons use the same ComplaintsClickListener type, told apart only by the second
        // argument: 0 for close, 1 for send. Each listener gets a reference to this dialog.
        binding.closeBtn.setOnClickListener(ComplaintsClickListener(this, 0))
        binding.sendBtn.setOnClickListener(ComplaintsClickListener(this, 1))
        // The watcher also receives the dialog. It relies on binding being set, which onCreateView
        // guarantees before this method runs.
        binding.feedbackInput.addTextChangedListener(ComplaintsTextWatcher(this, 1))
    }
}
