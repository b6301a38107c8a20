package dispatch

import android.text.Editable
import android.text.TextWatcher

/** Hands each change of a search field's text to [onQuery]; app.dispatch.SearchWatcher and FilterTextWatcher point here. */
class SearchWatcher(private val onQuery: (String?) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = onQuery(s?.toString())

    override fun afterTextChanged(s: Editable?) {}
}
