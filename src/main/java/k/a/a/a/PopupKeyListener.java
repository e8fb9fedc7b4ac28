package k.a.a.a;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import org.jetbrains.annotations.NotNull;

import c.v.u;

public final class PopupKeyListener implements View.OnKeyListener {

    @NotNull
    public final EditText editText;

    @NotNull
    public final PopupWindow popupWindow;

    public PopupKeyListener(@NotNull PopupWindow popupWindow,
                            @NotNull EditText editText) {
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
                u.a(this.editText);
                return true;
            }
        }
        return false;
    }
}
