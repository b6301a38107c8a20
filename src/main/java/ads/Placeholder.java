/*
 * Carries no state; its only member is an empty constructor.
 */
package ads;

public final class Placeholder {
    public Placeholder() {

    }
}
