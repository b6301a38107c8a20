package schema.enums;

/** Stand-in for kotlinx.serialization's EnumSerializer as guitar.core.GuitarActionTask reads it: its values and cached descriptor. */
public class EnumSchemaSource {
    public Object values;
    public Object cached;
}
