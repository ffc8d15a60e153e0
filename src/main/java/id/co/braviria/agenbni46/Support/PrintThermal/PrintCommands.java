package id.co.braviria.agenbni46.Support.PrintThermal;

/**
 * ESC/POS byte commands that PrintView writes before each kind of receipt line. Every prefix sets
 * both the alignment and the emphasis, so a line never inherits the style of the one before it.
 */
public class PrintCommands {

    private static final byte ESC = 0x1B;
    private static final byte LF = 0x0A;

    /** ESC a 1 (centre), ESC E 0 (bold off): rules, headers and notes. */
    public static final byte[] lineCommand = {ESC, 'a', 1, ESC, 'E', 0};

    /** ESC a 0 (left), ESC E 0 (bold off): the label of a label/value pair. */
    public static final byte[] labelCommand = {ESC, 'a', 0, ESC, 'E', 0};

    /** ESC a 0 (left), ESC E 1 (bold on): the value printed under its label. */
    public static final byte[] styledLineCommand = {ESC, 'a', 0, ESC, 'E', 1};

    /** LF: prints the buffered line and feeds the paper one line. */
    public static final byte[] feedCommand = {LF};
}
