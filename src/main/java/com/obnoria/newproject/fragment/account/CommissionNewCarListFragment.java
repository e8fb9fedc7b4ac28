/*
 * Shows a paged, month-filtered list of account changes with a balance and a car count, and opens
 * withdrawal and settlement screens. Tapping a row opens SettleNewCarListActivity for that row's
 * settlement, and tapping the count label opens it with no extras. Refresh, load-more, a month
 * pick and onStart each set page and then call getCommissionList with getSearchStr's query.
 * onGetList and onGetListErr merge the rows and correct page. Each list reply in onGetList then
 * calls getCarDealerAccount, whose reply refreshes both balance and the count. Withdrawal first
 * goes through getHomePop.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.AccountChangeAdapter;
import com.obnoria.newproject.base.BaseFragment;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.dialog.SystemMessageDialog;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.account.AccountChangeEntity;
import com.obnoria.newproject.entity.account.CarDealerAccountEntity;
import com.obnoria.newproject.entity.home.HomePopEntity;
import com.obnoria.newproject.mvp.activity.account.CommissionNewWithdrawActivity;
import com.obnoria.newproject.mvp.activity.account.SettleNewCarListActivity;
import com.obnoria.newproject.mvp.presenter.account.CommissionListPresenter;
import com.obnoria.newproject.mvp.view.account.CommissionListView;
import com.obnoria.newproject.util.DateUtils;
import com.obnoria.newproject.util.JSONUtil;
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
 * createView returns this, so the presenter's view callbacks are the on... methods of this
 * fragment.
 */
public class CommissionNewCarListFragment extends BaseFragment<CommissionListPresenter, CommissionListView> implements CommissionListView {

    @BindView(R.id.tv_balance)
    public TextView tvBalance;
    @BindView(R.id.tv_carNum)
    public TextView tvCarNum;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.rv_data)
    public RecyclerView listRecyclerView;
    @BindView(R.id.smart_refresh_view)
    public SmartRefreshLayout smartRefreshView;

    /**
     * One-based page number sent as pageNo. It is reset to 1 on refresh, on a month pick and in
     * onStart, raised by load-more, and lowered again when a later page is empty or fails.
     */
    public int page = 1;
    /**
     * The adapter receives this list in initView; updates change it in place and then call
     * notifyDataSetChanged.
     */
    public List<AccountChangeEntity> entityList = new ArrayList<>();
    public AccountChangeAdapter adapter;
    /**
     * Starts from the "newCar" argument, is replaced by newCarKickback on each account reply with
     * data, and is sent as "number" to the withdraw screen.
     */
    public double balance;

    public TimeSelectPicker timeSelectPicker;

    @Override
    public void initView() {
        // Relies on newInstance having set the arguments; a missing "newCar" key gives 0.0.
        balance = getArguments().getDouble("newCar");
        tvBalance.setText(StringUtils.setMoney(balance, SizeUtils.sp2px(mContext, 16.0F)));
        int carNum = getArguments().getInt("carNum");
        // A missing "carNum" key gives 0, and a count of 0 or less leaves the label's layout text
        // unchanged.
        if (carNum > 0) {
            tvCarNum.setText("共" + carNum + "台 >");
        }

        listRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        listRecyclerView.addItemDecoration(new MyItemDecoration(mContext, 0xfff8f9fc, 1));
        adapter = new AccountChangeAdapter(entityList);
        listRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Each row opens the settlement list with type 2 and that row's settle id.
                AccountChangeEntity entity = (AccountChangeEntity) adapter.getData().get(position);
                startActivity(new Intent(getContext(), SettleNewCarListActivity.class)
                        .putExtra("type", 2).putExtra("id", entity.getSettleId()));
            }
        });

        // pull to refresh reloads from the first page, load more requests the next one
        smartRefreshView.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getPresenter().getCommissionList(getSearchStr());
        });
        smartRefreshView.setOnLoadMoreListener(refreshLayout -> {
            page += 1;
            getPresenter().getCommissionList(getSearchStr());
        });
        // Starts the filter at the current month in yyyy-MM form; getSearchStr reads it back as
        // queryDate.
        tvTime.setText(DateUtils.longToStr(DateUtils.getCurrentTimeMillis(), "yyyy-MM"));
        timeSelectPicker = new TimeSelectPicker(mContext);
        // The picker is registered as an observer of this fragment's lifecycle.
        getLifecycle().addObserver(timeSelectPicker);
    }


    /**
     * The query is rebuilt from current state on each call; accountType is always 5 and the page
     * size is fixed at 10, so page must be set before calling this.
     */
    private Map getSearchStr() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("queryDate", tvTime.getText().toString());
        map.put("accountType", 5);
        map.put("pageNo", page);
        map.put("pageSize", 10);
        return map;
    }

    /**
     * Copies the given entries into a new Bundle, so later puts on the caller's Bundle leave the
     * arguments alone.
     */
    public static CommissionNewCarListFragment newInstance(Bundle bundle) {
        CommissionNewCarListFragment fragment = new CommissionNewCarListFragment();
        Bundle newBundle = new Bundle();
        newBundle.putAll(bundle);
        fragment.setArguments(newBundle);
        return fragment;
    }

    @Override
    public CommissionListPresenter createPresenter() {
        return new CommissionListPresenter(mContext);
    }

    @Override
    public CommissionListView createView() {
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_commission_new_car_list;
    }

    @OnClick({R.id.tv_time, R.id.btn_withdraw, R.id.tv_carNum})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_carNum:
                // Unlike a row tap, this opens the settlement list with no type or id extras.
                startActivity(new Intent(getContext(), SettleNewCarListActivity.class));
                break;
            case R.id.tv_time:
                timeSelectPicker.showTimeSelector(new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date s, View v) {
                        tvTime.setText(DateUtils.dateToString(s, "yyyy-MM"));
                        // A month change restarts at page 1, so the new month's rows replace the
                        // old ones instead of being appended.
                        page = 1;
                        getPresenter().getCommissionList(getSearchStr());
                    }
                });
                break;
            case R.id.btn_withdraw:
                // Opening the withdraw screen depends on the reply handled in onGetHomePop.
                getPresenter().getHomePop();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads the first page on every start, so returning from an opened screen refreshes the
        // rows and, through onGetList, the balance and count.
        page = 1;
        getPresenter().getCommissionList(getSearchStr());
    }

    @Override
    public void onGetList(BaseModel<ListEntity> model) {
        // Rows from a non-empty reply replace the list on page 1 and are appended on later pages.
        if (model.getData() != null && model.getData().getList().size() > 0) {
            if (page == 1) {
                entityList.clear();
            }
            entityList.addAll(model.getData().getList());
            adapter.notifyDataSetChanged();
        } else {
            if (page != 1) {
                // An empty later page rolls page back and marks the end of the list. For example,
                // a load-more for page 4 that comes back empty leaves page at 3 and calls
                // finishLoadMore(true) below.
                page -= 1;
                smartRefreshView.finishLoadMoreWithNoMoreData();
            } else {
                // An empty first page clears what was shown, so a month with no entries shows an
                // empty list.
                entityList.clear();
                adapter.notifyDataSetChanged();
            }
        }
        // page chooses which pending gesture to close, 1 for refresh and above 1 for load-more,
        // and only while the layout is shown.
        if (smartRefreshView.isShown() && page == 1) {
            smartRefreshView.finishRefresh(true);
        } else if (smartRefreshView.isShown() && page > 1) {
            smartRefreshView.finishLoadMore(true);
        }
        // The account figures are reloaded after each list reply.
        getPresenter().getCarDealerAccount();
    }

    @Override
    public void onGetListErr() {
        if (smartRefreshView.isShown() && page == 1) {
            smartRefreshView.finishRefresh(false);
        } else if (smartRefreshView.isShown() && page > 1) {
            smartRefreshView.finishLoadMore(false);
        }
        // A failed later page gives its number back, so the next load-more asks for it again; for
        // example, a failed page 3 returns page to 2.
        if (page > 1) {
            page -= 1;
        }
    }

    @Override
    public void onGetHomePop(BaseModel model) {
        if (model.getData() != null) {
            HomePopEntity entity = (HomePopEntity) model.getData();
            // Code 0 opens CommissionNewWithdrawActivity directly with the balance and the
            // argument bank fields, which are null when absent.
            if (entity.getCode() == 0) {
                startActivity(new Intent(mContext, CommissionNewWithdrawActivity.class)
                        .putExtra("number", balance)
                        .putExtra("bankName", getArguments().getString("bankName"))
                        .putExtra("accountNo", getArguments().getString("accountNo")));
            } else {
                // Other codes show the reply's title and message in a dialog; Cancel has no
                // action.
                DialogManager.homeBuyBackDialog(mContext, entity.getTitle(), entity.getMsg(), true, new SystemMessageDialog.Build.OnViewClickListener() {

                    @Override
                    public void onCancelClick(View v) {

                    }

                    @Override
                    public void onSureClick(View v) {
                        // Only code 2 goes on to withdrawal after Confirm; other non-zero codes
                        // stop at the dialog.
                        if (entity.getCode() == 2) {
                            startActivity(new Intent(mContext, CommissionNewWithdrawActivity.class)
                                    .putExtra("number", balance)
                                    .putExtra("bankName", getArguments().getString("bankName"))
                                    .putExtra("accountNo", getArguments().getString("accountNo")));
                        }
                    }
                }).show();
            }
        }
    }

    @Override
    public void onGetCarDealerAccount(BaseModel model) {
        if (model.getData() != null) {
            CarDealerAccountEntity entity = JSONUtil.treeMapToObject(model.getData(), CarDealerAccountEntity.class);
            // Reads newCarKickback from the converted reply as the new balance.
            balance = entity.getNewCarKickback();
            tvBalance.setText(StringUtils.setMoney(balance, SizeUtils.sp2px(mContext, 16.0F)));
            // A count of 0 or less leaves the previous label text in place.
            if (entity.getCarNum()>0) {
                tvCarNum.setText(new StringBuilder().append("共").append(entity.getCarNum()).append("台 >").toString());
            }
        }
    }

}
