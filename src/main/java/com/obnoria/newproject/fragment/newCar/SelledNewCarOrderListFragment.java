/*
 * Shows a paged, searchable list of new-car sell orders inside a pull-to-refresh layout, always
 * requested with isSoldOut set to true. initView wires the adapter, item taps and the refresh and
 * load-more listeners. onStart, the search button and both listeners set page and pass it, with
 * the map from getSearchStr, to the presenter. The presenter answers through onGetList or
 * onGetListErr, which replace or extend entityList and close the matching animation. page is the
 * shared state: every request reads it, and the callbacks may step it back.
 */
package com.obnoria.newproject.fragment.newCar;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.obnoria.newproject.adapter.SellNewCarListAdapter;
import com.obnoria.newproject.base.BaseFragment;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.newCar.SellNewCarOrderListEntity;
import com.obnoria.newproject.mvp.activity.newCar.SearchNewCarActivity;
import com.obnoria.newproject.mvp.activity.newCar.SellNewCarOrderDetailActivity;
import com.obnoria.newproject.mvp.presenter.newCar.SellNewCarListPresenter;
import com.obnoria.newproject.mvp.view.newCar.SellNewCarListView;
import com.obnoria.newproject.util.DateUtils;
import com.obnoria.newproject.util.SizeUtils;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.MyItemDecoration;
import com.obnoria.newproject.widget.TimeSelectPicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelledNewCarOrderListFragment extends BaseFragment<SellNewCarListPresenter, SellNewCarListView> implements SellNewCarListView {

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
    @BindView(R.id.ll_btn)
    public LinearLayout llBtn;
    /**
     * Built over entityList in initView, so edits to that list appear once notifyDataSetChanged is
     * called.
     */
    public SellNewCarListAdapter adapter;
    public TimeSelectPicker timeSelectPicker;

    /**
     * One-based number of the page last requested: reset to 1 for fresh loads, raised by
     * load-more, and lowered again when a later page comes back empty or fails.
     */
    public int page = 1;
    /**
     * The same list instance the adapter displays; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the current rows.
     */
    public List<SellNewCarOrderListEntity> entityList = new ArrayList<>();

    @Override
    public void initView() {
        // Hides the button row and the date text for this list; the date text still receives
        // today's date below.
        llBtn.setVisibility(View.GONE);
        spType.setVisibility(View.GONE);
        listRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        listRecyclerView.addItemDecoration(new MyItemDecoration(mContext, SizeUtils.dip2px(mContext, 10)));
        searchEdit.setHint("输入姓名、车架号");
        // Today's date as yyyy-MM-dd; a date chosen in the picker replaces it later.
        spType.setText(DateUtils.longToStr(DateUtils.getCurrentTimeMillis(),"yyyy-MM-dd"));
        timeSelectPicker = new TimeSelectPicker(mContext);
        // Registers the picker as an observer of this fragment's lifecycle so it receives the
        // fragment's lifecycle events.
        getLifecycle().addObserver(timeSelectPicker);
        // Passes 2 as the adapter's second argument, where the selling list passes 1.
        adapter = new SellNewCarListAdapter(entityList,2);
        listRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The row comes from the adapter's own data, which is entityList. Both ids are
                // sent as strings by concatenation, so a null getter result would arrive as the
                // text "null".
                SellNewCarOrderListEntity entity = ((SellNewCarOrderListEntity) adapter.getData().get(position));
                startActivity(new Intent(mContext, SellNewCarOrderDetailActivity.class)
                        .putExtra("id",""+entity.getId())
                        .putExtra("collectId",""+entity.getCollectId()));
            }
        });
        // pull to refresh: reload from the first page
        smartRefreshView.setOnRefreshListener((refreshLayout) -> {
            // Going back to page 1 makes onGetList clear the old rows before adding the new ones.
            page = 1;
            getPresenter().getSellNewCarOrderList(page, getSearchStr());
        });
        // load more: request the next page
        smartRefreshView.setOnLoadMoreListener((refreshLayout) -> {
            // Raised before the request so that onGetList appends. If that page is empty or fails,
            // the callbacks lower it again.
            ++page;
            getPresenter().getSellNewCarOrderList(page, getSearchStr());
        });
    }

    /**
     * Builds the request parameters. condition holds the trimmed search text only when that text
     * is non-empty, and isSoldOut is always true. For example, " ab " gives {condition=ab,
     * isSoldOut=true}, and blank input gives just {isSoldOut=true}.
     */
    private Map getSearchStr() {
        Map map = new HashMap();
        if (!StringUtils.isEmpty(searchEdit.getText().toString().trim()))
            map.put("condition", searchEdit.getText().toString().trim());
        map.put("isSoldOut", true);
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
        // On a later page with nothing returned, page steps back so a later load-more asks for it
        // again, and the layout is told no more data remains. On page 1 the list is emptied so
        // rows from an earlier search don't linger.
        if (model.getData() == null || model.getData().getList().size() <= 0) {
            if (page != 1) {
                --page;
                smartRefreshView.finishLoadMoreWithNoMoreData();
            } else {
                entityList.clear();
                adapter.notifyDataSetChanged();
            }
        } else {
            // Page 1 replaces the rows and later pages append. For example, a refresh that returns
            // 10 rows while 30 are shown leaves 10.
            if (page == 1)
                entityList.clear();
            entityList.addAll(model.getData().getList());
            adapter.notifyDataSetChanged();
        }

        // Chooses which animation to close from page after any step-back above. Nothing is
        // finished while the layout isn't shown.
        if (smartRefreshView.isShown() && page == 1)
            smartRefreshView.finishRefresh(true);
        else if (smartRefreshView.isShown() && page > 1)
            smartRefreshView.finishLoadMore(true);
    }

    @Override
    public void onGetListErr() {
        // Uses the same page-based choice as onGetList. The rows stay as they were; a failed
        // load-more steps page back so the next load-more asks for the same page again.
        if (smartRefreshView.isShown() && page == 1)
            smartRefreshView.finishRefresh(false);
        else if (smartRefreshView.isShown() && page > 1)
            smartRefreshView.finishLoadMore(false);
        if (page > 1)
            --page;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start reloads from page 1 with the current search text.
        page=1;
        getPresenter().getSellNewCarOrderList(page, getSearchStr());
    }

    @OnClick({R.id.sp_type, R.id.search_btn, R.id.add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sp_type:
                // Only the first three of the six time fields are enabled. The chosen date goes
                // into spType as yyyy-MM-dd, and no request is made.
                timeSelectPicker.showTimeSelector(new boolean[]{true, true, true, false, false, false}, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        spType.setText(DateUtils.dateToString(date,"yyyy-MM-dd"));
                    }
                });
                break;
            case R.id.search_btn:
                // A new search starts again from page 1, so onGetList replaces the rows.
                page = 1;
                getPresenter().getSellNewCarOrderList(page, getSearchStr());
                break;
            case R.id.add_btn:
                startActivity(new Intent(mContext,SearchNewCarActivity.class));
                break;
        }
    }

}
