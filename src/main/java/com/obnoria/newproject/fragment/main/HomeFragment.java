/*
 * Drives the home screen: a two-page shortcut menu shown only to users with a dealer id, a paged
 * news list with pull-to-refresh and load-more, and pop-up dialogs for dealer credit and notices.
 * Control starts in initView(), which sets up the list and asks the presenter for user info.
 * onUserInfo() caches the user, may request the credit and pop-up data, rebuilds the menus and
 * then requests news page page. Results return through the HomeView callbacks, which fill the list
 * or finish the refresh layout. The fields page and type carry state between calls: page is the
 * last requested news page, and type picks the visible menu.
 */
package com.obnoria.newproject.fragment.main;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.HomeNewsAdapter;
import com.obnoria.newproject.adapter.bean.HomeMenuIntent;
import com.obnoria.newproject.base.BaseFragment;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.cache.MMKVManager;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.dialog.SystemMessageDialog;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.account.CreditEntity;
import com.obnoria.newproject.entity.eventbus.UserEntity;
import com.obnoria.newproject.entity.home.HomeNewsEntity;
import com.obnoria.newproject.entity.home.HomePopEntity;
import com.obnoria.newproject.mvp.activity.WebActivity;
import com.obnoria.newproject.mvp.activity.carSupervise.CarSuperviseListActivity;
import com.obnoria.newproject.mvp.activity.drivingTest.DrivingTestListActivity;
import com.obnoria.newproject.mvp.activity.mine.AbortActivity;
import com.obnoria.newproject.mvp.activity.newCar.SellNewCarListActivity;
import com.obnoria.newproject.mvp.activity.newCarBatch.SellNewCarBatchListActivity;
import com.obnoria.newproject.mvp.activity.receiveCar.ReceiveCarListActivity;
import com.obnoria.newproject.mvp.activity.sellCar.SellCarListActivity;
import com.obnoria.newproject.mvp.presenter.HomePresenter;
import com.obnoria.newproject.mvp.view.HomeView;
import com.obnoria.newproject.util.GlideUtils;
import com.obnoria.newproject.util.JSONUtil;
import com.obnoria.newproject.util.SizeUtils;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.MyItemDecoration;
import com.obnoria.newproject.widget.MyMenuViewFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<HomePresenter, HomeView> implements HomeView {
    /**
     * Shown only when there is no user or the user has no dealer id; tapping it opens
     * AbortActivity.
     */
    @BindView(R.id.iv_home_top)
    public ImageView ivHomeTop;//顶部

    @BindView(R.id.rv_home_list)
    public RecyclerView rvHomeList;//信息
    /**
     * Its refresh and load-more listeners drive paging, and onGetList()/onGetListErr() close
     * whichever operation page indicates.
     */
    @BindView(R.id.home_refresh)
    public SmartRefreshLayout homeRefresh;
    /**
     * The two menu views are never visible together: dealer users see the one matching type,
     * others see neither.
     */
    @BindView(R.id.myMenuViewFragment1)
    public MyMenuViewFragment myMenuViewFragment1;
    @BindView(R.id.myMenuViewFragment2)
    public MyMenuViewFragment myMenuViewFragment2;
    /**
     * Its image switches between home_tab_1 and home_tab_2 to show which menu type is active, and
     * a tap toggles type.
     */
    @BindView(R.id.iv_tab)
    public ImageView ivTab;

    /**
     * Built over homeNewsEntityList in initView(); onGetList() mutates that list and then calls
     * notifyDataSetChanged().
     */
    public HomeNewsAdapter homeNewsAdapter;//adapter
    /**
     * Null until initView() creates both lists; initTopMenu() clears and refills them on every
     * user-info response.
     */
    public List<HomeMenuIntent> homeMenuIntentList = null;//菜单1
    public List<HomeMenuIntent> homeMenuIntentList2 = null;//菜单2
    /**
     * Replaced only when a user-info response carries data, so a response without data keeps the
     * previous user and its menus.
     */
    public UserEntity userEntity = null;//用户信息

    /**
     * One-based number of the news page last requested; raised before a load-more request and
     * lowered again when that page comes back empty or fails.
     */
    public int page = 1;//分页
    public List<HomeNewsEntity> homeNewsEntityList = new ArrayList<>();
    /**
     * Preserved across menu rebuilds, so a pull-to-refresh keeps the menu the user last picked.
     */
    public int type = 1;//当前显示的菜单 1:菜单1  2:菜单2

    /**
     * The total quota is divided by 10000.0 and truncated to an int before display, e.g. 125000
     * becomes 12.5 and shows as "12".
     */
    @Override
    public void onGetCarDealerCredit(BaseModel info) {
        if (info.getData() != null) {
            CreditEntity entity = (CreditEntity) info.getData();
            DialogManager.carDealerCreditDialog(mContext, "" + (int) (entity.getTotalQuota() / 10000.0)).show();
        }
    }

    /**
     * A dialog appears only when the response has data and its code is non-zero.
     */
    @Override
    public void onGetHomePop(BaseModel info) {
        if (info.getData() != null) {
            final HomePopEntity entity = (HomePopEntity) info.getData();
            if (entity.getCode() != 0) {
                DialogManager.homeBuyBackDialog(mContext, entity.getTitle(), entity.getMsg(), true, new SystemMessageDialog.Build.OnViewClickListener() {
                    @Override
                    public void onCancelClick(View view) {

                    }

                    @Override
                    public void onSureClick(View view) {

                    }
                }).show();
            }
        }
    }

    @Override
    public void initView() {
        homeMenuIntentList = new ArrayList<>();
        homeMenuIntentList2 = new ArrayList<>();
        // A refresh resets page to 1 but requests user info rather than the list; the list reload
        // follows from onUserInfo(), so a refresh also rebuilds the menus and may show the dialogs
        // again.
        homeRefresh.setOnRefreshListener(refreshlayout -> {
            page = 1;
            getPresenter().getUserInfoInfo();
        });
        // page is raised before the request; onGetList() or onGetListErr() lowers it again if that
        // page is empty or fails.
        homeRefresh.setOnLoadMoreListener(refreshlayout -> {
            page = page + 1;
            getPresenter().getHomeList(page);
        });
        rvHomeList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Adds an 18dp gap between news items, converted to pixels for the current screen.
        rvHomeList.addItemDecoration(new MyItemDecoration(mContext, -1, SizeUtils.dip2px(mContext, 18f)));
        homeNewsAdapter = new HomeNewsAdapter(homeNewsEntityList);
        rvHomeList.setAdapter(homeNewsAdapter);
        homeNewsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item is read from the adapter's own data at the clicked position, and its
                // news URL goes to WebActivity under the "url" extra.
                HomeNewsEntity entity = (HomeNewsEntity) adapter.getData().get(position);
                startActivity(new Intent(mContext, WebActivity.class)
                        .putExtra("url", entity.getNewsUrl()));
            }
        });
        // Starts the load chain: user info, then menus, then news page 1.
        getPresenter().getUserInfoInfo();
    }

    @Override
    public void onUserInfo(BaseModel info) {
        // Only with data are the user cached under the "UserEntity" key and the credit or pop-up
        // requests made. The menu rebuild and the list request below still run without data, so
        // the news list loads even when user info is missing.
        if (info.getData() != null) {
            userEntity = JSONUtil.treeMapToObject(info.getData(), UserEntity.class);
            // The credit dialog is requested only when the dealer user is flagged as first.
            if (userEntity.getDealerUser().isFirst()) {
                getPresenter().getCarDealerCredit();
            }
            MMKVManager.encodeParcelable("UserEntity", userEntity);
            getPresenter().getHomePop();
        }
        initTopMenu();
        // Uses the current page, which is 1 after initView() or a refresh.
        getPresenter().getHomeList(page);
    }

    /**
     * A non-empty dealer id selects the menu layout; otherwise both menus are hidden and the top
     * image shows. Both branches still pass the lists to the menu views, so the no-dealer case
     * hands them empty lists.
     */
    private void initTopMenu() {
        homeMenuIntentList.clear();
        homeMenuIntentList2.clear();
        if (userEntity != null && !StringUtils.isNull(userEntity.getDealerId())) {
            homeMenuIntentList.add(new HomeMenuIntent(new Intent(mContext, ReceiveCarListActivity.class), R.mipmap.icon_receivecar, "收车"));
            homeMenuIntentList.add(new HomeMenuIntent(new Intent(mContext, SellCarListActivity.class), R.mipmap.icon_sellcar, "卖车"));
            homeMenuIntentList.add(new HomeMenuIntent(new Intent(mContext, DrivingTestListActivity.class), R.mipmap.icon_driver, "试驾"));
            homeMenuIntentList.add(new HomeMenuIntent(new Intent(mContext, CarSuperviseListActivity.class), R.mipmap.icon_car_supervise, "监管"));//监管
            homeMenuIntentList2.add(new HomeMenuIntent(null, R.mipmap.icon_purchase, "采购"));
            homeMenuIntentList2.add(new HomeMenuIntent(new Intent(mContext, SellNewCarListActivity.class), R.mipmap.icon_sellcar, "单售"));
            homeMenuIntentList2.add(new HomeMenuIntent(new Intent(mContext, SellNewCarBatchListActivity.class), R.mipmap.icon_car_batch, "批售"));
            // Reapplies the stored type so the rebuild shows the same menu and tab image as
            // before.
            if (type == 2) {
                myMenuViewFragment1.setVisibility(View.GONE);
                myMenuViewFragment2.setVisibility(View.VISIBLE);
                GlideUtils.glideFillShow(mContext, R.mipmap.home_tab_2, ivTab);
            } else {
                myMenuViewFragment1.setVisibility(View.VISIBLE);
                myMenuViewFragment2.setVisibility(View.GONE);
                GlideUtils.glideFillShow(mContext, R.mipmap.home_tab_1, ivTab);
            }
            ivHomeTop.setVisibility(View.GONE);
            ivTab.setVisibility(View.VISIBLE);
        } else {
            myMenuViewFragment1.setVisibility(View.GONE);
            myMenuViewFragment2.setVisibility(View.GONE);
            ivHomeTop.setVisibility(View.VISIBLE);
            ivTab.setVisibility(View.GONE);
        }

        myMenuViewFragment1.initData(mContext, homeMenuIntentList);
        myMenuViewFragment2.initData(mContext, homeMenuIntentList2);

    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(mContext);
    }

    @Override
    public HomeView createView() {
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home;
    }

    /**
     * A tap on iv_tab flips type between 1 and 2; any value other than 1 becomes 1.
     */
    @OnClick({R.id.iv_home_top, R.id.iv_tab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_home_top:
                startActivity(new Intent(mContext, AbortActivity.class));
                break;
            case R.id.iv_tab:
                if (type == 1) {
                    type = 2;
                    myMenuViewFragment1.setVisibility(View.GONE);
                    myMenuViewFragment2.setVisibility(View.VISIBLE);
                    GlideUtils.glideFillShow(mContext, R.mipmap.home_tab_2, ivTab);
                } else {
                    type = 1;
                    myMenuViewFragment1.setVisibility(View.VISIBLE);
                    myMenuViewFragment2.setVisibility(View.GONE);
                    GlideUtils.glideFillShow(mContext, R.mipmap.home_tab_1, ivTab);
                }
                break;
        }
    }

    /**
     * A non-empty page 1 replaces the list, while later non-empty pages are appended. An empty
     * page 1 clears the list, and an empty later page steps page back and marks that there is no
     * more data. For example, if page 3 comes back empty, page becomes 2 and load-more stops until
     * a refresh resets page to 1.
     */
    @Override
    public void onGetList(BaseModel<ListEntity> info) {
        if (info.getData() != null && info.getData().getList().size() > 0) {
            if (page == 1) {
                homeNewsEntityList.clear();
            }
            homeNewsEntityList.addAll(info.getData().getList());
            homeNewsAdapter.notifyDataSetChanged();
        } else {
            if (page != 1) {
                page = page - 1;
                homeRefresh.finishLoadMoreWithNoMoreData();
            } else {
                homeNewsEntityList.clear();
                homeNewsAdapter.notifyDataSetChanged();
            }
        }
        // Chooses the finish call from page after any step-back, so an empty page 2 ends with page
        // 1 and calls finishRefresh. Both calls are skipped while the layout is not shown.
        if (homeRefresh.isShown() && page == 1) {
            homeRefresh.finishRefresh(true);
        } else if (homeRefresh.isShown() && page > 1) {
            homeRefresh.finishLoadMore(true);
        }
    }

    @Override
    public void onGetListErr() {
        // Same split as onGetList(), passing false. A failed load-more steps page back so the
        // next load-more asks for it again.
        if (homeRefresh.isShown() && page == 1) {
            homeRefresh.finishRefresh(false);
        } else if (homeRefresh.isShown() && page > 1) {
            homeRefresh.finishLoadMore(false);
        }
        // The page > 1 guard keeps a failed first page at 1, so page never drops below the first
        // page.
        if (page > 1) {
            page = page - 1;
        }
    }
}
