package k.a.a.a;

import android.widget.EditText;

import org.jetbrains.annotations.NotNull;

public final class KeyActionHandler extends KeyActionListener {

    @NotNull
    public final EditText inputField;

    @NotNull
    public final VehicleKeyboardView keyboardView;

    /**
     * editText receives the edits, while inputField is what the length and province checks read.
     * They may be different views.
     */
    public KeyActionHandler(@NotNull EditText editText, @NotNull EditText inputField,
                            @NotNull VehicleKeyboardView keyboardView) {
        super(editText);
        this.inputField = inputField;
        this.keyboardView = keyboardView;
    }
}
