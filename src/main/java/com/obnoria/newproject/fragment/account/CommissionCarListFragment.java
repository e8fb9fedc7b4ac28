/*
 * Shows a paged, month-filtered list of account changes with a balance, and opens the withdraw and
 * top-up screens. Pull-to-refresh, load-more, a month pick and onStart each set page and then call
 * getCommissionList with the query built by getSearchStr. onGetList and onGetListErr merge the
 * rows into entityList, close the pending refresh or load-more, and correct page. Each list reply
 * that arrives in onGetList then calls getCarDealerAccount, and onGetCarDealerAccount overwrites
 * balance and its label. The withdraw button asks getHomePop first, and onGetHomePop decides
 * whether the withdraw screen opens.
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
import com.obnoria.newproject.entity.account.CarDealerAccountEntity;
import com.obnoria.newproject.entity.home.HomePopEntity;
import com.obnoria.newproject.mvp.activity.account.CommissionBackActivity;
import com.obnoria.newproject.mvp.activity.account.CommissionWithdrawActivity;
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
 * The fragment is its own CommissionListView (see createView), so the presenter's callbacks land
 * on the on... methods below.
 */
public class CommissionCarListFragment extends BaseFragment<CommissionListPresenter, CommissionListView> implements CommissionListView {

    @BindView(R.id.tv_balance)
    public TextView tvBalance;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.rv_data)
    public RecyclerView listRecyclerView;
    @BindView(R.id.smart_refresh_view)
    public SmartRefreshLayout smartRefreshView;

    /**
     * One-based page sent as pageNo. It is reset to 1 on refresh, on a month change and in
     * onStart, and stepped back by one when a later page comes back empty or fails.
     */
    public int page = 1;
    /**
     * Rows handed to the adapter in initView; later updates change this same list in place and
     * then call notifyDataSetChanged.
     */
    public List<AccountChangeEntity> entityList = new ArrayList<>();
    public AccountChangeAdapter adapter;
    /**
     * Amount shown in tvBalance and sent as the "number" extra to the withdraw and top-up screens;
     * it starts from the "oldCar" argument and is replaced by every account reply that carries
     * data.
     */
    public double balance;

    public TimeSelectPicker timeSelectPicker;

    @Override
    public void initView() {
        // getArguments() is non-null when the fragment is built through newInstance; a missing
        // "oldCar" key gives 0.0.
        balance = getArguments().getDouble("oldCar");
        listRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        listRecyclerView.addItemDecoration(new MyItemDecoration(mContext, 0xfff8f9fc, 1));
        // setMoney formats the amount using a 16sp size converted to pixels for this device.
        tvBalance.setText(StringUtils.setMoney(balance, SizeUtils.sp2px(mContext, 16.0F)));
        adapter = new AccountChangeAdapter(entityList);
        listRecyclerView.setAdapter(adapter);

        // pull to refresh reloads from the first page, load more requests the next one
        smartRefreshView.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getPresenter().getCommissionList(getSearchStr());
        });
        smartRefreshView.setOnLoadMoreListener(refreshLayout -> {
            page += 1;
            getPresenter().getCommissionList(getSearchStr());
        });
        // Starts the filter at the current month; getSearchStr reads this label back as queryDate,
        // so the text is the only record of the chosen month.
        tvTime.setText(DateUtils.longToStr(DateUtils.getCurrentTimeMillis(), "yyyy-MM"));
        timeSelectPicker = new TimeSelectPicker(mContext);
        // Registered as an observer so the picker receives this fragment's lifecycle events.
        getLifecycle().addObserver(timeSelectPicker);
    }

    /**
     * page and the month label are read at call time, so every caller sets page before calling
     * this. accountType is always 3 and the page size is fixed at 10.
     */
    private Map getSearchStr() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("queryDate", tvTime.getText().toString());
        map.put("accountType", 3);
        map.put("pageNo", page);
        map.put("pageSize", 10);
        return map;
    }

    /**
     * Copies the caller's entries into a fresh Bundle, so later puts on the caller's Bundle do not
     * change these arguments.
     */
    public static CommissionCarListFragment newInstance(Bundle bundle) {
        CommissionCarListFragment fragment = new CommissionCarListFragment();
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
        return R.layout.fragment_commission_car_list;
    }

    /**
     * A single handler for the three clickable views, told apart by id.
     */
    @OnClick({R.id.tv_time, R.id.btn_withdraw, R.id.btn_topUp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                timeSelectPicker.showTimeSelector(new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date s, View v) {
                        tvTime.setText(DateUtils.dateToString(s, "yyyy-MM"));
                        // A new month must replace the rows rather than extend them, so paging
                        // restarts at 1 before the reload.
                        page = 1;
                        getPresenter().getCommissionList(getSearchStr());
                    }
                });
                break;
            case R.id.btn_withdraw:
                // Withdrawal does not start here; the reply in onGetHomePop decides whether the
                // screen opens.
                getPresenter().getHomePop();
                break;
            case R.id.btn_topUp:
                // The top-up screen receives the balance as last updated, together with type 1.
                startActivity(new Intent(mContext, CommissionBackActivity.class)
                        .putExtra("number", balance)
                        .putExtra("type", 1));
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start reloads the first page, so coming back from an opened screen shows fresh rows
        // and, through onGetList, a fresh balance.
        page = 1;
        getPresenter().getCommissionList(getSearchStr());
    }

    @Override
    public void onGetList(BaseModel<ListEntity> model) {
        // A non-empty reply replaces the rows when page is 1 and appends them when a later page
        // was requested.
        if (model.getData() != null && model.getData().getList().size() > 0) {
            if (page == 1) {
                entityList.clear();
            }
            entityList.addAll(model.getData().getList());
            adapter.notifyDataSetChanged();
        } else {
            // An empty later page means the list has no more rows, so page steps back. For
            // example, page 3 comes back empty, page returns to 2, "no more data" is shown, and
            // the check below calls finishLoadMore(true).
            if (page != 1) {
                page -= 1;
                smartRefreshView.finishLoadMoreWithNoMoreData();
            } else {
                // An empty first page, such as a month with no entries, clears the old rows
                // instead of leaving the previous month's rows on screen.
                entityList.clear();
                adapter.notifyDataSetChanged();
            }
        }
        // page tells which gesture is pending: 1 means refresh and above 1 means load-more. The
        // isShown check skips closing when the layout is not on screen.
        if (smartRefreshView.isShown() && page == 1) {
            smartRefreshView.finishRefresh(true);
        } else if (smartRefreshView.isShown() && page > 1) {
            smartRefreshView.finishLoadMore(true);
        }
        // The balance is fetched again after every list reply.
        getPresenter().getCarDealerAccount();
    }

    @Override
    public void onGetListErr() {
        if (smartRefreshView.isShown() && page == 1) {
            smartRefreshView.finishRefresh(false);
        } else if (smartRefreshView.isShown() && page > 1) {
            smartRefreshView.finishLoadMore(false);
        }
        // A failed load-more gives its page number back. For example, page 2 fails, the load-more
        // closes as failed, page returns to 1, and the next load-more asks for page 2 again. A
        // failed first page leaves the rows unchanged.
        if (page > 1) {
            page -= 1;
        }
    }

    @Override
    public void onGetHomePop(BaseModel model) {
        // A reply without data does nothing, so the tap has no visible effect.
        if (model.getData() != null) {
            HomePopEntity entity = (HomePopEntity) model.getData();
            // Code 0 opens the withdraw screen at once, passing the balance and the bank fields
            // from the arguments; getString gives null for a missing key.
            if (entity.getCode() == 0) {
                startActivity(new Intent(mContext, CommissionWithdrawActivity.class)
                        .putExtra("number", balance)
                        .putExtra("bankName", getArguments().getString("bankName"))
                        .putExtra("accountNo", getArguments().getString("accountNo")));
            } else {
                // Any other code shows a dialog with the reply's title and message. Cancel does
                // nothing.
                DialogManager.homeBuyBackDialog(mContext, entity.getTitle(), entity.getMsg(), true, new SystemMessageDialog.Build.OnViewClickListener() {

                    @Override
                    public void onCancelClick(View v) {

                    }

                    @Override
                    public void onSureClick(View v) {
                        // Confirming continues to withdrawal only for code 2; for other non-zero
                        // codes the dialog only informs the user.
                        if (entity.getCode() == 2) {
                            startActivity(new Intent(mContext, CommissionWithdrawActivity.class)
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
            // JSONUtil converts the reply data into an entity, and only its oldCarKickback value
            // is used here.
            CarDealerAccountEntity entity = JSONUtil.treeMapToObject(model.getData(), CarDealerAccountEntity.class);
            balance = entity.getOldCarKickback();
            tvBalance.setText(StringUtils.setMoney(balance, SizeUtils.sp2px(mContext, 16.0F)));
        }
    }
}
