// Stand-in for the User Messaging Platform class com.google.android.ump.ConsentRequestParameters,
// written for this project. It carries nothing: the stand-in consent update ignores it.
package com.google.android.ump;

public final class ConsentRequestParameters {

    ConsentRequestParameters() {
    }

    public static final class Builder {

        public Builder() {
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
