/*
 * Resets the keyboard view to its province layout whenever the watched text becomes empty, for
 * example after everything has been deleted; non-empty text leaves the current layout as it is.
 */
package wang.relish.widget.vehicleedittext;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

public final class KeyboardTextWatcher implements TextWatcher {

    @NonNull
    public final VehicleKeyboardView keyboardView;

    public KeyboardTextWatcher(@NonNull VehicleKeyboardView keyboardView) {
        this.keyboardView = keyboardView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // TextWatcher: beforeTextChanged unimplemented
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // TextWatcher: onTextChanged unimplemented
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable.length() != 0) {
            return;
        }

        VehicleKeyboardView keyboardView = this.keyboardView;
        // The identity check skips setKeyboard when the province layout is already shown.
        if (keyboardView.getKeyboard() != keyboardView.provinceKeyboard) {
            keyboardView.setKeyboard(keyboardView.provinceKeyboard);
        }
    }
}
