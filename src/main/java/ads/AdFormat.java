/*
 * Named value with an ordinal, all of whose state lives in BaseType.
 */
package ads;

public final class AdFormat extends BaseType {
    public AdFormat(String name, int ordinal) {
        super(name, ordinal);
    }
}
