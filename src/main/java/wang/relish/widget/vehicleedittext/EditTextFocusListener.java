/*
 * Shows the plate keyboard in a bottom popup when the watched EditText gains focus, and closes it
 * when focus is lost. On focus gain the system soft keyboard is hidden first. A PopupWindow cached
 * in the field's tag is then created or reused, given a PopupKeyListener, and its showing is
 * queued on the Activity's decor view rather than done inside the focus callback. hideKeyboard is
 * shared with the back key and the keyboard's cancel key, which all close the popup through the
 * same tag lookup. After either branch, a ListenerEditText's own focus listener receives the same
 * event.
 */
package wang.relish.widget.vehicleedittext;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

/**
 * On focus gain the vehicle keyboard is shown in a popup, and on focus loss the field goes to
 * hideKeyboard. The caller's own focusListener runs in both cases.
 */
public final class EditTextFocusListener implements View.OnFocusChangeListener {

    @NonNull
    public final EditText editText;

    @NonNull
    public final VehicleKeyboardView keyboardView;

    public EditTextFocusListener(@NonNull EditText editText,
                                 @NonNull VehicleKeyboardView keyboardView) {
        this.editText = editText;
        this.keyboardView = keyboardView;
    }

    @Override
    public void onFocusChange(View v0, boolean hasFocus) {
        EditText editText0 = this.editText;
        if (hasFocus) {
            // A null token means the field is not attached to a window yet, so there is no soft
            // input to hide and this step is skipped.
            IBinder windowToken = editText0.getWindowToken();
            if (windowToken != null) {
                InputMethodManager methodManager = (InputMethodManager) editText0.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                methodManager.hideSoftInputFromWindow(windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }

            EditText v = this.editText;
            KeyboardView keyboardView = this.keyboardView;
            Object tag = v.getTag(relish.wang.vehicleedittext.R.id.keyboard);
            final PopupWindow popupWindow;
            // One popup per EditText, cached in its tag under R.id.keyboard, so later focus gains
            // reuse the same window instead of creating new ones.
            if (tag == null) {
                // Full width and wrap-content height, so the keyboard spans the bottom of the
                // screen at its own natural height.
                popupWindow = new PopupWindow(keyboardView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setAnimationStyle(relish.wang.vehicleedittext.R.style.WindowAnimation);
                v.setTag(relish.wang.vehicleedittext.R.id.keyboard, popupWindow);
            } else {
                popupWindow = (PopupWindow) tag;
            }

            // A popup that is already showing is left alone, so a repeated focus gain neither
            // replaces the key listener nor shows the popup a second time.
            if (!popupWindow.isShowing()) {
                popupWindow.setOutsideTouchable(false);
                // The key listener is set again on each show, so it refers to the popup and field
                // of the current show.
                keyboardView.setOnKeyListener(new PopupKeyListener(popupWindow, v));

                Window window = null;
                Context context = v.getContext();
                if (context instanceof Activity) {
                    window = ((Activity) context).getWindow();
                } else {
                    Log.e("VehicleEditText", "EditText must have a Context which is a Activity.");
                }

                // Without an Activity context the window stays null, and the popup is never shown;
                // only the error above is logged.
                if (window != null) {
                    View decorView = window.getDecorView();
                    // The running check happens before posting, not when the posted show later
                    // runs.
                    if (decorView != null && isActivityRunning(v.getContext())) {
                        decorView.post(() -> showAtBottom(popupWindow, decorView));
                    }
                }
            }
        } else {
            hideKeyboard(editText0);
        }

        EditText editText = this.editText;
        // Only a ListenerEditText carries a caller focusListener; it runs after the popup
        // handling, for both focus gain and loss.
        if (editText instanceof ListenerEditText) {
            ListenerEditText editText1 = (ListenerEditText) editText;
            View.OnFocusChangeListener originalFocusListener = editText1.focusListener;
            if (originalFocusListener != null) {
                originalFocusListener.onFocusChange(v0, hasFocus);
            }
        }
    }

    // Only an Activity that is not finishing can show the popup.
    private static boolean isActivityRunning(Context context) {
        return context instanceof Activity && !((Activity) context).isFinishing();
    }

    private static void showAtBottom(PopupWindow popupWindow, View decorView) {
        // The popup is anchored to the decor view at the bottom with zero offsets; update applies
        // its current settings to the showing window.
        popupWindow.showAtLocation(decorView, Gravity.BOTTOM, 0, 0);
        popupWindow.update();
    }

    // Clears the focus and dismisses the popup cached in the field's tag, if it is showing.
    static void hideKeyboard(EditText editText) {
        // The isShowing check lets this be called from focus loss, the back key and the cancel key
        // in any order without dismissing twice.
        editText.clearFocus();
        Object tag = editText.getTag(relish.wang.vehicleedittext.R.id.keyboard);
        if (tag instanceof PopupWindow && ((PopupWindow) tag).isShowing()) {
            ((PopupWindow) tag).dismiss();
        }
    }
}
