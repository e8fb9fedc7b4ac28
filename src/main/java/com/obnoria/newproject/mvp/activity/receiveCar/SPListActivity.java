/*
 * Shows a paged, searchable list of BankEntity rows fetched through SPListPresenter. The filter
 * comes from intent extras read in getIntentData plus the text in the search box. Pull-to-refresh
 * and the right_title button restart at page 1, and load-more asks for the next page. onGetList
 * and onGetListErr merge results into the shared entityList and step page back when a load brings
 * nothing or fails. Tapping a row ends the activity with result code 920 and the chosen entity.
 */
package com.obnoria.newproject.mvp.activity.receiveCar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.BankNameAdapter;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.receiveCar.BankEntity;
import com.obnoria.newproject.mvp.presenter.receiveCar.SPListPresenter;
import com.obnoria.newproject.mvp.view.BaseListView;
import com.obnoria.newproject.util.SizeUtils;
import com.obnoria.newproject.widget.EditTextWithDel;
import com.obnoria.newproject.widget.MyItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SPListActivity extends BaseActivity<SPListPresenter, BaseListView>implements BaseListView {
    /**
     * Backing list handed to the adapter; it is cleared and appended in place, so the adapter sees
     * changes after notifyDataSetChanged.
     */
    public List<BankEntity> entityList = new ArrayList<>();
    public BankNameAdapter adapter;
    /**
     * Page number of the latest request, starting at 1. Load-more raises it before asking, and it
     * is lowered again when that page is empty or fails.
     */
    public int page;
    @BindView(R.id.list_recycler_view)
    public RecyclerView listRecyclerView;
    @BindView(R.id.smart_refresh_view)
    public SmartRefreshLayout smartRefreshView;
    @BindView(R.id.search_edit)
    public EditTextWithDel searchEdit;

    /**
     * Filled from intent extras in getIntentData; any of them is null when its extra was not
     * passed, and the null goes into the request map as is.
     */
    public String bankCode,areaCode,address,bankName;

    @Override
    public void initViewData() {
        listRecyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        listRecyclerView.addItemDecoration(new MyItemDecoration(this, SizeUtils.dip2px(mContext,1)));
        adapter = new BankNameAdapter(entityList);
        listRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The position indexes the adapter's data, which is entityList.
                BankEntity entity = (BankEntity) baseQuickAdapter.getData().get(i);
                Intent intent = new Intent();
                intent.putExtra("bankEntity",entity);
                // Callers must check for result code 920 and read the entity under the key
                // "bankEntity".
                setResult(920,intent);
                finish();
            }
        });
        //下拉
        smartRefreshView.setOnRefreshListener(refreshLayout -> {
            // A refresh reloads page 1 with the current search text; onGetList then replaces the
            // list instead of appending.
            page = 1;
            getPresenter().getSPList(page,getSearchStr());

        });
        //上拉
        smartRefreshView.setOnLoadMoreListener(refreshLayout->{
            // Advanced before the request, so the response handlers can tell a load-more from a
            // refresh by page being above 1.
            ++page;
            getPresenter().getSPList(page,getSearchStr());

        } );
        // Initial load once the views and adapter are ready.
        page = 1;
        getPresenter().getSPList(page,getSearchStr());
    }

    /**
     * Built anew on each request so the search text is read at the moment of asking; HashMap
     * accepts the null filter values.
     */
    private Map getSearchStr() {
            HashMap<String, String> map = new HashMap<>();
        map.put("bankOutletName",searchEdit.getText().toString());
        map.put("areaId",areaCode);
        map.put("bankCode",bankCode);
        map.put("receiveBankRegion",address);
        map.put("receiveAccountBank",bankName);
        return map;

    }

    @Override
    public SPListPresenter createPresenter() {
        return new SPListPresenter(mContext);
    }

    @Override
    public BaseListView createView() {
        return this;
    }

    @Override
    public void findView() {

    }

    @Override
    public boolean getIntentData() {
        bankCode = getIntent().getStringExtra("bankCode");
        areaCode = getIntent().getStringExtra("areaCode");
        address = getIntent().getStringExtra("address");
        bankName = getIntent().getStringExtra("bankName");
        // Always reports success, even when every extra is missing.
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_sp_list;
    }

    @Override
    public void onGetList(BaseModel<ListEntity> baseModel) {
        // Non-empty result: page 1 replaces the list, later pages append. For example, a page-2
        // reply with 10 rows after 10 existing rows leaves 20.
        if (baseModel.getData()!=null&&baseModel.getData().getList().size()>0){
            if (page==1){
                entityList.clear();
            }
            entityList.addAll(baseModel.getData().getList());
            adapter.notifyDataSetChanged();
        }else {
            // Empty result on page 1 clears the list and shows a toast. On a later page, page
            // steps back, e.g. an empty page 3 returns page to 2, and the footer is told no more
            // data exists.
            if (page==1) {
                entityList.clear();
                adapter.notifyDataSetChanged();
                ToastUtils.show("没有数据");
            }else {
                page--;
                smartRefreshView.finishLoadMoreWithNoMoreData();

            }

        }
        // The indicator to stop is chosen from page as it stands after any step-back above;
        // nothing is stopped when the layout is not shown.
        if (smartRefreshView.isShown()&&page==1){
            smartRefreshView.finishRefresh(true);
        }else if (smartRefreshView.isShown()&&page>1) {
            smartRefreshView.finishLoadMore(true);
        }
    }

    @Override
    public void onGetListErr() {
        // Failed loads close the matching indicator with success false so it shows a failure
        // state.
        if (smartRefreshView.isShown()&&page==1){
            smartRefreshView.finishRefresh(false);
        }else if (smartRefreshView.isShown()&&page>1) {
            smartRefreshView.finishLoadMore(false);
        }
        // A failed load-more steps page back so the same page is asked for again next time.
        if (page>1){
            page--;
        }
    }

    /**
     * back_btn closes without setting a result; right_title reruns the search from page 1 with the
     * current filter.
     */
    @OnClick({ R.id.back_btn, R.id.right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.right_title:
                page = 1;
                getPresenter().getSPList(page,getSearchStr());
                break;
        }
    }
}
