// Library code that the shrinker merged into ads.billing.ActionClickListener (Material TextInputLayout
// end-icon delegates: clear-text, dropdown/dialog handler, password toggle); the real library serves
// it and no app code constructs these action types. Kept as recovered, not compiled.
package ads.billing;

import android.content.Context;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import textfield.ClearableField;
import textfield.DialogHandler;
import textfield.PasswordToggle;

/**
 * Handles an end-icon click by action type: clear the text, forward to a dialog handler, or flip
 * password masking.
 */
final class ActionClickListener_library {
    /**
     * target must fit the action type, since each branch casts it; method is applied as given to a
     * masked field and replaced for any other.
     */
    void onClick(int actionType, Object target, PasswordTransformationMethod method) {
        switch (actionType) {
            case 12:
                {
                    ClearableField field = (ClearableField) target;
                    EditText editText = field.editText;
                    // The icon is refreshed after clearing so that it matches the now empty field.
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            // The Editable is cleared in place; a null Editable is skipped, but
                            // the icon is still refreshed.
                            text.clear();
                        }
                        field.refreshIcon();
                    }
                    return;
                }
            case 13:
                ((DialogHandler) target).handleClick();
                return;
            // Any actionType outside 0 to 13 is treated as a password toggle.
            default:
                {
                    PasswordToggle toggle = (PasswordToggle) target;
                    TextView editText = toggle.editText;
                    if (editText != null) {
                        // getSelectionEnd returns -1 when there is no cursor. The value is read
                        // before the switch and restored afterwards.
                        int selectionEnd = editText.getSelectionEnd();
                        TextView current = toggle.editText;
                        TextView field;
                        // A masked field gets a null transformation and shows plain text. Any
                        // other field gets password masking.
                        if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                            field = toggle.editText;
                        } else {
                            field = toggle.editText;
                            // getInstance returns the shared PasswordTransformationMethod
                            // instance, so no new object is made per click.
                            method = PasswordTransformationMethod.getInstance();
                        }
                        // Changing the transformation makes the TextView reapply its text, so the
                        // cursor may move; a saved end of 5 is set back to 5 below.
                        field.setTransformationMethod(method);
                        if (selectionEnd >= 0) {
                            ((EditText) toggle.editText).setSelection(selectionEnd);
                        }
                        // Refreshed last, once the masking has changed, so the icon shows the new
                        // state.
                        toggle.refreshIcon();
                    }
                    return;
                }
        }
    }
}
