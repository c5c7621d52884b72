package com.google.android.material.datepicker;

import android.os.LocaleList;

import java.util.Locale;

/** R8 API-outline helpers for android.os.LocaleList (API 24). */
public final class v_2 {
    private v_2() {
    }

    /** Outlined API guard whose result was unused; LocaleList needs no set-up, so nothing is done. */
    public static void p() {
    }

    /** new LocaleList(locales). */
    public static LocaleList i(Locale[] locales) {
        return new LocaleList(locales);
    }
}
