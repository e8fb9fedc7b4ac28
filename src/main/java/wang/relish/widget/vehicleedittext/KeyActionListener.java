/*
 * Turns key presses into edits on editText: delete, cancel, two cursor moves and plain character
 * insertion. Each key first goes through isPassAction, which handles the layout switch keys and
 * the length cap and may change the layout, and only then edits the text. The swipe, press,
 * release and text callbacks do nothing. inputField and keyboardView are read through a cast to
 * KeyActionHandler, the subclass that supplies them.
 */
package wang.relish.widget.vehicleedittext;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.widget.EditText;

import androidx.annotation.Nullable;

public abstract class KeyActionListener implements KeyboardView.OnKeyboardActionListener {

    @Nullable
    public EditText editText;

    public KeyActionListener(@Nullable EditText editText) {
        this.editText = editText;
    }

    @Override
    public void swipeRight() {
        // unimplemented
    }

    @Override
    public void swipeLeft() {
        // unimplemented
    }

    @Override
    public void swipeUp() {
        // unimplemented
    }

    @Override
    public void swipeDown() {
        // unimplemented
    }

    @Override
    public void onText(CharSequence text) {
        // unimplemented
    }

    @Override
    public void onRelease(int primaryCode) {
        // unimplemented
    }

    @Override
    public void onPress(int primaryCode) {
        // unimplemented
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        boolean isPassAction = isPassAction(primaryCode);
        if (isPassAction) {
            return;
        }

        EditText editText = this.editText;
        if (editText == null) {
            return;
        }

        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            int start = editText.getSelectionStart();
            int end = editText.getSelectionEnd();
            // Selection ends are -1 when the field has no selection, so both are clamped to 0
            // before use.
            start = Math.max(start, 0);
            end = Math.max(end, 0);
            // A range deletes the whole selection, whichever end comes first; a plain cursor
            // deletes the one character before it, for example a cursor at 3 removes index 2, and
            // a cursor at 0 removes nothing.
            if (start != end) {
                editText.getText().delete(Math.min(start, end), Math.max(start, end));
            } else if (start > 0) {
                editText.getText().delete(start - 1, end);
            }
        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            EditTextFocusListener.hideKeyboard(((KeyActionHandler) this).inputField);
        } else if (primaryCode == 1) {
            // move the cursor one position to the left
            int start = editText.getSelectionStart();
            if (start <= 0) {
                return;
            }

            editText.setSelection(start - 1);
        } else if (primaryCode == 2) {
            // move the cursor one position to the right
            int start = editText.getSelectionStart();
            int length = editText.length();
            if (start >= length) {
                return;
            }

            editText.setSelection(start + 1);
        } else {
            String value = Character.toString((char) primaryCode);
            int start = editText.getSelectionStart();
            int end = editText.getSelectionEnd();
            start = Math.max(start, 0);
            end = Math.max(end, 0);
            Editable editable = editText.getText();
            // The typed character replaces the selection, or is inserted at the cursor when start
            // equals end; for example, selection 2..4 on "ABCDE" with X gives "ABXE".
            editable.replace(Math.min(start, end), Math.max(start, end), value, 0, value.length());
        }
    }

    // Returns true when the key is consumed here and must not edit the text.
    private boolean isPassAction(int primaryCode) {
        KeyActionHandler handler = (KeyActionHandler) this;
        String input = handler.inputField.getText().toString();
        VehicleKeyboardView view = handler.keyboardView;
        // switch to the letter keyboard
        if (primaryCode == 64578) {
            if (view.getKeyboard() != view.letterKeyboard) {
                view.setKeyboard(view.letterKeyboard);
            }
            return true;
        }
        // switch to the province keyboard
        if (primaryCode == 646394) {
            if (view.getKeyboard() != view.provinceKeyboard) {
                view.setKeyboard(view.provinceKeyboard);
            }
            return true;
        }
        // Delete always reaches the editor, and other keys reach it only while inputField holds
        // fewer than 8 characters; with 8 characters, any other key returns true and is dropped.
        if (primaryCode == Keyboard.KEYCODE_DELETE || input.length() < 8) {
            String text =
                    "京津渝沪冀晋辽吉黑苏浙皖闽赣鲁豫鄂湘粤琼川贵云陕甘青蒙桂宁新藏使领警学港澳";
            // The key code is cast to a char and looked up in the fixed character list; if it is
            // found and the field is still empty, this is the first character, and the letter
            // layout is shown for the rest.
            boolean isProvince = text.contains(String.valueOf((char) primaryCode));
            if (isProvince && input.length() == 0) {
                if (view.getKeyboard() != view.letterKeyboard) {
                    view.setKeyboard(view.letterKeyboard);
                }
            }
            return false;
        }
        return true;
    }
}
