/*
 * Shows the buy-back deposit balances and a month-filtered, paged list of account changes. onStart
 * resets page to 1, then asks the presenter for the list and the deposit info; the presenter
 * answers through onGetList, onGetListErr and onGetDepositInfo. Pull-to-refresh, load-more and the
 * month picker all build their request from getSearchStr, which reads the shared page counter and
 * the month text in tvTime. The withdraw button asks for getHomePop first, and onGetHomePop opens
 * AccountWithdrawActivity only if onGetDepositInfo has already stored entity and the balance is
 * above 0.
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
import com.obnoria.newproject.mvp.activity.account.AccountWithdrawActivity;
import com.obnoria.newproject.mvp.presenter.account.BuyBackDepositListPresenter;
import com.obnoria.newproject.mvp.view.account.BuyBackDepositListView;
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

public class BuyBackDepositListFragment extends BaseFragment<BuyBackDepositListPresenter, BuyBackDepositListView> implements BuyBackDepositListView {
    @BindView(R.id.tv_deposit)
    public TextView tvDeposit;
    @BindView(R.id.tv_freezing)
    public TextView tvFreezing;
    @BindView(R.id.tv_canDeposit)
    public TextView tvCanDeposit;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.rv_data)
    public RecyclerView listRecyclerView;
    @BindView(R.id.smart_refresh_view)
    public SmartRefreshLayout smartRefreshView;
    public AccountChangeAdapter adapter;
    /**
     * The page to request next. Refresh and month changes reset it to 1, load-more raises it, and
     * an empty or failed load-more lowers it again.
     */
    public int page = 1;
    public List<AccountChangeEntity> entityList = new ArrayList<>();
    public TimeSelectPicker timeSelectPicker;
    /**
     * Set only by onGetDepositInfo. onGetHomePop returns without acting while it is still null.
     */
    public DepositEntity entity;

    @Override
    public void initView() {
        listRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        listRecyclerView.addItemDecoration(new MyItemDecoration(mContext, 0xfff8f9fc, RecyclerView.VERTICAL));
        adapter = new AccountChangeAdapter(entityList);
        listRecyclerView.setAdapter(adapter);
        smartRefreshView.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getPresenter().getBuyBackDepositList(getSearchStr());
        });
        smartRefreshView.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getPresenter().getBuyBackDepositList(getSearchStr());
        });

        // Seeds the filter with the current month, so the first request from onStart already
        // carries a queryDate.
        tvTime.setText(DateUtils.longToStr(DateUtils.getCurrentTimeMillis(), "yyyy-MM"));
        timeSelectPicker = new TimeSelectPicker(mContext);
        // Registered as a lifecycle observer, which lets the picker receive this fragment's
        // lifecycle events.
        getLifecycle().addObserver(timeSelectPicker);
    }

    /**
     * Builds a fresh query for every request. For example, after two load-mores from page 1 with
     * tvTime showing a month, the map holds queryDate set to that month, accountType 4, pageNo 3
     * and pageSize 10; if tvTime is empty, queryDate is left out.
     */
    private Map getSearchStr() {
        Map map = new HashMap();
        if (!StringUtils.isEmpty(tvTime.getText().toString())) {
            map.put("queryDate", tvTime.getText().toString());
        }
        map.put("accountType", 4);
        map.put("pageNo", page);
        map.put("pageSize", 10);
        return map;
    }

    /**
     * The bank name and account number stored here are read back with getArguments in onGetHomePop
     * and forwarded to the withdraw screen. A fragment created without this factory has no
     * arguments for that read.
     */
    public static BuyBackDepositListFragment newInstance(String bankName, String accountNo) {
        Bundle args = new Bundle();
        BuyBackDepositListFragment fragment = new BuyBackDepositListFragment();
        args.putString("bankName", bankName);
        args.putString("accountNo", accountNo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BuyBackDepositListPresenter createPresenter() {
        return new BuyBackDepositListPresenter(mContext);
    }

    @Override
    public BuyBackDepositListView createView() {
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_buy_back_deposit_list;
    }

    @Override
    public void onGetDepositInfo(BaseModel data) {
        if (data.getData() != null) {
            entity = (DepositEntity) data.getData();
            // The total is drawn at 16sp and the frozen and available amounts at 12sp, as passed
            // to StringUtils.setMoney.
            tvDeposit.setText(StringUtils.setMoney(entity.getBuybackBondTotal(), SizeUtils.sp2px(mContext, 16)));
            tvFreezing.setText(StringUtils.setMoney(entity.getBuybackBondFreeze(), SizeUtils.sp2px(mContext, 12)));
            tvCanDeposit.setText(StringUtils.setMoney(entity.getBuybackBondBalance(), SizeUtils.sp2px(mContext, 12)));
        }
    }

    @Override
    public void onGetHomePop(BaseModel data) {
        if (data.getData() != null && entity != null) {
            HomePopEntity homePopEntity = (HomePopEntity) data.getData();
            // Code 0 goes straight to the withdraw check. Any other code shows the dialog, and
            // only code 2 lets its confirm button continue to the same check.
            if (homePopEntity.getCode() == 0) {
                // The withdraw screen gets the available balance as number and type 4, which
                // matches the accountType used in getSearchStr.
                if (entity.getBuybackBondBalance() > 0)
                    startActivity(new Intent(mContext, AccountWithdrawActivity.class).putExtra("number", entity.getBuybackBondBalance()).putExtra("type", 4).putExtra("bankName", getArguments().getString("bankName")).putExtra("accountNo", getArguments().getString("accountNo")));
                else
                    showToast("很抱歉!您当前的可提现金额为“0”");
            } else {
                DialogManager.homeBuyBackDialog(mContext, homePopEntity.getTitle(), homePopEntity.getMsg(), true, new SystemMessageDialog.Build.OnViewClickListener() {
                    @Override
                    public void onCancelClick(View v) {

                    }

                    @Override
                    public void onSureClick(View v) {
                        if (homePopEntity.getCode() == 2) {
                            if (entity.getBuybackBondBalance() > 0)
                                startActivity(new Intent(mContext, AccountWithdrawActivity.class).putExtra("number", entity.getBuybackBondBalance()).putExtra("type", 4).putExtra("bankName", getArguments().getString("bankName")).putExtra("accountNo", getArguments().getString("accountNo")));
                            else
                                showToast("很抱歉!您当前的可提现金额为“0”");
                        }
                    }
                }).show();
            }
        }
    }

    /**
     * A non-empty page is appended, or replaces the list when page is 1. An empty page 1 clears
     * the list, while an empty later page steps page back and tells the layout there is no more
     * data. The refresh or load-more indicator is only finished while the layout is shown.
     */
    @Override
    public void onGetList(BaseModel<ListEntity> data) {
        if (data.getData() != null && data.getData().getList().size() > 0) {
            if (page == 1)
                entityList.clear();
            entityList.addAll(data.getData().getList());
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
        if (smartRefreshView.isShown() && page == 1)
            smartRefreshView.finishRefresh(true);
        else if (smartRefreshView.isShown() && page > 1)
            smartRefreshView.finishLoadMore(true);
    }

    @Override
    public void onGetListErr() {
        // Same split as onGetList but with false. A failed load-more steps page back so the next
        // load-more asks for it again.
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
        // Every return to the started state reloads from page 1, so the list and balances are
        // refreshed after coming back from the withdraw screen.
        page = 1;
        getPresenter().getBuyBackDepositList(getSearchStr());
        getPresenter().getDepositInfo();
    }

    @OnClick({R.id.tv_time, R.id.btn_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                // Picking a month writes it to tvTime as yyyy-MM and reloads from page 1 with that
                // month as queryDate.
                timeSelectPicker.showTimeSelector(new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvTime.setText(DateUtils.dateToString(date, "yyyy-MM"));
                        page = 1;
                        getPresenter().getBuyBackDepositList(getSearchStr());
                    }
                });
                break;
            case R.id.btn_withdraw:
                // Withdrawal starts with the home-pop request; the decision is made when
                // onGetHomePop receives the answer.
                getPresenter().getHomePop();
                break;
        }
    }
}
