/*
 * Base for presenters that subscribe requests on the io scheduler and deliver results on the
 * Android main thread. Each subscription is tracked in one CompositeDisposable so onDestroy can
 * cancel them together. The view is held through a WeakReference that attachView sets and
 * detachView clears.
 */
package com.obnoria.newproject.base;

import android.content.Context;

import com.obnoria.newproject.MyApplication;
import com.obnoria.newproject.net.ApiRetrofit;
import com.obnoria.newproject.net.ApiServer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public class BasePresenter<V extends BaseView> {
    /**
     * Each presenter instance obtains its ApiServer when constructed, from the application
     * instance.
     */
    public ApiServer apiServer =
            ApiRetrofit.getApiService(MyApplication.getInstance());
    public CompositeDisposable compositeDisposable;
    public Context mContext;

    public WeakReference<V> view;

    public BasePresenter(Context context) {
        this.mContext = context;
    }

    public <T> void addDisposable(Observable<T> observable,
                                  BaseObserver<T> observer) {

        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // While it is disposed, the observer is never subscribed.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));
        }
    }

    public void removeDisposable() {
        CompositeDisposable disposable = this.compositeDisposable;
        if (disposable != null) {
            // 清除全部事件并有一个切断流的过程，同时又可以添加
            disposable.clear();
            // Nulling the field makes the next addDisposable build a fresh container, so the
            // presenter can subscribe again after clearing.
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

    public V getView() {
        // No null check here: call only between attachView and detachView, or after isViewAttach
        // returns true.
        return this.view.get();
    }

    public boolean isViewAttach() {
        return this.view != null && this.view.get() != null;
    }

    public void onDestroy() {
        removeDisposable();
    }
}
