/*
 * Inflates the language layout and keeps its root and four language buttons, each found by ID, in
 * final fields.
 */
package com.bellaren.matematika.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bellaren.matematika.R;

/**
 * The views of activity_language: one button a language.
 */
public final class ActivityLanguageBinding {
    public final LinearLayout root;

    public final Button uzbek;

    public final Button english;

    public final Button russian;

    public final Button german;

    public ActivityLanguageBinding(LinearLayout root, Button uzbek, Button english, Button russian, Button german) {
        this.root = root;
        this.uzbek = uzbek;
        this.english = english;
        this.russian = russian;
        this.german = german;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the layout's root must be a LinearLayout or
        // this cast throws ClassCastException.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_language, null, false);
        // No lookup is checked, so a button ID absent from the layout leaves that field null.
        return new ActivityLanguageBinding(root, root.findViewById(R.id.uzbek), root.findViewById(R.id.english),
                root.findViewById(R.id.russian), root.findViewById(R.id.german));
    }
}
