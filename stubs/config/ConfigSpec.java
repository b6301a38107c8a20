package config;

/** Stand-in for an obfuscated library configuration that guitar.core.TaskSpec subclasses create. */
public class ConfigSpec {
}
