/*
 * Abstract type whose subclasses supply a ConfigSpec through createConfig.
 */
package guitar.core;

import config.ConfigSpec;

public abstract class TaskSpec {
    public abstract ConfigSpec createConfig();
}
