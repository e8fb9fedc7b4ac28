/*
 * Shows a two-column grid of car listings, loaded from the presenter as page 1 with the current
 * search text, both at startup and on pull-to-refresh. onGetCarInfoList refills the list shared
 * with the adapter when the response has a positive total. Tapping a card opens its detail screen
 * with the car id and collect id. The search button and the "more" view open the full list screen
 * with the search text. The city picker updates the label and searchAddress, and one image copies
 * a fixed web address to the clipboard.
 */
package com.obnoria.newproject.fragment.main;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.CarInfoAdapter;
import com.obnoria.newproject.base.BaseFragment;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.square.CarInfoEntity;
import com.obnoria.newproject.mvp.activity.square.CarInfoDetailActivity;
import com.obnoria.newproject.mvp.activity.square.CarInfoListActivity;
import com.obnoria.newproject.mvp.presenter.SquarePresenter;
import com.obnoria.newproject.mvp.view.SquareView;
import com.obnoria.newproject.util.ClipBoardManager;
import com.obnoria.newproject.widget.CitySelectPicker;
import com.obnoria.newproject.widget.RecyclerSpace;

import java.util.ArrayList;
import java.util.List;

public class SquareFragment extends BaseFragment<SquarePresenter, SquareView> implements SquareView {
    @BindView(R.id.sp_type)
    public TextView spType;
    @BindView(R.id.search_edit)
    public EditText searchEdit;
    @BindView(R.id.smart_refresh_view)
    public SmartRefreshLayout smartRefreshView;
    @BindView(R.id.rv_car_dealer_car_list)
    public RecyclerView rvCarDealerCarList;

    public CarInfoAdapter carInfoAdapter;
    public CitySelectPicker citySelectPicker;
    /**
     * The same list instance is handed to the adapter and refilled in place, so it must not be
     * reassigned.
     */
    public List<CarInfoEntity> carInfoEntityList = new ArrayList<>();

    /**
     * Starts as the label shown in spType; the city picker overwrites it with province and city
     * joined without a separator.
     */
    public String searchAddress = "中国";

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_square;
    }

    @Override
    public SquarePresenter createPresenter() {
        return new SquarePresenter(mContext);
    }

    @Override
    public SquareView createView() {
        return this;
    }

    @Override
    public void initView() {
        searchEdit.setHint("请搜索品牌车系车型");
        spType.setText(searchAddress);
        rvCarDealerCarList.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvCarDealerCarList.addItemDecoration(new RecyclerSpace(10, 0xFFF8F9FC));
        carInfoAdapter = new CarInfoAdapter(R.layout.item_car_info2, carInfoEntityList);
        rvCarDealerCarList.setAdapter(carInfoAdapter);
        carInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                long carId, collectId;
                carId = ((CarInfoEntity) adapter.getData().get(position)).getId();
                collectId = ((CarInfoEntity) adapter.getData().get(position)).getOrderCollectId();
                startActivity(new Intent(mContext, CarInfoDetailActivity.class)
                        .putExtra("carId", carId)
                        .putExtra("collectId", collectId));
            }

        });
        // Initial load of page 1. Only a hint has been set, so the search text is empty here.
        getPresenter().getCarInfoList(1, searchEdit.getText().toString());

        smartRefreshView.setEnableRefresh(true);
        smartRefreshView.setEnableLoadMore(false);
        // Refresh goes through refreshCarInfo; load-more is off because only page 1 is ever
        // requested.
        smartRefreshView.setOnRefreshListener(this::refreshCarInfo);
        citySelectPicker = new CitySelectPicker(getActivity());
        // Registered as a lifecycle observer so the picker follows this fragment's lifecycle.
        getLifecycle().addObserver(citySelectPicker);
    }

    @Override
    public void onGetCarInfoList(BaseModel<ListEntity> baseModel) {
        if (baseModel.getData() != null) {
            // A null body or a total of 0 leaves the previous items in place. The list is cleared
            // only when replacement items exist.
            if (baseModel.getData().getTotal() > 0) {
                carInfoEntityList.clear();
                carInfoEntityList.addAll(baseModel.getData().getList());
                carInfoAdapter.notifyDataSetChanged();
            }
        }
    }


    @OnClick({R.id.tv_carMore, R.id.sp_type, R.id.iv_cardealerBg, R.id.search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_carMore:
                // An empty search string asks the list screen for unfiltered results; search_btn
                // below passes the typed text instead.
                startActivity(new Intent(mContext, CarInfoListActivity.class).putExtra("search", ""));
                break;
            case R.id.search_btn:
                startActivity(new Intent(mContext, CarInfoListActivity.class).putExtra("search", searchEdit.getText().toString()));
                break;
            case R.id.iv_cardealerBg:
                ClipBoardManager.writeData(mContext, "http://www.dealer-site.example/");
                Toast.makeText(mContext, "复制成功！", Toast.LENGTH_SHORT).show();
                break;
            case R.id.sp_type:
                // The label shows only the city, while searchAddress keeps province plus city.
                citySelectPicker.getInstance(0, 0, new CitySelectPicker.OnPickerListener() {
                    @Override
                    public void onSelect(String province, String city, String district) {
                        spType.setText(city);
                        searchAddress = province + city;
                    }
                }, null);
                break;
        }
    }

    /**
     * Reloads page 1 with the current search text. finishRefresh(500) closes the header after 500
     * ms, independent of when the response arrives.
     */
    public void refreshCarInfo(RefreshLayout refreshLayout) {
        getPresenter().getCarInfoList(1, searchEdit.getText().toString());
        SmartRefreshLayout layout = (SmartRefreshLayout) refreshLayout;
        layout.finishRefresh(500);
    }
}
