package com.garmera.morespace.app;

public abstract class StyleableAttributes2 {

    public static final int[] emptyStyleable = {};

    public static final int[] paddingStyleable = {16842931};

    public static final int[] backgroundStyleable = {16843071};

    public static final int[] badgeStyleable = {2130903118, 2130903125, 2130903262, 2130903576, 2130904072, 2130904215};

    public static final int[] placeholderStyleable = {};

    public static final int[] toggleStyleable = {16843033, 2130904038, 2130904198, 2130904199};

    public static final int[] cardStyleable = {16843074, 2130904192, 2130904193, 2130904194};

    public static final int[] textStyleable = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

    public static final int[] emptyStyleableI = {};

    public static final int[] emptyStyleableJ = {};

    public static final int[] checkableStyleable = {2130903089};

    public static final int[] iconStyleable = {16843016, 2130903211, 2130903212, 2130903213};

    public static final int[] dividerStyleable = {16843015, 2130903187, 2130903197, 2130903198};

    public static final int[] emptyStyleableN = {};

    public static final int[] sizeStyleable = {16843436, 16843437};

    public static final int[] layoutStyleable = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

    public static final int[] emptyStyleableQ = {};

    public static final int[] emptyStyleableR = {};

    public static final int[] shapeStyleable = {16843126, 16843465, 2130903894};

    public static final int[] strokeStyleable = {2130903896, 2130903903};

    public static final int[] colorStyleable = {16842930, 16843126, 16843131, 16843362, 2130903929};

    public static final int[] emptyStyleableV = {};

    public static final int[] emptyStyleableW = {};

    public static final int[] emptyStyleableX = {};

    public static final int[] scrollStyleable = {16842752, 16842970, 2130903898, 2130903901, 2130904172};

    public static final int[] spacingStyleable = {16842964, 2130903127, 2130903128};

    public static final int[] insetStyleable = {16842960, 16842994, 16842995};

}
