/*
 * Holds one constant array of attribute ids, with three framework attributes first and then
 * numeric app resource ids.
 */
package attrs;

/**
 * Attribute resource ids of a styleable.
 */
public final class AttributeIds {

    public static final int[] attributeIds = {android.R.attr.orientation, android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability, 2130903365, 2130903366, 2130903367, 2130903368,
            2130903369, 2130903479, 2130903680, 2130903717, 2130903723};
}
