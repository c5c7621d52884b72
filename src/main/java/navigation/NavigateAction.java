package navigation;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/** androidx.navigation.ActionOnlyNavDirections under the name the click listeners use. */
public final class NavigateAction implements NavDirections {
    private final ActionOnlyNavDirections directions;

    public NavigateAction(int actionId) {
        this.directions = new ActionOnlyNavDirections(actionId);
    }

    @Override
    public int getActionId() {
        return directions.getActionId();
    }

    @Override
    public Bundle getArguments() {
        return directions.getArguments();
    }
}
