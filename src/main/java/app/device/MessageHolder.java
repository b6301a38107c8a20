/*
 * Holds one MessagePayload in a final field set at construction.
 */
package app.device;

public final class MessageHolder {

    public final MessagePayload delegate;

    public MessageHolder(final MessagePayload delegate) {
        this.delegate = delegate;
    }
}
