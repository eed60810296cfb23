package com.garmera.morespace.app;

// The letter heading an A-Z section of the add-app list.
public final class LetterItem extends ListItem {
    public final String letter;

    public LetterItem(String letter) {
        super(3);
        this.letter = letter;
    }

    @Override
    public final long stableId() {
        return ("letter:" + letter).hashCode();
    }
}
