/*
 * Lets the field take touches for focus and cursor handling without opening the system soft
 * keyboard, then moves the cursor to the end of the text and forwards the touch to a
 * ListenerEditText's own touch listener.
 */
package wang.relish.widget.vehicleedittext;

import android.annotation.SuppressLint;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

@SuppressLint("ClickableViewAccessibility")
public final class EditTextTouchListener implements View.OnTouchListener {

    @NonNull
    public final EditText editText;

    public EditTextTouchListener(@NonNull EditText editText) {
        super();
        this.editText = editText;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int inputType = this.editText.getInputType();
        // While the type is TYPE_NULL, onTouchEvent does not request the soft input; the original
        // type is restored right after, so the field keeps its configured type.
        this.editText.setInputType(InputType.TYPE_NULL);
        this.editText.onTouchEvent(event);
        this.editText.setInputType(inputType);
        // Moving the cursor to the end overrides wherever the touch put it, so keys always append;
        // for example, text of length 5 gets selection 5.
        this.editText.setSelection(this.editText.getText().length());
        EditText editText = this.editText;
        return editText instanceof ListenerEditText
                ? canProceedOriginalTouch(v, event, (ListenerEditText) editText)
                : true;
    }

    private boolean canProceedOriginalTouch(
            View v,
            MotionEvent event,
            @NonNull ListenerEditText editText) {
        View.OnTouchListener touchListener = editText.touchListener;
        // With no listener set, true marks the touch as consumed, since onTouchEvent already ran
        // above.
        return touchListener == null ? true : touchListener.onTouch(v, event);
    }
}
