/*
 * A no-argument function that gathers the entries of eight attribute enums, Attr0 through Attr7,
 * into one ArrayList built fresh on every call. AttributeRegistry passes its INSTANCE to Ga.a_2.o0
 * and keeps the returned value.
 */
package ads;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AttributeListFactory extends Lambda implements Function0 {
    public static final AttributeListFactory INSTANCE = new AttributeListFactory(0);

    public AttributeListFactory(int arity) {
        super(arity);
    }

    /**
     * Collects the entries of all eight attribute enums into one list.
     */
    @Override
    public final Object invoke() {
        // One slot per enum; the size 8 here must match both loops below, or a slot would be left
        // null or skipped.
        Object[][] arrays = new Object[8][];
        E9.b_2 attr0Entries = Attr0.entries;
        int index = 0;
        Attr0[] attr0Array = new Attr0[0];
        arrays[0] = K9.j_2.m(attr0Entries, attr0Array);
        E9.b_2 attr1Entries = Attr1.entries;
        Attr1[] attr1Array = new Attr1[0];
        arrays[1] = K9.j_2.m(attr1Entries, attr1Array);
        E9.b_2 attr2Entries = Attr2.entries;
        Attr2[] attr2Array = new Attr2[0];
        arrays[2] = K9.j_2.m(attr2Entries, attr2Array);
        E9.b_2 attr3Entries = Attr3.entries;
        Attr3[] attr3Array = new Attr3[0];
        arrays[3] = K9.j_2.m(attr3Entries, attr3Array);
        E9.b_2 attr4Entries = Attr4.entries;
        Attr4[] attr4Array = new Attr4[0];
        arrays[4] = K9.j_2.m(attr4Entries, attr4Array);
        E9.b_2 attr5Entries = Attr5.entries;
        Attr5[] attr5Array = new Attr5[0];
        arrays[5] = K9.j_2.m(attr5Entries, attr5Array);
        E9.b_2 attr6Entries = Attr6.entries;
        Attr6[] attr6Array = new Attr6[0];
        arrays[6] = K9.j_2.m(attr6Entries, attr6Array);
        E9.b_2 attr7Entries = Attr7.entries;
        Attr7[] attr7Array = new Attr7[0];
        arrays[7] = K9.j_2.m(attr7Entries, attr7Array);
        // Summing the lengths first sizes the list once, for example enums of 3, 2 and 5 entries
        // would give a capacity of 10.
        int totalSize = 0;
        for (int k = 0; k < 8; k++) {
            totalSize += arrays[k].length;
        }
        ArrayList list = new ArrayList<>(totalSize);
        // index was set to 0 above and is reused as the loop counter; slots are handed over in
        // order 0 to 7, so Attr0 entries come first.
        for (; index < 8; index++) {
            y9.k_2.B0(list, arrays[index]);
        }
        return list;
    }
}
