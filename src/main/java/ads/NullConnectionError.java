/*
 * ConnectionError subclass with a shared NULL_CONNECTION instance, code 0, for a connection that
 * came back null.
 */
package ads;

public final class NullConnectionError extends ConnectionError {

    public static final NullConnectionError NULL_CONNECTION = new NullConnectionError("Returned connection is null", 0);

    public NullConnectionError(String message, int code) {
        super(message, code);
    }
}
