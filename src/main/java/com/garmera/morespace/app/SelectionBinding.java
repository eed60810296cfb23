/*
 * Holds the batch backup sheet's views as plain Objects, set once by the constructor; callers cast
 * each one to its widget type before use.
 */
package com.garmera.morespace.app;

// Binding of the home's batch backup sheet (bottom_sheet_batch_backup).
public final class SelectionBinding {
    public final Object root;
    public final Object closeButton;
    public final Object continueButton;
    public final Object instanceList;
    public final Object selectAllButton;
    public final Object countText;

    /**
     * Arguments are stored in order with no checks, so a null view stays null.
     */
    public SelectionBinding(Object root, Object closeButton, Object continueButton, Object instanceList, Object selectAllButton,
            Object countText, Object content) {
        this.root = root;
        this.closeButton = closeButton;
        this.continueButton = continueButton;
        this.instanceList = instanceList;
        this.selectAllButton = selectAllButton;
        this.countText = countText;
    }
}
