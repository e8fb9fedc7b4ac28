/*
 * A KeyboardView that holds two plate layouts loaded from XML, starts on the province one, and
 * draws every key itself. Other classes compare and swap provinceKeyboard and letterKeyboard by
 * identity, so these two instances are the ones passed to setKeyboard. onDraw paints the base
 * view, then a background over the whole view, and then for each key a gray or white button
 * drawable inset from its cell, a centered label and an inset icon. Display metrics come from the
 * Activity at construction and are used for dp-to-pixel conversion.
 */
package wang.relish.widget.vehicleedittext;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.List;

public class VehicleKeyboardView extends KeyboardView {

    @Nullable
    public Paint paint;

    @Nullable
    public DisplayMetrics metrics;

    @NonNull
    public Keyboard provinceKeyboard;

    @NonNull
    public Keyboard letterKeyboard;

    public VehicleKeyboardView(@NonNull Context context) {
        super(context, null);
        Keyboard provinceKeyboard = new Keyboard(context, relish.wang.vehicleedittext.R.xml.keyboard_car_number_provinces);
        this.provinceKeyboard = provinceKeyboard;
        Keyboard letterKeyboard = new Keyboard(context, relish.wang.vehicleedittext.R.xml.keyboard_car_number_letters);
        this.letterKeyboard = letterKeyboard;
        setKeyboard(provinceKeyboard);
        // Key previews are turned off, so keys appear only as onDraw renders them.
        setPreviewEnabled(false);

        // metrics is filled only for an Activity context; otherwise it is still null when onDraw
        // converts sizes.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            WindowManager windowManager = activity.getWindowManager();
            metrics = new DisplayMetrics();
            Display defaultDisplay = windowManager.getDefaultDisplay();
            defaultDisplay.getMetrics(metrics);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The Paint is created on the first draw and reused afterwards; its color, size and
        // alignment are set again before each use.
        if (paint == null) {
            paint = new Paint();
        }
        Keyboard keyboard = this.getKeyboard();

        if (keyboard == null) {
            return;
        }

        Rect rect = new Rect();
        this.getDrawingRect(rect);
        // The background is painted over what super.onDraw drew, before the buttons below are
        // drawn.
        paint.setColor(ContextCompat.getColor(getContext(), relish.wang.vehicleedittext.R.color.keyboard_bg_color));
        canvas.drawRect(rect, paint);

        List<Keyboard.Key> keys = keyboard.getKeys();
        if (keys != null && keys.size() > 0) {
            paint.setTextAlign(Paint.Align.CENTER);
            Typeface typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
            this.paint.setTypeface(typeface);
            this.paint.setAntiAlias(true);
            for (Keyboard.Key key : keys) {
                // Unit 1 in applyDimension is dip, so these are 3 dp and 6 dp in pixels, for
                // example 6 and 12 at density 2.
                int px_3 = Integer.valueOf((int) TypedValue.applyDimension(1, 3.0F, this.metrics));
                int px_6 = Integer.valueOf((int) TypedValue.applyDimension(1, 6.0F, this.metrics));
                Drawable drawable;
                // Keys whose first code is in this list (the two switch codes plus the cancel and
                // delete codes) get the gray drawable; all other keys get white.
                List<Integer> moreFunctionCode = Arrays.asList(-3,
                        64578, 646394, -5);
                int[] codes = key.codes;
                if (moreFunctionCode.contains(codes[0])) {
                    drawable = getContext().getResources().getDrawable(relish.wang.vehicleedittext.R.drawable.btn_gray);
                } else {
                    drawable = getContext().getResources().getDrawable(relish.wang.vehicleedittext.R.drawable.btn_white);
                }

                // Each button is inset 3 dp left and right and 6 dp top and bottom from its key
                // cell; for example, a 100x120 px key at density 2 draws as 88x96.
                Rect padding = new Rect(key.x + px_3, key.y + px_6, key.x + key.width - px_3,
                        key.y + key.height - px_6);
                drawable.setBounds(padding);
                drawable.draw(canvas);

                if (key.label != null) {
                    List<Integer> codesToCheck = Arrays.asList(64578,
                            646394);
                    if (codesToCheck.contains(key.codes[0])) {
                        // Text size is the button height minus 30 dp for the two switch keys and
                        // minus 24 dp for the others; for example, a 96 px button at density 2
                        // gives 36 px and 48 px.
                        this.paint.setTextSize((float) (padding.height() - px_6 * 5));
                    } else {
                        this.paint.setTextSize((float) (padding.height() - px_6 * 4));
                    }

                    int primaryCode = key.codes[0];
                    this.paint.setColor(
                            getContext().getResources().getColor(relish.wang.vehicleedittext.R.color.black));
                    Rect r = new Rect(key.x, key.y, key.x + key.width, key.y + key.height);
                    Paint.FontMetricsInt fmi = this.paint.getFontMetricsInt();
                    // The baseline centers the font box vertically in the cell: with the cell at
                    // 0..120, font top -40 and bottom 10, it is (120 + 0 - 10 + 40) / 2 = 75.
                    int baseline = (r.bottom + r.top - fmi.bottom - fmi.top) / 2;
                    this.paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(key.label.toString(), (float) r.centerX(), (float) baseline,
                            this.paint);
                }

                if (key.icon != null) {
                    // Icons are inset a further px_6*15/6 pixels, about 15 dp, on each side of the
                    // button, for example 30 px at density 2.
                    int px = px_6 * 15 / 6;
                    Rect bounds = new Rect(
                            padding.left + px,
                            padding.top + px,
                            padding.right - px,
                            padding.bottom - px);
                    key.icon.setBounds(bounds);
                    key.icon.draw(canvas);
                }
            }
        }
    }
}
