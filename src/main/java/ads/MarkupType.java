/*
 * Markup kinds whose toString returns their lowercase value, e.g. HTML gives "html".
 */
package ads;

/**
 * The ad markup type.
 */
public enum MarkupType {

    HTML("html"),

    NATIVE("native"),

    JAVASCRIPT("javascript");

    public final String value;

    MarkupType(String value) {
        this.value = value;
    }

    public final String toString() {
        return this.value;
    }


}
