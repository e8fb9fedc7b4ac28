/*
 * Shows a paged list of car listings filtered by a search string from the intent. One page
 * counter, starting at 1, is shared by the first load, pull-to-refresh (which resets it to 1) and
 * load-more (which increments it before the request). onGetList replaces the list for page 1 and
 * appends for later pages. An empty later page steps the counter back and marks the end of the
 * data. onGetListErr ends the running animation as failed. Tapping an item opens
 * CarInfoDetailActivity with that item's ids.
 */
package com.obnoria.newproject.mvp.activity.square;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.CarInfoAdapter;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.square.CarInfoEntity;
import com.obnoria.newproject.mvp.presenter.square.CarInfoListPresenter;
import com.obnoria.newproject.mvp.view.BaseListView;

import java.util.ArrayList;
import java.util.List;

public class CarInfoListActivity extends BaseActivity<CarInfoListPresenter, BaseListView> implements BaseListView {
    @BindView(R.id.list_recycler_view)
    public RecyclerView listRecyclerView;
    @BindView(R.id.smart_refresh_view)
    public SmartRefreshLayout smartRefreshView;

    public List<CarInfoEntity> carInfoEntityList = new ArrayList<>();
    public CarInfoAdapter carInfoAdapter;
    /**
     * One-based page number. It is raised before a load-more request and lowered again when that
     * page comes back empty or fails, so it tracks the last page actually loaded. For example,
     * from page 2, load-more sets 3; an empty reply returns it to 2.
     */
    public int page = 1;
    public String search = "";

    @Override
    public CarInfoListPresenter createPresenter() {
        return new CarInfoListPresenter(mContext);
    }

    @Override
    public boolean getIntentData() {
        // getStringExtra returns null when the extra is absent, so search can be null when passed
        // to the presenter.
        search = getIntent().getStringExtra("search");
        return true;
    }

    @Override
    public BaseListView createView() {
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_car_info_list;
    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("车源信息",null);
        // 创建Adapter
        carInfoAdapter = new CarInfoAdapter(R.layout.item_car_info, carInfoEntityList);
        listRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        listRecyclerView.setAdapter(carInfoAdapter);
        carInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The entity's id and orderCollectId become the carId and collectId extras that
                // CarInfoDetailActivity reads in getIntentData.
                long id = ((CarInfoEntity) adapter.getData().get(position)).getId();
                long orderCollectId = ((CarInfoEntity) adapter.getData().get(position)).getOrderCollectId();
                startActivity(new Intent(mContext, CarInfoDetailActivity.class)
                        .putExtra("carId",id)
                        .putExtra("collectId",orderCollectId));
            }
        });

        getPresenter().getCarInfoList(page, search);

        // Resetting page to 1 makes onGetList replace the existing items rather than append.
        smartRefreshView.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getPresenter().getCarInfoList(page, search);
        });
        smartRefreshView.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getPresenter().getCarInfoList(page, search);
        });
    }

    @Override
    public void findView() {

    }

    @Override
    public void onGetList(BaseModel<ListEntity> model) {
        // A non-empty reply on page 1 clears the old items first; later pages are appended after
        // them.
        if (model.getData() != null && model.getData().getList().size() > 0) {
            if (page == 1) {
                carInfoEntityList.clear();
            }
            // 获取数据
            carInfoEntityList.addAll(model.getData().getList());
            // 数据源发生改变后通知RecyclerView更新列表
            carInfoAdapter.notifyDataSetChanged();
        } else {
            // An empty later page undoes the load-more increment and disables further loading; an
            // empty first page empties the list.
            if (page != 1){
                page --;
                smartRefreshView.finishLoadMoreWithNoMoreData();
            }else {
                carInfoEntityList.clear();
                // 数据源发生改变后通知RecyclerView更新列表
                carInfoAdapter.notifyDataSetChanged();
            }
        }
        // Ends the indicator that matches the request type (refresh for page 1, load-more for
        // later pages), only while the layout is shown.
        if (smartRefreshView.isShown() && page == 1) {
            smartRefreshView.finishRefresh(true);
        } else if (smartRefreshView.isShown() && page > 1) {
            smartRefreshView.finishLoadMore(true);
        }
    }

    @Override
    public void onGetListErr() {
        // Same split as onGetList, reporting failure; a failed later page steps page back.
        if (smartRefreshView.isShown() && page == 1) {
            smartRefreshView.finishRefresh(false);
        } else if (smartRefreshView.isShown() && page > 1) {
            smartRefreshView.finishLoadMore(false);
        }
        if (page > 1) {
            page--;
        }
    }
}
