/*
 * Wraps a string in AdSessionState and adds no state or behavior of its own.
 */
package ads;

public final class HtmlAdContent extends AdSessionState {
    public HtmlAdContent(String str) {
        super(str);
    }
}
