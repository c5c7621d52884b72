/*
 * Shows a fixed set of game cards, one per game type, each with the player's stored record. The
 * constructor reads records and two played flags from the user's SharedPreferences, takes two more
 * records through helper methods, and builds the list once; nothing reads them again later.
 * onCreateViewHolder binds the card's seven child views into a GameViewHolder. onBindViewHolder
 * fills a card from its GameType, hides the record for games without one, and shows a new badge or
 * a challenge count where they apply. Clicks go to an ActionClickListener that receives this
 * adapter and the game type.
 */
package app.ui.lists;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.preferences.GamePreferences;
import app.preferences.UserPreferences;
import com.bellaren.matematika.databinding.ItemGameCardBinding;
import com.bellaren.matematika.R;
import com.bellaren.matematika.models.GameType;
import com.bellaren.matematika.models.GameTypes;
import com.google.android.material.card.MaterialCardView;

import java.util.List;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;


public final class GameTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<GameType> games;
    /**
     * Read once in the constructor. The new indicator on the 2048 and BATTLE cards uses these
     * values and does not see later preference changes.
     */
    public final boolean is2048Played;
    public final boolean challengePlayed;
    /**
     * Read at bind time and shown only on the BATTLE card when it is above zero, so a new value
     * appears only after that item is bound again.
     */
    public int newChallengesCount;
    /**
     * Public and settable from outside. It is not read inside this class, but each card's click
     * listener receives this adapter.
     */
    public kotlin.jvm.functions.Function1 onGameClick;

    public GameTypeAdapter(Context context, UserPreferences userPreferences, GamePreferences gamePreferences) {
        // Missing keys fall back to false or 0, so a fresh install shows records of 0 and both new
        // indicators.
        SharedPreferences prefs = userPreferences.prefs;
        is2048Played = prefs.getBoolean("is_2048_game_played", false);
        challengePlayed = prefs.getBoolean("challenge_played", false);

        // This order is the display order, because onBindViewHolder indexes the list by adapter
        // position. The four entries created with a record of 0 are exactly the ones whose record
        // and crown are hidden.
        games = CollectionsKt.listOf(new GameType[]{
                new GameType(GameTypes.FAST_MATH, context.getString(R.string.fast_math),
                        R.drawable.hourglass, prefs.getLong("fast_math_record", 0L)),
                new GameType(GameTypes.TRUE_FALSE, context.getString(R.string.true_false),
                        R.drawable.review, prefs.getLong("true_false_record", 0L)),
                new GameType(GameTypes.MULTIPLICATION_TABLE, context.getString(R.string.multiplication_table),
                        R.drawable.multiplication, userPreferences.getMultiplicationRecord()),
                new GameType(GameTypes.TWO_PLAYER, context.getString(R.string.player_2),
                        R.drawable.swords, 0L),
                new GameType(GameTypes.MEMORY, context.getString(R.string.memory),
                        R.drawable.memory, prefs.getLong("memory_record", 0L)),
                new GameType(GameTypes.GAME_2048, context.getString(R.string.game_2048),
                        R.drawable.game_2048, gamePreferences.getGame2048Record()),
                new GameType(GameTypes.HARD_MATH, context.getString(R.string.hard_math),
                        R.drawable.hard_math, prefs.getLong("hard_math_record", 0L)),
                new GameType(GameTypes.TRAINING, context.getString(R.string.training),
                        R.drawable.training, 0L),
                new GameType(GameTypes.BATTLE, context.getString(R.string.challenge), R.drawable.swords, 0L),
                new GameType(GameTypes.OTHER_APPS, context.getString(R.string.other_apps),
                        R.drawable.apps, 0L)
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_card, parent, false);
        int id;
        // Looks up every item view; the first one not found is reported by its resource name
        missingId: {
            id = R.id.crown;
            ImageView crown = (ImageView) ViewBindings.findChildViewById(view, id);
            if (crown == null) {
                break missingId;
            }
            // The root view is itself the card, so it fills both the root slot and the card slot
            // of the binding.
            MaterialCardView card = (MaterialCardView) view;
            id = R.id.game_img;
            ImageView gameImg = (ImageView) ViewBindings.findChildViewById(view, id);
            if (gameImg == null) {
                break missingId;
            }
            id = R.id.game_info_layout;
            LinearLayout gameInfoLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (gameInfoLayout == null) {
                break missingId;
            }
            id = R.id.game_name_txt;
            TextView gameNameTxt = (TextView) ViewBindings.findChildViewById(view, id);
            if (gameNameTxt == null) {
                break missingId;
            }
            id = R.id.new_challenges_count;
            TextView newChallengesCountTxt = (TextView) ViewBindings.findChildViewById(view, id);
            if (newChallengesCountTxt == null) {
                break missingId;
            }
            id = R.id.new_indicator;
            ImageView newIndicator = (ImageView) ViewBindings.findChildViewById(view, id);
            if (newIndicator == null) {
                break missingId;
            }
            id = R.id.user_record_txt;
            TextView userRecordTxt = (TextView) ViewBindings.findChildViewById(view, id);
            if (userRecordTxt == null) {
                break missingId;
            }
            return new GameViewHolder(this, new ItemGameCardBinding(card, crown, card, gameImg, gameInfoLayout,
                    gameNameTxt, newChallengesCountTxt, newIndicator, userRecordTxt));
        }
        // Reached only through a break above, with id still set to the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position maps directly onto the constructor's list order.
        GameType gameType = games.get(position);
        if (gameType.getGameType() == GameTypes.TWO_PLAYER || gameType.getGameType() == GameTypes.TRAINING ||
                gameType.getGameType() == GameTypes.BATTLE
        || gameType.getGameType() == GameTypes.OTHER_APPS) {
            ((GameViewHolder) holder).binding.userRecordTxt.setVisibility(View.GONE);
            ((GameViewHolder) holder).binding.crown.setVisibility(View.GONE);
        } else {
            // A reused holder may come from one of those cards.
            ((GameViewHolder) holder).binding.userRecordTxt.setVisibility(View.VISIBLE);
            ((GameViewHolder) holder).binding.crown.setVisibility(View.VISIBLE);
        }
        ((GameViewHolder) holder).binding.gameImg.setImageResource(gameType.getImage());
        ((GameViewHolder) holder).binding.gameNameTxt.setText(gameType.getTitle());
        // The record is converted to a decimal string before formatting, so a record of 42 fills
        // record_num with "42". Cards with a hidden record still get this text.
        String text = ((GameViewHolder) holder).binding.getRoot().getContext().getString(R.string.record_num, String.valueOf(gameType.getRecord()));
        ((GameViewHolder) holder).binding.userRecordTxt.setText(text);

        ((GameViewHolder) holder).binding.newChallengesCount.setText(String.valueOf(newChallengesCount));
        ((GameViewHolder) holder).binding.newIndicator.setVisibility(gameType.getGameType() ==  GameTypes.GAME_2048 && !is2048Played || gameType.getGameType() == GameTypes.BATTLE && !challengePlayed ? View.VISIBLE : View.GONE);
        ((GameViewHolder) holder).binding.newChallengesCount.setVisibility(gameType.getGameType() == GameTypes.BATTLE && newChallengesCount > 0 ? View.VISIBLE : View.GONE);
        ((GameViewHolder) holder).binding.card.setOnClickListener(new ActionClickListener(2, this, gameType));
    }

    @Override
    public int getItemCount() {
        // Always 10, the number of entries built in the constructor.
        return games.size();
    }
}
