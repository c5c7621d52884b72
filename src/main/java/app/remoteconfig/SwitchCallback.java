/*
 * Serves as both a task-completion listener and a consent-update failure listener. Only kind 0
 * reacts to task completion, logging under the REMOTE_CONFIG tag. Consent failures are logged
 * under the ADMOB tag whatever the kind.
 */
package app.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

import java.util.Arrays;

import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener;
import com.google.android.ump.FormError;

// One callback object whose behaviour is selected by kind.
public final class SwitchCallback implements OnCompleteListener, OnConsentInfoUpdateFailureListener {
    public final int kind;

    public SwitchCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                if (task.isSuccessful()) {
                    // A successful task is expected to carry a Boolean result; any other result
                    // type would throw ClassCastException here.
                    Boolean result = (Boolean) task.getResult();
                    // Timber.tag applies only to the next log call on this thread, so it must come
                    // directly before Timber.d.
                    Timber.tag("REMOTE_CONFIG");
                    Timber.d("");
                } else {
                    Timber.tag("REMOTE_CONFIG");
                    Timber.d("");
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        // Builds "code: message", e.g. error code 2 with message Timeout gives "2: Timeout".
        String message = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(formError.getErrorCode()), formError.getMessage()}, 2));
        Log.w("ADMOB", message);
    }
}
