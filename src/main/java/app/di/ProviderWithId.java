package app.di;

import f1.b_2;

/**
 * Its id counts worker factories on their own: switch case 2 creates id 1.
 */
public final class ProviderWithId implements b_2 {

    public final int id;

    public final SingletonSwitchingProvider switchingProvider;

    public ProviderWithId(SingletonSwitchingProvider switchingProvider, int id) {
        this.id = id;
        this.switchingProvider = switchingProvider;
    }

}
