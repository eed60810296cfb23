package com.garmera.morespace.app;

// An installed app's row; the first and last rows of a section get rounded corners.
public final class AppRowItem extends ListItem {
    public final ItemHolder app;
    public final boolean isFirst;
    public final boolean isLast;

    public AppRowItem(ItemHolder app, boolean isFirst, boolean isLast) {
        super(4);
        this.app = app;
        this.isFirst = isFirst;
        this.isLast = isLast;
    }

    @Override
    public final long stableId() {
        return app.getPackageName().hashCode();
    }
}
