/*
 * Loads data for a HomeView through four independent requests: a paged news list, user info, the
 * dealer's credit and a pop-up. Each method passes its apiServer call and an anonymous
 * BaseObserver to addDisposable. The observer hands the BaseModel to one matching view method only
 * while isViewAttach() is true. The methods share no state beyond the inherited apiServer and
 * mContext, so they can be called in any order.
 */
package com.obnoria.newproject.mvp.presenter;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.account.CreditEntity;
import com.obnoria.newproject.entity.home.HomeNewsEntity;
import com.obnoria.newproject.entity.home.HomePopEntity;
import com.obnoria.newproject.mvp.view.HomeView;

import java.util.HashMap;

public class HomePresenter extends BasePresenter<HomeView> {
    public HomePresenter(Context mContext) {
        super(mContext);
    }


    /**
     * Only the page number varies, because the page size is fixed at 10. For example,
     * getHomeList(2) sends {pageNo=2, pageSize=10}, with the int boxed into the Object map.
     */
    public void getHomeList(int pageNo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);
        addDisposable(apiServer.getHomeList(map), new BaseObserver<BaseModel<ListEntity<HomeNewsEntity>>>() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel entity) {
                if (isViewAttach()) {
                    getView().onGetList(entity);
                }
            }

            @Override
            public void onNextFail(BaseModel entity) {
                // super.onNextFail runs first, so the base observer's failure handling is kept.
                // Then onGetListErr tells the view separately that this page failed.
                super.onNextFail(entity);
                if(isViewAttach()){
                    getView().onGetListErr();
                }
            }
        });
    }



    public void getUserInfoInfo() {
        // Unlike getHomeList, this request and the credit and pop-up requests override no failure
        // callback, so on failure the view hears nothing from this presenter.
        addDisposable(apiServer.getUserInfo(), new BaseObserver<BaseModel>() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel entity) {
                if (isViewAttach()) {
                    getView().onUserInfo(entity);
                }

            }
        });
    }



    public void getCarDealerCredit() {
        addDisposable(apiServer.getCarDealerCredit(), new BaseObserver<BaseModel<CreditEntity>>() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel entity) {
                if (isViewAttach()) {
                    getView().onGetCarDealerCredit(entity);
                }

            }
        });
    }



    public void getHomePop() {
        addDisposable(apiServer.getHomePop(), new BaseObserver<BaseModel<HomePopEntity>>() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel entity) {
                if (isViewAttach()){
                    getView().onGetHomePop(entity);
                }
            }
        });
    }

}
