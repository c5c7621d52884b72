// Stand-in for the widget com.shobhitpuri.custombuttons.GoogleSignInButton, written for this
// project (the library is not served by any registry here): a plain button, inflatable from XML,
// labelled "Sign in with Google" unless the layout gives android:text. It reads no custom
// attributes; what a click does is up to the listener the app sets.
package com.shobhitpuri.custombuttons;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class GoogleSignInButton extends AppCompatButton {

    public GoogleSignInButton(Context context) {
        this(context, null);
    }

    public GoogleSignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (TextUtils.isEmpty(getText())) {
            setText("Sign in with Google");
        }
    }
}
