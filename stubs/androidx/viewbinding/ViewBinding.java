// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding), which is not on
// this build's class path: the interface every generated binding implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
