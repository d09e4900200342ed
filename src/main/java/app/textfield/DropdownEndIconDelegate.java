package app.textfield;

import android.widget.AutoCompleteTextView;

/** A dropdown field's end icon, kept in step with its popup. */
public final class DropdownEndIconDelegate {
    public final AutoCompleteTextView autoCompleteTextView;
    public boolean popupShown;
    public boolean hasPendingTouch;

    public DropdownEndIconDelegate(AutoCompleteTextView view) {
        autoCompleteTextView = view;
    }

    public void setPopupShown(boolean shown) {
        popupShown = shown;
        autoCompleteTextView.setActivated(shown);
    }
}
