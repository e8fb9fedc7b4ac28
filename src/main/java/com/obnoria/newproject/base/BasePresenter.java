package com.obnoria.newproject.base;

import android.content.Context;

import com.obnoria.newproject.MyApplication;
import com.obnoria.newproject.net.ApiRetrofit;
import com.obnoria.newproject.net.ApiServer;

import e.a.b0.i.j_2;
import e.a.l;
import e.a.y.a_2;
import e.a.y.b_2;

import java.lang.ref.WeakReference;

/**
 * Holds the view weakly so it does not keep a closed screen alive. Subscriptions are collected in
 * compositeDisposable.
 */
public class BasePresenter<V extends BaseView> {
    public ApiServer apiServer =
            ApiRetrofit.getApiService(MyApplication.getInstance());
    public a_2 compositeDisposable;
    public Context mContext;

    public WeakReference<V> view;

    public BasePresenter(Context context) {
        this.mContext = context;
    }

    public <T> void addDisposable(l<T> observable,
                                  BaseObserver<T> observer) {

        // Created lazily. removeDisposable sets it to null, so the next call starts a fresh one.
        if (compositeDisposable == null) {
            compositeDisposable = new a_2();
        }
        // While the flag c_4 is set, the observer is never subscribed.
        if (!compositeDisposable.c_4) {
            compositeDisposable.c(observable.subscribeOn(e.a.e0.a_2.b)
                    .observeOn(e.a.x.b.a_2.a()).subscribeWith(observer));
        }
    }

    public void removeDisposable() {
        a_2 disposable = this.compositeDisposable;
        if (disposable != null) {
            // 清除全部事件并有一个切断流的过程，同时又可以添加
            clear:
            if (!disposable.c_4) {
                j_2<b_2> disposables;
                // The flag is rechecked under the lock in case another thread set it after the
                // outer check. The set is detached inside the lock and handled outside it.
                synchronized (disposable) {
                    if (disposable.c_4) {
                        break clear;
                    }
                    disposables = disposable.b;
                    disposable.b = null;
                }
                disposable.d(disposables);
            }
            compositeDisposable = null;
        }
    }

    public void attachView(V view) {
        this.view = new WeakReference<V>(view);
    }

    public void detachView() {
        if (null != this.view) {
            this.view.clear();
            this.view = null;
        }
    }

    /**
     * Throws NullPointerException before attachView or after detachView. Returns null once the
     * view has been collected. Check isViewAttach first.
     */
    public V getView() {
        return this.view.get();
    }

    public boolean isViewAttach() {
        return this.view != null && this.view.get() != null;
    }

    /**
     * Only drops subscriptions; the view stays attached.
     */
    public void onDestroy() {
        removeDisposable();
    }
}
