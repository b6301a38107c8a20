/*
 * Ignores kind and typeParameters, which buildSerialDescriptor keeps.
 */
package helpers;

import mapping.ValueMapper;
import schema.EnumSchema;
import schema.enums.EnumSchemaBuilder;

/** Stand-in for kotlinx.serialization's buildSerialDescriptor (guitar.core.GuitarActionTask kind 8). */
public final class AnalyticsHelper {
    private AnalyticsHelper() {
    }

    public static EnumSchema buildSchema(String serialName, Object kind, EnumSchema[] typeParameters, ValueMapper builder) {
        EnumSchemaBuilder schema = new EnumSchemaBuilder(serialName, 0);
        builder.invoke(schema);
        return schema;
    }
}
