package app.lambdas

import kotlin.sequences.SequenceScope

/**
 * Yields the explicit indices of [source], then every set bit of its low and high
 * flag words, shifted by [FlagSource.offset].
 */
internal suspend fun SequenceScope<Int>.scanFlags(source: FlagSource) {
    // Explicit indices come first, in their own order and without removing duplicates.
    source.indices?.let { indices ->
        for (element in indices) yield(element)
    }

    if (source.lowFlags != 0L) {
        for (index in 0 until 64) {
            if ((source.lowFlags and (1L shl index)) != 0L) {
                // Bit n of the low word yields offset + n. For example, lowFlags 0b101 with offset
                // 10 yields 10 and 12.
                yield(source.offset + index)
            }
        }
    }

    if (source.highFlags != 0L) {
        for (index in 0 until 64) {
            if ((source.highFlags and (1L shl index)) != 0L) {
                // The high word covers offset + 64 through offset + 127.
                yield(source.offset + 64 + index)
            }
        }
    }
}
