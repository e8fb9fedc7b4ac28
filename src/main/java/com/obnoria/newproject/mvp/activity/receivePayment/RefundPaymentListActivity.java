/*
 * Lists the refunds for one sale, using the sellId long extra sent by
 * ReceivePaymentDetailActivity. It reuses the receive-list layout, presenter and view interface.
 * The refund request is therefore answered through onGetReceivePaymentList, which parses the data
 * as RefundPaymentEntity. initViewData attaches the adapter over entityList and requests the data
 * once. The callback replaces the contents only when data is present, then ends the refresh or
 * load-more state according to page.
 */
package com.obnoria.newproject.mvp.activity.receivePayment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.RefundPaymentItemAdapter;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.entity.receivePayment.RefundPaymentEntity;
import com.obnoria.newproject.mvp.presenter.receivePayment.ReceivePaymentListPresenter;
import com.obnoria.newproject.mvp.view.receivePayment.ReceivePaymentListView;
import com.obnoria.newproject.util.JSONUtil;
import com.obnoria.newproject.util.SizeUtils;
import com.obnoria.newproject.widget.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class RefundPaymentListActivity extends BaseActivity<ReceivePaymentListPresenter, ReceivePaymentListView> implements ReceivePaymentListView {
    @BindView(R.id.list_recycler_view)
    public RecyclerView listRecyclerView;
    @BindView(R.id.smart_refresh_view)
    public SmartRefreshLayout smartRefreshView;

    public RefundPaymentItemAdapter adapter;

    /**
     * getIntentData overwrites this initial 1. A missing extra gives 0, not 1.
     */
    public long sellId=1;
    /**
     * The adapter holds this same list, so the callback clears and refills it in place before
     * notifying.
     */
    public List<RefundPaymentEntity> entityList=new ArrayList<>();

    /**
     * No code in this class changes page, so the finishRefresh branch is the one that applies.
     */
    public int page=1;

    @Override
    public ReceivePaymentListPresenter createPresenter() {
        return new ReceivePaymentListPresenter(mContext);
    }

    @Override
    public ReceivePaymentListView createView() {
        return this;
    }

    @Override
    public boolean getIntentData() {
        sellId=getIntent().getLongExtra("sellId",0L);
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_receive_payment_list;
    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("退款记录",null);
        listRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        listRecyclerView.addItemDecoration(new MyItemDecoration(this, SizeUtils.dip2px(mContext, 10)));
        adapter=new RefundPaymentItemAdapter(entityList);
        listRecyclerView.setAdapter(adapter);

        // Only the request differs from the receive list; the reply still comes back through
        // onGetReceivePaymentList.
        getPresenter().getRefundPaymentList(sellId);
    }

    @Override
    public void onGetReceivePaymentList(BaseModel<TreeMap<String, Object>> model) {
        // If the response has no data, the previous refund entries stay in place.
        if (model.getData()!=null){
            entityList.clear();
            entityList.addAll(JSONUtil.treeMapToList(model.getData(),RefundPaymentEntity.class));
            adapter.notifyDataSetChanged();
        }
        // finishRefresh or finishLoadMore is called only while the refresh layout is visible on
        // screen.
        if (smartRefreshView.isShown() && page==1){
            smartRefreshView.finishRefresh(true);
        }
        else if (smartRefreshView.isShown() && page>1){
            smartRefreshView.finishLoadMore(true);
        }
    }

    @Override
    public void findView() {

    }
}
