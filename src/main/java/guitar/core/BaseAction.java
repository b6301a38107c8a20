/*
 * Abstract type joining BaseState with ActionListener, adding no members.
 */
package guitar.core;

import actions.ActionListener;
import state.BaseState;

public abstract class BaseAction extends BaseState implements ActionListener {
}
