/*
 * Holds two constant arrays of attribute ids; attrIds starts with the platform layout_gravity
 * attribute, and the rest are raw ids.
 */
package app.res.attrs;

// Attribute resource ids used as styleable arrays
public final class AttrIds {
    public static final int[] styleableIds = {
            2130903471,
            2130903736
    };

    public static final int[] attrIds = {
            android.R.attr.layout_gravity,
            2130903480,
            2130903481,
            2130903482,
            2130903527,
            2130903536,
            2130903537
    };
}
