package schema.enums;

import java.util.ArrayList;
import java.util.List;

import schema.EnumSchema;

/** Stand-in for kotlinx.serialization's enum descriptor: a serial name and its element names. */
public class EnumSchemaBuilder implements EnumSchema {
    public final String serialName;
    public final List<String> names;

    public EnumSchemaBuilder(String serialName, int elementsCount) {
        this.serialName = serialName;
        this.names = new ArrayList<>(elementsCount);
    }

    public void addEntry(String name, boolean optional) {
        names.add(name);
    }
}
