package event

import com.google.firebase.analytics.ParametersBuilder

/**
 * Parameters of the "record" event: how many recordings were started (kind 3) or ended (kind 2)
 * before this one.
 */
class CountEventParams(val count: Int, val kind: Int) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        builder.param(if (kind == 3) "count_start_record" else "count_end_record", count.toLong())
    }
}
