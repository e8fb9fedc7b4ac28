/*
 * Handles key events on the field. Key code 4 closes the popup through hideKeyboard and is always
 * consumed. Every other key goes to a ListenerEditText's own keyListener, if one is set.
 */
package wang.relish.widget.vehicleedittext;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

public final class EditTextKeyListener implements View.OnKeyListener {
    @NonNull
    public final EditText editText;

    public EditTextKeyListener(@NonNull EditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == 4) {
            EditTextFocusListener.hideKeyboard(this.editText);
            return true;
        }
        EditText editText = this.editText;
        return editText instanceof ListenerEditText
                ? canProceedOriginalKey(v, keyCode, event, (ListenerEditText) editText)
                : false;
    }

    private boolean canProceedOriginalKey(
            View v,
            int keyCode,
            KeyEvent event,
            @NonNull ListenerEditText editText) {
        View.OnKeyListener keyListener = editText.keyListener;
        // Returning false when no listener is set leaves the event to the view's normal handling.
        return keyListener == null ? false : keyListener.onKey(v, keyCode, event);
    }
}
