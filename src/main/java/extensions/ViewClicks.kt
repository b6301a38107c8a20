package extensions

import android.view.View

/** Runs action with the view on every click of view. */
fun setOnClick(view: View, action: (View) -> Any?) {
    view.setOnClickListener { action(it) }
}
