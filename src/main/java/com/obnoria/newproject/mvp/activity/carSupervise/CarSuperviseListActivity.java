/*
 * Shows a paged, filterable list of supervised vehicles and opens CarSuperviseDetailActivity with
 * the id of a tapped row. The page counter and the two filter codes are shared state used by every
 * request. Refresh, the search button, the filter dialog and the delayed reload in onStart all
 * reset page to 1, while load-more increments it. Each request sends getSearchStr() to the
 * presenter, which answers through onGetList or onGetListErr; these replace or extend entityList,
 * update the count in the title and close the matching indicator.
 */
package com.obnoria.newproject.mvp.activity.carSupervise;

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
import com.obnoria.newproject.adapter.CarSuperviseAdapter;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.dialog.SellCarSpinnerDialog;
import com.obnoria.newproject.entity.DictEntity;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.carSupervise.CarSuperviseEntity;
import com.obnoria.newproject.mvp.presenter.carSupervise.CarSuperviseListPresenter;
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

public class CarSuperviseListActivity extends BaseActivity<CarSuperviseListPresenter, BaseListView> implements BaseListView {
    @BindView(R.id.sp_type)
    public TextView spType;
    @BindView(R.id.search_edit)
    public EditText searchEdit;
    @BindView(R.id.list_recycler_view)
    public RecyclerView rvData;
    @BindView(R.id.smart_refresh_view)
    public SmartRefreshLayout smartRefreshView;
    @BindView(R.id.add_btn)
    public Button addBtn;
    /**
     * One-based page number of the last page requested; the response handlers read it to decide
     * between replacing and appending rows.
     */
    public int page = 1;

    /**
     * The same list object is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged; assigning a new list here would detach it from the adapter.
     */
    public List<CarSuperviseEntity> entityList;
    public CarSuperviseAdapter adapter;

    /**
     * A value of -1 means no filter for that status; getSearchStr only sends a code that is 0 or
     * more.
     */
    public int titleCode2 = -1;// 车辆登记证状态
    public int titleCode1 = -1;//车辆状态

    /**
     * Option lists for the filter dialog. The first list holds only the single "all" entry added
     * in initViewData, and the other two are read from the dictionary store by key.
     */
    public List<DictEntity> dictEntityList = new ArrayList<>();
    public List<DictEntity> dictEntityList2 = new ArrayList<>();
    public List<DictEntity> dictEntityList3 = new ArrayList<>();

    @Override
    public void initViewData() {
        titleBarLeftFinish("监管车辆列表", null);
        spType.setText("显示全部");
        searchEdit.setHint("请输入车架号");

        entityList = new ArrayList<>();
        adapter = new CarSuperviseAdapter(entityList);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvData.addItemDecoration(new MyItemDecoration(this, SizeUtils.dip2px(mContext, 10)));
        rvData.setAdapter(adapter);

        // The entry uses key -1, the same value the title codes use for "no filter", so choosing
        // it in the dialog clears that filter.
        dictEntityList.add(0, new DictEntity(-1, "全部"));
        dictEntityList2 = DictDaoManager.getInstance().queryByKey(KeyEnum.AssetCarLeaseStatusEnum.getKey());
        dictEntityList3 = DictDaoManager.getInstance().queryByKey(KeyEnum.AssetCertificateLeaseStatusEnum.getKey());


        // Pull-to-refresh starts again from page 1 with the current search text and filters.
        smartRefreshView.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getPresenter().getDataList(page, getSearchStr());
        });
        // The page number is raised before the request; if that page comes back empty, onGetList
        // steps it back.
        smartRefreshView.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getPresenter().getDataList(page, getSearchStr());
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The row is read from the adapter's data, which is entityList, so position
                // indexes the rows currently shown.
                CarSuperviseEntity entity = (CarSuperviseEntity) adapter.getData().get(position);
                startActivity(new Intent(mContext, CarSuperviseDetailActivity.class).putExtra("id", entity.getId()));
            }
        });
    }

    /**
     * Kept so onStop can cancel a reload that has not fired yet.
     */
    private Disposable startReloadDisposable;

    @Override
    public void onStart() {
        super.onStart();
        // Each time the screen becomes visible, including on return from the detail screen, page 1
        // is reloaded after 500 ms, with the result handled on the main thread.
        startReloadDisposable = Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                page = 1;
                getPresenter().getDataList(page, getSearchStr());
            }
        });
    }

    @Override
    public void onStop() {
        // Disposing stops a timer that is still pending, so no reload runs while the activity is
        // stopped.
        if (startReloadDisposable != null) startReloadDisposable.dispose();
        super.onStop();
    }

    /**
     * Builds the query from the inputs: carVin is included only when the trimmed text is
     * non-empty, and each status only when its code is at least 0. For example, empty text with
     * titleCode1 = 2 and titleCode2 = -1 gives {carStatus=2}.
     */
    private Map getSearchStr() {
        Map map = new HashMap<>();
        if (!StringUtils.isEmpty(searchEdit.getText().toString().trim())) {
            map.put("carVin", searchEdit.getText().toString());
        }
        if (titleCode2 > -1) {
            map.put("certificateStatus", titleCode2);
        }
        if (titleCode1 > -1) {
            map.put("carStatus", titleCode1);
        }
        return map;
    }

    @Override
    public CarSuperviseListPresenter createPresenter() {
        return new CarSuperviseListPresenter(mContext);
    }

    @Override
    public BaseListView createView() {
        return this;
    }

    @Override
    public void findView() {
        addBtn.setVisibility(View.GONE);
    }

    @Override
    public boolean getIntentData() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_add_list;
    }

    @Override
    public void onGetList(BaseModel<ListEntity> model) {
        // A non-empty page either replaces the rows (page 1) or appends to them (later pages), and
        // the title shows the total reported by the server.
        if (model.getData() != null && model.getData().getList().size() > 0) {
            if (page == 1) {
                entityList.clear();
            }
            entityList.addAll(model.getData().getList());
            adapter.notifyDataSetChanged();
            titleBarLeftFinish("监管车辆列表(" + model.getData().getTotal() + ")", null);
        } else {
            // An empty later page undoes the increment from load-more and tells the layout there
            // is nothing further to load.
            if (page != 1) {
                page--;
                smartRefreshView.finishLoadMoreWithNoMoreData();
            } else {
                // An empty first page clears the old rows; when data is null, the title count
                // falls back to 0.
                entityList.clear();
                adapter.notifyDataSetChanged();
                titleBarLeftFinish("监管车辆列表(" + (model.getData() == null ? 0 : model.getData().getTotal()) + ")", null);
            }
        }
        // Which indicator is closed depends on page; the isShown check skips both calls when the
        // layout is not visible.
        if (smartRefreshView.isShown() && page == 1) {
            smartRefreshView.finishRefresh(true);
        } else if (smartRefreshView.isShown() && page > 1) {
            smartRefreshView.finishLoadMore(true);
        }
    }

    @Override
    public void onGetListErr() {
        // Same split as in onGetList, with false marking a failed load. A failed later page rolls
        // the page number back so the next load-more asks for it again.
        if (smartRefreshView.isShown() && page == 1) {
            smartRefreshView.finishRefresh(false);
        } else if (smartRefreshView.isShown() && page > 1) {
            smartRefreshView.finishLoadMore(false);
        }
        if (page > 1) {
            page--;
        }
    }

    @OnClick({R.id.sp_type, R.id.search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sp_type:
                // noDoubleClick guards against opening the dialog twice on quick repeated taps.
                if (AppUtil.noDoubleClick()) {
                    dialog = DialogManager.showCarSuperviseSpinnerDialog(mContext, "快捷筛选", dictEntityList, "车辆状态",
                            dictEntityList2, titleCode1, "登记证书状态", dictEntityList3, titleCode2, new SellCarSpinnerDialog.OnItemCodeClickListener() {
                                @Override
                                public void onClick(View v, int key, int key2) {
                                    // A dialog selection replaces both codes, where -1 means none.
                                    // The label switches between filtered and "show all" text and
                                    // colour, and the list reloads from page 1.
                                    page = 1;
                                    titleCode1 = key;
                                    titleCode2 = key2;
                                    if (titleCode2 > -1 || titleCode1 > -1) {
                                        spType.setText("筛选条件");
                                        spType.setTextColor(mContext.getResources().getColor(R.color.blue));
                                    } else {
                                        spType.setText("显示全部");
                                        spType.setTextColor(mContext.getResources().getColor(R.color.text_b3000A24));
                                    }
                                    getPresenter().getDataList(page, getSearchStr());
                                }
                            });
                    dialog.show();
                }
                break;
            case R.id.search_btn:
                // Searching restarts at page 1 so the result replaces the rows instead of being
                // appended to them.
                page = 1;
                getPresenter().getDataList(page, getSearchStr());
                break;
        }
    }
}
