/*
 * Abstract BaseAction subtype that also implements J9.c_2, with no members.
 */
package guitar.core;

public abstract class GuitarActionBase extends BaseAction implements J9.c_2 {
}
