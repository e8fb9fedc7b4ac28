/*
 * A paged, searchable list of new cars loaded through SearchCarPresenter. page, entityList and
 * collectId are shared by the search button, pull-to-refresh, load-more, onGetList and
 * onGetListErr. Tapping a row marks it through the adapter index and stores its collectId. In type
 * 2 it then hands the car on and closes; otherwise it enables the add button, whose createOrder
 * reply opens the order detail. onStart reloads page 1 each time the screen shows, which also
 * clears any selection.
 */
package com.obnoria.newproject.mvp.activity.newCar;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.SearchNewCarAdapter;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.newCar.SellNewCarInfoEntity;
import com.obnoria.newproject.mvp.activity.sellCar.CalculateSellCarActivity;
import com.obnoria.newproject.mvp.presenter.sellCar.SearchCarPresenter;
import com.obnoria.newproject.mvp.view.sellCar.SearchCarView;
import com.obnoria.newproject.util.SizeUtils;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.MyItemDecoration;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择新车. Type 0 selects a row and creates a single-sale order with add_btn. Type 2 opens the
 * sale calculation with the tapped car and posts it to an open calculation screen.
 */
public class SearchNewCarActivity extends BaseActivity<SearchCarPresenter, SearchCarView> implements SearchCarView {

    public EditText searchEdit;
    public RecyclerView listRecyclerView;
    public SmartRefreshLayout smartRefreshView;
    public Button addBtn;

    public SearchNewCarAdapter adapter;
    /**
     * page counts from 1. It goes up before a load-more request and comes back down when that page
     * is empty or fails.
     */
    public int page = 1;
    public List<SellNewCarInfoEntity> entityList = new ArrayList<>();
    public long collectId;//选择的采集单
    /**
     * Only 2 is checked, so any other value acts as 0.
     */
    public int type = 0;//0 创建单售订单 2 测算

    @Override
    public int getLayoutRes() {
        return R.layout.activity_search_new_car;
    }

    @Override
    public boolean getIntentData() {
        type = getIntent().getIntExtra("type", 0);
        return true;
    }

    @Override
    public SearchCarPresenter createPresenter() {
        return new SearchCarPresenter(mContext);
    }

    @Override
    public SearchCarView createView() {
        return this;
    }

    @Override
    public void findView() {
        searchEdit = findViewById(R.id.search_edit);
        listRecyclerView = findViewById(R.id.list_recycler_view);
        smartRefreshView = findViewById(R.id.smart_refresh_view);
        addBtn = findViewById(R.id.add_btn);
        // A search starts again from page 1 so its results replace the list instead of being added
        // to it.
        findViewById(R.id.search_btn).setOnClickListener(v -> {
            page = 1;
            getPresenter().getSearchNewCarList(page, getSearchStr());
        });
        // This button stays disabled until a row is tapped, and onGetList disables it again on
        // each first-page reply.
        addBtn.setOnClickListener(v -> {
            // collectId 0 means no car is selected yet.
            if (0 != collectId) {
                //创建一个新车单售订单
                getPresenter().createOrder(collectId, 1, 2);
            }
        });
    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("选择车辆", null);
        listRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        listRecyclerView.addItemDecoration(new MyItemDecoration(this, SizeUtils.dip2px(mContext, 2)));
        searchEdit.setHint("输入品牌、车架号");
        adapter = new SearchNewCarAdapter(entityList);
        listRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes entityList directly because the adapter was built on this
                // same list object.
                SellNewCarInfoEntity entity = entityList.get(position);
                SearchNewCarActivity.this.adapter.setIndex(position);
                SearchNewCarActivity.this.adapter.notifyDataSetChanged();
                collectId = entity.getOrderCollectId();
                if (type == 2) {
                    // The car goes both as an intent extra and as an EventBus event, so a
                    // calculation screen that already subscribes also gets it. Then this picker
                    // closes.
                    startActivity(new Intent(mContext, CalculateSellCarActivity.class).putExtra("SellCarInfoEntity", entity).putExtra("isNewCar", true));
                    EventBus.getDefault().post(entity);
                    finish();
                } else {
                    addBtn.setEnabled(true);
                }
            }
        });
        smartRefreshView.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getPresenter().getSearchNewCarList(page, getSearchStr());
        });
        smartRefreshView.setOnLoadMoreListener(refreshLayout -> {
            // The page goes up before the request so the reply is stored as that page.
            ++page;
            getPresenter().getSearchNewCarList(page, getSearchStr());
        });

        if (type == 2) {
            addBtn.setVisibility(View.GONE);
        } else {
            addBtn.setText("创建单售订单");
            addBtn.setVisibility(View.VISIBLE);
            addBtn.setEnabled(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        page = 1;
        // Reloading here also runs when coming back from another screen, which resets the list and
        // the selection.
        getPresenter().getSearchNewCarList(page, getSearchStr());
    }

    /**
     * An empty map means no filter. A box holding "  abc " sends condition "abc".
     */
    private Map getSearchStr() {
        Map map = new HashMap();
        if (!StringUtils.isEmpty(searchEdit.getText().toString().trim())) {
            map.put("condition", searchEdit.getText().toString().trim());
        }
        return map;
    }

    @Override
    public void onGetList(BaseModel<ListEntity> model) {
        // A first-page reply may reorder rows, so the old selection is cleared.
        if (page == 1) {
            collectId = 0;
            adapter.setIndex(-1);
            addBtn.setEnabled(false);
        }
        // A first page with rows replaces the list, and a later page is added to the end.
        if (null != model.getData() && model.getData().getList().size() > 0) {
            if (page == 1) {
                entityList.clear();
            }
            entityList.addAll(model.getData().getList());
            adapter.notifyDataSetChanged();
        } else {
            // An empty later page steps back one, so a failed page 3 sets page to 2 and the next
            // load-more asks for 3 again.
            if (page != 1) {
                --page;
                smartRefreshView.finishLoadMore();
            } else {
                // An empty first page clears rows left from the previous search.
                entityList.clear();
                adapter.notifyDataSetChanged();
            }
        }
        // This uses page after any step back. An empty page 2 falls back to 1, so finishLoadMore
        // at the step back is followed by finishRefresh(true).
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
        // A failed load-more gives its page number back. Page 1 stays 1.
        if (page > 1) {
            --page;
        }
    }

    @Override
    public void onCreateOrder(BaseModel model) {
        showToast(model.getMsg());
        // The response data is the new order's id.
        startActivity(new Intent(mContext, SellNewCarOrderDetailActivity.class).putExtra("id", model.getData().toString()).putExtra("collectId", collectId + ""));
        // Closing the picker means pressing back from the order detail does not come back to this
        // list.
        finish();
    }
}
