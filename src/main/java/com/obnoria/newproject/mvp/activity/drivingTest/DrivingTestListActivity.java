/*
 * Shows a paged, filterable list of test-drive records and opens DrivingTestActivity to add one.
 * Every request goes through DrivingTestListPresenter.getDataList with the current page and a map
 * that getSearchStr builds from the VIN box and the chosen status key. Pull-to-refresh, search and
 * a status choice reset page to 1, load-more increments it, and onStart schedules a page-1 reload
 * shortly after each start. Results return through onGetList, which replaces or appends to
 * entityList, updates the title count and ends the refresh indicator, while onGetListErr ends it
 * as failed.
 */
package com.obnoria.newproject.mvp.activity.drivingTest;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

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
import com.obnoria.newproject.adapter.DrivingTestAdapter;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.entity.DictEntity;
import com.obnoria.newproject.entity.DrivingTestEntity;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.mvp.presenter.drivingTest.DrivingTestListPresenter;
import com.obnoria.newproject.mvp.view.BaseListView;
import com.obnoria.newproject.util.AppUtil;
import com.obnoria.newproject.util.SizeUtils;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.MyItemDecoration;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class DrivingTestListActivity extends BaseActivity<DrivingTestListPresenter, BaseListView>
        implements BaseListView {
    @BindView(R.id.sp_type)
    public TextView spType;
    @BindView(R.id.search_edit)
    public EditText searchEdit;
    @BindView(R.id.list_recycler_view)
    public RecyclerView rvData;
    @BindView(R.id.smart_refresh_view)
    public SmartRefreshLayout smartRefreshView;

    public DrivingTestAdapter adapter;
    /**
     * Backs the adapter directly, so it is cleared and appended in place and the adapter is
     * notified afterwards.
     */
    public List<DrivingTestEntity> entityList;
    public List<DictEntity> dictEntityList;
    /**
     * 1-based page of the last request; load-more raises it before asking, and the callbacks lower
     * it again when that page is empty or fails.
     */
    public int page = 1;
    /**
     * Status filter value as text; "-1" means no status filter and keeps status out of the request
     * map.
     */
    public String key = "-1";

    @Override
    public int getLayoutRes() {
        return R.layout.activity_add_list;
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
        titleBarLeftFinish("试驾列表", null);
        searchEdit.setHint("请输入车架号");

        entityList = new ArrayList<>();
        adapter = new DrivingTestAdapter(entityList);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvData.addItemDecoration(new MyItemDecoration(this, SizeUtils.dip2px(mContext, 10)));
        rvData.setAdapter(adapter);

        dictEntityList = DictDaoManager.getInstance().queryByKey(KeyEnum.DriveStatusEnum.getKey());
        // An entry with value -1 is inserted at position 0, so picking it sets key back to "-1"
        // and the status filter is dropped.
        dictEntityList.add(0, new DictEntity(-1, "显示全部"));
        smartRefreshView.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getPresenter().getDataList(page, getSearchStr());
        });
        smartRefreshView.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getPresenter().getDataList(page, getSearchStr());
        });
    }

    private Disposable startReloadDisposable;

    @Override
    public void onStart() {
        super.onStart();
        // initViewData loads nothing itself; this one-shot 500 ms timer triggers the page-1 load
        // on the main thread each time the activity starts, including on return from
        // DrivingTestActivity.
        startReloadDisposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        page = 1;
                        getPresenter().getDataList(page, getSearchStr());
                    }
                });
    }

    @Override
    public void onStop() {
        // Disposing here stops a pending reload from firing after the screen has stopped; the next
        // onStart schedules a new one.
        if (startReloadDisposable != null) startReloadDisposable.dispose();
        super.onStop();
    }

    private Map getSearchStr() {
        Map map = new HashMap();
        // Blank or whitespace-only input adds no carVin entry, so the request is not filtered by
        // VIN.
        if (!StringUtils.isEmpty(searchEdit.getText().toString().trim())) {
            map.put("carVin", searchEdit.getText().toString());
        }
        if (!"-1".equals(key)) {
            map.put("status", key);
        }
        return map;
    }

    @Override
    public DrivingTestListPresenter createPresenter() {
        return new DrivingTestListPresenter(mContext);
    }

    @Override
    public BaseListView createView() {
        return this;
    }

    @OnClick(value = {R.id.search_btn, R.id.sp_type, R.id.add_btn})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.search_btn:
                // Search starts again from the first page.
                page = 1;
                getPresenter().getDataList(page, getSearchStr());
                break;
            case R.id.sp_type:
                // The spinner dialog opens only when AppUtil.noDoubleClick() allows it; a choice
                // stores the entry's value as key, restarts at page 1, reloads and shows the
                // entry's label on spType.
                if (AppUtil.noDoubleClick()) {
                    (dialog = DialogManager.showSpinnerDialog(mContext, "快捷筛选", dictEntityList
                            , new OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                    key = String.valueOf(dictEntityList.get(position).getValue());
                                    page = 1;
                                    getPresenter().getDataList(page, getSearchStr());
                                    spType.setText(dictEntityList.get(position).getLabel());
                                }
                            })).show();
                }
                break;
            case R.id.add_btn:
                startActivity(new Intent(mContext, DrivingTestActivity.class));
                break;

        }
    }

    @Override
    public void onGetList(BaseModel<ListEntity> model) {
        // Example: a refresh returning 10 records of a total of 25 clears the list, adds 10 and
        // puts 25 in the title; a following load-more on page 2 appends without clearing.
        if (model.getData() != null && model.getData().getList().size() > 0) {
            if (page == 1) {
                entityList.clear();
            }
            entityList.addAll(model.getData().getList());
            adapter.notifyDataSetChanged();
            titleBarLeftFinish("试驾列表(" + model.getData().getTotal() + ")", null);
        } else {
            // An empty later page undoes the load-more increment and tells the layout nothing more
            // can load; an empty page 1 empties the list, using 0 in the title when data is null.
            if (page != 1) {
                page--;
                smartRefreshView.finishLoadMoreWithNoMoreData();
            } else {
                entityList.clear();
                adapter.notifyDataSetChanged();
                titleBarLeftFinish("试驾列表(" + (model.getData() != null ? model.getData().getTotal() : 0) + ")", null);
            }
        }

        // Page is read after any step back, so an empty page 2 that drops to 1 ends through
        // finishRefresh; nothing is finished while the layout is not shown.
        if (smartRefreshView.isShown() && page == 1) {
            smartRefreshView.finishRefresh(true);
        } else if (smartRefreshView.isShown() && page > 1) {
            smartRefreshView.finishLoadMore(true);
        }
    }

    @Override
    public void onGetListErr() {
        // On error only the matching indicator is stopped as failed, then a later page steps back
        // so the next load-more asks for it again.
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
