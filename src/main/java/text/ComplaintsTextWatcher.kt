/*
 * Only afterTextChanged acts: after each edit the send button is enabled when the text has a
 * non-blank character, and disabled for null, empty or whitespace-only text.
 */
package text

import android.text.Editable
import android.text.TextWatcher
import app.ui.dialogs.ComplaintsDialog

/**
 * Watches the complaint text of [dialog]: the send button is enabled only while there is text to
 * send. [kind] 1 is the complaints dialog, the only kind there is.
 */
class ComplaintsTextWatcher(private val dialog: ComplaintsDialog, private val kind: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        dialog.binding.sendBtn.isEnabled = !s.isNullOrBlank()
    }
}
