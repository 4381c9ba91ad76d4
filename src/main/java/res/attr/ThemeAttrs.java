/*
 * An array of three framework attribute ids followed by nine raw numeric ids; a styleable's array
 * order sets each attribute's index in a TypedArray read with it.
 */
package res.attr;

// Attribute ids of a styleable
public final class ThemeAttrs {
    public static final int[] ids = new int[] {
            android.R.attr.orientation,
            android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability,
            2130903429,
            2130903430,
            2130903431,
            2130903432,
            2130903433,
            2130903674,
            2130903941,
            2130904008,
            2130904086,
    };
}
