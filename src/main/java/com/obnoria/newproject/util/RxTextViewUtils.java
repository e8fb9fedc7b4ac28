package com.obnoria.newproject.util;

import a.h.a.b.a_2;

import android.text.TextUtils;
import android.widget.TextView;

import e.a.a0.n;
import e.a.l;
import e.a.s;
import e.a.y.b_2;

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
        if (view == null) throw new NullPointerException("view == null");

        new a_2(view)
                .map(new n<CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence charSequence) throws Exception {
                        return TextUtils.isEmpty(charSequence);
                    }
                })
                .subscribe(new s<Boolean>() {
                    @Override
                    public void onSubscribe(b_2 d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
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
        List<l<CharSequence>> list = new ArrayList<>();

        for (int i = 0; i < views.length; i++) {
            TextView view = views[i];
            if (view == null) throw new NullPointerException("view == null");
            l<CharSequence> observable = new a_2(view);
            list.add(observable);
        }

        l.combineLatest(list, new n<Object[], Boolean>() {
            //在这里做校验逻辑
            @Override
            public Boolean apply(Object[] objects) throws Exception {
                for (int i = 0; i < objects.length; i++) {
                    if (TextUtils.isEmpty((CharSequence) objects[i])) {
                        return false;
                    }
                }
                return true;
            }
        }).subscribe(new s<Boolean>() {
            @Override
            public void onSubscribe(b_2 d) {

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
        void isEmpty();

        void isNoEmpty();
    }

}
