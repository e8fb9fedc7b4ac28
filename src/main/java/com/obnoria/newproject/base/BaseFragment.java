/*
 * Base for presenter/view fragments. onCreateView inflates the layout once per view lifetime,
 * binds ButterKnife and optionally registers with EventBus. onActivityCreated creates and attaches
 * the presenter and view and runs initView once. onDestroyView reverses this and resets the flags
 * so a recreated view is set up again. setUserVisibleHint runs the same one-time initView when a
 * fragment that already has a view becomes visible.
 */
package com.obnoria.newproject.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>     各个Module的Fragment基类，所有的Fragment都必须继承自这个入口，结构清晰，方便统一处理相应的逻辑
 * </pre>
 */

@SuppressWarnings("deprecation")
public abstract class BaseFragment<P extends BasePresenter,V extends BaseView> extends Fragment {
    public P presenter;
    public V view;

    public View    mRootView;
    public Context mContext;
    public Unbinder  unbinder;

    /**
     * True once initView has run for the current view; it is reset in onDestroyView.
     */
    public boolean isDataInitiated;                  //已经初始化数据

    public P getPresenter() {
        return presenter;
    }

    public abstract int getLayoutRes();

    public abstract void initView();

    public abstract P createPresenter();

    public abstract V createView();

    //判断当前Fragment是否使用了EventBus
    public boolean enableEventBus() {
        return false;
    }




    //<editor-fold desc="Lifecycle directly related to fragment">
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = getActivity();
    }


    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getLayoutRes() != 0x0) {
            // Because mRootView is cached, inflation, binding and EventBus registration happen
            // only when no view is held. onDestroyView clears it, so each new view lifetime
            // registers once, matching the unregister there.
            if (mRootView == null) {
                try {
                    mRootView = inflater.inflate(getLayoutRes(), container, false);
                } catch (Exception ignored) {
                }
                unbinder = ButterKnife.bind(this, mRootView);
                //如果使用EventBus
                if (enableEventBus()) {
                    EventBus.getDefault().register(this);
                }
            }
            return mRootView;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * onCreateView之后调用--进行了view初始化之后调用
     * 记得不能在子Fragment中再重新createPresent了，不然P中的V未绑上，无法刷新
     * @param savedInstanceState
     */
    @Override
    public void onActivityCreated (Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Presenter and view survive onDestroyView and are created only when null, so after the
        // view is rebuilt the same presenter is simply attached again.
        if (presenter == null){
            presenter = createPresenter();
        }
        if (view == null){
            view = createView();
        }
        if (presenter != null && view != null){
            presenter.attachView(view);
        }

        initLazyData();
    }

    /**
     * 只在尚未初始化时调用本Fragment中实现的initView()
     */
    private void initLazyData() {
        if(!isDataInitiated) {
            initView();
            isDataInitiated = true;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (unbinder != null) {
            unbinder.unbind();
        }
        //Fragment被销毁就取消EventBus注册
        if (enableEventBus()) {
            EventBus.getDefault().unregister(this);
        }

        if(this.presenter != null) {
            this.presenter.detachView();
            this.presenter.onDestroy();
        }

        // Clearing these makes the next onCreateView inflate anew and lets initView run again for
        // that view.
        mRootView = null;
        isDataInitiated = false;


    }
    //</editor-fold>


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs initView when the fragment becomes visible after its view exists but before
        // initView has run; the flag keeps this to a single call.
        if(mRootView != null && isVisibleToUser && !isDataInitiated){
            initLazyData();
        }
    }

    public void showToast(String msg){
        ToastUtils.show(msg);
    }


}
