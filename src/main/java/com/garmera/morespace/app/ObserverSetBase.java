/*
 * Keeps observers in a LinkedHashSet: insertion order, no duplicates.
 */
package com.garmera.morespace.app;

import java.util.LinkedHashSet;

public abstract class ObserverSetBase extends BaseObservable {
    public final LinkedHashSet mObservers = new LinkedHashSet();
}
