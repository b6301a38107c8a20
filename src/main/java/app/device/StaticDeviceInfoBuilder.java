/*
 * Builds StaticDeviceInfo messages, starting from the default instance. Every mutating method
 * calls copyOnWrite before passing the current instance and value to the matching StaticDeviceInfo
 * static method. That way writes go to this builder's own copy rather than the shared default or a
 * message an earlier build returned. Sensors can be added one at a time or in bulk and read back
 * as a read-only list; the other setters cover scalar and string fields.
 */
package app.device;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.Collections;
import java.util.List;

public final class StaticDeviceInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public StaticDeviceInfoBuilder() {
        super(StaticDeviceInfo.getDefaultStaticDeviceInfo());
    }

    /**
     * Appends each element of the iterable through StaticDeviceInfo.addAllSensors; the raw
     * Iterable parameter means element types are not checked here.
     */
    public final void addAllSensors(final Iterable iterable) {
        this.copyOnWrite();
        StaticDeviceInfo.addAllSensors((StaticDeviceInfo) this.instance, iterable);
    }

    /**
     * Skips copyOnWrite because nothing is written; the unmodifiable wrapper keeps callers from
     * changing the instance's list behind the builder.
     */
    public final List getSensorsList() {
        return Collections.unmodifiableList(((StaticDeviceInfo) this.instance).getSensorsList());
    }

    /**
     * Adds a single sensor; the same copyOnWrite step keeps earlier built messages from seeing the
     * change.
     */
    public final void addSensor(final SensorInfo v) {
        this.copyOnWrite();
        StaticDeviceInfo.addSensor((StaticDeviceInfo) this.instance, v);
    }

    public final void setEnabled(final boolean enabled) {
        this.copyOnWrite();
        StaticDeviceInfo.setEnabled((StaticDeviceInfo) this.instance, enabled);
    }

    public final void setName(final String name) {
        this.copyOnWrite();
        StaticDeviceInfo.setName((StaticDeviceInfo) this.instance, name);
    }

    public final void setVersion(final String version) {
        this.copyOnWrite();
        StaticDeviceInfo.setVersion((StaticDeviceInfo) this.instance, version);
    }

    /**
     * The timestamp, first-seen and last-seen values are taken as long and passed on as given.
     */
    public final void setTimestamp(final long timestamp) {
        this.copyOnWrite();
        StaticDeviceInfo.setTimestamp((StaticDeviceInfo) this.instance, timestamp);
    }

    public final void setModel(final String model) {
        this.copyOnWrite();
        StaticDeviceInfo.setModel((StaticDeviceInfo) this.instance, model);
    }

    public final void setManufacturer(final String manufacturer) {
        this.copyOnWrite();
        StaticDeviceInfo.setManufacturer((StaticDeviceInfo) this.instance, manufacturer);
    }

    public final void setBrand(final String brand) {
        this.copyOnWrite();
        StaticDeviceInfo.setBrand((StaticDeviceInfo) this.instance, brand);
    }

    public final void setSerial(final String serial) {
        this.copyOnWrite();
        StaticDeviceInfo.setSerial((StaticDeviceInfo) this.instance, serial);
    }

    public final void setOsVersion(final String osVersion) {
        this.copyOnWrite();
        StaticDeviceInfo.setOsVersion((StaticDeviceInfo) this.instance, osVersion);
    }

    public final void setRooted(final boolean rooted) {
        this.copyOnWrite();
        StaticDeviceInfo.setRooted((StaticDeviceInfo) this.instance, rooted);
    }

    /**
     * Width and height here are set directly on StaticDeviceInfo, separately from
     * DisplaySizeBuilder's fields of the same names.
     */
    public final void setWidth(final int v) {
        this.copyOnWrite();
        StaticDeviceInfo.setWidth((StaticDeviceInfo) this.instance, v);
    }

    public final void setHeight(final int v) {
        this.copyOnWrite();
        StaticDeviceInfo.setHeight((StaticDeviceInfo) this.instance, v);
    }

    public final void setDensity(final int density) {
        this.copyOnWrite();
        StaticDeviceInfo.setDensity((StaticDeviceInfo) this.instance, density);
    }

    public final void setCount(final int count) {
        this.copyOnWrite();
        StaticDeviceInfo.setCount((StaticDeviceInfo) this.instance, count);
    }

    public final void setFirstSeen(final long firstSeen) {
        this.copyOnWrite();
        StaticDeviceInfo.setFirstSeen((StaticDeviceInfo) this.instance, firstSeen);
    }

    public final void setLastSeen(final long lastSeen) {
        this.copyOnWrite();
        StaticDeviceInfo.setLastSeen((StaticDeviceInfo) this.instance, lastSeen);
    }

    /**
     * Like the other string setters, passes the note straight to StaticDeviceInfo.setNote with no
     * checks in the builder.
     */
    public final void setNote(final String note) {
        this.copyOnWrite();
        StaticDeviceInfo.setNote((StaticDeviceInfo) this.instance, note);
    }
}
