/*
 * Lists new-car batch sale orders page by page, with a text search and a status filter, and opens
 * the detail screen for a tapped row. Every load goes through the presenter's
 * getSellNewCarOrderBatchList with the current page and the map from getSearchStr. The results
 * come back through onGetList or onGetListErr. The page field and entityList are shared by the
 * pull-to-refresh, load-more, search, filter and onStart reload paths. Each reset path sets page
 * to 1, load-more advances it, and the callbacks roll it back when a later page yields nothing or
 * fails.
 */
package com.obnoria.newproject.mvp.activity.newCarBatch;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.SellNewCarBatchListAdapter;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.entity.DictEntity;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.newCarBatch.SellNewCarBatchListEntity;
import com.obnoria.newproject.mvp.presenter.newCarBatch.SellNewCarBatchListPresenter;
import com.obnoria.newproject.mvp.view.BaseListView;
import com.obnoria.newproject.util.AppUtil;
import com.obnoria.newproject.util.SizeUtils;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.MyItemDecoration;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SellNewCarBatchListActivity extends BaseActivity<SellNewCarBatchListPresenter, BaseListView> implements BaseListView {

    @BindView(R.id.sp_type)
    public TextView spType;
    @BindView(R.id.search_edit)
    public EditText searchEdit;
    @BindView(R.id.list_recycler_view)
    public RecyclerView listRecyclerView;
    @BindView(R.id.smart_refresh_view)
    public SmartRefreshLayout smartRefreshView;
    /**
     * One-based number of the last requested page; the callbacks compare it with 1 to decide
     * whether a response replaces or extends entityList.
     */
    public int page = 1;
    /**
     * Backing list handed to the adapter in initViewData; it is cleared and refilled in place, so
     * the adapter keeps showing the same list object.
     */
    public List<SellNewCarBatchListEntity> entityList = new ArrayList<>();

    public SellNewCarBatchListAdapter adapter;
    @BindView(R.id.compute_btn)
    public Button computeBtn;

    /**
     * Status choices for the filter dialog, loaded from the dictionary, with a show-all entry put
     * at index 0 in initViewData.
     */
    public List<DictEntity> dictEntityList;
    /**
     * Selected status value as a string; "-1" means no status filter and is the starting state,
     * matching the show-all label set in initViewData.
     */
    public String key = "-1";

    @Override
    public int getLayoutRes() {
        return R.layout.activity_add_sell_car_list;
    }

    @Override
    public SellNewCarBatchListPresenter createPresenter() {
        return new SellNewCarBatchListPresenter(mContext);
    }

    @Override
    public BaseListView createView() {
        return this;
    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("新车批售", null);
        listRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        listRecyclerView.addItemDecoration(new MyItemDecoration(this, SizeUtils.dip2px(mContext, 10)));
        searchEdit.setHint("输入姓名、批售单号");
        adapter = new SellNewCarBatchListAdapter(entityList);

        listRecyclerView.setAdapter(adapter);

        dictEntityList = DictDaoManager.getInstance().queryByKey(KeyEnum.SellBatchStatusEnum.getKey());
        // The prepended entry is built with -1, the same value key starts with, so choosing it
        // makes getSearchStr leave out the sellStatus parameter.
        dictEntityList.add(0, new DictEntity(-1, "显示全部"));

        spType.setText("显示全部");

        // Pull-to-refresh restarts from the first page, so onGetList clears the old rows before
        // adding the new ones.
        smartRefreshView.setOnRefreshListener(refreshLayout -> {//刷新
            page = 1;
            getPresenter().getSellNewCarOrderBatchList(page, getSearchStr());
        });
        // Load-more asks for the next page; if that request fails or returns no rows, the
        // callbacks step page back by one.
        smartRefreshView.setOnLoadMoreListener(refreshLayout -> {
            page += 1;
            getPresenter().getSellNewCarOrderBatchList(page, getSearchStr());
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {//点击事件
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The row is read from the adapter's own data at the clicked position, and its id
                // is passed on as a string extra named "id".
                SellNewCarBatchListEntity sellNewCarBatchListEntity = (SellNewCarBatchListEntity) adapter.getData().get(position);
                startActivity(new Intent(mContext, SellNewCarBatchDetailActivity.class).putExtra("id", sellNewCarBatchListEntity.getId() + ""));
            }
        });
        // The compute button is bound and listed in onClick, but it has no case there and is
        // hidden here.
        computeBtn.setVisibility(View.GONE);
    }

    /**
     * Pending delayed reload started in onStart; it is kept so onStop can cancel it.
     */
    private Disposable startReloadDisposable;

    @Override
    public void onStart() {
        super.onStart();
        // Each time the screen becomes visible again, for example after returning from the detail
        // or add screen, the first page is reloaded after 500 ms on the main thread. This replaces
        // whatever pages were shown before.
        startReloadDisposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        page = 1;
                        getPresenter().getSellNewCarOrderBatchList(page, getSearchStr());
                    }
                });
    }

    @Override
    public void onStop() {
        // Cancelling here stops a reload that has not fired yet from running after the activity
        // has stopped.
        if (startReloadDisposable != null) startReloadDisposable.dispose();
        super.onStop();
    }

    /**
     * 获取搜索的参数
     */
    private Map getSearchStr() {
        // Keys are added only for filters that are set, so an empty map asks for the unfiltered
        // list; for search text "  abc " and key "2", the map is {condition=abc, sellStatus=2}.
        Map map = new HashMap();
        if (!StringUtils.isEmpty(searchEdit.getText().toString().trim()))
            map.put("condition", searchEdit.getText().toString().trim());
        if (!key.equals("-1"))
            map.put("sellStatus", key);
        return map;
    }

    @OnClick({R.id.search_btn, R.id.add_btn, R.id.sp_type, R.id.compute_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_btn:
                page = 1;
                getPresenter().getSellNewCarOrderBatchList(page, getSearchStr());
                break;
            case R.id.add_btn:
                startActivity(new Intent(mContext, SearchNewCarBatchActivity.class).putExtra("type", 0));
                break;
            case R.id.sp_type:
                // noDoubleClick gates the dialog, so a fast second tap does not open a second
                // dialog.
                if (AppUtil.noDoubleClick()) {
                    dialog = DialogManager.showSpinnerDialog(mContext, "快捷筛选", dictEntityList, new OnItemClickListener() {
                        @Override
                        public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            // Choosing an entry stores its value as the filter key and reloads
                            // from page 1 with the new filter, then updates the label.
                            key = String.valueOf(dictEntityList.get(position).getValue());
                            page = 1;
                            getPresenter().getSellNewCarOrderBatchList(page, getSearchStr());
                            spType.setText(dictEntityList.get(position).getLabel());
                        }
                    });
                    dialog.show();
                }
                break;
        }
    }

    @Override
    public boolean getIntentData() {
        return true;
    }

    @Override
    public void findView() {

    }

    @Override
    public void onGetListErr() {
        // Ends the indicator that matches the failed request with a failure state: refresh for
        // page 1, load-more for later pages.
        if (smartRefreshView.isShown() && page == 1) {
            smartRefreshView.finishRefresh(false);
        } else if (smartRefreshView.isShown() && page > 1) {
            smartRefreshView.finishLoadMore(false);
        }
        // Rolling back means a failed page 3 leaves page at 2, so the next load-more asks for page
        // 3 again.
        if (page > 1)
            page -= 1;
    }

    @Override
    public void onGetList(BaseModel<ListEntity> data) {
        // There are three cases. When rows come back, page 1 replaces the list and later pages
        // append to it. An empty later page steps page back and tells the layout there is no more
        // data. An empty first page clears the list, and the title shows the server's total, or 0
        // when there is no data object.
        if (data.getData() != null && data.getData().getList().size() > 0) {
            if (page == 1)
                entityList.clear();
            entityList.addAll(data.getData().getList());
            adapter.notifyDataSetChanged();
            titleBarLeftFinish("新车批售(" + data.getData().getTotal() + ")", null);
        } else if (page != 1) {
            // Example: page was 4 and the server returns an empty list, so page goes back to 3,
            // the last page actually shown.
            page -= 1;
            smartRefreshView.finishLoadMoreWithNoMoreData();
        } else {
            entityList.clear();
            adapter.notifyDataSetChanged();
            titleBarLeftFinish("新车批售(" + (data.getData() != null ? data.getData().getTotal() : 0) + ")", null);
        }
        // Finishes the indicator with success; page here holds its value after any rollback above.
        if (smartRefreshView.isShown() && page == 1) {
            smartRefreshView.finishRefresh(true);
        } else if (smartRefreshView.isShown() && page > 1) {
            smartRefreshView.finishLoadMore(true);
        }
    }
}
