package schema;

/** Stand-in for kotlinx.serialization's SerialKind holder: the enum kind (guitar.core.GuitarActionTask kind 8). */
public final class EnumSchemaFactory {
    public static final Object enumKind = "ENUM";

    private EnumSchemaFactory() {
    }
}
