/*
 * Plain mutable holder of six public fields, with no logic.
 */
package guitar.core;

public final class ActionState {
    public boolean enabled;
    public Object extra;
    public boolean dirty;
    public Object payload;
    public int priority;
    public Object source;
}
