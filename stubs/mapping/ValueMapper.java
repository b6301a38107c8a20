package mapping;

import schema.enums.EnumSchemaBuilder;
import schema.enums.EnumSchemaSource;

/** Stand-in for the kotlinx.serialization builder lambda (kind 6) that adds one element per enum value of source. */
public final class ValueMapper {
    public final EnumSchemaSource source;
    public final int kind;

    public ValueMapper(EnumSchemaSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    public void invoke(EnumSchemaBuilder builder) {
        for (Enum<?> value : (Enum<?>[]) source.values) {
            builder.addEntry(value.name(), false);
        }
    }
}
