package model;

/**
 * One entry of a guide-data content array: a tip in the list, or a step of a tip.
 */
public class ContentItem {
    /**
     * Every field is a string as read. Flags are compared with "true", so any other value counts
     * as false. linkEnabled holds isLink, and link holds setLink.
     */
    public String text, image, order, size, color, style, gravity, left, linkEnabled, linkTitle, link, isNative;

    public ContentItem(String text, String image, String order, String size, String color, String style,
                       String gravity, String left, String isLink, String linkTitle, String setLink, String isNative) {
        this.text = text;
        this.image = image;
        this.order = order;
        this.size = size;
        this.color = color;
        this.style = style;
        this.gravity = gravity;
        this.left = left;
        this.linkEnabled = isLink;
        this.linkTitle = linkTitle;
        this.link = setLink;
        this.isNative = isNative;
    }
}
