package app.ui.browse;

/** Told which language row the user picked in the language list. */
public interface LanguageSelectionListener {
    void onLanguageSelected(int position);
}
