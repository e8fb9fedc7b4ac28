/*
 * Lets the user tick settlement orders and returns their ticked state to the caller. Orders come
 * from the intent's data list, or from the presenter's getSettleList when none were passed. The
 * limit canMoney comes from the number extra. Each tap flips one order's selection, and compute
 * then recounts the tally and checks it against the limit. Commit returns the whole list, ticked
 * and unticked, with result code 507.
 */
package com.obnoria.newproject.mvp.activity.account;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.SettleOrderAdapter;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.entity.account.SettleListEntity;
import com.obnoria.newproject.mvp.presenter.account.SettleListPresenter;
import com.obnoria.newproject.mvp.view.account.SettleListView;
import com.obnoria.newproject.util.SizeUtils;
import com.obnoria.newproject.widget.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SettleListActivity extends BaseActivity<SettleListPresenter, SettleListView> implements SettleListView {

    @BindView(R.id.list_order)
    public RecyclerView listRecyclerView;
    public List<SettleListEntity> entityList = new ArrayList<>();
    public SettleOrderAdapter adapter;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.tv_selectMoney)
    public TextView tvSelectMoney;
    @BindView(R.id.tv_canMoney)
    public TextView tvCanMoney;
    /**
     * Holds the settleable limit read from the number extra; it is 0 when the extra is absent.
     */
    public double canMoney;

    @Override
    public SettleListPresenter createPresenter() {
        return new SettleListPresenter(mContext);
    }

    @Override
    public SettleListView createView() {
        return this;
    }


    @Override
    public void findView() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_settle_list;
    }

    @Override
    public boolean getIntentData() {
        entityList.clear();
        ArrayList<SettleListEntity> data = getIntent().getParcelableArrayListExtra("data");
        // no preselected orders: start empty, the list is then loaded from the presenter
        entityList = data != null ? data : new ArrayList<>();
        canMoney = getIntent().getDoubleExtra("number", 0);
        return true;
    }


    /**
     * 数据及事件处理
     */
    @Override
    public void initViewData() {
        titleBarLeftFinish("选择结算订单", null);
        listRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        listRecyclerView.addItemDecoration(new MyItemDecoration(this, 0xffffffff, SizeUtils.dip2px(mContext, 10)));
        // The adapter is built over entityList here, so getIntentData must already have replaced
        // entityList before this runs.
        adapter = new SettleOrderAdapter(entityList);
        listRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SettleListEntity entity = (SettleListEntity) adapter.getData().get(position);
                // Flips the tapped order's selection, after which compute recounts everything from
                // entityList.
                entity.setBtnStatus(!entity.isBtnStatus());
                adapter.notifyDataSetChanged();
                compute();
            }
        });
        compute();
        // The list is fetched only when the intent brought no orders, and the answer arrives in
        // getSettleList.
        if (entityList == null || entityList.size() == 0)
            getPresenter().getSettleList();
    }

    /**
     * Sums getProfit over the selected orders, then updates the count, the total and the limit
     * line. The 0.01 tolerance absorbs floating-point error: with canMoney at 100.00, a total of
     * 100.005 still shows the limit, while 100.02 gives 100.01 > 100 and shows the red over-limit
     * text. With nothing selected, the count is 0 and the total 0.00.
     */
    public void compute() {
        double selectMoney = 0;
        int num = 0;
        for (SettleListEntity entity : entityList) {
            if (entity.isBtnStatus()) {
                num++;
                selectMoney += entity.getProfit();//结算金额
            }
        }
        tvNum.setText(String.valueOf(num));
        if (selectMoney - 0.01 > canMoney) {
            tvCanMoney.setTextColor(mContext.getResources().getColor(R.color.red));
            tvCanMoney.setText("超出可结算金额");
        } else {
            tvCanMoney.setTextColor(mContext.getResources().getColor(R.color.text_66000A24));
            tvCanMoney.setText("可结算金额：¥ " + String.format("%.2f", canMoney));
        }
        tvSelectMoney.setText(String.format("%.2f", selectMoney));
    }

    @OnClick({R.id.btn_cancel, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_commit:
                // Returns every order, so the caller must read each order's selection itself.
                // Cancel finishes without setting a result, which the caller sees as cancelled.
                setResult(507, new Intent().putParcelableArrayListExtra("data", (ArrayList) entityList));
                finish();
                break;

        }
    }

    @Override
    public void getSettleList(BaseModel entity) {
        if (entity.getData() != null) {
            // Appends the fetched orders but does not rerun compute, so the totals stay as they
            // were until the first tap.
            entityList.addAll((List<SettleListEntity>) entity.getData());
            adapter.notifyDataSetChanged();
        }
    }
}
