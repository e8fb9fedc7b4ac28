/*
 * Shows the deposit account summary and a paged list of account changes filtered by month. onStart
 * reloads page 1 of the list and the summary through the presenter, which answers through
 * onGetList or onGetListErr and through onGetDepositInfo. Pull-to-refresh, load-more and a month
 * pick each rebuild the query from page and tvTime via getSearchStr. The summary stored in entity
 * supplies the amounts passed to the withdraw and return screens. A withdrawal first asks the
 * presenter whether it is allowed, and onGetHomePop handles the answer.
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
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.dialog.SystemMessageDialog;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.account.AccountChangeEntity;
import com.obnoria.newproject.entity.account.DepositEntity;
import com.obnoria.newproject.entity.home.HomePopEntity;
import com.obnoria.newproject.mvp.presenter.account.DepositListPresenter;
import com.obnoria.newproject.mvp.view.account.DepositListView;
import com.obnoria.newproject.util.DateUtils;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.MyItemDecoration;
import com.obnoria.newproject.widget.TimeSelectPicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 保证金流水
 */
public class DepositListActivity extends BaseActivity<DepositListPresenter, DepositListView> implements DepositListView {

    @BindView(R.id.tv_deposit)
    public TextView tvDeposit;
    @BindView(R.id.tv_freezing)
    public TextView tvFreezing;
    @BindView(R.id.tv_balance)
    public TextView tvBalance;
    @BindView(R.id.tv_canDeposit)
    public TextView tvCanDeposit;
    @BindView(R.id.tv_commission)
    public TextView tvCommission;
    @BindView(R.id.tv_canCommission)
    public TextView tvCanCommission;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.rv_data)
    public RecyclerView listRecyclerView;
    @BindView(R.id.smart_refresh_view)
    public SmartRefreshLayout smartRefreshView;

    public List<AccountChangeEntity> entityList = new ArrayList<>();
    public AccountChangeAdapter adapter;

    /**
     * Holds the 1-based list page. It is set before each request and read again when the answer
     * arrives, so it decides whether the results replace or extend entityList.
     */
    public int page = 1;
    public TimeSelectPicker timeSelectPicker;
    /**
     * Holds the summary from onGetDepositInfo and stays null until that answer arrives.
     */
    public DepositEntity entity;

    @Override
    public DepositListPresenter createPresenter() {
        return new DepositListPresenter(mContext);
    }

    @Override
    public DepositListView createView() {
        return this;
    }


    @Override
    public void findView() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_deposit_list;
    }

    @Override
    public boolean getIntentData() {
        return true;
    }


    /**
     * 数据及事件处理
     */
    @Override
    public void initViewData() {
        titleBarLeftFinish("保证金", null);
        listRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        listRecyclerView.addItemDecoration(new MyItemDecoration(this, 0xFFF8F9FC, 1));
        adapter = new AccountChangeAdapter(entityList);
        listRecyclerView.setAdapter(adapter);
        // A refresh restarts at page 1, which makes onGetList replace the list.
        smartRefreshView.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getPresenter().getDepositList(getSearchStr());
        });
        smartRefreshView.setOnLoadMoreListener(refreshLayout -> {
            //上拉加载
            page++;
            // page has already been advanced, so this requests the next page; onGetList steps page
            // back if that page comes back empty.
            getPresenter().getDepositList(getSearchStr());
        });
        // Sets the filter to the current month in yyyy-MM form, the same form the picker writes,
        // because tvTime's text is sent as queryDate.
        tvTime.setText(DateUtils.longToStr(DateUtils.getCurrentTimeMillis(), "yyyy-MM"));
        timeSelectPicker = new TimeSelectPicker(mContext);
        getLifecycle().addObserver(timeSelectPicker);
    }

    /**
     * Builds the list query: queryDate only when tvTime has text, accountType fixed at 1, pageNo
     * taken from page, and pageSize 10. For example, after two load-mores the map holds the month
     * text, pageNo=3 and pageSize=10.
     */
    private Map getSearchStr() {
        Map<String, Object> map = new HashMap<>();
        if (!StringUtils.isEmpty(tvTime.getText().toString()))
            map.put("queryDate", tvTime.getText().toString());
        map.put("accountType",1);
        map.put("pageNo", page);
        map.put("pageSize", 10);
        return map;
    }


    @OnClick({R.id.tv_time, R.id.btn_withdraw, R.id.btn_back, R.id.btn_topUp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                timeSelectPicker.showTimeSelector(new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A new month restarts paging at page 1, so the previous month's rows are
                        // replaced.
                        tvTime.setText(DateUtils.dateToString(date, "yyyy-MM"));
                        page = 1;
                        getPresenter().getDepositList(getSearchStr());
                    }
                });
                break;
            case R.id.btn_withdraw:
                // A withdrawal goes through the presenter's check first, and onGetHomePop decides
                // whether to open the withdraw screen.
                getPresenter().getHomePop();
                break;
            case R.id.btn_back:
                // Passes the returnable amount from the summary, so this relies on
                // onGetDepositInfo having filled entity.
                startActivity(new Intent(mContext, CommissionBackActivity.class).putExtra("number", entity.getGivebackAmt()).putExtra("type", 0));
                break;
            case R.id.btn_topUp:
                startActivity(new Intent(mContext, AccountTopUpActivity.class).putExtra("type", 1));
                break;

        }
    }

    @Override
    public void onGetList(BaseModel<ListEntity> entity) {
        // If the page has rows, page 1 replaces entityList and later pages append to it. If the
        // page is empty and beyond page 1, page steps back and load-more is marked finished; an
        // empty page 1 clears the list. For example, if page 3 comes back empty, page becomes 2,
        // no-more-data is set, and finishLoadMore(true) below ends the spinner.
        if (entity.getData() != null && entity.getData().getList().size() > 0) {
            if (page == 1) {
                entityList.clear();
            }
            entityList.addAll(entity.getData().getList());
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
        // Ends the spinner that matches the current page, and only while the refresh layout is
        // shown.
        if (smartRefreshView.isShown() && page == 1)
            smartRefreshView.finishRefresh(true);
        else if (smartRefreshView.isShown() && page > 1)
            smartRefreshView.finishLoadMore(true);
    }


    @Override
    public void onGetListErr() {
        // Uses the same page-based choice as onGetList but reports failure; page and entityList
        // are left unchanged.
        if (smartRefreshView.isShown() && page == 1)
            smartRefreshView.finishRefresh(false);
        else if (smartRefreshView.isShown() && page > 1)
            smartRefreshView.finishLoadMore(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible, including on return from the withdraw,
        // return and top-up screens, so the list and the summary are both fetched again from page
        // 1.
        page = 1;
        getPresenter().getDepositList(getSearchStr());
        getPresenter().getDepositInfo();
    }

    @Override
    public void onGetHomePop(BaseModel entity) {
        if (entity.getData() != null) {
            HomePopEntity homePopEntity = (HomePopEntity) entity.getData();
            // Code 0 opens the withdraw screen directly with the withdrawable amount and the bank
            // extras from this activity's intent. Any other code shows the returned title and
            // message in a dialog.
            if (homePopEntity.getCode() == 0) {
                startActivity(new Intent(mContext, AccountWithdrawActivity.class).putExtra("number", this.entity.getWithdrawalAmt()).putExtra("type", 1).putExtra("bankName",getIntent().getStringExtra("bankName")).putExtra("accountNo",getIntent().getStringExtra("accountNo")));
            } else {
                dialog = DialogManager.homeBuyBackDialog(mContext, homePopEntity.getTitle(), homePopEntity.getMsg(), true, new SystemMessageDialog.Build.OnViewClickListener() {
                    @Override
                    public void onCancelClick(View view) {

                    }

                    @Override
                    public void onSureClick(View view) {
                        // Only code 2 lets the confirm button continue to the withdraw screen; for
                        // other codes, confirming does not open it.
                        if (homePopEntity.getCode() == 2) {
                            startActivity(new Intent(mContext, AccountWithdrawActivity.class).putExtra("number", DepositListActivity.this.entity.getWithdrawalAmt()).putExtra("type", 1).putExtra("bankName",getIntent().getStringExtra("bankName")).putExtra("accountNo",getIntent().getStringExtra("accountNo")));
                        }
                    }
                });
                dialog.show();
            }
        }
    }

    @Override
    public void onGetDepositInfo(BaseModel entity) {
        if (entity.getData() != null) {
            this.entity = (DepositEntity) entity.getData();
            // Shows each amount with two decimals, so 1234.5 appears as 1234.50. String.format
            // uses the default locale, so the decimal separator follows that locale.
            tvDeposit.setText(String.format("%.2f", this.entity.getTotalAmt()));
            tvFreezing.setText(String.format("%.2f", this.entity.getFreezeAmt()));
            tvBalance.setText(String.format("%.2f", this.entity.getBalanceAmt()));
            tvCanDeposit.setText(String.format("%.2f", this.entity.getWithdrawalAmt()));
            tvCommission.setText(String.format("%.2f", this.entity.getShiftToAmt()));
            tvCanCommission.setText(String.format("%.2f", this.entity.getGivebackAmt()));
        }
    }
}
