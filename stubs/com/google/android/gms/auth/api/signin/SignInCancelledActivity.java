// Part of the Google Sign-In stand-in written for this project (no such class in the real
// library): the target of GoogleSignInClient.getSignInIntent(). It shows nothing and finishes at
// once with RESULT_CANCELED, so the caller's onActivityResult sees a cancelled sign-in. It must be
// declared in AndroidManifest.xml.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.os.Bundle;

public final class SignInCancelledActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
