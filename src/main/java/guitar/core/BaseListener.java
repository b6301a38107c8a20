/*
 * Abstract ActionListener implementation that adds no members or behaviour.
 */
package guitar.core;

import actions.ActionListener;

public abstract class BaseListener implements ActionListener {
}
