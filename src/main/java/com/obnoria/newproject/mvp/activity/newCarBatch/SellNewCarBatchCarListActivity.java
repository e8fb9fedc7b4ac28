/*
 * Shows the batch-sale cars passed in the launching Intent and keeps the footer total and car
 * count up to date. initViewData relies on getIntentData having filled type, odId, the car list
 * and the editable flag, and picks a title, footer label and adapter by type. Deleting a row, or
 * an UpdatePriceEntity event in modes 0 and 1, reruns sumPriceAndNum to refresh the footer. The
 * commit button sends the adapter's cars with the order id to the presenter, and onCreateOrder
 * closes the screen with a result code once the presenter reports success.
 */
package com.obnoria.newproject.mvp.activity.newCarBatch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.BatchCarAdApter;
import com.obnoria.newproject.adapter.SettleNewCarBatchAdapter;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.entity.eventbus.UpdatePriceEntity;
import com.obnoria.newproject.entity.newCarBatch.CreateBatchOrderEntity;
import com.obnoria.newproject.entity.newCarBatch.NewCarBatchEntity;
import com.obnoria.newproject.mvp.presenter.newCarBatch.SellNewCarBatchCarListPresenter;
import com.obnoria.newproject.mvp.view.newCarBatch.SellNewCarBatchCarListView;
import com.obnoria.newproject.util.SizeUtils;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.MyItemDecoration;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：创建批量订单
 * 0 通过选中车辆生成订单
 * 1 创建批量订单时生成订单
 * 2 代表结算列表 通过查询批量订单携带的详情填充数据
 */
public class SellNewCarBatchCarListActivity extends BaseActivity<SellNewCarBatchCarListPresenter, SellNewCarBatchCarListView>
        implements SellNewCarBatchCarListView{

    @BindView(R.id.tv_selectMoneyName)
    public TextView tvSelectMoneyName; //合计名
    @BindView(R.id.tv_selectMoney)
    public TextView tvSelectMoney;     //金额
    @BindView(R.id.tv_num)
    public TextView tvCarNum;      //数量
    @BindView(R.id.list_order)
    public RecyclerView listRecyclerView;   //列表
    @BindView(R.id.btn_commit)
    public Button btnCommit;  //提交按钮
    @BindView(R.id.ll_btn_commit)
    public LinearLayout llBtnCommit;

    /**
     * Chooses the title, adapter and footer label in initViewData and which price sumPriceAndNum
     * adds; any value above 1 sums dealer profit, and values outside 0 to 2 set no adapter.
     */
    public int type = 0;  //0 通过选中车辆生成订单  1 创建批量订单时生成订单  2 代表结算列表 通过查询批量订单携带的详情填充数据
    /**
     * In mode 0 this is passed to BatchCarAdApter, while mode 1 always passes false; it also
     * decides whether the commit button is shown.
     */
    public boolean isReadWrite;   //是否可编辑
    /**
     * Must be numeric text when committing, because Long.valueOf throws NumberFormatException
     * otherwise.
     */
    public String odId;
    public BatchCarAdApter batchCarAdApter; //批量订单选择车辆列表适配器
    public SettleNewCarBatchAdapter settleNewCarBatchAdapter; //批量订单结算列表 车辆适配器
    /**
     * sumPriceAndNum reads this field, not the adapter, so after a row deletion the footer matches
     * the adapter only while both refer to the same list.
     */
    public List<NewCarBatchEntity> newCarBatchEntityList; //批量订单选择车辆列表 数据源

    @Override
    public SellNewCarBatchCarListPresenter createPresenter() {
        return new SellNewCarBatchCarListPresenter(mContext);
    }

    @Override
    public SellNewCarBatchCarListView createView() {
        return this;
    }

    @Override
    public boolean enableEventBus() {
        return true;
    }

    @Override
    public boolean getIntentData() {
        type = getIntent().getIntExtra("type", 0);
        odId = getIntent().getStringExtra("odId");
        // The list must be present, because initViewData and sumPriceAndNum use it with no null
        // check; the cast is unchecked.
        newCarBatchEntityList = (List<NewCarBatchEntity>) getIntent().getSerializableExtra("carList");
        isReadWrite = getIntent().getBooleanExtra("isReadWrite", false);
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_sell_new_car_batch_car_list;
    }

    @Override
    public void findView() {

    }

    @Override
    public void initViewData() {
        if (type == 0) {
            titleBarLeftFinish("出售车辆", null);
            tvSelectMoneyName.setText("总价：");
            llBtnCommit.setVisibility(View.VISIBLE);
            //初始化适配器
            batchCarAdApter =  new BatchCarAdApter(newCarBatchEntityList, isReadWrite);
            // The child-click listener below fires only for views registered here, so only the
            // delete icon reacts.
            batchCarAdApter.addChildClickViewIds(R.id.iv_delete);
            batchCarAdApter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Remove, redraw and recount in this order; for example deleting position 1 of
                    // three cars leaves two and the footer shows 共2台.
                    adapter.getData().remove(position);  //点击删除车辆按钮  remove 选中列表的车辆
                    adapter.notifyDataSetChanged();
                    sumPriceAndNum();
                }
            });
            listRecyclerView.setAdapter(batchCarAdApter);
        } else if (type == 1) {
            titleBarLeftFinish("出售车辆", null);
            tvSelectMoneyName.setText("总价：");
            // Mode 1 shows read-only rows with no delete handling.
            batchCarAdApter =  new BatchCarAdApter(newCarBatchEntityList, false);
            listRecyclerView.setAdapter(batchCarAdApter);
        } else if (type == 2) {
            titleBarLeftFinish("结算列表", null);
            tvSelectMoneyName.setText("佣金合计：");
            settleNewCarBatchAdapter = new SettleNewCarBatchAdapter(newCarBatchEntityList);
            settleNewCarBatchAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The tapped entity goes to SettleCarInfoActivity as the "carInfo" extra.
                    Intent intent = new Intent(mContext, SettleCarInfoActivity.class)
                            .putExtra("carInfo", (NewCarBatchEntity) adapter.getData().get(position));
                    startActivity(intent);
                }
            });
            listRecyclerView.setAdapter(settleNewCarBatchAdapter);
        }
        // Runs once for every mode so the footer is filled before any user action.
        sumPriceAndNum();
        listRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));		//线性布局，纵向排列
        listRecyclerView.addItemDecoration(new MyItemDecoration(this, SizeUtils.dip2px(mContext, 2)));		//添加分割线 主要是线条高度
        // Visibility depends only on isReadWrite; whether the button is enabled is set in
        // sumPriceAndNum.
        btnCommit.setVisibility(isReadWrite ? View.VISIBLE : View.GONE);
    }


    /**
     * Adds sell price in modes 0 and 1 and dealer profit otherwise; for example 100000 and 150000
     * give 250000, formatted by StringUtils.setMoney. A zero total shows ¥--, and the button is
     * enabled only with at least two cars, so one car disables it.
     */
    private void sumPriceAndNum() {
        //统计车辆台数 ，总金额，或者佣金等数据
        double prices = 0;
        for(NewCarBatchEntity entity: newCarBatchEntityList) {
            prices += (type > 1) ? entity.getDealerProfit() : entity.getSellPrice();
        }
        tvSelectMoney.setText(prices != 0 ? "¥" + StringUtils.setMoney(prices) : "¥--");
        tvCarNum.setText("共" + newCarBatchEntityList.size() + "台");
        btnCommit.setEnabled(newCarBatchEntityList.size() >= 2 ? true : false);
    }

    @Override
    public void onCreateOrder(BaseModel o) {
        // Returns result code 131 to the caller before closing.
        setResult(131);
        finish();
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        //检查车辆出售单价是否达到批量销售的上限 90W
        for (NewCarBatchEntity entity: batchCarAdApter.getData()) {
            if (entity.getSellPrice() >= 900000) {
                showToast("出售单价≥90W不支持批量销售！");
                return;
            }
        }
        //点击确认创建批量订单
        CreateBatchOrderEntity createBatchOrderEntity = new CreateBatchOrderEntity();
        // Sends the adapter's current rows, so cars deleted in mode 0 are left out.
        createBatchOrderEntity.setBatchCars(batchCarAdApter.getData());
        createBatchOrderEntity.setOrderId(Long.valueOf(odId));
        getPresenter().createBatchOrder(createBatchOrderEntity);
    }

    //接收eventBus发送的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(UpdatePriceEntity message) {
        if (type == 0 || type == 1) {
            sumPriceAndNum();
        }
    }

}
