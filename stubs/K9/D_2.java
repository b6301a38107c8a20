package K9;

/**
 * Stand-in for kotlin.jvm.internal.TypeReference (obfuscated) as app.lambdas.ActionLambda kind 25
 * uses it: a type rendered as text, with primitives shown as their wrapper classes when asked (a).
 */
public class D_2 {
    public String name;
    public boolean primitive;

    public String a(boolean convertPrimitiveToWrapper) {
        return convertPrimitiveToWrapper && primitive ? "java.lang." + Character.toUpperCase(name.charAt(0)) + name.substring(1) : name;
    }
}
