/*
 * ConnectionError subclass with a shared TOO_MANY_REDIRECTS instance, code 0, for when redirects
 * exceed the limit.
 */
package ads;

public final class TooManyRedirectsError extends ConnectionError {

    public static final TooManyRedirectsError TOO_MANY_REDIRECTS = new TooManyRedirectsError("Too many redirects", 0);

    public TooManyRedirectsError(String message, int code) {
        super(message, code);
    }
}
