/*
 * Builds DisplaySize messages from its default instance; the width and height setters each call
 * copyOnWrite before delegating to DisplaySize's static setters on the current instance.
 */
package app.device;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DisplaySizeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public DisplaySizeBuilder() {
        super(DisplaySize.getDefaultDisplaySize());
    }

    public final void setWidth(final int v) {
        this.copyOnWrite();
        DisplaySize.setWidth((DisplaySize) this.instance, v);
    }

    public final void setHeight(final int v) {
        this.copyOnWrite();
        DisplaySize.setHeight((DisplaySize) this.instance, v);
    }
}
