// Stand-in for the User Messaging Platform class com.google.android.ump.FormError, written for this
// project: a plain error code and message. The stand-in consent flow never fails, so nothing here
// creates one.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
