/*
 * Forwards every edit of a SearchView's text into the screen view model's searchQuery value, and
 * submitting a query triggers nothing extra.
 */
package app.users.coroutines;

import com.bellaren.matematika.ui.fragments.games.challenge.users.UsersScreen;

import androidx.appcompat.widget.SearchView;

public final class UsersScreenListener implements SearchView.OnQueryTextListener {

    public final UsersScreen screen;

    public UsersScreenListener(UsersScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning true marks the submit as handled, so the SearchView skips its default action.
        return true;
    }

    /** Each change of the search text becomes the view model's query. */
    @Override
    public boolean onQueryTextChange(String newText) {
        // A null text is stored as "", so searchQuery never receives null from here.
        screen.getViewModel().getSearchQuery().setValue(newText != null ? newText : "");
        return true;
    }
}
