package app.store;

import j.s_2;

/**
 * Holds one state object, created with the holder and never replaced.
 */
public final class StateHolder {
    public final s_2 state = new s_2();
}
