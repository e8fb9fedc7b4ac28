/*
 * Shows a paged list of vehicle-collection orders, filtered by free search text and by a
 * collect-status picked from dictionary entries, with pull-to-refresh and load-more. Each request
 * goes to the presenter as a page number plus a map built by getSearchStr, and the reply comes
 * back through onGetList or onGetListErr. The page, key and entityList fields are shared by all
 * the listeners, which reset, advance or roll back page as results arrive. The screen also opens
 * order details, withdraws orders in certain statuses, and runs a pre-check before starting a new
 * collection order.
 */
package com.obnoria.newproject.mvp.activity.receiveCar;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.ReceiveCarListAdapter;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.dialog.SystemMessageDialog;
import com.obnoria.newproject.entity.DictEntity;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.home.HomePopEntity;
import com.obnoria.newproject.entity.receiveCar.ReceiveCarListEntity;
import com.obnoria.newproject.entity.receiveCar.ReceiveCarOrderEntity;
import com.obnoria.newproject.mvp.presenter.receiveCar.ReceiveCarListPresenter;
import com.obnoria.newproject.mvp.view.receiveCar.ReceiveCarListView;
import com.obnoria.newproject.util.AppUtil;
import com.obnoria.newproject.util.JSONUtil;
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

/**
 * 收车列表
 */
public class ReceiveCarListActivity extends BaseActivity<ReceiveCarListPresenter, ReceiveCarListView> implements ReceiveCarListView {

    /**
     * Tapping this view opens the status filter dialog, and it then shows the label of the chosen
     * status.
     */
    @BindView(R.id.sp_type)
    public TextView spType;
    @BindView(R.id.search_edit)
    public EditText searchEdit;
    @BindView(R.id.list_recycler_view)
    public RecyclerView listRecyclerView;
    @BindView(R.id.smart_refresh_view)
    public SmartRefreshLayout smartRefreshView;

    /**
     * One-based number of the most recently requested page. Refresh, search, filter change,
     * withdrawal and onStart set it to 1, load-more increments it, and an empty or failed later
     * page rolls it back.
     */
    public int page = 1;

    /**
     * The list handed to the adapter; onGetList clears it or appends to it in place and then calls
     * notifyDataSetChanged.
     */
    public List<ReceiveCarListEntity> entityList = new ArrayList<>();
    public ReceiveCarListAdapter adapter;
    @Override
    public boolean getIntentData() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_add_list;
    }

    @Override
    public ReceiveCarListPresenter createPresenter() {
        return new ReceiveCarListPresenter(mContext);
    }

    @Override
    public ReceiveCarListView createView() {
        return this;
    }

    @Override
    public void findView() {

    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("收车列表", null);
        listRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listRecyclerView.addItemDecoration(new MyItemDecoration(this, SizeUtils.dip2px(mContext, 10.0F)));
        searchEdit.setHint("请输入车架号或卖家姓名");
        // A first entry with value -1 labelled show all is inserted, so picking it sets key to
        // "-1", which getSearchStr treats as no status filter.
        dictEntityList = DictDaoManager.getInstance().queryByKey(KeyEnum.CollectStatusEnum.getKey());
        dictEntityList.add(0,new DictEntity(-1,"显示全部"));
        adapter = new ReceiveCarListAdapter(entityList);
        listRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Type 3 orders open the earnest detail screen and all others open the order
                // detail screen; the id is passed as a String and the type as an int extra.
                ReceiveCarListEntity receiveCarListEntity = (ReceiveCarListEntity) adapter.getData().get(position);
                Intent intent = new Intent();
                intent.setClass(mContext, receiveCarListEntity.getCarCollectType() == 3 ? ReceiveCarEarnestOrderDetailActivity.class : ReceiveCarOrderDetailActivity.class);
                intent.putExtra("id", String.valueOf(receiveCarListEntity.getId()));
                intent.putExtra("carCollectType", receiveCarListEntity.getCarCollectType());
                startActivity(intent);
            }
        });

        // Only the btn_back child view is routed to the child-click listener below.
        adapter.addChildClickViewIds(R.id.btn_back);
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                ReceiveCarListEntity entity = (ReceiveCarListEntity) adapter.getData().get(position);
                // Looks up the dictionary id for the item's status value under the collect-status
                // key, so the check below compares numeric codes.
                int type = DictDaoManager.getInstance().queryIdByName(KeyEnum.CollectStatusEnum.getKey(), entity.getCollectStatus());
                //仅以下状态可撤回订单
                if (type == 20 || type == 30 || type == 45 || type == 50 || type == 70) {
                    DialogManager.normalDialog(mContext, "确定要撤回订单吗？", "订单撤回后，需重新发起提交\n已审核的流程将无法恢复？", new SystemMessageDialog.Build.OnViewClickListener() {
                        @Override
                        public void onCancelClick(View view) {
                        }

                        @Override
                        public void onSureClick(View view) {
                            // Only the confirm button sends the withdrawal; onReturnOrder then
                            // reloads page 1.
                            getPresenter().returnOrder(entity.getId());
                        }
                    }).show();
                }

            }
        });

        // Refresh always restarts from page 1 with the current search text and filter.
        smartRefreshView.setOnRefreshListener(refreshlayout -> {
            page = 1;
            getPresenter().getReceiveCarOrderList(page, getSearchStr());
        });

        smartRefreshView.setOnLoadMoreListener(refreshlayout -> {
            // Increments before the request so that the next page is fetched; onGetList or
            // onGetListErr undoes this when that page is empty or fails.
            page++;
            getPresenter().getReceiveCarOrderList(page, getSearchStr());
        });
    }

    private Disposable startReloadDisposable;

    @Override
    public void onStart() {
        super.onStart();
        // Each time the activity starts, including on return from a detail screen, page 1 is
        // reloaded after a 500 ms delay; the timer runs on the io scheduler and the callback runs
        // on the main thread, where the views are touched.
        startReloadDisposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        page = 1;
                        getPresenter().getReceiveCarOrderList(page, getSearchStr());
                    }
                });
    }

    @Override
    public void onStop() {
        // Disposing cancels a timer that has not fired yet, so no reload runs while the activity
        // is stopped.
        if (startReloadDisposable != null) startReloadDisposable.dispose();
        super.onStop();
    }

    /**
     * Text " ABC " with key "20" gives {condition=ABC, collectStatus=20}; blank text with key "-1"
     * gives an empty map.
     */
    private Map getSearchStr() {
        Map map = new HashMap();
        if (!StringUtils.isEmpty(searchEdit.getText().toString().trim())) {
            map.put("condition", searchEdit.getText().toString().trim());
        }
        if (!key.equals("-1")) {
            map.put("collectStatus", key);
        }
        return map;
    }
    
    
    
    
    /**
     * add_btn first asks the presenter for the pop-up check, search_btn reloads from page 1, and
     * sp_type opens the filter dialog; noDoubleClick stops rapid taps from opening it twice.
     */
    @OnClick({R.id.search_btn, R.id.add_btn, R.id.sp_type})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_btn:
                getPresenter().getHomePop();
                break;
            case R.id.search_btn:
                page = 1;
                getPresenter().getReceiveCarOrderList(page, getSearchStr());
                break;
            case R.id.sp_type:
                if (AppUtil.noDoubleClick()) {
                    dialog = DialogManager.showSpinnerDialog(mContext, "快捷筛选", dictEntityList, new OnItemClickListener() {
                        @Override
                        public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            // The chosen value is stored as a String, and the list reloads from
                            // page 1 with the new filter.
                            key = String.valueOf(dictEntityList.get(position).getValue());
                            page = 1;
                            getPresenter().getReceiveCarOrderList(page, getSearchStr());
                            spType.setText(dictEntityList.get(position).getLabel());
                        }
                    });
                    dialog.show();
                }
                break;
        }
    }

    @Override
    public void onGetHomePop(BaseModel model) {
        // Null data does nothing. Code 0 goes straight to fetching the collection model; any other
        // code shows a dialog, and confirming it proceeds only when the code is 2.
        if (model.getData() != null) {
            HomePopEntity homePopEntity = (HomePopEntity) model.getData();
            if (homePopEntity.getCode() == 0) {
                getPresenter().getCollectCarModel();
            }else {
                dialog =DialogManager.homeBuyBackDialog(mContext, homePopEntity.getTitle(), homePopEntity.getMsg(), true, new SystemMessageDialog.Build.OnViewClickListener() {
                    @Override
                    public void onCancelClick(View view) {

                    }

                    @Override
                    public void onSureClick(View view) {
                        if (homePopEntity.getCode() == 2) {
                            getPresenter().getCollectCarModel();
                        }
                    }
                });
                dialog.show();
            }
        }
    }

    @Override
    public void onGetCollectCarModel(BaseModel model) {
        if (model.getData()!=null){
            // Types below 3 open the order detail screen with the type extra, and the rest open
            // the earnest detail screen with no extras. Neither gets an id, so the order detail
            // screen takes its empty-id branch.
            ReceiveCarOrderEntity receiveCarOrderEntity = JSONUtil.treeMapToObject(model.getData(), ReceiveCarOrderEntity.class);
            Intent intent = receiveCarOrderEntity.getCarCollectType() < 3 ? new Intent(mContext, ReceiveCarOrderDetailActivity.class).putExtra("carCollectType", receiveCarOrderEntity.getCarCollectType()) : new Intent(mContext, ReceiveCarEarnestOrderDetailActivity.class);
            startActivity(intent);
        }

    }

    @Override
    public void onGetList(BaseModel<ListEntity> model) {
        // A non-empty page 1 replaces the list, and a non-empty later page is appended; the title
        // shows the server total.
        if (model.getData()!=null&&model.getData().getList().size()>0){
            if (page==1){
                entityList.clear();
            }
            entityList.addAll(model.getData().getList());
            adapter.notifyDataSetChanged();
            titleBarLeftFinish("收车列表("+model.getData().getTotal()+")",null);
        }else {
            // For an empty later page, page 3 rolls back to 2 and the footer switches to
            // no-more-data. An empty page 1 clears the list, and the title shows the total, or 0
            // when there is no data.
            if (page!=1){
                page--;
                smartRefreshView.finishLoadMoreWithNoMoreData();
            }else {
                entityList.clear();
                adapter.notifyDataSetChanged();
                titleBarLeftFinish("收车列表("+(model.getData()!=null?model.getData().getTotal():0)+")",null);
            }

        }
        
        // Closes the indicator that matches the current page, refresh for page 1 and load-more
        // otherwise, and only while the layout is on screen.
        if (smartRefreshView.isShown()&&page==1){
            smartRefreshView.finishRefresh(true);
        }else if (smartRefreshView.isShown()&&page>1){
            smartRefreshView.finishLoadMore(true);
        }
    }

    @Override
    public void onGetListErr() {
        // Closes the matching indicator with a failure result.
        if (smartRefreshView.isShown()&&page==1){
            smartRefreshView.finishRefresh(false);
        }else if (smartRefreshView.isShown()&&page>1){
            smartRefreshView.finishLoadMore(false);
        }
        // A failed later page undoes the increment, so the next load-more asks for it again.
        if (page>1){
            page--;
        }
    }

    @Override
    public void onReturnOrder(BaseModel model) {
        // After a withdrawal the list restarts from page 1 with the same search text and filter.
        page = 1;
        getPresenter().getReceiveCarOrderList(page, getSearchStr());
    }


    /**
     * Filter options shown in the spinner dialog; the first entry is the show-all item added in
     * initViewData.
     */
    public List<DictEntity> dictEntityList;
    /**
     * Value of the current status filter; "-1" means no collectStatus is sent.
     */
    public String key = "-1";
}
