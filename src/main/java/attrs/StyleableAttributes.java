/*
 * Holds shared constant int arrays and is never instantiated. Ten arrays are empty and seventeen
 * list one or more values.
 */
package attrs;

public abstract class StyleableAttributes {
    /**
     * Each empty array is a single zero-length instance that any caller reading the field shares.
     */
    public static final int[] emptyStyleableA = new int[0];
    public static final int[] emptyStyleableE = new int[0];
    public static final int[] emptyStyleableI = new int[0];
    public static final int[] emptyStyleableJ = new int[0];
    public static final int[] emptyStyleableN = new int[0];
    public static final int[] emptyStyleableQ = new int[0];
    public static final int[] emptyStyleableR = new int[0];
    public static final int[] emptyStyleableV = new int[0];
    public static final int[] emptyStyleableW = new int[0];
    public static final int[] emptyStyleableX = new int[0];
    /**
     * Each non-empty array keeps its values in strictly ascending order. Some values appear in
     * more than one array, such as 16842960 in both styleableP and styleableAA, and 16843126 in
     * both styleableS and styleableU.
     */
    public static final int[] styleableB = {16842931};
    public static final int[] styleableC = {16843071};
    public static final int[] styleableD = {2130968655, 2130968662, 2130968805, 2130969045, 2130969552, 2130969676};
    public static final int[] styleableF = {16843033, 2130969520, 2130969664, 2130969665};
    public static final int[] styleableG = {16843074, 2130969659, 2130969660, 2130969661};
    public static final int[] styleableH = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] styleableK = {2130968629};
    public static final int[] styleableL = {16843016, 2130968750, 2130968751, 2130968752};
    public static final int[] styleableM = {16843015, 2130968714, 2130968721, 2130968722};
    public static final int[] styleableO = {16843436, 16843437};
    public static final int[] styleableP = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] styleableS = {16843126, 16843465, 2130969355};
    public static final int[] styleableT = {2130969357, 2130969363};
    public static final int[] styleableU = {16842930, 16843126, 16843131, 16843362, 2130969392};
    public static final int[] styleableY = {16842752, 16842970, 2130969359, 2130969362, 2130969645};
    public static final int[] styleableZ = {16842964, 2130968664, 2130968665};
    public static final int[] styleableAA = {16842960, 16842994, 16842995};
}
