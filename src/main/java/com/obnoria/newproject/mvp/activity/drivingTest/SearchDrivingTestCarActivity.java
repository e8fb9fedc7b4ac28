/*
 * Lets the user pick a vehicle from a paged, VIN-searchable list and returns it to the caller.
 * Loading starts in initViewData, and every later request goes through
 * SearchDrivingTestCarPresenter.getDataList with the page and a carVin-only map. onGetList and
 * onGetListErr manage entityList and the refresh layout the same way as the test-drive list.
 * Tapping an item sets the result with the chosen SellCarInfoEntity and finishes.
 */
package com.obnoria.newproject.mvp.activity.drivingTest;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.SearchCarListAdapter;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.sellCar.SellCarInfoEntity;
import com.obnoria.newproject.mvp.presenter.drivingTest.SearchDrivingTestCarPresenter;
import com.obnoria.newproject.mvp.view.BaseListView;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.MyItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchDrivingTestCarActivity extends BaseActivity<SearchDrivingTestCarPresenter, BaseListView>
        implements BaseListView {
    @BindView(R.id.search_edit)
    public EditText searchEdit;
    @BindView(R.id.list_recycler_view)
    public RecyclerView listRecyclerView;
    @BindView(R.id.smart_refresh_view)
    public SmartRefreshLayout smartRefreshView;

    public SearchCarListAdapter adapter;
    public List<SellCarInfoEntity> entityList;
    /**
     * Current 1-based page; load-more increments it before the request.
     */
    public int page = 1;
    /**
     * Serves as the request code for DrivingTestActivity and as the result code set here, and
     * DrivingTestActivity requires both.
     */
    public final static int REQUEST_SEARCH = 401;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_list;
    }

    @Override
    public boolean getIntentData() {
        return true;
    }

    @Override
    public void findView() {

    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("选择试驾车辆", null);
        listRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listRecyclerView.addItemDecoration(new MyItemDecoration(this, 2));
        searchEdit.setHint("其输入车架号");
        entityList = new ArrayList<>();
        adapter = new SearchCarListAdapter(entityList);
        listRecyclerView.setAdapter(adapter);
        // The entity comes from the adapter's data at the tapped position and is put under the
        // "SellCarInfoEntity" key that DrivingTestActivity reads back as Serializable.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SellCarInfoEntity entity = (SellCarInfoEntity) adapter.getData().get(position);
                setResult(REQUEST_SEARCH, new Intent().putExtra("SellCarInfoEntity", entity));
                finish();
            }
        });
        smartRefreshView.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getPresenter().getDataList(page, getSearchStr());
        });
        smartRefreshView.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getPresenter().getDataList(page, getSearchStr());
        });
        // The first load happens here at page 1 with the search box's current text, so an empty
        // box sends an empty map.
        getPresenter().getDataList(page, getSearchStr());
    }

    private Map getSearchStr() {
        Map map = new HashMap();
        // Only a non-blank VIN is added; an empty map asks for the unfiltered list.
        if (!StringUtils.isEmpty(searchEdit.getText().toString().trim())) {
            map.put("carVin", searchEdit.getText().toString());
        }
        return map;
    }

    @Override
    public SearchDrivingTestCarPresenter createPresenter() {
        return new SearchDrivingTestCarPresenter(mContext);
    }

    @Override
    public BaseListView createView() {
        return this;
    }

    @OnClick(value = {R.id.search_btn})
    public void onViewClicked() {
        // Search starts again from page 1.
        page = 1;
        getPresenter().getDataList(page, getSearchStr());
    }

    @Override
    public void onGetList(BaseModel<ListEntity> model) {
        // Page 1 results replace the list and later pages append; an empty later page steps page
        // back and marks no more data, while an empty page 1 clears the list.
        if (model.getData() != null && model.getData().getList().size() > 0) {
            if (page == 1) {
                entityList.clear();
            }
            entityList.addAll(model.getData().getList());
            adapter.notifyDataSetChanged();
        } else {
            if (page != 1) {
                page--;
                smartRefreshView.finishLoadMoreWithNoMoreData();
            } else {
                entityList.clear();
                adapter.notifyDataSetChanged();
            }
        }

        // Because page may have just stepped back, an empty page 2 finishes as a refresh at page
        // 1.
        if (smartRefreshView.isShown() && page == 1) {
            smartRefreshView.finishRefresh(true);
        } else if (smartRefreshView.isShown() && page > 1) {
            smartRefreshView.finishLoadMore(true);
        }
    }

    @Override
    public void onGetListErr() {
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
