package schema;

/** Stand-in for kotlinx.serialization's SerialDescriptor as guitar.core.GuitarActionTask kinds 7 and 8 build it. */
public interface EnumSchema {
}
