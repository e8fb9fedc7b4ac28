/*
 * Shows the fee balance passed in the "number" extra, a paged list of account changes filtered by
 * month, and links to the withdraw and top-up screens. Every request uses accountType 2 and goes
 * through getBalanceList with the map from getSearchStr. onGetList and onGetListErr manage
 * entityList, page and the refresh indicators. initViewData only sets up views and listeners and
 * sends no request. Loading happens in onStart, which resets to page 1 on every start, so the list
 * reloads when the user comes back from withdraw or top-up.
 */
package com.obnoria.newproject.mvp.activity.account;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.AccountChangeAdapter;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.account.AccountChangeEntity;
import com.obnoria.newproject.mvp.presenter.account.BalanceListPresenter;
import com.obnoria.newproject.mvp.view.BaseListView;
import com.obnoria.newproject.util.DateUtils;
import com.obnoria.newproject.util.SizeUtils;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.MyItemDecoration;
import com.obnoria.newproject.widget.TimeSelectPicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 余额明细
 */
public class BalanceListActivity extends BaseActivity<BalanceListPresenter, BaseListView> implements BaseListView {

    @BindView(R.id.tv_balance)
    public TextView tvBalance;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.rv_data)
    public RecyclerView listRecyclerView;
    @BindView(R.id.smart_refresh_view)
    public SmartRefreshLayout smartRefreshView;

    public List<AccountChangeEntity> entityList = new ArrayList<>();
    public int page = 1;
    public AccountChangeAdapter adapter;
    public TimeSelectPicker timeSelectPicker;
    /**
     * Balance from the "number" extra, with 0 as the default. It is shown once in initViewData and
     * passed on to the withdraw screen; the list requests do not update it.
     */
    public double balance;

    @Override
    public void initViewData() {
        titleBarLeftFinish("费用余额", null);
        listRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        listRecyclerView.addItemDecoration(new MyItemDecoration(this, 0xfff8f9fc, 1));
        // StringUtils.setMoney formats the balance, with a 16sp size converted to pixels for the
        // current screen.
        tvBalance.setText(StringUtils.setMoney(balance, SizeUtils.sp2px(mContext, 16)));
        adapter = new AccountChangeAdapter(entityList);
        listRecyclerView.setAdapter(adapter);

        // 下拉刷新
        smartRefreshView.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getPresenter().getBalanceList(getSearchStr());
        });
        // 上拉加载
        smartRefreshView.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getPresenter().getBalanceList(getSearchStr());
        });

        // Sets the month filter to the current month. getSearchStr reads this label back as
        // queryDate.
        tvTime.setText(DateUtils.longToStr(DateUtils.getCurrentTimeMillis(), "yyyy-MM"));

        timeSelectPicker = new TimeSelectPicker(mContext);
        getLifecycle().addObserver(timeSelectPicker);
    }

    /**
     * pageSize is fixed at 10 and accountType at 2; neither depends on the intent.
     */
    private Map getSearchStr() {

        Map<String, Object> map = new HashMap<>();
        map.put("queryDate", tvTime.getText().toString());
        map.put("accountType", 2);
        map.put("pageNo", page);
        map.put("pageSize", 10);

        return map;
    }

    @Override
    public BalanceListPresenter createPresenter() {
        return new BalanceListPresenter(mContext);
    }

    @Override
    public BaseListView createView() {
        return this;
    }

    @Override
    public boolean getIntentData() {
        balance = getIntent().getDoubleExtra("number", 0);
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_balance_list;
    }

    @Override
    public void findView() {

    }

    @Override
    public void onGetList(BaseModel<ListEntity> o) {

        // Example: page 1 returned 10 rows, and load-more then asks for page 2 and gets none. page
        // goes back to 1 and load-more is closed as having no more data. An empty page 1 empties
        // the list instead.
        if (o.getData() == null || o.getData().getList().size() <= 0) {
            if (page == 1) {
                entityList.clear();
                adapter.notifyDataSetChanged();
            } else {
                page--;
                smartRefreshView.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (page == 1)
                entityList.clear();
            entityList.addAll(o.getData().getList());
            adapter.notifyDataSetChanged();
        }

        // Closes refresh for page 1 and load-more for later pages, and only while the layout is
        // shown.
        if (smartRefreshView.isShown() && page == 1)
            smartRefreshView.finishRefresh(true);
        else if (smartRefreshView.isShown() && page > 1) {
            smartRefreshView.finishLoadMore(true);
        }
    }

    @Override
    public void onGetListErr() {

        // Uses the same split as onGetList but reports failure, so the indicator stops without a
        // success state.
        if (smartRefreshView.isShown() && page == 1)
            smartRefreshView.finishRefresh(false);
        else if (smartRefreshView.isShown() && page > 1) {
            smartRefreshView.finishLoadMore(false);
        }
        // Undoes the load-more increment so the failed page is requested again on the next
        // load-more.
        if (page > 1)
            page--;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resetting to page 1 here makes the reload replace the list instead of appending to it.
        page = 1;
        getPresenter().getBalanceList(getSearchStr());
    }

    @OnClick({R.id.tv_time, R.id.btn_withdraw, R.id.btn_topUp})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_time:
                // A chosen month goes into tvTime as yyyy-MM, and the list reloads from page 1 for
                // that month.
                timeSelectPicker.showTimeSelector(new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvTime.setText(DateUtils.dateToString(date, "yyyy-MM"));
                        page = 1;
                        getPresenter().getBalanceList(getSearchStr());
                    }
                });
                break;
            case R.id.btn_withdraw:

                // The withdraw screen receives the balance, type 2, and the bank name and account
                // number copied from this activity's own intent. Those two are null when the
                // caller did not supply them.
                intent = new Intent(mContext, AccountWithdrawActivity.class)
                        .putExtra("number", balance)
                        .putExtra("type", 2)
                        .putExtra("bankName", getIntent().getStringExtra("bankName"))
                        .putExtra("accountNo", getIntent().getStringExtra("accountNo"))
                ;
                startActivity(intent);
                break;
            case R.id.btn_topUp:
                // The top-up screen receives only type 2.
                startActivity(new Intent(mContext, AccountTopUpActivity.class)
                        .putExtra("type", 2)
                );
                break;
        }
    }
}
