package app.users.coroutines;

import com.bellaren.matematika.ui.fragments.games.challenge.users.UsersScreen;

import m.i3_2;

/**
 * Holds the screen given at construction. The field is final and never reassigned.
 */
public final class UsersScreenListener implements i3_2 {

    public final UsersScreen screen;

    public UsersScreenListener(UsersScreen screen) {
        this.screen = screen;
    }

}
