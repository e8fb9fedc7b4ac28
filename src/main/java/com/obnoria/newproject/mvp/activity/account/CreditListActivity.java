/*
 * Shows the credit quota breakdown passed in as a CreditEntity, with a pie chart and labelled
 * amounts, above a paged list of credit changes for a chosen month. The list is loaded through the
 * presenter with a map of month, page number and page size 10; onGetList and onGetListErr handle
 * the replies. page is shared state: refresh, month selection and onStart reset it to 1, load-more
 * raises it, and an empty later page or a failed request lowers it again. The pie chart is filled
 * once from initViewData.
 */
package com.obnoria.newproject.mvp.activity.account;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.PieChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.CreditChangeAdapter;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.account.CreditChangeEntity;
import com.obnoria.newproject.entity.account.CreditEntity;
import com.obnoria.newproject.mvp.presenter.account.CreditListPresenter;
import com.obnoria.newproject.mvp.view.BaseListView;
import com.obnoria.newproject.util.DateUtils;
import com.obnoria.newproject.widget.LeftImgTextRightTextView;
import com.obnoria.newproject.widget.MyItemDecoration;
import com.obnoria.newproject.widget.TimeSelectPicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreditListActivity extends BaseActivity<CreditListPresenter, BaseListView> implements BaseListView {


    /**
     * Quota figures from the "data" extra; an empty CreditEntity is used when the extra is
     * missing, so getIntentData always returns true.
     */
    public CreditEntity entity;
    @BindView(R.id.pieChart)
    public PieChart pieChart;
    @BindView(R.id.tv_creditNum)
    public TextView tvCreditNum;
    @BindView(R.id.creditCanUse)
    public LeftImgTextRightTextView creditCanUse;
    @BindView(R.id.creditUsed)
    public LeftImgTextRightTextView creditUsed;
    @BindView(R.id.creditFrozen)
    public LeftImgTextRightTextView creditFrozen;
    @BindView(R.id.creditDay)
    public LeftImgTextRightTextView creditDay;
    @BindView(R.id.listRecyclerView)
    public RecyclerView listRecyclerView;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.smartRefreshView)
    public SmartRefreshLayout smartRefreshView;

    public TimeSelectPicker timeSelectPicker;


    /**
     * Page being requested, starting at 1; the reply handlers read it to tell a refresh from a
     * load-more.
     */
    public int page = 1;
    public CreditChangeAdapter adapter;
    public List<CreditChangeEntity> entityList = new ArrayList<>();
    /**
     * Pie slices in the order available, used, frozen; colors are matched to slices by index.
     */
    public List<PieEntry> list = new ArrayList<>();

    @Override
    public CreditListPresenter createPresenter() {
        return new CreditListPresenter(mContext);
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
        entity = (CreditEntity) getIntent().getSerializableExtra("data");
        if (entity == null) {
            entity = new CreditEntity();
        }
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_credit_list;
    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("授信额度", null);

        listRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listRecyclerView.addItemDecoration(new MyItemDecoration(this, -460292, 1));
        adapter = new CreditChangeAdapter(entityList);
        listRecyclerView.setAdapter(adapter);

        // Pull-to-refresh reloads page 1, and load-more asks for the next page; both read the
        // current month from tvTime.
        smartRefreshView.setOnRefreshListener(refreshlayout -> {
            page = 1;
            getPresenter().getCreditList(getSearchStr());
        });
        smartRefreshView.setOnLoadMoreListener(refreshlayout -> {
            page = page + 1;
            getPresenter().getCreditList(getSearchStr());
        });

        // Starts on the current month in yyyy-MM form, which getSearchStr sends as queryDate.
        tvTime.setText(DateUtils.longToStr(DateUtils.getCurrentTimeMillis(), "yyyy-MM"));
        timeSelectPicker = new TimeSelectPicker(mContext);
        // Registered as a lifecycle observer so the picker receives the activity's lifecycle
        // events.
        getLifecycle().addObserver(timeSelectPicker);

        initPieChart();
    }

    private void initPieChart() {
        // Slice sizes come straight from the quota values, narrowed to float.
        list.add(new PieEntry((float) entity.getAvailableQuota()));
        list.add(new PieEntry((float) entity.getUsedQuota()));
        list.add(new PieEntry((float) entity.getFreezeQuota()));
        PieDataSet pieDataSet = new PieDataSet(list, "");
        // Values are hidden on the slices; the amounts appear in the labelled rows below instead.
        pieDataSet.setDrawValues(false);

        final PieData data = new PieData(pieDataSet);
        pieChart.setData(data);

        pieDataSet.setColors(com.github.mikephil.charting.utils.ColorTemplate.createColors(new int[]{mContext.getResources().getColor(R.color.blue), mContext.getResources().getColor(R.color.white),
                mContext.getResources().getColor(R.color.text_33000A24)}));
        //描述
        pieChart.getDescription().setText("");


        //设置是否显示百分比
        pieChart.setUsePercentValues(false);


        pieChart.setHighlightPerTapEnabled(false);
        pieChart.animateX(0);
        pieChart.setDrawEntryLabels(false);
        pieChart.setDrawSlicesUnderHole(false);
        pieChart.getLegend().setEnabled(false);

        pieChart.setDrawHoleEnabled(false);

        pieChart.setDrawCenterText(false);
        // Integer division after the int cast, e.g. a total of 1,250,000.7 becomes 1250000 / 10000
        // = 125 and shows "125万元"; totals under 10000 show 0.
        tvCreditNum.setText((int)entity.getTotalQuota()/10000+"万元");

        // The available, used and frozen amounts are shown with two decimals, e.g. 3000 appears as
        // 3000.00.
        creditCanUse.getRightText().setText(String.format("%.2f",entity.getAvailableQuota()));
        creditCanUse.getRightText().setTextColor(mContext.getResources().getColor(R.color.blue));
        creditUsed.getRightText().setText(String.format("%.2f",entity.getUsedQuota()));
        creditUsed.getRightText().setTextColor(mContext.getResources().getColor(R.color.text_ff000A24));
        creditFrozen.getRightText().setText(String.format("%.2f",entity.getFreezeQuota()));
        creditFrozen.getRightText().setTextColor(mContext.getResources().getColor(R.color.text_ff000A24));
        // effectDue is shown as its plain string form.
        creditDay.getRightText().setText(entity.getEffectDue() + "");
        creditDay.getRightText().setTextColor(mContext.getResources().getColor(R.color.text_ff000A24));

    }

    @Override
    public void onGetList(BaseModel<ListEntity> data) {
        // A non-empty page is appended, or replaces the list when it is page 1.
        if (data.getData() != null && data.getData().getList().size() > 0) {
            if (page == 1) {
                entityList.clear();
            }
            entityList.addAll(data.getData().getList());
            adapter.notifyDataSetChanged();
        } else {
            // An empty later page undoes the increment and stops further load-more; an empty first
            // page clears the list to its empty state.
            if (page != 1) {
                page--;
                smartRefreshView.finishLoadMoreWithNoMoreData();
            } else {
                entityList.clear();//空态
                adapter.notifyDataSetChanged();
            }
        }

        // Page 1 goes to finishRefresh and later pages to finishLoadMore, only while the layout is shown.
        if (smartRefreshView.isShown() && page == 1) {
            smartRefreshView.finishRefresh(true);
        } else if (smartRefreshView.isShown() && page > 1) {
            smartRefreshView.finishLoadMore(true);
        }
    }

    @Override
    public void onGetListErr() {
        // Reports failure to whichever of refresh or load-more matches the current page.
        if (smartRefreshView.isShown() && page == 1) {
            smartRefreshView.finishRefresh(false);
        } else if (smartRefreshView.isShown() && page > 1) {
            smartRefreshView.finishLoadMore(false);

        }
        // Undoes the load-more increment so the next load-more asks for the same page again.
        if (page > 1) {
            page--;
        }
    }

    @OnClick(R.id.tv_time)
    public void onViewClicked() {
        // Picking a month writes it to tvTime in yyyy-MM form and reloads from page 1.
        timeSelectPicker.showTimeSelector(new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvTime.setText(DateUtils.dateToString(date, "yyyy-MM"));
                page = 1;
                getPresenter().getCreditList(getSearchStr());
            }
        });
    }

    /**
     * Request map: the month shown in tvTime, the current page and a fixed page size of 10.
     */
    private Map getSearchStr() {
        Map map = new HashMap();
        map.put("queryDate", tvTime.getText().toString());
        map.put("pageNo", page);
        map.put("pageSize", 10);
        return map;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads page 1 every time the activity starts, including on return from another screen.
        page = 1;
        getPresenter().getCreditList(getSearchStr());
    }
}
