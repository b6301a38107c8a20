/*
 * Abstract base with no members, adding nothing to GuitarActionBase.
 */
package guitar.core;

public abstract class AbstractSlotAdapter extends GuitarActionBase {
}
