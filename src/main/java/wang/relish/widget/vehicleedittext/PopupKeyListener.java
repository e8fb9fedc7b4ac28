/*
 * Handles keys on the keyboard view and is rebound by EditTextFocusListener before each showing,
 * so back closes the keyboard for the field that last opened it. Every other key is left
 * unhandled.
 */
package wang.relish.widget.vehicleedittext;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

public final class PopupKeyListener implements View.OnKeyListener {

    @NonNull
    public final EditText editText;

    @NonNull
    public final PopupWindow popupWindow;

    public PopupKeyListener(@NonNull PopupWindow popupWindow,
                            @NonNull EditText editText) {
        this.popupWindow = popupWindow;
        this.editText = editText;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Back (4) is consumed only while the popup is showing. Once the popup is hidden, false
        // lets back propagate normally.
        if (keyCode == 4) {
            PopupWindow popup = this.popupWindow;
            if (popup != null && popup.isShowing()) {
                // hideKeyboard clears the field's focus and dismisses the popup cached in its tag,
                // which is this same popup.
                EditTextFocusListener.hideKeyboard(this.editText);
                return true;
            }
        }
        return false;
    }
}
