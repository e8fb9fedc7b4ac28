/*
 * Button that runs a countdown after start(). It saves its current label, and on each tick it
 * shows the remaining whole seconds and keeps the button disabled and selected. When the countdown
 * finishes, the saved label is restored and the button is re-enabled. Durations come from the
 * CountDownButton styleable attributes, and cancel is tied to ON_DESTROY when the button is
 * registered as a lifecycle observer.
 */
package com.obnoria.newproject.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.obnoria.newproject.R;

/**
 * 计时器button
 */
public class CountDownButton extends AppCompatButton implements LifecycleObserver {

    public String content;
    public CountDownButtonTimer timer;

    public CountDownButton(Context context) {
        this(context, null);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray array = context.getResources().obtainAttributes(attrs, R.styleable.CountDownButton);
        // Attribute 0 is the tick length and attribute 1 the total, both in seconds; the defaults
        // give 1000 ms ticks over 60000 ms.
        int interval = array.getInteger(0, 1) * 1000;
        int countDownInterval = array.getInteger(1, 60) * 1000;
        timer = new CountDownButtonTimer(countDownInterval, interval);
        array.recycle();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void cancel() {
        // onFinish runs first to restore the saved label and the enabled state, then cancel stops
        // further ticks from disabling the button again.
        timer.onFinish();
        timer.cancel();
    }

    public void start() {
        // Saved before the timer starts because onTick overwrites the text and onFinish puts this
        // value back.
        content = getText().toString().trim();
        timer.start();

    }


    public class CountDownButtonTimer extends CountDownTimer {

        public CountDownButtonTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 59500 ms left shows "(59) s".
            CountDownButton.this.setText(new StringBuilder("(").append(millisUntilFinished / 1000).append(") s").toString());
            CountDownButton.this.setEnabled(false);
            CountDownButton.this.setSelected(true);
        }

        @Override
        public void onFinish() {
            CountDownButton.this.setText(content);
            CountDownButton.this.setEnabled(true);
            CountDownButton.this.setSelected(false);
        }
    }
}
