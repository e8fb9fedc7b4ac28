/*
 * Lists the payment entries for one record, whose id comes from the itemId extra (0 if the extra
 * is absent). initViewData sets up the list over the shared entityList and requests the data once.
 * onGetReceivePaymentList replaces the list's contents only when the response carries data. It
 * then ends the refresh or load-more state depending on page.
 */
package com.obnoria.newproject.mvp.activity.receivePayment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.ReceivePaymentItemAdapter;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.entity.receivePayment.ReceivePaymentItemEntity;
import com.obnoria.newproject.mvp.presenter.receivePayment.ReceivePaymentListPresenter;
import com.obnoria.newproject.mvp.view.receivePayment.ReceivePaymentListView;
import com.obnoria.newproject.util.JSONUtil;
import com.obnoria.newproject.util.SizeUtils;
import com.obnoria.newproject.widget.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class ReceivePaymentListActivity extends BaseActivity<ReceivePaymentListPresenter, ReceivePaymentListView> implements ReceivePaymentListView {
    @BindView(R.id.list_recycler_view)
    public RecyclerView listRecyclerView;
    @BindView(R.id.smart_refresh_view)
    public SmartRefreshLayout smartRefreshView;

    public ReceivePaymentItemAdapter adapter;

    public long itemId;
    /**
     * Nothing in this class changes page. While it stays 1, only the finishRefresh branch below
     * can run.
     */
    public int page=1;

    /**
     * The adapter is built over this same list, so it must be cleared and filled in place, never
     * replaced.
     */
    public List<ReceivePaymentItemEntity> entityList=new ArrayList<>();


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
        itemId=getIntent().getLongExtra("itemId",0L);
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_receive_payment_list;
    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("收款记录",null);

        listRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        listRecyclerView.addItemDecoration(new MyItemDecoration(this, SizeUtils.dip2px(mContext, 10)));
        adapter=new ReceivePaymentItemAdapter(entityList);
        listRecyclerView.setAdapter(adapter);

        // The request is made once, after the adapter is attached, so the result always has an
        // adapter to notify.
        getPresenter().getReceivePaymentList(itemId);
    }

    @Override
    public void onGetReceivePaymentList(BaseModel<TreeMap<String, Object>> model) {
        // A response without data leaves the previous entries on screen untouched.
        if (model.getData()!=null){
            entityList.clear();
            entityList.addAll(JSONUtil.treeMapToList(model.getData(),ReceivePaymentItemEntity.class));
            adapter.notifyDataSetChanged();
        }
        // The refresh layout is finished only while it is shown. With page at 1, finishRefresh is
        // the call made.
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
