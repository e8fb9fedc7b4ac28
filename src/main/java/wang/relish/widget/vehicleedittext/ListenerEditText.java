/*
 * Stores touch, focus and key listeners given by the caller, which the widget's own listeners call
 * after their handling. The setters ending in 2 only assign a field and do not register anything
 * on the view, and passing null just stops that forwarding.
 */
package wang.relish.widget.vehicleedittext;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditTextTouchListener, EditTextFocusListener and EditTextKeyListener read these fields and
 * forward to them after their own handling.
 */
public class ListenerEditText extends AppCompatEditText {

    @Nullable
    public View.OnTouchListener touchListener;

    @Nullable
    public View.OnFocusChangeListener focusListener;

    @Nullable
    public View.OnKeyListener keyListener;

    public void setOnTouchListener2(@Nullable View.OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public void setOnFocusChangeListener2(@Nullable View.OnFocusChangeListener focusListener) {
        this.focusListener = focusListener;
    }

    public void setOnKeyListener2(@Nullable View.OnKeyListener keyListener) {
        this.keyListener = keyListener;
    }

    /**
     * Protected, so only subclasses or classes in this package can create one.
     */
    protected ListenerEditText(Context context) {
        super(context);
    }
}
