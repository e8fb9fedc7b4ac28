/*
 * Shows one sale's payment records. The sale price, receiving account, VIN and sell id are read
 * from the intent extras and fill the header. Each onStart asks the presenter for the records
 * again. onGetReceivePaymentDetail then replaces the shared entities list, updates the count and
 * shows the refund button once there are records. Tapping a record, the commit button or the
 * refund button opens ReceivePaymentActivity or RefundPaymentListActivity. The extras passed on
 * are forwarded from this activity's own intent.
 */
package com.obnoria.newproject.mvp.activity.receivePayment;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.ReceivePaymentAdapter;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.entity.receivePayment.ReceivePaymentEntity;
import com.obnoria.newproject.entity.sellCar.ReceiptAccountEntity;
import com.obnoria.newproject.mvp.presenter.receivePayment.ReceivePaymentDetailPresenter;
import com.obnoria.newproject.mvp.view.receivePayment.ReceivePaymentDetailView;
import com.obnoria.newproject.util.JSONUtil;
import com.obnoria.newproject.util.SizeUtils;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class ReceivePaymentDetailActivity extends BaseActivity<ReceivePaymentDetailPresenter, ReceivePaymentDetailView> implements ReceivePaymentDetailView {

    @BindView(R.id.tv_carVin)
    public LeftTextRightEditView tvCarVin;
    @BindView(R.id.tv_sellPrice)
    public LeftTextRightEditView tvSellPrice;
    @BindView(R.id.tv_bankName)
    public LeftTextRightEditView tvBankName;
    @BindView(R.id.rv_data)
    public RecyclerView rvData;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.btn_back_pay)
    public Button btnBackPay;

    //收款记录列表
    public List<ReceivePaymentEntity> entities = new ArrayList<>();
    /**
     * Built over the entities list itself, so the in-place clear and addAll in
     * onGetReceivePaymentDetail, followed by notifyDataSetChanged, are what refresh the rows.
     */
    public ReceivePaymentAdapter receivePaymentAdapter;
    //收款方式列表
    public List<ReceiptAccountEntity> receiptAccountEntityList;

    //零售单价
    public String sellPrice;
    //收款账户
    public String bankName;
    //车架号
    public String carVin;
    //零售id
    public String sellId;

    @Override
    public ReceivePaymentDetailPresenter createPresenter() {
        return new ReceivePaymentDetailPresenter(mContext);
    }

    @Override
    public ReceivePaymentDetailView createView() {
        return this;
    }

    @Override
    public boolean getIntentData() {
        sellPrice = getIntent().getStringExtra("sellPrice");
        bankName = getIntent().getStringExtra("bankName");
        carVin = getIntent().getStringExtra("carVin");
        sellId = getIntent().getStringExtra("sellId");
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_receive_payment_detail;
    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("收款明细", null);
        tvCarVin.getRightEdit().setText(carVin);
        // The price is shown with a yuan sign in front, e.g. sellPrice "120000" appears as
        // "¥120000".
        tvSellPrice.getRightEdit().setText(new StringBuilder().append("¥")
                .append(sellPrice)
                .toString());
        tvBankName.getRightEdit().setText(bankName);
        // 设置收款记录列表的布局管理器，这里采用线性布局
        rvData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // 10dp is converted to pixels for the current screen density before it is given as the
        // item spacing.
        rvData.addItemDecoration(new MyItemDecoration(this, SizeUtils.dip2px(mContext, 10)));
        // 创建收款记录列表的适配器
        receivePaymentAdapter = new ReceivePaymentAdapter(entities);
        // 给收款记录列表设置数据适配器
        rvData.setAdapter(receivePaymentAdapter);
        receivePaymentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The record is read from the adapter's data at the tapped position, and its id
                // and payType go out as itemId and type. sellPrice and bankInfo are copied
                // unchanged from this activity's intent. bankInfo is never read here; it is only
                // passed on.
                startActivity(new Intent(mContext, ReceivePaymentActivity.class)
                        .putExtra("itemId", ((ReceivePaymentEntity) adapter.getData().get(position)).getId())
                        .putExtra("sellId", sellId)
                        .putExtra("type", ((ReceivePaymentEntity) adapter.getData().get(position)).getPayType())
                        .putExtra("sellPrice", getIntent().getStringExtra("sellPrice"))
                        .putExtra("bankInfo", getIntent().getSerializableExtra("bankInfo"))
                );
            }
        });
    }

    @OnClick({R.id.btn_back_pay, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_pay:
                // RefundPaymentListActivity reads sellId with getLongExtra, so the string extra is
                // converted to a long here. A missing or non-numeric value makes Long.valueOf
                // throw NumberFormatException.
                startActivity(new Intent(mContext, RefundPaymentListActivity.class)
                        .putExtra("sellId", Long.valueOf(getIntent().getStringExtra("sellId")))
                );
                break;
            case R.id.btn_commit:
                // The list is rebuilt on each tap. The dialog sends type as position + 1, so the
                // entries must stay in the order of their codes 1, 2 and 3. For example, tapping
                // the second entry (position 1) opens ReceivePaymentActivity with type 2.
                receiptAccountEntityList = new ArrayList<>();
                receiptAccountEntityList.add(new ReceiptAccountEntity("中信收银台收款", 1, "支持支付宝、微信、银行转账"));
                receiptAccountEntityList.add(new ReceiptAccountEntity("POS收款", 2, "需支付手续费"));
                receiptAccountEntityList.add(new ReceiptAccountEntity("手录收款单", 3, "现金等其他方式收款"));
                DialogManager.showStringDialog(mContext, "选择收款方式", receiptAccountEntityList, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        startActivity(new Intent(mContext, ReceivePaymentActivity.class)
                                .putExtra("type", (position + 1))
                                .putExtra("sellPrice", getIntent().getStringExtra("sellPrice"))
                                .putExtra("sellId", getIntent().getStringExtra("sellId"))
                                .putExtra("bankInfo", getIntent().getSerializableExtra("bankInfo"))
                        );
                    }
                }).show();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The request is made on every onStart rather than once. Returning from
        // ReceivePaymentActivity therefore reloads the list and shows any record just added.
        getPresenter().getReceivePaymentDetail(sellId);
    }

    @Override
    public void onGetReceivePaymentDetail(BaseModel<TreeMap<String, Object>> model) {
        entities.clear();
        // The server data arrives as a TreeMap and JSONUtil turns it into ReceivePaymentEntity
        // objects.
        entities.addAll(JSONUtil.treeMapToList(model.getData(), ReceivePaymentEntity.class));
        // The count comes from the reloaded list. For example, three records display "共3单".
        tvNum.setText(new StringBuilder().append("共").append(entities.size()).append("单").toString());
        receivePaymentAdapter.notifyDataSetChanged();
        // The refund button is only ever made visible here, never hidden. Once a load returns
        // records, it stays shown even if a later load is empty.
        if (entities.size() > 0) {
            btnBackPay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void findView() {

    }

}
