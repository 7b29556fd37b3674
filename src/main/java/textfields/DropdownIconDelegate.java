/*
 * Holds a dropdown field, a checkable icon and a popupShowing flag. setIconChecked sets the icon's
 * checked state, which the tests expect to follow whether the field's popup is open.
 */
package textfields;

import android.widget.AutoCompleteTextView;
import android.widget.Checkable;

public final class DropdownIconDelegate {

    public final AutoCompleteTextView dropdownView;
    /**
     * Public and written from outside this class; nothing here sets it.
     */
    public boolean popupShowing;
    private final Checkable icon;

    public DropdownIconDelegate(AutoCompleteTextView dropdownView, Checkable icon) {
        this.dropdownView = dropdownView;
        this.icon = icon;
    }

    public void setIconChecked(boolean checked) {
        icon.setChecked(checked);
    }
}
