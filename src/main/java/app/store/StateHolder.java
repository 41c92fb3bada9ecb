/*
 * Holds a single mutable int-keyed object map, created together with the holder.
 */
package app.store;

import androidx.collection.MutableIntObjectMap;

public final class StateHolder {
    public final MutableIntObjectMap state = new MutableIntObjectMap();
}
