/*
 * Lets the user search new cars, page through the results, tick cars for a batch order and submit
 * the ticked cars. Item clicks update the ticked rows in tempNewCarBatchEntityList and count. List
 * results are applied in onGetList, which merges each page into entityList, pins the ticked rows
 * on top and syncs the add button. The intent's type picks the mode: 0 creates an order and opens
 * its detail screen. 1 edits the order odId, pre-ticks the cars passed in carList and returns
 * result code 131.
 */
package com.obnoria.newproject.mvp.activity.newCarBatch;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.SearchNewCarBatchAdapter;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.newCar.SellNewCarInfoEntity;
import com.obnoria.newproject.entity.newCarBatch.CreateBatchOrderEntity;
import com.obnoria.newproject.entity.newCarBatch.NewCarBatchEntity;
import com.obnoria.newproject.mvp.presenter.sellCar.SearchCarPresenter;
import com.obnoria.newproject.mvp.view.sellCar.SearchCarView;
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
import java.util.function.Function;
import java.util.stream.Collectors;

public class SearchNewCarBatchActivity extends BaseActivity<SearchCarPresenter, SearchCarView> implements SearchCarView {

    @BindView(R.id.search_edit)
    public EditText searchEdit;
    @BindView(R.id.search_btn)
    public ImageView searchBtn;
    @BindView(R.id.list_recycler_view)
    public RecyclerView listRecyclerView;



    @BindView(R.id.smart_refresh_view)
    public SmartRefreshLayout smartRefreshView;

    @BindView(R.id.ll_noData)
    public LinearLayout llNoData;
    @BindView(R.id.add_btn)
    public Button addBtn;
    /**
     * Current page, starting at 1. Load-more raises it before the request, and onGetList or
     * onGetListErr lower it again when that page comes back empty or fails.
     */
    public int page = 1;
    public SearchNewCarBatchAdapter adapter;


    public List<SellNewCarInfoEntity> entityList = new ArrayList<>();

    /**
     * 0 creates a new batch order; 1 adds cars to the existing order odId.
     */
    public int type = 0;
    public String odId;
    /**
     * NewCarBatchEntity集合
     */
    public List<NewCarBatchEntity> newCarBatchEntityList;


    @Override
    public void initViewData() {
        titleBarLeftFinish("选择车辆", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchNewCarBatchActivity.this.finish();
            }
        });
        listRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listRecyclerView.addItemDecoration(new MyItemDecoration(this, SizeUtils.dip2px(mContext, 2.0f)));
        searchEdit.setHint("输入品牌、车架号");

        // The adapter shares entityList, so list edits show after a notify call.
        adapter = new SearchNewCarBatchAdapter(entityList);
        listRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
                                           @Override
                                           public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                               // Toggles the row's tick and keeps count and the
                                               // ticked list in step. Ticking two rows gives count
                                               // 2 and enables the button, because it needs more
                                               // than one car. Unticking one drops count to 1 and
                                               // disables the button again.
                                               entityList.get(position).setBtnStatus(!entityList.get(position).isBtnStatus());
                                               if (entityList.get(position).isBtnStatus()){
                                                   count++;
                                                   tempNewCarBatchEntityList.add(entityList.get(position));
                                               }else {
                                                   count--;
                                                   tempNewCarBatchEntityList.remove(entityList.get(position));
                                               }
                                               SearchNewCarBatchActivity.this.adapter.notifyItemChanged(position);
                                               if (count>1){
                                                   addBtn.setEnabled(true);
                                               }else {
                                                   addBtn.setEnabled(false);
                                               }
                                               addBtn.setText("(已选" + count + "台)确定");
                                           }
                                       }
        );

        // Pull-to-refresh restarts at page 1 and load-more asks for the next page; isRefresh tells
        // onGetList which finish call to make.
        smartRefreshView.setOnRefreshListener(refreshlayout -> {
            page = 1;
            isRefresh=true;
            getPresenter().getSearchNewCarList(page, getSearchStr());
        });
        smartRefreshView.setOnLoadMoreListener(refreshlayout -> {
            ++page;
            isRefresh=false;
            getPresenter().getSearchNewCarList(page, getSearchStr());
        });

        // Starts disabled with count 0, matching an empty selection.
        addBtn.setEnabled(false);
        addBtn.setText("(已选" + count + "台)确定");

    }

    /**
     * Number of ticked cars. Item clicks move it by one, and onGetList resets it from the size of
     * tempNewCarBatchEntityList.
     */
    public int count = 0;

    /**
     * Kept so onStop can cancel the delayed load.
     */
    private Disposable startLoadDisposable;

    @Override
    public void onStart() {
        super.onStart();
        //延迟加载
        startLoadDisposable = Observable.timer(500L, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // Fires on the main thread 500 ms after each onStart and reloads page 1 with the
                // current search text, so returning to the screen refreshes the first page.
                page = 1;
                getPresenter().getSearchNewCarList(page, getSearchStr());
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disposing cancels a timer that has not fired yet, so no load starts after the screen
        // stops.
        if (startLoadDisposable != null) {
            startLoadDisposable.dispose();
        }
    }

    /**
     * Returns a raw map holding "condition" with the trimmed search text, or an empty map when the
     * text is blank; for "  abc " the map is {condition=abc}.
     */
    private Map getSearchStr() {
        Map map = new HashMap();
        if (!StringUtils.isEmpty(searchEdit.getText().toString().trim())) {
            map.put("condition", searchEdit.getText().toString().trim());
        }
        return map;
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
    public int getLayoutRes() {
        return R.layout.activity_search_new_car;
    }

    @Override
    public void findView() {

    }

    @Override
    public boolean getIntentData() {
        // Missing extras give type 0, a null odId and a null newCarBatchEntityList. carList is
        // copied, so removals in onGetList leave the intent's list as it was.
        type = getIntent().getIntExtra("type", 0);
        odId = getIntent().getStringExtra("odId");
        List<NewCarBatchEntity> carList = (List<NewCarBatchEntity>) getIntent().getSerializableExtra("carList");
        newCarBatchEntityList = carList == null ? null : new ArrayList<>(carList);
        return true;
    }

    @OnClick({R.id.search_btn, R.id.add_btn})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.add_btn:
                CreateBatchOrderEntity createBatchOrderEntity = new CreateBatchOrderEntity();
                // Type 0 leaves orderId unset; type 1 needs odId to parse as a long.
                if (type == 0) {

                } else if (type == 1) {
                    createBatchOrderEntity.setOrderId(Long.valueOf(odId));
                }
                createBatchOrderEntity.setBatchCars(new ArrayList<>());
                // Ticked rows are taken from the adapter's data, and only their orderCollectId
                // goes into the request.
                for (SellNewCarInfoEntity sellNewCarInfoEntity : adapter.getData()) {
                    if (sellNewCarInfoEntity.isBtnStatus()) {
                        NewCarBatchEntity newCarBatchEntity = new NewCarBatchEntity();
                        newCarBatchEntity.setOrderCollectId(sellNewCarInfoEntity.getOrderCollectId());
                        createBatchOrderEntity.getBatchCars().add(newCarBatchEntity);
                    }
                }
                getPresenter().createBatchOrder(createBatchOrderEntity);
                break;
            case R.id.search_btn:
                // A search restarts at page 1 with the current text.
                page = 1;
                getPresenter().getSearchNewCarList(page, getSearchStr());
                break;
        }
    }

    @Override
    public void onCreateOrder(BaseModel result) {
        showToast(result.getMsg());
        // Type 0 opens the new order's detail screen, passing the result data as its "id". Any
        // other type hands result code 131 to the caller, and both cases close this screen.
        if (type == 0) {
            startActivity(new Intent(mContext, SellNewCarBatchDetailActivity.class).putExtra("id", result.getData().toString()));

        } else {
            setResult(131);
        }
        finish();
    }

    @Override
    public void onGetList(BaseModel<ListEntity> result) {
        if (result.getData() != null && result.getData().getList().size() > 0) {
            // A non-empty first page replaces the list; later pages append to it.
            if (page == 1) {
                entityList.clear();
            }
            entityList.addAll(result.getData().getList());
            // Rows whose VIN matches a selected car are dropped, then all selected cars
            // go to the top. toMap throws on a duplicate key, so selected cars must have distinct
            // VINs.
            if (tempNewCarBatchEntityList.size()>0){
                //已选车辆去重后置顶
                Map<String, SellNewCarInfoEntity> stringSellNewCarInfoEntityMap = tempNewCarBatchEntityList.stream().collect(Collectors.toMap(SellNewCarInfoEntity::getCarVin, Function.identity()));
                entityList.removeIf(p -> stringSellNewCarInfoEntityMap.containsKey(p.getCarVin()));
                entityList.addAll(0,tempNewCarBatchEntityList);
            }
            adapter.notifyDataSetChanged();
            llNoData.setVisibility(View.GONE);
            listRecyclerView.setVisibility(View.VISIBLE);
            addBtn.setVisibility(View.VISIBLE);
        } else {
            // An empty first page shows the empty state and hides the button. An empty later page
            // undoes its increment and marks that no more data is left; for example, page 3 coming
            // back empty sets page back to 2.
            if (page == 1) {
                entityList.clear();
                adapter.notifyDataSetChanged();
                llNoData.setVisibility(View.VISIBLE);
                listRecyclerView.setVisibility(View.GONE);
                addBtn.setVisibility(View.GONE);
            } else {
                --page;
                smartRefreshView.finishLoadMoreWithNoMoreData();
                llNoData.setVisibility(View.GONE);
                listRecyclerView.setVisibility(View.VISIBLE);
                addBtn.setVisibility(View.VISIBLE);
            }
        }
        // isRefresh is set only by the refresh and load-more handlers. The onStart and search
        // loads reuse its last value. After a refresh, the shown count is rebuilt from the selected cars.
        if (smartRefreshView.isShown() && isRefresh) {
            count=tempNewCarBatchEntityList.size();
            addBtn.setEnabled(count>1);
            addBtn.setText("(已选" + count + "台)确定");
            smartRefreshView.finishRefresh(true);
        } else if (smartRefreshView.isShown() && !isRefresh) {
            smartRefreshView.finishLoadMore(true);
        }
        //修改订单时，勾选订单中已有的车辆
        if (type==1){
            // When editing an order, rows that match a car already in it on both orderCollectId
            // and orderCollectNo are checked once and join the selected cars, and count is
            // recomputed from the selected cars. This block only enables the button and never disables it.
            if (entityList.size()>0){
                // Each order car can match at most one row, because a match removes it from
                // newCarBatchEntityList, so later pages cannot tick it again. The break right
                // after the removal also ends the for-each, which would otherwise throw
                // ConcurrentModificationException.
                for (int i = 0; i < entityList.size(); i++) {
                    for (NewCarBatchEntity newCarBatchEntity:newCarBatchEntityList ){
                        if (newCarBatchEntity.getOrderCollectId()==entityList.get(i).getOrderCollectId()&&newCarBatchEntity.getOrderCollectNo().equals(entityList.get(i).getOrderCollectNo() ) ){
                            entityList.get(i).setBtnStatus(true);
                            tempNewCarBatchEntityList.add(entityList.get(i));
                            newCarBatchEntityList.remove(newCarBatchEntity);
                            break;
                        }
                    }
                }
                count=tempNewCarBatchEntityList.size();
                if (count>1){
                    addBtn.setEnabled(true);
                }
                addBtn.setText("(已选" + count + "台)确定");
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Starts false, so a load that runs before any pull finishes as a load-more.
     */
    public boolean isRefresh = false;

    @Override
    public void onGetListErr() {
        // A failed load-more undoes its increment, so the next load-more asks for the same page again.
        if (smartRefreshView.isShown() && page == 1) {
            smartRefreshView.finishRefresh(false);
        } else if (smartRefreshView.isShown() && page > 1) {
            --page;
            smartRefreshView.finishLoadMore(false);
        }
    }

    /**
     * Rows the user has ticked, held as the same objects found in entityList so their ticks
     * survive reloads; onGetList pins them on top after every non-empty load.
     */
    public List<SellNewCarInfoEntity> tempNewCarBatchEntityList=new ArrayList<>();
}
