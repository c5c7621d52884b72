/*
 * Turns a set of view-model class names into the map that Hilt's internal factory factory expects,
 * and pairs that map with the view-model component builder.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The keys of the app's view models and the builder of their component, from which the activity
 * and fragment view-model factories are made.
 */
public final class ViewModelFactorySource {
    public final int kind;

    public final Set<String> viewModelKeys;

    public final ViewModelCBuilder viewModelComponentBuilder;

    public ViewModelFactorySource(int kind, Set<String> viewModelKeys, ViewModelCBuilder viewModelComponentBuilder) {
        this.kind = kind;
        this.viewModelKeys = viewModelKeys;
        this.viewModelComponentBuilder = viewModelComponentBuilder;
    }

    public DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory() {
        // Each name resolves to its Class through Class.forName and maps to true; an empty set
        // gives an empty map, and because the names come from a Set, none is loaded twice.
        Map<Class<?>, Boolean> keys = new HashMap<>();
        for (String name : viewModelKeys) {
            try {
                keys.put(Class.forName(name), true);
            } catch (ClassNotFoundException e) {
                // A name with no loadable class fails the whole call instead of being skipped.
                throw new IllegalStateException(e);
            }
        }
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, viewModelComponentBuilder);
    }
}
