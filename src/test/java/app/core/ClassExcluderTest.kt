/*
 * Checks that a strategy added with the flags true, false drops its class when writing JSON but
 * not when reading it, and leaves other types alone.
 */
package app.core

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test

/** The exclusion factory asks each strategy that withExclusions added, for its direction only. */
class ClassExcluderTest {

    class Secret(var pin: String = "1234")

    @Test
    fun anAddedStrategySkipsItsClassOnlyWhereItWasAdded() {
        val skipSecret = object : ExclusionStrategy {
            override fun shouldSkipField(field: FieldAttributes) = false
            override fun shouldSkipClass(cls: Class<*>) = cls == Secret::class.java
        }
        /**
         * The asserts below show what these flags do: Secret is skipped when writing and kept when
         * reading.
         */
        val factory = ClassExcluder.DEFAULT.withExclusions(skipSecret, true, false)
        val gson = GsonBuilder().registerTypeAdapterFactory(factory).create()
        /**
         * A String is not Secret, so it serializes normally.
         */
        assertEquals("\"a\"", gson.toJson("a"))
        /**
         * A skipped class is written as null instead of as an object with its fields.
         */
        assertEquals("null", gson.toJson(Secret()))
        /**
         * Reading still builds a Secret and fills pin from the JSON.
         */
        assertEquals("5678", gson.fromJson("{\"pin\":\"5678\"}", Secret::class.java).pin)
    }
}
