/*
 * Abstract list item holder base that passes null to its parent constructor.
 */
package com.garmera.morespace.app;

public abstract class ViewHolderBase extends ListItemHolder {
    protected ViewHolderBase() {
        super(null);
    }
}
