/*
 * Static arrays of attribute resource ids, one group per styleable. Arrays of this shape are what
 * Android's obtainStyledAttributes takes, and there the position of an id in the array is the
 * index used to read its value from the returned TypedArray. The same id often appears in several
 * arrays at different positions, so an index has meaning only together with the array it was read
 * against. The class is abstract and declares only static fields, so it serves purely as a holder.
 * Most arrays are hex literals, later ones decimal literals, and one uses R.attr names.
 */
package com.garmera.morespace.app;

public abstract class StyleableAttributes {
	
	/**
	 * Nine ids read at indexes 0 to 8 in this order; inserting or reordering an entry shifts every
	 * later index a reader relies on.
	 */
	public static final int[] backgroundAttrs = {
		0x10100d4,
		0x101048f,
		0x1010540,
		0x7f03019c,
		0x7f0301bc,
		0x7f0302b3,
		0x7f0302b4,
		0x7f0302b5,
		0x7f0303fa
	};
	
	public static final int[] customAttrs2b0 = {
		0x7f0302b0,
		0x7f0302b1,
		0x7f0302b2
	};
	
	public static final int[] systemAttrs139 = {
		0x1010139,
		0x7f03021d,
		0x7f03023a,
		0x7f03023f,
		0x7f030310,
		0x7f0303c2,
		0x7f0303c4,
		0x7f0304a6,
		0x7f0304a9,
		0x7f0304b0
	};
	
	/**
	 * Its first three ids are also the first three of elevationAttrs, so indexes 0 to 2 read the
	 * same attributes in both arrays.
	 */
	public static final int[] maxSizeElevationAttrs = {
		0x101011f,
		0x1010120,
		0x1010440,
		0x7f030057,
		0x7f030070,
		0x7f030071,
		0x7f030072,
		0x7f030073,
		0x7f030074,
		0x7f030076,
		0x7f030077,
		0x7f030078,
		0x7f030079,
		0x7f030213,
		0x7f0302ce,
		0x7f0302cf,
		0x7f0302d0,
		0x7f030359,
		0x7f03035b,
		0x7f03035c,
		0x7f030360,
		0x7f0303b4,
		0x7f0303bc,
		0x7f0303c1
	};
	
	/**
	 * Its last five ids also appear in customAttrs137, but at indexes 8 to 12 here and at 0, 1, 3,
	 * 4 and 6 there.
	 */
	public static final int[] minSizeAttrs = {
		0x101013f,
		0x1010140,
		0x7f03009f,
		0x7f0300a0,
		0x7f0300a1,
		0x7f0300a3,
		0x7f0300a4,
		0x7f0300a5,
		0x7f030137,
		0x7f030138,
		0x7f03013a,
		0x7f03013b,
		0x7f03013d
	};
	
	/**
	 * A one-entry array: its only attribute is read at index 0.
	 */
	public static final int[] customAttrs0a7 = {
		0x7f0300a7
	};
	
	/**
	 * Its first id also starts textAppearanceSystemAttrs and textAppearanceCustomAttrs, so index 0
	 * matches across those three arrays.
	 */
	public static final int[] checkableTextAttrs = {
		0x1010034,
		0x1010095,
		0x1010098,
		0x10100ab,
		0x101011f,
		0x101014f,
		0x10101e5,
		0x7f0300b1,
		0x7f0300b2,
		0x7f0300b6,
		0x7f0300b7,
		0x7f0300ba,
		0x7f0300bb,
		0x7f0300bc,
		0x7f0300be,
		0x7f0300bf,
		0x7f0300c0,
		0x7f0300c1,
		0x7f0300c2,
		0x7f0300c3,
		0x7f0300c4,
		0x7f0300c9,
		0x7f0300ca,
		0x7f0300cb,
		0x7f0300cd,
		0x7f0300d7,
		0x7f0300d8,
		0x7f0300d9,
		0x7f0300da,
		0x7f0300db,
		0x7f0300dc,
		0x7f0300dd,
		0x7f0301ae,
		0x7f03021e,
		0x7f03022c,
		0x7f030231,
		0x7f03039e,
		0x7f0303b4,
		0x7f0303bc,
		0x7f0303c7,
		0x7f030461,
		0x7f03046b
	};
	
	public static final int[] customAttrs23b = {
		0x7f03023b,
		0x7f03023d,
		0x7f03023e
	};
	
	public static final int[] customAttrs0d3 = {
		0x7f0300d3,
		0x7f0300d6
	};
	
	public static final int[] customAttrs0d4 = {
		0x7f0300d4,
		0x7f0302ed,
		0x7f0303b3
	};
	
	public static final int[] customAttrs06e = {
		0x7f03006e,
		0x7f03006f
	};
	
	/**
	 * Holds just the first id of customAttrs06e, so index 0 means the same in both.
	 */
	public static final int[] customAttrs06eOnly = {
		0x7f03006e
	};
	
	public static final int[] foregroundAttrs = {
		0x1010109,
		0x1010200,
		0x7f03020f
	};
	
	public static final int[] customAttrs238 = {
		0x7f030238,
		0x7f03023c,
		0x7f0304af
	};
	
	public static final int[] customAttrs050 = {
		0x7f030050,
		0x7f030051,
		0x7f030052,
		0x7f030053,
		0x7f030057
	};
	
	public static final int[] inputTypeAttrs = {
		0x1010220,
		0x101048c,
		0x7f030192,
		0x7f0303cf,
		0x7f0303d0,
		0x7f0303d1,
		0x7f0303d2
	};
	
	public static final int[] insetBackgroundAttrs = {
		0x10100d4,
		0x10101b7,
		0x10101b8,
		0x10101b9,
		0x10101ba,
		0x10101e5,
		0x7f030057,
		0x7f030058,
		0x7f030148,
		0x7f03019c,
		0x7f03022b,
		0x7f03022d,
		0x7f03022e,
		0x7f03022f,
		0x7f030232,
		0x7f030233,
		0x7f03039e,
		0x7f0303b4,
		0x7f0303bc,
		0x7f0303fc,
		0x7f0303fd,
		0x7f030498
	};
	
	public static final int[] enabledAttrs = {
		0x101000e,
		0x7f0300af,
		0x7f0303b2,
		0x7f0303d6
	};
	
	public static final int[] systemAttrs20d = {
		0x101020d,
		0x7f030057,
		0x7f030162,
		0x7f030163,
		0x7f030164,
		0x7f030165,
		0x7f03034a,
		0x7f030393,
		0x7f0304dc,
		0x7f0304dd,
		0x7f0304de
	};
	
	/**
	 * Its first four ids are indexes 1 to 4 of insetBackgroundAttrs but 0 to 3 here.
	 */
	public static final int[] insetAttrs = {
		0x10101b7,
		0x10101b8,
		0x10101b9,
		0x10101ba,
		0x7f03024a,
		0x7f030256,
		0x7f030257,
		0x7f03025e,
		0x7f03025f,
		0x7f030264
	};
	
	public static final int[] checkableAttrs = {
		0x10101e5,
		0x7f0300a2,
		0x7f0300b1,
		0x7f0300b3,
		0x7f0300b4,
		0x7f0300b5,
		0x7f0300b6,
		0x7f03039e,
		0x7f0303b4,
		0x7f0303bc,
		0x7f0303f3,
		0x7f0303fc,
		0x7f0303fd
	};
	
	public static final int[] buttonAttrs = {
		0x1010107,
		0x7f030093,
		0x7f030095,
		0x7f030097,
		0x7f030098,
		0x7f03009d,
		0x7f0300a8,
		0x7f0300b8,
		0x7f0301b1,
		0x7f0301b8,
		0x7f0304bf
	};
	
	/**
	 * Both ids also appear in buttonAttrs, at indexes 5 and 10 there versus 0 and 1 here.
	 */
	public static final int[] customAttrs09d = {
		0x7f03009d,
		0x7f0304bf
	};
	
	/**
	 * This pair also sits, adjacent, inside several larger arrays here, such as elevationAttrs,
	 * checkableAttrs and hintAttrs, at a different index in each.
	 */
	public static final int[] customAttrs3b4 = {
		0x7f0303b4,
		0x7f0303bc
	};
	
	/**
	 * Differs from textAppearanceSystemAttrs only at index 0; indexes 1 and 2 read the same ids.
	 */
	public static final int[] systemAttrs4b6 = {
		0x10104b6,
		0x101057f,
		0x7f0302b7
	};
	
	public static final int[] textAppearanceSystemAttrs = {
		0x1010034,
		0x101057f,
		0x7f0302b7
	};
	
	public static final int[] customAttrs2ca = {
		0x7f0302ca,
		0x7f0302cc,
		0x7f030343,
		0x7f030405,
		0x7f03048a
	};
	
	/**
	 * The same id is index 1 of customAttrs0d4.
	 */
	public static final int[] customAttrs2ed = {
		0x7f0302ed
	};
	
	public static final int[] customAttrs075 = {
		0x7f030075
	};
	
	public static final int[] customAttrs143 = {
		0x7f030143,
		0x7f030144,
		0x7f030145,
		0x7f030146,
		0x7f030147,
		0x7f030149,
		0x7f03014a,
		0x7f03014b,
		0x7f03014c,
		0x7f03014d
	};
	
	public static final int[] customAttrs137 = {
		0x7f030137,
		0x7f030138,
		0x7f030139,
		0x7f03013a,
		0x7f03013b,
		0x7f03013c,
		0x7f03013d,
		0x7f0303b4,
		0x7f0303bc,
		0x7f0303fc,
		0x7f0303fd
	};
	
	public static final int[] elevationAttrs = {
		0x101011f,
		0x1010120,
		0x1010440,
		0x7f030057,
		0x7f030070,
		0x7f030142,
		0x7f0303b4,
		0x7f0303bc
	};
	
	public static final int[] maxWidthAttrs = {
		0x101011f,
		0x7f030022,
		0x7f030039,
		0x7f030054,
		0x7f030057,
		0x7f030058,
		0x7f03019c,
		0x7f030301,
		0x7f0303b4,
		0x7f0303bc
	};
	
	/**
	 * Sixteen ids; readers index 0 to 15 in this order.
	 */
	public static final int[] textStyleAttrs = {
		0x1010095,
		0x1010096,
		0x1010097,
		0x1010098,
		0x101009a,
		0x101009b,
		0x1010161,
		0x1010162,
		0x1010163,
		0x1010164,
		0x10103ac,
		0x1010585,
		0x7f030202,
		0x7f03020b,
		0x7f030439,
		0x7f03046a
	};
	
	public static final int[] customAttrs465 = {
		0x7f030465
	};
	
	/**
	 * The longest array here; with this many entries, a single insertion shifts a large number of
	 * later indexes.
	 */
	public static final int[] hintAttrs = {
		0x101000e,
		0x101009a,
		0x101011f,
		0x101013f,
		0x1010150,
		0x1010157,
		0x101015a,
		0x7f030082,
		0x7f030083,
		0x7f030084,
		0x7f030085,
		0x7f030086,
		0x7f030087,
		0x7f030088,
		0x7f030089,
		0x7f03008a,
		0x7f03008b,
		0x7f03008c,
		0x7f03014e,
		0x7f03014f,
		0x7f030150,
		0x7f030151,
		0x7f030152,
		0x7f030153,
		0x7f030156,
		0x7f030157,
		0x7f0301a4,
		0x7f0301a5,
		0x7f0301a6,
		0x7f0301a7,
		0x7f0301a8,
		0x7f0301a9,
		0x7f0301aa,
		0x7f0301ab,
		0x7f0301b2,
		0x7f0301b3,
		0x7f0301b4,
		0x7f0301b5,
		0x7f0301b6,
		0x7f0301b7,
		0x7f0301b9,
		0x7f0301ba,
		0x7f0301bd,
		0x7f030219,
		0x7f03021a,
		0x7f03021b,
		0x7f03021c,
		0x7f030222,
		0x7f030223,
		0x7f030224,
		0x7f030225,
		0x7f030364,
		0x7f030365,
		0x7f030366,
		0x7f030367,
		0x7f030368,
		0x7f030373,
		0x7f030374,
		0x7f030375,
		0x7f030387,
		0x7f030388,
		0x7f030389,
		0x7f0303b4,
		0x7f0303bc,
		0x7f0303e9,
		0x7f0303ea,
		0x7f0303eb,
		0x7f0303ec,
		0x7f0303ed,
		0x7f0303ee,
		0x7f0303ef,
		0x7f030409,
		0x7f03040a,
		0x7f03040b
	};
	
	// The motion attributes of a constraint: the view it moves relative to, the path drawn, the path
	// rotation, the stagger, the path arc and the easing.
	public static final int[] LAYOUT_ATTRIBUTES = {
		R.attr.animateRelativeTo,
		R.attr.drawPath,
		R.attr.motionPathRotate,
		R.attr.motionStagger,
		R.attr.pathMotionArc,
		R.attr.transitionEasing
	};

	/**
	 * Index 0 matches textAppearanceSystemAttrs; indexes 1 and 2 differ.
	 */
	public static final int[] textAppearanceCustomAttrs = {
		0x1010034,
		0x7f0301ac,
		0x7f0301ad
	};
	
    /**
     * An empty array requests no attributes, so any reader using it gets nothing to index. Each
     * empty array below is a distinct object even though the contents are equal.
     */
    public static final int[] emptyStyleable = {};

    public static final int[] paddingStyleable = {16842931};

    public static final int[] backgroundStyleable = {16843071};

    /**
     * Later arrays use decimal literals; position still sets the TypedArray index exactly as in
     * the hex arrays above.
     */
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

    /**
     * 16842960 is index 1 here but index 0 in insetStyleable.
     */
    public static final int[] layoutStyleable = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

    public static final int[] emptyStyleableQ = {};

    public static final int[] emptyStyleableR = {};

    /**
     * 16843126 is index 0 here but index 1 in colorStyleable.
     */
    public static final int[] shapeStyleable = {16843126, 16843465, 2130903894};

    public static final int[] strokeStyleable = {2130903896, 2130903903};

    public static final int[] colorStyleable = {16842930, 16843126, 16843131, 16843362, 2130903929};

    public static final int[] emptyStyleableV = {};

    public static final int[] emptyStyleableW = {};

    public static final int[] emptyStyleableX = {};

    public static final int[] scrollStyleable = {16842752, 16842970, 2130903898, 2130903901, 2130904172};

    public static final int[] spacingStyleable = {16842964, 2130903127, 2130903128};

    /**
     * Three ids read at indexes 0 to 2; its first id also appears in layoutStyleable, at index 1.
     */
    public static final int[] insetStyleable = {16842960, 16842994, 16842995};

}
