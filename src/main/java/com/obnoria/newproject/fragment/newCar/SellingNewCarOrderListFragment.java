/*
 * Shows a paged, searchable list of new-car sell orders requested with isSoldOut set to false,
 * optionally narrowed by a sell status chosen in a dialog. initView loads the status choices from
 * the dictionary store and wires the adapter, item taps and the refresh listeners. onStart,
 * search, a status pick and both listeners set page and call the presenter with the map from
 * getSearchStr. Results come back through onGetList or onGetListErr, which refill or extend
 * entityList and close the matching animation. The fields page and key are read by every request.
 */
package com.obnoria.newproject.fragment.newCar;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.SellNewCarListAdapter;
import com.obnoria.newproject.base.BaseFragment;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.entity.DictEntity;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.newCar.SellNewCarOrderListEntity;
import com.obnoria.newproject.mvp.activity.newCar.SearchNewCarActivity;
import com.obnoria.newproject.mvp.activity.newCar.SellNewCarOrderDetailActivity;
import com.obnoria.newproject.mvp.presenter.newCar.SellNewCarListPresenter;
import com.obnoria.newproject.mvp.view.newCar.SellNewCarListView;
import com.obnoria.newproject.util.AppUtil;
import com.obnoria.newproject.util.SizeUtils;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.MyItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SellingNewCarOrderListFragment extends BaseFragment<SellNewCarListPresenter, SellNewCarListView> implements SellNewCarListView {


    @BindView(R.id.sp_type)
    public TextView spType;
    @BindView(R.id.search_edit)
    public EditText searchEdit;
    @BindView(R.id.search_btn)
    public ImageView searchBtn;
    @BindView(R.id.list_recycler_view)
    public RecyclerView listRecyclerView;
    @BindView(R.id.smart_refresh_view)
    public SmartRefreshLayout smartRefreshView;
    @BindView(R.id.add_btn)
    public Button addBtn;
    public SellNewCarListAdapter adapter;

    /**
     * One-based page number of the last request; the callbacks step it back when a later page is
     * empty or fails.
     */
    public int page = 1;
    public List<SellNewCarOrderListEntity> entityList = new ArrayList<>();
    // "-1" means no sell status filter
    public String key="-1";
    /**
     * Choices for the status dialog: the stored dictionary entries for the sell-status key, with a
     * show-all entry of value -1 placed first.
     */
    public List<DictEntity> dictEntityList;

    @Override
    public void initView() {
        listRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        listRecyclerView.addItemDecoration(new MyItemDecoration(mContext, SizeUtils.dip2px(mContext, 10)));
        searchEdit.setHint("输入姓名、车架号");
        dictEntityList = DictDaoManager.getInstance().queryByKey(KeyEnum.SellStatusEnum.getKey());
        // Putting show-all at index 0 keeps dialog positions equal to indexes in this list. Its
        // value -1 matches the default key, so picking it removes the filter.
        dictEntityList.add(0,new DictEntity(-1,"显示全部"));
        // Passes 1 as the adapter's second argument, where the sold list passes 2.
        adapter = new SellNewCarListAdapter(entityList,1);
        listRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SellNewCarOrderListEntity entity = ((SellNewCarOrderListEntity) adapter.getData().get(position));
                startActivity(new Intent(mContext, SellNewCarOrderDetailActivity.class)
                        .putExtra("id",""+entity.getId())
                        .putExtra("collectId",""+entity.getCollectId()));
            }
        });
        // pull to refresh: reload from the first page
        smartRefreshView.setOnRefreshListener((refreshLayout) -> {
            // Page 1 makes onGetList replace the rows instead of appending.
            page = 1;
            getPresenter().getSellNewCarOrderList(page, getSearchStr());
        });
        // load more: request the next page
        smartRefreshView.setOnLoadMoreListener((refreshLayout) -> {
            // Raised first so the reply is appended; an empty or failed reply lowers it again.
            ++page;
            getPresenter().getSellNewCarOrderList(page, getSearchStr());
        });
    }

    /**
     * Builds the request parameters from the search text and key. For example, text " ab " with
     * key "3" gives {condition=ab, isSoldOut=false, sellStatus=3}. Blank text with key "-1" gives
     * just {isSoldOut=false}.
     */
    private Map getSearchStr() {
        Map map = new HashMap();
        if (!StringUtils.isEmpty(searchEdit.getText().toString().trim()))
            map.put("condition", searchEdit.getText().toString().trim());
        map.put("isSoldOut",false);
        // key is compared as a string because it is set through String.valueOf of the chosen
        // entry's value.
        if(!"-1".equals(key))
            map.put("sellStatus",key);
        return map;
    }

    @Override
    public SellNewCarListPresenter createPresenter() {
        return new SellNewCarListPresenter(mContext);
    }

    @Override
    public SellNewCarListView createView() {
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_sell_new_car_order_list;
    }

    @Override
    public void onGetList(BaseModel<ListEntity> model) {
        // On a later page with no data, page steps back and the layout is told no more data
        // remains. On page 1 the list is emptied so rows from an earlier filter or search don't
        // stay on screen.
        if (model.getData() == null || model.getData().getList().size() <= 0) {
            if (page != 1) {
                --page;
                smartRefreshView.finishLoadMoreWithNoMoreData();
            } else {
                entityList.clear();
                adapter.notifyDataSetChanged();
            }
        } else {
            // Page 1 replaces the rows; later pages add to the end.
            if (page == 1)
                entityList.clear();
            entityList.addAll(model.getData().getList());
            adapter.notifyDataSetChanged();
        }

        // Closes the animation chosen from page after any step-back above, and only while the
        // layout is shown.
        if (smartRefreshView.isShown() && page == 1)
            smartRefreshView.finishRefresh(true);
        else if (smartRefreshView.isShown() && page > 1)
            smartRefreshView.finishLoadMore(true);
    }

    @Override
    public void onGetListErr() {
        // Same page-based choice as onGetList. The rows stay unchanged, and a failed load-more
        // steps page back so the next load-more asks for it again.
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
        // Reloads from page 1 on every start. key and the search text keep their values, so the
        // last filter still applies.
        page = 1;
        getPresenter().getSellNewCarOrderList(page, getSearchStr());
    }

    @OnClick({R.id.sp_type, R.id.search_btn, R.id.add_btn, R.id.compute_btn})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.sp_type:
                // The dialog opens only when AppUtil.noDoubleClick returns true.
                if(AppUtil.noDoubleClick()){
                    DialogManager.showSpinnerDialog(mContext, "快捷筛选", dictEntityList, new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            // position indexes dictEntityList directly, so tapping the first entry
                            // sets key to "-1" and drops the status filter. The request is sent
                            // before the label is updated.
                            key = String.valueOf(dictEntityList.get(position).getValue());
                            page = 1;
                            getPresenter().getSellNewCarOrderList(page, getSearchStr());
                            spType.setText(dictEntityList.get(position).getLabel());
                        }
                    }).show();
                }

                break;
            case R.id.search_btn:
                // A new search restarts at page 1 with the current key.
                page = 1;
                getPresenter().getSellNewCarOrderList(page, getSearchStr());
                break;
            case R.id.add_btn:
                intent=new Intent(mContext, SearchNewCarActivity.class);
                startActivity(intent);
                break;
            case R.id.compute_btn:
                // Opens the same search screen as add_btn, but with a type extra of 2.
                intent=new Intent(mContext, SearchNewCarActivity.class).putExtra("type",2);
                startActivity(intent);
                break;
        }
    }

}
