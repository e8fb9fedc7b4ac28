/*
 * Lets the user search a paged list of cars and then act on a picked car according to the "type"
 * extra. It can open a sell-car calculation, return the car to the caller, or create a sell or
 * buyback order. getIntentData reads type and isShowBuyback first, initViewData sets up the list,
 * filter options and listeners, and onStart schedules a page-1 reload 500 ms later. Every query
 * passes getSearchStr and the current page to the presenter's getSearchCarList, and results come
 * back through onGetList or onGetListErr, which adjust page and the refresh layout. collectId
 * carries the tapped row's id between item clicks, the add button and onCreateOrder.
 */
package com.obnoria.newproject.mvp.activity.sellCar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.SearchCarListAdapter;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.entity.DictEntity;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.sellCar.SellCarInfoEntity;
import com.obnoria.newproject.mvp.activity.buyBack.BuyBackOrderDetailActivity;
import com.obnoria.newproject.mvp.presenter.sellCar.SearchCarPresenter;
import com.obnoria.newproject.mvp.view.sellCar.SearchCarView;
import com.obnoria.newproject.util.AppUtil;
import com.obnoria.newproject.util.SizeUtils;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.MyItemDecoration;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SearchCarActivity extends BaseActivity<SearchCarPresenter, SearchCarView> implements SearchCarView {


    @BindView(R.id.search_edit)
    public EditText searchEdit;
    @BindView(R.id.list_recycler_view)
    public RecyclerView listRecyclerView;
    @BindView(R.id.smart_refresh_view)
    public SmartRefreshLayout smartRefreshView;
    @BindView(R.id.sp_type)
    public TextView spType;
    @BindView(R.id.add_btn)
    public Button addBtn;

    public SearchCarListAdapter adapter;
    /**
     * One-based page. Load-more increments it before requesting, and a failed or empty load-more
     * decrements it again, so it points back at the last page that returned data.
     */
    public int page = 1;
    public List<SellCarInfoEntity> entityList = new ArrayList<>();
    /**
     * 0 means nothing selectable is chosen; the add button only acts on a nonzero value.
     */
    public long collectId;//选择的采集单
    /**
     * Only types 0 and 1 leave the screen on an item tap; types 2 and 3 show the add button
     * instead.
     */
    public int type = 0;//0 查询所有车 1 收购列表 2 销售列表 3 回购列表


    @Override
    public void initViewData() {
        titleBarLeftFinish("选择车辆", v -> {
            // Leaving through the title bar returns the search text as carVin with result code
            // 131, but only when the text is exactly 17 characters; otherwise the activity
            // finishes without setting a result.
            if (searchEdit.getText().toString().length() == 17) {
                setResult(131, new Intent().putExtra("carVin", searchEdit.getText().toString()));
            }
            finish();
        });
        listRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        listRecyclerView.addItemDecoration(new MyItemDecoration(this, SizeUtils.dip2px(mContext, 2)));
        searchEdit.setHint("输入品牌、车架号");
        // A "show all" option with value -1 is listed only when isShowBuyback is false, and the
        // value-0 option is always added. The chosen value goes into key, which getSearchStr turns
        // into the isShowBuyback parameter.
        if (!isShowBuyback) {
            dictEntityList.add(new DictEntity(-1, "显示全部"));
        }
        dictEntityList.add(new DictEntity(0, "回购到期"));
        adapter = new SearchCarListAdapter(entityList);
        listRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The outer adapter field is named explicitly because the callback parameter
                // shadows it.
                SellCarInfoEntity entity = (SellCarInfoEntity) SearchCarActivity.this.adapter.getData().get(position);
                SearchCarActivity.this.adapter.setIndex(position);
                SearchCarActivity.this.adapter.notifyDataSetChanged();
                // parseLong throws if the row's collect id is not numeric. A row whose btnStatus
                // is true resets collectId to 0 and leaves the add button disabled.
                collectId = Long.parseLong(entity.getOrderCollectId());
                if (entity.isBtnStatus()) {
                    collectId = 0l;
                }
                addBtn.setEnabled(!entity.isBtnStatus());
                // Type 0 opens CalculateSellCarActivity and posts the entity on the EventBus. Type
                // 1 returns carVin, collectId as a string, and the entity with result code 131.
                // Any other type returns early, keeping the row highlighted so the add button can
                // use it.
                if (type == 0) {
                    startActivity(new Intent(mContext, CalculateSellCarActivity.class).putExtra("SellCarInfoEntity", entity).putExtra("isNewCar", false));
                    EventBus.getDefault().post(entity);
                } else if (type == 1) {
                    setResult(131, new Intent().putExtra("carVin", entity.getCarVin()).putExtra("collectId", collectId + "").putExtra("carInfo", entity));
                } else {
                    return;
                }
                finish();
            }
        });
        // Pull-to-refresh resets page to 1. Load-more increments page first, so its request asks
        // for the next page.
        smartRefreshView.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getPresenter().getSearchCarList(page, getSearchStr());
        });
        smartRefreshView.setOnLoadMoreListener(refreshLayout -> {
            ++page;
            getPresenter().getSearchCarList(page, getSearchStr());
        });

        // The add button is visible only for types 2 and 3, and it stays disabled until a
        // selectable row is tapped.
        if (type == 2 || type == 3) {
            addBtn.setText("创建卖车订单");
            addBtn.setVisibility(View.VISIBLE);
            addBtn.setEnabled(false);
        } else {
            addBtn.setVisibility(View.GONE);
        }

    }

    /**
     * Holds the pending delayed reload; onStop disposes it so that a stopped activity does not run
     * it.
     */
    private Disposable reloadDisposable;

    @Override
    public void onStart() {
        super.onStart();
        // Every onStart, including a return from another screen, reloads page 1 on the main thread
        // after 500 ms; through onGetList this also clears the current selection.
        reloadDisposable = Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                aLong -> {
                    this.page = 1;
                    getPresenter().getSearchCarList(page, getSearchStr());
                }
        );
    }

    @Override
    public void onStop() {
        if (reloadDisposable != null) {
            reloadDisposable.dispose();
            reloadDisposable = null;
        }
        super.onStop();
    }

    @Override
    public SearchCarPresenter createPresenter() {
        return new SearchCarPresenter(mContext);
    }

    @Override
    public SearchCarView createView() {
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_add_list;
    }

    /**
     * -1 means no filter and 0 means expiring buybacks; the filter dialog sets it.
     */
    public int key = -1;//是否回购到期
    public List<DictEntity> dictEntityList = new ArrayList<>();

    public boolean isShowBuyback;

    @OnClick({R.id.search_btn, R.id.sp_type, R.id.add_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sp_type:
                if (AppUtil.noDoubleClick()) {
                    // Picking an option stores its value in key, reloads page 1 and shows the
                    // option's label on spType.
                    dialog = DialogManager.showSpinnerDialog(mContext, "快捷筛选", dictEntityList, new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            key = dictEntityList.get(position).getValue();
                            page = 1;
                            getPresenter().getSearchCarList(page, getSearchStr());
                            spType.setText(dictEntityList.get(position).getLabel());

                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.search_btn:
                page = 1;
                getPresenter().getSearchCarList(page, getSearchStr());
                break;
            case R.id.add_btn:
                // Does nothing while no selectable row is chosen. The second createOrder argument
                // is 1 for type 2 and 2 for type 3; other types send nothing.
                if (0 != collectId) {
                    if (type == 2) {
                        //创建一个卖车单
                        getPresenter().createOrder(collectId, 1, 1);
                    } else if (type == 3) {
                        getPresenter().createOrder(collectId, 2, 1);
                    }
                }
                break;
        }
    }

    /**
     * condition is added only for non-blank trimmed text, while isShowBuyback is always put and
     * may be null. With isShowBuyback true it is true. Otherwise key -1 gives null, key 0 gives
     * true, and any other key gives false.
     */
    private Map getSearchStr() {
        HashMap<String, Object> params = new HashMap<>();
        if (!StringUtils.isEmpty(searchEdit.getText().toString().trim())) {
            params.put("condition", searchEdit.getText().toString().trim());
        }
        Boolean bl;
        if (isShowBuyback) {
            bl = true;
        } else {
            bl = key == -1 ? null : key == 0;
        }
        params.put("isShowBuyback", bl);
        return params;
    }

    @Override
    public boolean getIntentData() {
        isShowBuyback = getIntent().getBooleanExtra("isShowBuyback", false);
        type = getIntent().getIntExtra("type", 0);
        return true;
    }

    @Override
    public void onGetListErr() {
        // Closes the refresh or the load-more as failed, but only while the layout is shown. It
        // then steps a load-more page back so that the next attempt asks for the same page.
        if (smartRefreshView.isShown() && page == 1) {
            smartRefreshView.finishRefresh(false);
        } else if (smartRefreshView.isShown() && page > 1) {
            smartRefreshView.finishLoadMore(false);
        }
        if (page > 1) {
            --page;
        }
    }

    @Override
    public void findView() {

    }

    @Override
    public void onGetList(BaseModel<ListEntity> model) {
        // A first-page result clears the selection and disables the add button, because row
        // positions are about to change.
        if (page == 1) {
            collectId = 0;
            adapter.setIndex(-1);
            addBtn.setEnabled(false);
        }
        if (null != model.getData() && model.getData().getList().size() > 0) {
            // Page 1 replaces the list, and later pages append to it.
            if (page == 1) {
                entityList.clear();
            }
            entityList.addAll(model.getData().getList());
            adapter.notifyDataSetChanged();
        } else {
            if (page != 1) {
                // Going from page 2 back to 1 makes the check below call finishRefresh rather than
                // finishLoadMore, so the load-more is closed here first.
                --page;
                smartRefreshView.finishLoadMore();
            } else {
                entityList.clear();
                adapter.notifyDataSetChanged();
            }
        }
        if (smartRefreshView.isShown() && page == 1) {
            smartRefreshView.finishRefresh(true);
        } else if (smartRefreshView.isShown() && page > 1) {
            smartRefreshView.finishLoadMore(true);
        }
    }

    @Override
    public void onCreateOrder(BaseModel model) {
        showToast(model.getMsg());
        // Opens BuyBackOrderDetailActivity for type 3 and SellCarOrderDetailActivity otherwise. It
        // passes the returned data as the "id" string and collectId as a string, then closes this
        // screen.
        startActivity((type == 3 ? new Intent(mContext, BuyBackOrderDetailActivity.class).putExtra("id", model.getData().toString()) : new Intent(mContext, SellCarOrderDetailActivity.class).putExtra("id", model.getData().toString())).putExtra("collectId", collectId + ""));
        finish();
    }
}
