/*
 * Wraps one JSON scalar, a non-null String, Number or Boolean, and converts it on demand. Equality
 * compares numbers by value rather than by class: integral types compare as longs, and other
 * numeric pairs compare as doubles with NaN equal to NaN. hashCode hashes the double bit pattern
 * of any number to stay consistent with that. Strings convert to numbers lazily through
 * LazilyParsedNumber, and booleans can also be read from their string form.
 */
package app.json;

import com.google.gson.internal.LazilyParsedNumber;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

public final class JsonPrimitive extends JsonElement {
  public final Serializable value;

  public JsonPrimitive(String string) {
    Objects.requireNonNull(string);
    value = string;
  }

  public JsonPrimitive(Number number) {
    Objects.requireNonNull(number);
    value = number;
  }

  public JsonPrimitive(Boolean bool) {
    Objects.requireNonNull(bool);
    value = bool;
  }

  /**
   * Only BigInteger and the boxed integer types count. A String of digits, a Double or a
   * BigDecimal returns false, even for whole values such as 3.0.
   */
  public static boolean isIntegral(JsonPrimitive primitive) {
    if (primitive.value instanceof Number) {
      Number number = (Number) primitive.value;
      return number instanceof BigInteger
          || number instanceof Long
          || number instanceof Integer
          || number instanceof Short
          || number instanceof Byte;
    }
    return false;
  }

  /**
   * A String is true only for "true" in any letter case, and any Number reads as false; for
   * example, the Number 1 gives "1", which parses to false.
   */
  public final boolean getAsBoolean() {
    if (value instanceof Boolean) {
      return ((Boolean) value).booleanValue();
    }
    // Check for boolean represented as string(true/false)
    return Boolean.parseBoolean(getAsString());
  }

  /**
   * A String is wrapped without parsing, so malformed text fails only when a numeric value is read
   * from the result. A Boolean throws.
   */
  public final Number getAsNumber() {
    if (value instanceof Number) {
      return (Number) value;
    } else if (value instanceof String) {
      return new LazilyParsedNumber((String) value);
    } else {
      throw new UnsupportedOperationException(
          "Primitive is neither a number nor a string");
    }
  }

  public final String getAsString() {
    if (value instanceof String) {
      return (String) value;
    } else if (value instanceof Number) {
      return getAsNumber().toString();
    } else if (value instanceof Boolean) {
      return ((Boolean) value).toString();
    }
    throw new AssertionError("Unexpected value type: " + value.getClass());
  }

  @Override public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if ((obj == null) || (getClass() != obj.getClass())) {
      return false;
    }
    JsonPrimitive other = (JsonPrimitive) obj;
    if (value == null) {
      return other.value == null;
    }

    // Long 5 and Integer 5 are equal here, while Long 5 and Double 5.0 fall to the double
    // comparison below.
    if (isIntegral(this) && isIntegral(other)) {
      return getAsNumber().longValue() == other.getAsNumber().longValue();
    }
    // Any other pair of numbers, for example Integer 2 and Double 2.0, compares as doubles: 2.0 ==
    // 2.0 is true.
    if (value instanceof Number && other.value instanceof Number) {
      double a = getAsNumber().doubleValue();
      // Java standard types other than double return true for two NaN. So, need
      // special handling for double.
      double b = other.getAsNumber().doubleValue();
      return a == b || (Double.isNaN(a) && Double.isNaN(b));
    }
    // Otherwise the values must match by their own equals, so the String "1" never equals the
    // Number 1.
    return value.equals(other.value);
  }

  @Override public final int hashCode() {
    if (value == null) {
      return 31;
    }
    if (isIntegral(this)) {
      long value = Double.doubleToLongBits(getAsNumber().doubleValue());
      // Hashes from the double bit pattern, so Integer 2 and Double 2.0 hash alike.
      return (int) (value ^ (value >>> 32));
    }
    if (value instanceof Number) {
      long value = Double.doubleToLongBits(getAsNumber().doubleValue());
      return (int) (value ^ (value >>> 32));
    }
    // Strings and Booleans use their own hash codes.
    return value.hashCode();
  }
}
