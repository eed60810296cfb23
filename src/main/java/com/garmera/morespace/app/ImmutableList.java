/*
 * Random-access list base that passes false to its parent list constructor for every subclass.
 */
package com.garmera.morespace.app;

import java.util.RandomAccess;

public abstract class ImmutableList extends MutabilityList implements RandomAccess, FieldList {
    protected ImmutableList() {
        super(false);
    }
}
