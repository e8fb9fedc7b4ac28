/*
 * Shows a paged, filterable list of sell-car orders and sends taps on its buttons and rows to
 * detail, create and calculator screens. Each query goes through
 * getPresenter().getSellCarOrderList with the current page and a map that getSearchStr builds from
 * the search box and two filter picks; results come back to onGetList or onGetListErr. Refresh,
 * search, a filter pick and a delayed reload in onStart set page to 1 first, while load-more
 * increments it, so page, entityList, key and key2 are state that every callback reads.
 */
package com.obnoria.newproject.mvp.activity.sellCar;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.SellCarListAdapter;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.dialog.SellCarSpinnerDialog;
import com.obnoria.newproject.entity.DictEntity;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.home.HomeBuyBackEntity;
import com.obnoria.newproject.entity.sellCar.SellCarListEntity;
import com.obnoria.newproject.mvp.activity.buyBack.BuyBackOrderDetailActivity;
import com.obnoria.newproject.mvp.presenter.sellCar.SellCarListPresenter;
import com.obnoria.newproject.mvp.view.sellCar.SellCarListView;
import com.obnoria.newproject.util.AppUtil;
import com.obnoria.newproject.util.SizeUtils;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.MyItemDecoration;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SellCarListActivity extends BaseActivity<SellCarListPresenter, SellCarListView> implements SellCarListView {

    @BindView(R.id.sp_type)
    public TextView spType;
    @BindView(R.id.search_edit)
    public EditText searchEdit;
    @BindView(R.id.list_recycler_view)
    public RecyclerView listRecyclerView;
    @BindView(R.id.smart_refresh_view)
    public SmartRefreshLayout smartRefreshView;

    /**
     * 页码
     */
    public int page = 1;

    /**
     * 数据源
     */
    public List<SellCarListEntity> entityList = new ArrayList<>();
    /**
     * Built over entityList in initViewData; code below changes entityList in place, then calls
     * notifyDataSetChanged, and item clicks read rows back through adapter.getData().
     */
    public SellCarListAdapter adapter;

    /**
     * 选择类型
     */
    public List<DictEntity> dictEntityList;
    /**
     * Sell-type filter options built here: index 0 is the value -1 entry, then values 1 and 2;
     * picking index 0 leaves key2 null.
     */
    public List<DictEntity> dictEntityList2;
    /**
     * Selected sell status; -1, the value of the entry inserted first, means getSearchStr adds no
     * sellStatus parameter.
     */
    public int key = -1;
    /**
     * Selected sell type, null until a non-zero type index is picked; it goes into the query map
     * even when null.
     */
    public Integer key2;

    /**
     * Pending delayed reload from onStart, disposed in onStop so it cannot fire after the activity
     * stops.
     */
    private Disposable startReloadDisposable;

    @Override
    public boolean getIntentData() {
        return true;
    }

    @Override
    public void findView() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_add_sell_car_list;
    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("卖车列表", null);
        listRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        listRecyclerView.addItemDecoration(new MyItemDecoration(this, SizeUtils.dip2px(mContext, 10)));
        searchEdit.setHint("输入姓名、车架号");
        adapter = new SellCarListAdapter(entityList);
        listRecyclerView.setAdapter(adapter);

        // Status options come from the local dictionary for the sell-status key; a value -1 entry
        // is inserted at index 0 so the first choice clears the status filter.
        dictEntityList = DictDaoManager.getInstance().queryByKey(KeyEnum.SellStatusEnum.getKey());
        dictEntityList.add(0,new DictEntity(-1,"全部"));

        dictEntityList2 = new ArrayList<>();
        dictEntityList2.add(0,new DictEntity(-1,"全部"));
        dictEntityList2.add(1,new DictEntity(1, "直接卖车"));
        dictEntityList2.add(2,new DictEntity(2, "回购不过户"));

        // Refresh restarts at page 1 and load-more advances page before asking; onGetList or
        // onGetListErr later settle page and end the loading state.
        smartRefreshView.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getPresenter().getSellCarOrderList(page, getSearchStr());
        });

        smartRefreshView.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getPresenter().getSellCarOrderList(page, getSearchStr());
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Both ids become strings by concatenation before going into the intent; sellType
                // 2 opens the buy-back detail screen, any other value the sell-order detail
                // screen.
                SellCarListEntity entity = (SellCarListEntity) adapter.getData().get(position);
                String orderId = "" + entity.getId();
                String carId = "" + entity.getCollectId();
                if (entity.getSellType() == 2) {
                    //回购订单详情
                    startActivity(new Intent(mContext, BuyBackOrderDetailActivity.class)
                            .putExtra("id", orderId)
                            .putExtra("collectId", carId)
                    );
                } else {
                    //订单详情
                    startActivity(new Intent(mContext, SellCarOrderDetailActivity.class)
                            .putExtra("id", orderId)
                            .putExtra("collectId", carId)
                    );
                }
            }
        });
    }

    @Override
    public SellCarListPresenter createPresenter() {
        return new SellCarListPresenter(mContext);
    }

    @Override
    public SellCarListView createView() {
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads page 1 with the current filters 500 ms after every start, delivered on the main
        // thread, so coming back to this screen refreshes the list.
        startReloadDisposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        page = 1;
                        getPresenter().getSellCarOrderList(page, getSearchStr());
                    }
                });

    }

    @Override
    public void onStop() {
        if (startReloadDisposable != null) startReloadDisposable.dispose();
        super.onStop();
    }

    @OnClick({R.id.sp_type, R.id.search_btn, R.id.add_btn, R.id.compute_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_btn:
                getPresenter().getCanSellCount();
                break;
            case R.id.search_btn:
                page = 1;
                getPresenter().getSellCarOrderList(page, getSearchStr());
                break;
            case R.id.sp_type:
                if (AppUtil.noDoubleClick()) {
                    dialog = DialogManager.showSellCarSpinnerDialog(mContext, "选择筛选项", "卖车类型", dictEntityList2, "卖车状态", dictEntityList, new SellCarSpinnerDialog.OnItemCodeClickListener() {
                        @Override
                        public void onClick(View view, int dict2Index, int dictIndex) {
                            // dictIndex indexes dictEntityList and dict2Index indexes
                            // dictEntityList2; for example type index 2 with status index 0 gives
                            // key2 = 2 and key = -1, filtering by sell type only. The text on
                            // spType comes from the status list only.
                            key = dictEntityList.get(dictIndex).getValue();
                            page = 1;
                            key2 = dict2Index == 0 ? null : dictEntityList2.get(dict2Index).getValue();
                            spType.setText(dictEntityList.get(dictIndex).getLabel());
                            getPresenter().getSellCarOrderList(page, getSearchStr());
                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.compute_btn:
                if (AppUtil.noDoubleClick()) {
                    dialog = DialogManager.showStringDialog(mContext, "请选择", new ArrayList<String>() {{
                        add("佣金测算");
                        add("分期贷计算");
                    }}, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Position 0 opens SearchCarActivity with type 0; any other position
                            // opens the loan calculator.
                            if (position == 0)
                                startActivity(new Intent(mContext, SearchCarActivity.class).putExtra("type", 0));
                            else {
                                startActivity(new Intent(mContext, CalculateCarLoanActivity.class));

                            }
                        }
                    });
                    dialog.show();
                }
                break;
        }
    }

    /**
     * Builds a fresh map on each call: condition holds the trimmed search text only when
     * non-empty, sellStatus only when key is not -1, and sellType always, possibly null. For
     * example text " abc ", key -1 and key2 1 give {condition=abc, sellType=1}.
     */
    private Map getSearchStr() {
        Map params = new HashMap();
        if (!StringUtils.isEmpty(searchEdit.getText().toString().trim())) {
            params.put("condition", searchEdit.getText().toString().trim());
        }

        if (key != -1)
            params.put("sellStatus", key);

        params.put("sellType", key2);

        return params;
    }

    @Override
    public void onGetList(BaseModel<ListEntity> response) {
        // A non-empty page replaces the list when page is 1 and is appended otherwise; the title
        // shows the total from the response.
        if (response.getData() != null && response.getData().getList().size() > 0) {
            if (page == 1) entityList.clear();
            entityList.addAll(response.getData().getList());
            adapter.notifyDataSetChanged();
            titleBarLeftFinish("卖车列表(" + response.getData().getTotal() + ")", null);
        } else {
            // An empty or missing first page clears the list, with a title total of 0 when data is
            // null; an empty later page rolls page back so the next load-more asks for that page
            // again, and marks that no more data exists.
            if (page == 1) {
                entityList.clear();
                adapter.notifyDataSetChanged();
                titleBarLeftFinish("卖车列表(" + (response.getData() == null ? 0 : response.getData().getTotal()) + ")", null);
            } else {
                page--;
                smartRefreshView.finishLoadMoreWithNoMoreData();
            }
        }
        // Ends whichever gesture page points to: 1 ends a refresh, above 1 a load-more; nothing is
        // ended while the layout is not shown.
        if (smartRefreshView.isShown() && page == 1)
            smartRefreshView.finishRefresh(true);
        else if (smartRefreshView.isShown() && page > 1)
            smartRefreshView.finishLoadMore(true);
    }

    @Override
    public void onGetListErr() {
        // A failed request ends the refresh or load-more unsuccessfully and undoes a load-more's
        // increment; for example a failed request for page 3 leaves page at 2, so the next
        // load-more asks for page 3 again.
        if (smartRefreshView.isShown() && page == 1)
            smartRefreshView.finishRefresh(false);
        else if (smartRefreshView.isShown() && page > 1)
            smartRefreshView.finishLoadMore(false);
        if (page > 1)
            page--;
    }

    /**
     * 获取可卖订单数、可回购订单数，用于卖车选择
     */
    @Override
    public void onGetCanSellCount(BaseModel response) {
        // Nothing is shown when the response has no data; otherwise the data is cast to
        // HomeBuyBackEntity, whose two counts feed the choice dialog.
        if (response.getData() != null) {
            HomeBuyBackEntity entity = (HomeBuyBackEntity) response.getData();
            dialog = DialogManager.showSellOrBuyBackDialog(mContext, entity.getCanSellCount(), entity.getBackCount(), new DialogManager.OnItemCodeClickListener() {
                @Override
                public void onClick(View view, String code) {
                    // Code "1" opens SearchCarActivity with type 2 and code "2" with type 3 and
                    // isShowBuyback set; other codes do nothing.
                    if ("1".equals(code))
                        startActivity(new Intent(mContext, SearchCarActivity.class).putExtra("type", 2));
                    else if ("2".equals(code))
                        startActivity(new Intent(mContext, SearchCarActivity.class).putExtra("type", 3).putExtra("isShowBuyback", true));
                }
            });
            dialog.show();
        }
    }

}
