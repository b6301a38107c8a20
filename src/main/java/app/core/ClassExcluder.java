/*
 * Decides, for each raw type Gson asks about, whether values of that type are skipped when
 * written, when read, or both. create combines excludeClass with the two per-direction strategy
 * lists read by applyExclusions. excludeClass looks at version annotations, the inner-class
 * setting and the anonymous/local test. When neither direction is skipped, create returns null, so
 * Gson moves on to later factories; otherwise it hands both flags to a DelegatingTypeAdapter. New
 * settings are made by copying through withExclusions, so DEFAULT and earlier copies keep their
 * own lists.
 */
package app.core;

import com.google.gson.ExclusionStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import com.google.gson.annotations.Since;
import com.google.gson.annotations.Until;

/**
 * An exclusion factory. It returns an adapter only for classes that excludeClass or an added
 * strategy rejects.
 */
public final class ClassExcluder implements TypeAdapterFactory, Cloneable {
    /**
     * Base configuration: a version of -1.0 switches version checks off, and both strategy lists
     * start as immutable empty lists.
     */
    public static final ClassExcluder DEFAULT;
    public boolean requireExpose;
    public boolean serializeInnerClasses;
    public double version;
    public int modifiers;
    public List serializationExclusions;
    public List deserializationExclusions;

    static {
        ClassExcluder classExcluder = new ClassExcluder();
        classExcluder.version = -1.0d;
        classExcluder.modifiers = 136;
        classExcluder.serializeInnerClasses = true;
        classExcluder.serializationExclusions = Collections.emptyList();
        classExcluder.deserializationExclusions = Collections.emptyList();
        DEFAULT = classExcluder;
    }

    /**
     * Enums never count. Otherwise a class is rejected when bit 8 of its modifiers is clear and it
     * is anonymous or local.
     */
    public static boolean isAnonymousOrLocal(Class cls) {
        return !Enum.class.isAssignableFrom(cls) && (cls.getModifiers() & 8) == 0 && (cls.isAnonymousClass() || cls.isLocalClass());
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        // Example: if excludeClass is true, both flags are set without consulting any strategy. If
        // only a serialization strategy rejects the type, skipSerialize is true and
        // skipDeserialize is false.
        Class rawType = typeToken.getRawType();
        boolean excludeClass = excludeClass(rawType);
        boolean skipSerialize;
        if (!excludeClass) {
            skipSerialize = applyExclusions(rawType, true);
        } else {
            skipSerialize = true;
        }
        boolean skipDeserialize;
        if (!excludeClass) {
            skipDeserialize = applyExclusions(rawType, false);
        } else {
            skipDeserialize = true;
        }
        if (!skipSerialize && !skipDeserialize) {
            return null;
        }
        // The argument order matches the adapter's constructor, with skipDeserialize passed before
        // skipSerialize.
        return new DelegatingTypeAdapter(this, skipDeserialize, skipSerialize, gson, typeToken);
    }

    @Override
    public final ClassExcluder clone() {
        try {
            // The copy is shallow, so both instances share the same list objects until
            // withExclusions puts a new one in place.
            return (ClassExcluder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final boolean excludeClass(Class cls) {
        // Example with version 1.5: @Since(2.0) excludes the class because 1.5 < 2.0, @Until(1.5)
        // excludes it because 1.5 is not below 1.5, and @Until(2.0) keeps it.
        if (this.version != -1.0d) {
            Since sinceVersion = (Since) cls.getAnnotation(Since.class);
            Until untilVersion = (Until) cls.getAnnotation(Until.class);
            if (sinceVersion != null) {
                double value = sinceVersion.value();
                double d = this.version;
                if (!(d >= value)) {
                    return true;
                }
            }
            if (untilVersion != null) {
                double value2 = untilVersion.value();
                if (!(this.version < value2)) {
                    return true;
                }
            }
        }
        if (!this.serializeInnerClasses && cls.isMemberClass() && (cls.getModifiers() & 8) == 0) {
            return true;
        }
        return isAnonymousOrLocal(cls);
    }

    public final boolean applyExclusions(Class cls, boolean z) {
        // Returns true at the first strategy whose shouldSkipClass is true; an empty list gives
        // false.
        Iterator it = (z ? this.serializationExclusions : this.deserializationExclusions).iterator();
        while (it.hasNext()) {
            ExclusionStrategy strategy = (ExclusionStrategy) it.next();
            if (strategy.shouldSkipClass(cls)) {
                return true;
            }
        }
        return false;
    }

    public final ClassExcluder withExclusions(ExclusionStrategy strategy, boolean z, boolean z2) {
        ClassExcluder clone = clone();
        if (z) {
            // Adds to a fresh copy, because the list may be DEFAULT's immutable emptyList or may
            // be shared with the original through the shallow clone.
            clone.serializationExclusions = new ArrayList(this.serializationExclusions);
            clone.serializationExclusions.add(strategy);
        }
        if (z2) {
            clone.deserializationExclusions = new ArrayList(this.deserializationExclusions);
            clone.deserializationExclusions.add(strategy);
        }
        return clone;
    }
}
