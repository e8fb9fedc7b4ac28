/*
 * Shows a deposit account summary and a paged, month-filtered list of account changes. Each
 * onStart resets to page 1 and asks the presenter for both the list and the summary.
 * Pull-to-refresh, load-more and picking a month all send the same list request, built by
 * getSearchStr from the shown month and the page counter. The page counter is shared state:
 * callers change it before a request, and onGetList and onGetListErr read it to decide whether to
 * replace or append rows, stepping it back when a later page is empty or fails. The summary cached
 * by onGetDepositInfo feeds the withdraw and commission-back screens, so those actions do nothing
 * until it has arrived.
 */
package com.obnoria.newproject.fragment.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.AccountChangeAdapter;
import com.obnoria.newproject.base.BaseFragment;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.dialog.SystemMessageDialog;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.account.AccountChangeEntity;
import com.obnoria.newproject.entity.account.DepositEntity;
import com.obnoria.newproject.entity.home.HomePopEntity;
import com.obnoria.newproject.mvp.activity.account.AccountTopUpActivity;
import com.obnoria.newproject.mvp.activity.account.AccountWithdrawActivity;
import com.obnoria.newproject.mvp.activity.account.CommissionBackActivity;
import com.obnoria.newproject.mvp.presenter.account.DepositListPresenter;
import com.obnoria.newproject.mvp.view.account.DepositListView;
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
 * The fragment is its own presenter view (createView returns this), so presenter results come back
 * through the on… methods below.
 */
public class DepositListFragment extends BaseFragment<DepositListPresenter, DepositListView> implements DepositListView {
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

    public AccountChangeAdapter adapter;
    public TimeSelectPicker timeSelectPicker;
    /**
     * Last summary from onGetDepositInfo; null until the first one arrives, and the withdraw and
     * commission-back paths check it before opening a screen.
     */
    public DepositEntity entity;

    /**
     * 1-based page number sent as pageNo; responses read it back to tell whether they answer the
     * first page or a later one.
     */
    public int page = 1;
    /**
     * Backing list handed to the adapter; it is only cleared and appended in place, so the adapter
     * keeps seeing the same instance.
     */
    public List<AccountChangeEntity> entityList = new ArrayList<>();

    @Override
    public void initView() {
        listRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        listRecyclerView.addItemDecoration(new MyItemDecoration(mContext, 0xFFF8F9FC, LinearLayoutManager.VERTICAL));
        adapter = new AccountChangeAdapter(entityList);
        listRecyclerView.setAdapter(adapter);

        // pull-to-refresh listener
        smartRefreshView.setOnRefreshListener(refreshlayout -> {
            // Refreshing restarts from page 1, so onGetList clears old rows before adding the new
            // ones.
            page = 1;
            getPresenter().getDepositList(getSearchStr());
        });

        smartRefreshView.setOnLoadMoreListener(refreshlayout -> {
            // The counter is raised before the request; an empty or failed page steps it back,
            // e.g. page 3 coming back empty leaves page at 2.
            page++;
            getPresenter().getDepositList(getSearchStr());
        });
        // The default filter is the current month in yyyy-MM form, which getSearchStr sends as
        // queryDate.
        tvTime.setText(DateUtils.longToStr(DateUtils.getCurrentTimeMillis(), "yyyy-MM"));

        timeSelectPicker = new TimeSelectPicker(mContext);
        // Registered as an observer so the picker receives this fragment's lifecycle events.
        getLifecycle().addObserver(timeSelectPicker);
    }

    /**
     * Builds the request from current UI state: queryDate only when the month text is non-empty,
     * accountType fixed at 1, pageSize fixed at 10. For example, page 2 with a month shown gives
     * queryDate, accountType 1, pageNo 2 and pageSize 10.
     */
    private Map getSearchStr() {
        Map map = new HashMap();
        if (!StringUtils.isEmpty(tvTime.getText().toString()))
            map.put("queryDate", tvTime.getText().toString());
        map.put("accountType", 1);
        map.put("pageNo", page);
        map.put("pageSize", 10);
        return map;
    }

    /**
     * bankName and accountNo are kept in the arguments only so onGetHomePop can forward them to
     * the withdraw screen.
     */
    public static DepositListFragment newInstance(String bankName,String accountNo) {
        Bundle bundle = new Bundle();
        DepositListFragment fragment = new DepositListFragment();
        bundle.putString("bankName", bankName);
        bundle.putString("accountNo", accountNo);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public DepositListPresenter createPresenter() {
        return new DepositListPresenter(mContext);
    }

    @Override
    public DepositListView createView() {
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_deposit_list;
    }

    @OnClick({R.id.tv_time, R.id.btn_withdraw, R.id.btn_back, R.id.btn_topUp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                // Picking a month resets to page 1, so the new month's rows replace the old ones
                // instead of being appended.
                timeSelectPicker.showTimeSelector(new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvTime.setText(DateUtils.dateToString(date, "yyyy-MM"));
                        page = 1;
                        getPresenter().getDepositList(getSearchStr());
                    }
                });
                break;
            case R.id.btn_withdraw:
                // Withdraw does not open directly; it first requests the pop data, and
                // onGetHomePop decides what happens.
                getPresenter().getHomePop();
                break;
            case R.id.btn_back:
                // Ignored until the summary has loaded; the commission-back screen receives the
                // giveback amount with type 0.
                if (entity != null)
                    startActivity(new Intent(mContext, CommissionBackActivity.class).putExtra("number",entity.getGivebackAmt()).putExtra("type", 0));
                break;
            case R.id.btn_topUp:
                startActivity(new Intent(mContext, AccountTopUpActivity.class).putExtra("type", 1));
                break;
        }
    }


    @Override
    public void onGetDepositInfo(BaseModel baseModel) {
        if (baseModel.getData() != null) {
            entity = (DepositEntity) baseModel.getData();
            // The total is formatted with a 16sp size converted to pixels; the five other amounts
            // use 12sp.
            tvDeposit.setText(StringUtils.setMoney(Double.valueOf(entity.getTotalAmt()), SizeUtils.sp2px(mContext, 16.0F)));
            tvFreezing.setText(StringUtils.setMoney(Double.valueOf(entity.getFreezeAmt()), SizeUtils.sp2px(mContext, 12.0F)));
            tvBalance.setText(StringUtils.setMoney(Double.valueOf(entity.getBalanceAmt()), SizeUtils.sp2px(mContext, 12.0F)));
            tvCanDeposit.setText(StringUtils.setMoney(Double.valueOf(entity.getWithdrawalAmt()), SizeUtils.sp2px(mContext, 12.0F)));
            tvCommission.setText(StringUtils.setMoney(Double.valueOf(entity.getShiftToAmt()), SizeUtils.sp2px(mContext, 12.0F)));
            tvCanCommission.setText(StringUtils.setMoney(Double.valueOf(entity.getGivebackAmt()), SizeUtils.sp2px(mContext, 12.0F)));
        }
    }

    @Override
    public void onGetHomePop(BaseModel baseModel) {
        // Both the pop data and the cached summary are needed; if either is missing, the tap has
        // no visible effect.
        if (baseModel.getData() != null && entity != null) {
            HomePopEntity homePopEntity = (HomePopEntity) baseModel.getData();
            // Code 0 opens withdraw at once with the withdrawable amount and the bank arguments.
            // Any other code shows a dialog, and only code 2 goes on to withdraw when confirmed;
            // with code 1, for example, the user only sees the message.
            if (homePopEntity.getCode() == 0) {
                startActivity(new Intent(mContext, AccountWithdrawActivity.class).putExtra("number", entity.getWithdrawalAmt()).putExtra("type", 1).putExtra("bankName",getArguments().getString("bankName")).putExtra("accountNo",getArguments().getString("accountNo")));
            } else {
                DialogManager.homeBuyBackDialog(mContext, homePopEntity.getTitle(), homePopEntity.getMsg(), true, new SystemMessageDialog.Build.OnViewClickListener() {
                    @Override
                    public void onCancelClick(View view) {

                    }

                    @Override
                    public void onSureClick(View view) {
                        if (homePopEntity.getCode() == 2) {
                            startActivity(new Intent(mContext, AccountWithdrawActivity.class).putExtra("number", entity.getWithdrawalAmt()).putExtra("type", 1).putExtra("bankName",getArguments().getString("bankName")).putExtra("accountNo",getArguments().getString("accountNo")));
                        }
                    }
                }).show();
            }
        }
    }

    @Override
    public void onGetList(BaseModel<ListEntity> baseModel) {
        // For a non-empty page, page 1 (a refresh, a new month or a start) replaces the list and
        // later pages append to it.
        if (baseModel.getData() != null && baseModel.getData().getList().size() > 0) {
            if (page == 1)
                entityList.clear();
            entityList.addAll(baseModel.getData().getList());
            adapter.notifyDataSetChanged();
        } else {
            // An empty later page undoes the increment and turns off further load-more; an empty
            // first page clears rows left from an earlier month.
            if (page != 1) {
                page--;
                smartRefreshView.finishLoadMoreWithNoMoreData();
            } else {
                entityList.clear();
                adapter.notifyDataSetChanged();
            }
        }
        // Closes the indicator that matches the page, ending a refresh on page 1 and a load-more
        // otherwise; nothing is closed while the layout is not shown.
        if (smartRefreshView.isShown() && page == 1)
            smartRefreshView.finishRefresh(true);
        else if (smartRefreshView.isShown() && page > 1) {
            smartRefreshView.finishLoadMore(true);
        }
    }

    @Override
    public void onGetListErr() {
        // A failed load-more steps the page back, so the next load-more asks for the same page again.
        if (smartRefreshView.isShown() && page == 1)
            smartRefreshView.finishRefresh(false);
        else if (smartRefreshView.isShown() && page > 1)
            smartRefreshView.finishLoadMore(false);
        if (page > 1)
            page--;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, including a return from the top-up or withdraw screens, so the
        // list and summary reload from page 1.
        page = 1;
        getPresenter().getDepositList(getSearchStr());
        getPresenter().getDepositInfo();
    }
}
