/*
 * Gives a keyboard action listener the field it types into, the field that the cancel key closes
 * and whose length is capped, and the keyboard view whose layouts it swaps.
 */
package wang.relish.widget.vehicleedittext;

import android.widget.EditText;

import androidx.annotation.NonNull;

public final class KeyActionHandler extends KeyActionListener {

    @NonNull
    public final EditText inputField;

    @NonNull
    public final VehicleKeyboardView keyboardView;

    public KeyActionHandler(@NonNull EditText editText, @NonNull EditText inputField,
                            @NonNull VehicleKeyboardView keyboardView) {
        // editText is the edit target; inputField is read for the length cap and closed on cancel.
        super(editText);
        this.inputField = inputField;
        this.keyboardView = keyboardView;
    }
}
