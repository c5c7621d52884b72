/*
 * Shows one card per row of the shared multiplication table, each with a label such as x3, the
 * row's ten entries, a passed marker and a training button. onCreateViewHolder inflates the card
 * and builds its binding by looking up each child view, failing at once if one is missing.
 * onBindViewHolder fills those views from the table row and from a completion flag read from the
 * GamePreferences SharedPreferences. Completed rows are dimmed and show the passed label, and taps
 * on the button go to an ActionClickListener built with this adapter and the holder.
 */
package app.ui.lists;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellaren.matematika.R;
import com.bellaren.matematika.data.Game;
import com.bellaren.matematika.models.MultiplicationLevel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import app.preferences.GamePreferences;
import com.bellaren.matematika.databinding.ItemMultiplicationTableBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holders are typed as the generic RecyclerView.ViewHolder, so bind casts back to
 * MultiplicationViewHolder.
 */
public final class MultiplicationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows of the table, taken once from Game at construction. Each row is a list whose first ten
     * entries are bound as text, so each must be a CharSequence, and a row shorter than ten throws
     * IndexOutOfBoundsException on bind.
     */
    public final List multiplicationTable;
    public kotlin.jvm.functions.Function1 onLevelSelect;
    /** The level of the row last tapped, as the start button reads it. */
    public String selectedNumber;
    /**
     * Source of the per-level completion flags read during bind; bind reaches it through the
     * holder's adapter reference.
     */
    public final GamePreferences settings;

    /**
     * The field is final, so the row count stays that of the list fetched here unless that list
     * itself changes.
     */
    public MultiplicationAdapter(GamePreferences gamePreferences) {
        this.settings = gamePreferences;
        this.multiplicationTable = Game.INSTANCE.getMultiplicationTable();
    }

    @Override
    public final int getItemCount() {
        // One card per table row; an empty table shows no cards.
        return this.multiplicationTable.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        boolean trainingCompleted;
        View view;
        float alpha;
        // The cast holds because onCreateViewHolder here returns only MultiplicationViewHolder
        // instances.
        MultiplicationViewHolder multiplicationViewHolder = (MultiplicationViewHolder) viewHolder;
        // The row is chosen by the position argument, while the level number below is taken from
        // the holder's adapter position instead.
        List list = (List) this.multiplicationTable.get(position);
        // Levels are one-based: adapter position 0 gives level 1 and the label x1, and position 4
        // gives level 5 and x5.
        int level = multiplicationViewHolder.getAdapterPosition() + 1;
        ItemMultiplicationTableBinding itemMultiplicationTableBinding = multiplicationViewHolder.binding;
        // String concatenation builds the label from the level number, not from the row's content;
        // the twelfth row, for example, reads x12.
        itemMultiplicationTableBinding.multiplicationLevelTxt.setText("x" + level);
        // Entries 0 to 9 fill mult1 to mult10 in order; any items past the tenth are not shown.
        itemMultiplicationTableBinding.mult1.setText((CharSequence) list.get(0));
        itemMultiplicationTableBinding.mult2.setText((CharSequence) list.get(1));
        itemMultiplicationTableBinding.mult3.setText((CharSequence) list.get(2));
        itemMultiplicationTableBinding.mult4.setText((CharSequence) list.get(3));
        itemMultiplicationTableBinding.mult5.setText((CharSequence) list.get(4));
        itemMultiplicationTableBinding.mult6.setText((CharSequence) list.get(5));
        itemMultiplicationTableBinding.mult7.setText((CharSequence) list.get(6));
        itemMultiplicationTableBinding.mult8.setText((CharSequence) list.get(7));
        itemMultiplicationTableBinding.mult9.setText((CharSequence) list.get(8));
        itemMultiplicationTableBinding.mult10.setText((CharSequence) list.get(9));
        // The chain below maps the level to its SharedPreferences key. The first LEVEL_n constant
        // whose getNum() equals level selects key MULTIPLICATION_n, read with a default of false,
        // so a level never recorded counts as not completed. For example, level 3 matches LEVEL_3
        // only if LEVEL_3.getNum() returns 3; the key follows the constant, not the number.
        int num = MultiplicationLevel.LEVEL_1.getNum();
        // This is the adapter that created the holder, which onCreateViewHolder sets to this
        // adapter, so its settings are the GamePreferences passed to the constructor.
        MultiplicationAdapter multiplicationAdapter = multiplicationViewHolder.adapter;
        if (level == num) {
            // Every branch reads from this same prefs instance; only the key string differs.
            SharedPreferences sharedPreferences = multiplicationAdapter.settings.prefs;
            trainingCompleted = sharedPreferences.getBoolean("MULTIPLICATION_1", false);
        } else if (level == MultiplicationLevel.LEVEL_2.getNum()) {
            SharedPreferences sharedPreferences2 = multiplicationAdapter.settings.prefs;
            trainingCompleted = sharedPreferences2.getBoolean("MULTIPLICATION_2", false);
        } else if (level == MultiplicationLevel.LEVEL_3.getNum()) {
            SharedPreferences sharedPreferences3 = multiplicationAdapter.settings.prefs;
            trainingCompleted = sharedPreferences3.getBoolean("MULTIPLICATION_3", false);
        } else if (level == MultiplicationLevel.LEVEL_4.getNum()) {
            SharedPreferences sharedPreferences4 = multiplicationAdapter.settings.prefs;
            trainingCompleted = sharedPreferences4.getBoolean("MULTIPLICATION_4", false);
        } else if (level == MultiplicationLevel.LEVEL_5.getNum()) {
            SharedPreferences sharedPreferences5 = multiplicationAdapter.settings.prefs;
            trainingCompleted = sharedPreferences5.getBoolean("MULTIPLICATION_5", false);
        } else if (level == MultiplicationLevel.LEVEL_6.getNum()) {
            SharedPreferences sharedPreferences6 = multiplicationAdapter.settings.prefs;
            trainingCompleted = sharedPreferences6.getBoolean("MULTIPLICATION_6", false);
        } else if (level == MultiplicationLevel.LEVEL_7.getNum()) {
            SharedPreferences sharedPreferences7 = multiplicationAdapter.settings.prefs;
            trainingCompleted = sharedPreferences7.getBoolean("MULTIPLICATION_7", false);
        } else if (level == MultiplicationLevel.LEVEL_8.getNum()) {
            SharedPreferences sharedPreferences8 = multiplicationAdapter.settings.prefs;
            trainingCompleted = sharedPreferences8.getBoolean("MULTIPLICATION_8", false);
        } else if (level == MultiplicationLevel.LEVEL_9.getNum()) {
            SharedPreferences sharedPreferences9 = multiplicationAdapter.settings.prefs;
            trainingCompleted = sharedPreferences9.getBoolean("MULTIPLICATION_9", false);
        } else if (level == MultiplicationLevel.LEVEL_10.getNum()) {
            SharedPreferences sharedPreferences10 = multiplicationAdapter.settings.prefs;
            trainingCompleted = sharedPreferences10.getBoolean("MULTIPLICATION_10", false);
        } else if (level == MultiplicationLevel.LEVEL_11.getNum()) {
            SharedPreferences sharedPreferences11 = multiplicationAdapter.settings.prefs;
            trainingCompleted = sharedPreferences11.getBoolean("MULTIPLICATION_11", false);
        } else if (level == MultiplicationLevel.LEVEL_12.getNum()) {
            SharedPreferences sharedPreferences12 = multiplicationAdapter.settings.prefs;
            trainingCompleted = sharedPreferences12.getBoolean("MULTIPLICATION_12", false);
        } else if (level == MultiplicationLevel.LEVEL_13.getNum()) {
            SharedPreferences sharedPreferences13 = multiplicationAdapter.settings.prefs;
            trainingCompleted = sharedPreferences13.getBoolean("MULTIPLICATION_13", false);
        } else if (level == MultiplicationLevel.LEVEL_14.getNum()) {
            SharedPreferences sharedPreferences14 = multiplicationAdapter.settings.prefs;
            trainingCompleted = sharedPreferences14.getBoolean("MULTIPLICATION_14", false);
        } else if (level == MultiplicationLevel.LEVEL_15.getNum()) {
            SharedPreferences sharedPreferences15 = multiplicationAdapter.settings.prefs;
            trainingCompleted = sharedPreferences15.getBoolean("MULTIPLICATION_15", false);
        } else if (level == MultiplicationLevel.LEVEL_16.getNum()) {
            SharedPreferences sharedPreferences16 = multiplicationAdapter.settings.prefs;
            trainingCompleted = sharedPreferences16.getBoolean("MULTIPLICATION_16", false);
        } else if (level == MultiplicationLevel.LEVEL_17.getNum()) {
            SharedPreferences sharedPreferences17 = multiplicationAdapter.settings.prefs;
            trainingCompleted = sharedPreferences17.getBoolean("MULTIPLICATION_17", false);
        } else if (level == MultiplicationLevel.LEVEL_18.getNum()) {
            SharedPreferences sharedPreferences18 = multiplicationAdapter.settings.prefs;
            trainingCompleted = sharedPreferences18.getBoolean("MULTIPLICATION_18", false);
        } else if (level == MultiplicationLevel.LEVEL_19.getNum()) {
            SharedPreferences sharedPreferences19 = multiplicationAdapter.settings.prefs;
            trainingCompleted = sharedPreferences19.getBoolean("MULTIPLICATION_19", false);
        } else if (level == MultiplicationLevel.LEVEL_20.getNum()) {
            SharedPreferences sharedPreferences20 = multiplicationAdapter.settings.prefs;
            trainingCompleted = sharedPreferences20.getBoolean("MULTIPLICATION_20", false);
        } else if (level == MultiplicationLevel.LEVEL_21.getNum()) {
            SharedPreferences sharedPreferences21 = multiplicationAdapter.settings.prefs;
            trainingCompleted = sharedPreferences21.getBoolean("MULTIPLICATION_21", false);
        } else if (level == MultiplicationLevel.LEVEL_22.getNum()) {
            SharedPreferences sharedPreferences22 = multiplicationAdapter.settings.prefs;
            trainingCompleted = sharedPreferences22.getBoolean("MULTIPLICATION_22", false);
        } else if (level == MultiplicationLevel.LEVEL_23.getNum()) {
            SharedPreferences sharedPreferences23 = multiplicationAdapter.settings.prefs;
            trainingCompleted = sharedPreferences23.getBoolean("MULTIPLICATION_23", false);
        } else if (level == MultiplicationLevel.LEVEL_24.getNum()) {
            SharedPreferences sharedPreferences24 = multiplicationAdapter.settings.prefs;
            trainingCompleted = sharedPreferences24.getBoolean("MULTIPLICATION_24", false);
        } else if (level == MultiplicationLevel.LEVEL_25.getNum()) {
            SharedPreferences sharedPreferences25 = multiplicationAdapter.settings.prefs;
            trainingCompleted = sharedPreferences25.getBoolean("MULTIPLICATION_25", false);
        } else if (level == MultiplicationLevel.LEVEL_26.getNum()) {
            SharedPreferences sharedPreferences26 = multiplicationAdapter.settings.prefs;
            trainingCompleted = sharedPreferences26.getBoolean("MULTIPLICATION_26", false);
        } else if (level == MultiplicationLevel.LEVEL_27.getNum()) {
            SharedPreferences sharedPreferences27 = multiplicationAdapter.settings.prefs;
            trainingCompleted = sharedPreferences27.getBoolean("MULTIPLICATION_27", false);
        } else if (level == MultiplicationLevel.LEVEL_28.getNum()) {
            SharedPreferences sharedPreferences28 = multiplicationAdapter.settings.prefs;
            trainingCompleted = sharedPreferences28.getBoolean("MULTIPLICATION_28", false);
        } else if (level == MultiplicationLevel.LEVEL_29.getNum()) {
            SharedPreferences sharedPreferences29 = multiplicationAdapter.settings.prefs;
            trainingCompleted = sharedPreferences29.getBoolean("MULTIPLICATION_29", false);
        } else if (level == MultiplicationLevel.LEVEL_30.getNum()) {
            SharedPreferences sharedPreferences30 = multiplicationAdapter.settings.prefs;
            trainingCompleted = sharedPreferences30.getBoolean("MULTIPLICATION_30", false);
        } else {
            trainingCompleted = false;
        }
        TextView textView = itemMultiplicationTableBinding.levelPassedTxt;
        // The "passed" label only takes space for completed levels.
        textView.setVisibility(trainingCompleted ? View.VISIBLE : View.GONE);
        // Completed rows are drawn at 60% opacity and others fully opaque. The alpha is set on
        // every bind, so a recycled view that was dimmed is restored when it shows an uncompleted
        // level.
        if (trainingCompleted) {
            view = itemMultiplicationTableBinding.getRoot();
            alpha = 0.6f;
        } else {
            view = itemMultiplicationTableBinding.getRoot();
            alpha = 1.0f;
        }
        view.setAlpha(alpha);
        // A new listener is set on each bind, replacing any listener from an earlier bind of the
        // recycled view. It carries this row's adapter and holder; what the first argument means
        // lies in ActionClickListener.
        itemMultiplicationTableBinding.traingBtn.setOnClickListener(new ActionClickListener(3, multiplicationAdapter, multiplicationViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        // Builds the binding by hand: inflate the card layout, then look up every required child
        // before creating the holder.
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        // Inflating with a null root ignores the layout_ attributes on the XML root, and
        // RecyclerView then gives the item view default layout parameters from its layout manager.
        View view = from.inflate(R.layout.item_multiplication_table, null, false);
        // missingId always names the view being looked up, so when a lookup returns null the
        // nested checks stop and the exception below reports that id.
        int missingId = R.id.level_passed_txt;
        // Lookups run in the order of the constructor arguments below, which is alphabetical by
        // id: level_passed_txt, mult_1, mult_10, mult_2 to mult_9, multiplication_card,
        // multiplication_level_txt, traing_btn.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.level_passed_txt);
        if (textView != null) {
            missingId = R.id.mult_1;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.mult_1);
            if (textView2 != null) {
                missingId = R.id.mult_10;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.mult_10);
                if (textView3 != null) {
                    missingId = R.id.mult_2;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.mult_2);
                    if (textView4 != null) {
                        missingId = R.id.mult_3;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.mult_3);
                        if (textView5 != null) {
                            missingId = R.id.mult_4;
                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.mult_4);
                            if (textView6 != null) {
                                missingId = R.id.mult_5;
                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.mult_5);
                                if (textView7 != null) {
                                    missingId = R.id.mult_6;
                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.mult_6);
                                    if (textView8 != null) {
                                        missingId = R.id.mult_7;
                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.mult_7);
                                        if (textView9 != null) {
                                            missingId = R.id.mult_8;
                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.mult_8);
                                            if (textView10 != null) {
                                                missingId = R.id.mult_9;
                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.mult_9);
                                                if (textView11 != null) {
                                                    missingId = R.id.multiplication_card;
                                                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.multiplication_card);
                                                    if (materialCardView != null) {
                                                        missingId = R.id.multiplication_level_txt;
                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.multiplication_level_txt);
                                                        if (textView12 != null) {
                                                            missingId = R.id.traing_btn;
                                                            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.traing_btn);
                                                            if (materialButton != null) {
                                                                // Argument order must match the
                                                                // ItemMultiplicationTableBinding constructor.
                                                                // mult_10 is third, right after mult_1, so swapping
                                                                // it with mult_2 would put the tenth entry in the
                                                                // wrong field. The root cast throws
                                                                // ClassCastException if the layout's root is not a
                                                                // LinearLayout.
                                                                return new MultiplicationViewHolder(this, new ItemMultiplicationTableBinding((LinearLayout) view, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, materialButton));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the id into its full
        // package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        // A missing view fails at creation rather than leaving a null field that bind would
        // dereference later.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
