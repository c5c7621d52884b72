/*
 * Shows or hides the main activity's bottom bar each time navigation reaches a new destination.
 * The listener keeps the activity and a set of destination ids. On every change it reads the bar
 * from the activity's binding and keeps it visible only when the new destination's id is in that
 * set. The binding must already be set when a change arrives.
 */
package app.activities;

import android.os.Bundle;

import com.bellaren.matematika.ui.activities.MainActivity;

import java.util.Set;

import androidx.navigation.NavController;
import androidx.navigation.NavController.OnDestinationChangedListener;
import androidx.navigation.NavDestination;

import me.ibrahimsn.lib.SmoothBottomBar;

import kotlin.jvm.internal.Intrinsics;
import com.bellaren.matematika.databinding.ActivityMainBinding;

public final class BottomBarNavListener implements OnDestinationChangedListener {
    public final MainActivity activity;
    /**
     * Raw set; it is queried with a boxed Integer id, so it must hold Integer ids, or no
     * destination matches and the bar stays hidden.
     */
    public final Set bottomBarDestinations;

    public BottomBarNavListener(MainActivity mainActivity, Set set) {
        this.activity = mainActivity;
        this.bottomBarDestinations = set;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Set set = this.bottomBarDestinations;
        Intrinsics.checkNotNullParameter(set, "$bottomBarDestinations");
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        ActivityMainBinding mainBinding = mainActivity.binding;
        Intrinsics.checkNotNull(mainBinding);
        SmoothBottomBar smoothBottomBar = (SmoothBottomBar) mainBinding.bottomBar;
        Intrinsics.checkNotNullExpressionValue(smoothBottomBar, "bottomBar");
        // 0 is View.VISIBLE and 8 is View.GONE. For example, an id in the set shows the bar, and
        // any other id removes it from layout entirely rather than leaving blank space.
        smoothBottomBar.setVisibility(set.contains(Integer.valueOf(destination.getId())) ? 0 : 8);
    }
}
