/*
 * Shows a paged list of application records in a pull-to-refresh list, filtered by month. Intent
 * extras set the title, the account type and the apply type. getSearchStr builds the request map
 * from those values, the month shown in tvTime and the current page, and the presenter sends it.
 * Results come back through onGetList or onGetListErr, which replace or append to entityList,
 * adjust page and close the refresh or load-more animation. Refresh, month selection and the first
 * load request page 1, while load-more increments page first, so page names the page being
 * requested.
 */
package com.obnoria.newproject.mvp.activity.account;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.ApplicationRecordAdapter;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.account.AccountChangeEntity;
import com.obnoria.newproject.mvp.presenter.account.ApplicationRecordListPresenter;
import com.obnoria.newproject.mvp.view.BaseListView;
import com.obnoria.newproject.util.DateUtils;
import com.obnoria.newproject.widget.MyItemDecoration;
import com.obnoria.newproject.widget.TimeSelectPicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplicationRecordListActivity extends BaseActivity<ApplicationRecordListPresenter, BaseListView> implements BaseListView {

    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.list_order)
    public RecyclerView listOrder;
    @BindView(R.id.smart_refresh_view)
    public SmartRefreshLayout smartRefreshView;

    /**
     * 1-based number of the page most recently requested. onGetList and onGetListErr read it to
     * choose between replacing and appending, and step it back when a later page fails or comes
     * back empty.
     */
    public int page = 1;
    /**
     * The adapter holds this same list. It is changed in place and then notifyDataSetChanged is
     * called, so it must never be replaced by a new list.
     */
    public List<AccountChangeEntity> entityList = new ArrayList<>();
    public ApplicationRecordAdapter adapter;


    /**
     * Sent as accountType. getIntentData overwrites it from the "type" extra, with 1 as the
     * default.
     */
    public int type = 1;

    public TimeSelectPicker timeSelectPicker;

    @Override
    public void initViewData() {
        titleBarLeftFinish(getIntent().getStringExtra("title"), null);
        listOrder.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        listOrder.addItemDecoration(new MyItemDecoration(this, 0xfff8f9fc, 1));

        adapter = new ApplicationRecordAdapter(entityList);
        listOrder.setAdapter(adapter);

        // 下拉刷新
        smartRefreshView.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getPresenter().getApplicationRecordList(getSearchStr());
        });
        // 上拉加载
        smartRefreshView.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getPresenter().getApplicationRecordList(getSearchStr());
        });

        // Starts the filter at the current month in yyyy-MM form. getSearchStr reads this label
        // back as queryDate, so the label is the only place the selected month is stored.
        tvTime.setText(DateUtils.longToStr(DateUtils.getCurrentTimeMillis(), "yyyy-MM"));
        timeSelectPicker = new TimeSelectPicker(mContext);
        // Registering the picker as an observer lets it receive this activity's lifecycle events.
        getLifecycle().addObserver(timeSelectPicker);

        // The first load uses page 1 and the current month.
        getPresenter().getApplicationRecordList(getSearchStr());
    }

    /**
     * Builds a new map on each call, so each request carries the page, month, type and applyType
     * current at that moment. pageSize is fixed at 10: the first request sends pageNo 1, and the
     * first load-more sends pageNo 2.
     */
    private Map getSearchStr() {
        Map<String, Object> map = new HashMap<>();
        map.put("queryDate", tvTime.getText().toString());
        map.put("accountType", type);
        map.put("applyType", applyType);
        map.put("pageNo", page);
        map.put("pageSize", 10);
        return map;
    }

    @Override
    public ApplicationRecordListPresenter createPresenter() {
        return new ApplicationRecordListPresenter(mContext);
    }

    @Override
    public BaseListView createView() {
        return this;
    }

    /**
     * Sent as applyType. It is set from the "applyType" extra, with 1 as the default.
     */
    public int applyType = 1;

    @Override
    public boolean getIntentData() {
        type = getIntent().getIntExtra("type", 1);
        applyType = getIntent().getIntExtra("applyType", 1);
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_application_record_list;
    }

    @Override
    public void findView() {

    }


    @Override
    public void onGetList(BaseModel<ListEntity> o) {

        // A missing or empty result on page 1 clears the list so rows from an earlier month do not
        // stay on screen. On a later page it undoes the load-more increment and closes load-more
        // as having no more data. For example, if page 3 comes back empty, page returns to 2.
        if (o.getData() == null || o.getData().getList().size() <= 0) {
            if (page == 1) {
                entityList.clear();
                adapter.notifyDataSetChanged();
            } else {
                page--;
                smartRefreshView.finishLoadMoreWithNoMoreData();
            }
        } else {
            // Page 1 replaces the list; later pages are appended.
            if (page == 1)
                entityList.clear();
            entityList.addAll(o.getData().getList());
            adapter.notifyDataSetChanged();
        }

        // Ends the gesture that started the request: refresh for page 1, load-more for later
        // pages. isShown skips this while the layout is not visible.
        if (smartRefreshView.isShown() && page == 1)
            smartRefreshView.finishRefresh(true);
        else if (smartRefreshView.isShown() && page > 1) {
            smartRefreshView.finishLoadMore(true);
        }
    }

    @Override
    public void onGetListErr() {

        // Uses the same page split as onGetList, but reports failure instead.
        if (smartRefreshView.isShown() && page == 1)
            smartRefreshView.finishRefresh(false);
        else if (smartRefreshView.isShown() && page > 1) {
            smartRefreshView.finishLoadMore(false);
        }
        // A failed later page is stepped back so the next load-more asks for it again.
        if (page > 1)
            page--;
    }


    /**
     * Choosing a month writes it into tvTime as yyyy-MM and reloads from page 1. getSearchStr then
     * reads the new month from the label.
     */
    @OnClick({R.id.tv_time})
    public void onViewClicked() {
        timeSelectPicker.showTimeSelector(new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvTime.setText(DateUtils.dateToString(date, "yyyy-MM"));
                page = 1;
                getPresenter().getApplicationRecordList(getSearchStr());
            }
        });
    }

}
