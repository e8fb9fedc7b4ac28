/*
 * Turns RxBinding text-change streams into empty or non-empty callbacks: Func1 watches one view,
 * while FuncN combines several so the callback reports whether all of them hold text. Both
 * subscribe at once and call the listener on every text change, starting with the current text.
 */
package com.obnoria.newproject.util;

import android.text.TextUtils;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 结合RxJava为EditText输入框提供判空方法
 */
public class RxTextViewUtils {


    /**
     * 单个判断
     *
     * @param view     EditText
     * @param callBack 回调
     */
    public static void Func1(TextView view, final RxTextViewListener callBack) {
        // textChanges emits the current text on subscription, so the callback fires once
        // immediately and then again after each edit.
        RxTextView.textChanges(view)
                .map(new Function<CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence charSequence) throws Exception {
                        return TextUtils.isEmpty(charSequence);
                    }
                })
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Here true means empty, the reverse of FuncN, where true means every view
                        // has text.
                        if (aBoolean) {
                            callBack.isEmpty();
                        } else {
                            callBack.isNoEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 多个判断
     *
     * @param callBack  回调
     * @param views     多个TextView
     */
    public static void FuncN(final RxTextViewListener callBack, TextView... views) {
        List<Observable<CharSequence>> list = new ArrayList<>();

        for (int i = 0; i < views.length; i++) {
            TextView view = views[i];
            Observable<CharSequence> observable = RxTextView.textChanges(view);
            list.add(observable);
        }

        // combineLatest waits until every view has emitted, which happens at once, then
        // re-evaluates all current texts whenever any one changes; with no views nothing is
        // emitted and the callback never runs.
        Observable.combineLatest(list, new Function<Object[], Boolean>() {
            //在这里做校验逻辑
            @Override
            public Boolean apply(Object[] objects) throws Exception {
                // A single empty view makes the whole group empty, e.g. two filled fields and one
                // blank yield false and an isEmpty call.
                for (int i = 0; i < objects.length; i++) {
                    if (TextUtils.isEmpty((CharSequence) objects[i])) {
                        return false;
                    }
                }
                return true;
            }
        }).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    callBack.isNoEmpty();
                } else {
                    callBack.isEmpty();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }


    // ===================== callBack
    public interface RxTextViewListener {
        /**
         * Called when the watched text, or for FuncN at least one of the views, is empty;
         * isNoEmpty is called otherwise.
         */
        void isEmpty();

        void isNoEmpty();
    }

}
