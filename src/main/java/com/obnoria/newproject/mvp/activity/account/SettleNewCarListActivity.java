/*
 * Lists new-car settlement orders in one of two modes chosen by the intent's "type" extra. Type 1
 * asks the presenter for the pending list, and any other type asks for the settled list of the
 * given id. The presenter answers through onGetSettleNewCarList. That method builds the adapter,
 * makes each row open an order detail screen, and fills the count, header and total texts.
 * initViewData relies on type and id having been read by getIntentData.
 */
package com.obnoria.newproject.mvp.activity.account;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.SettleNewCarAdapter;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.entity.account.SettleNewCarOrderListEntity;
import com.obnoria.newproject.mvp.activity.newCar.SellNewCarOrderDetailActivity;
import com.obnoria.newproject.mvp.presenter.account.SettleNewCarListPresenter;
import com.obnoria.newproject.mvp.view.account.SettleNewCarListView;
import com.obnoria.newproject.util.SizeUtils;
import com.obnoria.newproject.widget.MyItemDecoration;

public class SettleNewCarListActivity extends BaseActivity<SettleNewCarListPresenter, SettleNewCarListView> implements SettleNewCarListView {


    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.tv_selectMoney)
    public TextView tvSelectMoney;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.list_order)
    public RecyclerView listOrder;

    /**
     * Type 1 is the pending mode and is also the fallback when the intent has no "type" extra.
     */
    public int type = 1;

    /**
     * Used only outside pending mode, and it is 0 when the intent carries no "id" extra.
     */
    public long id;


    public SettleNewCarAdapter settleNewCarAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_settle_new_car_list;
    }

    @Override
    public boolean getIntentData() {
        type = getIntent().getIntExtra("type", 1);
        id = getIntent().getLongExtra("id", 0);
        // Returns true whatever extras are present.
        return true;
    }

    @Override
    public void findView() {

    }

    @Override
    public void initViewData() {
        // Any type other than 1, including unexpected values, takes the settled branch and sends
        // id to the presenter.
        if (type == 1) {
            titleBarLeftFinish("待结算车辆", null);
            getPresenter().getSettleNewCarList();
        } else {
            titleBarLeftFinish("结算车辆", null);
            getPresenter().getFinishSettleNewCarList(id);
        }
        // The layout manager and spacing are set up now, and the adapter is attached later when
        // the data callback arrives.
        listOrder.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The item spacing is 6 dp, converted to pixels for the current screen density.
        listOrder.addItemDecoration(new MyItemDecoration(SettleNewCarListActivity.this, 0xFFFFFF, SizeUtils.dip2px(mContext, 6)));

    }

    @Override
    public SettleNewCarListPresenter createPresenter() {
        return new SettleNewCarListPresenter(mContext);
    }

    @Override
    public SettleNewCarListView createView() {
        return this;
    }


    @Override
    public void onGetSettleNewCarList(BaseModel model) {
        // The cast expects the presenter to deliver a SettleNewCarOrderListEntity and throws
        // ClassCastException otherwise.
        SettleNewCarOrderListEntity entity = (SettleNewCarOrderListEntity) model.getData();
        // Every response builds a new adapter, which replaces the previous list contents.
        settleNewCarAdapter = new SettleNewCarAdapter(entity.getCarInfoList());
        listOrder.setAdapter(settleNewCarAdapter);
        settleNewCarAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The clicked row's sell id is sent as a String extra, so a sell id of 123 becomes
                // "123".
                startActivity(new Intent(mContext, SellNewCarOrderDetailActivity.class).putExtra("id",entity.getCarInfoList().get(position).getSellId()+""));
            }
        });
        // With a car count of 5 this shows "共5台".
        tvNum.setText(new StringBuilder().append("共").append(entity.getCarNum()).append("台").toString());
        if (type == 1) {
            tvType.setText("待结算车辆");
        } else {
            // In settled mode the header shows the order's launch date instead of the fixed
            // pending title.
            tvType.setText(entity.getLaunchDate());
        }
        // The kickback total is shown with a "¥" prefix, so 1200 is displayed as "¥1200".
        tvSelectMoney.setText(new StringBuilder().append("¥").append(entity.getKickbackTotal()).toString());

    }
}
