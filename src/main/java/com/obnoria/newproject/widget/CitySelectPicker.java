/*
 * Province/city/district picker backed by address JSON stored in MMKV. A constructor reads the
 * JSON and fills three parallel lists on a new thread. Each getInstance call then builds a fresh
 * OptionsPickerView over those lists, shows it and reports the chosen names through callbacks; the
 * two-level form also reports region codes. The lists are indexed together: options2Items.get(i)
 * holds the cities of province i, and options3Items.get(i).get(c) holds the districts of city c.
 * getInstance reads the lists as they are when called, and onDestroy dismisses the last picker
 * built.
 */
package com.obnoria.newproject.widget;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.cache.MMKVManager;
import com.obnoria.newproject.entity.AddressEntity;
import com.obnoria.newproject.util.AppUtil;
import com.obnoria.newproject.util.JSONUtil;
import com.obnoria.newproject.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CitySelectPicker implements LifecycleObserver {

    public Context mContext;

    /**
     * Replaced on every getInstance call, so onDestroy can reach only the latest picker.
     */
    public OptionsPickerView optionsPickerView;

    //省级
    public ArrayList<AddressEntity> options1Items = new ArrayList<>();
    //市级
    public ArrayList<ArrayList<AddressEntity>> options2Items = new ArrayList<>();
    //区级
    public ArrayList<ArrayList<ArrayList<AddressEntity>>> options3Items = new ArrayList<>();

    /**
     * Three-level picker; option1 to option3 are the indices selected when it opens. On confirm it
     * looks up the names by the same indices in the parallel lists and then hides the keyboard.
     */
    public void getInstance(int option1, int option2, int option3, final OnPickerListener onPickerListener) {
        OnOptionsSelectListener listener = (options1, options2, options3, v) -> {
            String province = options1Items.get(options1).getPickerViewText();
            String city = options2Items.get(options1).get(options2).getPickerViewText();
            String district = "";
            // initJsonData puts a single null entry where a city has no districts, so index 0
            // exists but holds no entity. For example, a province with no children gives
            // options3Items entry [[null]] and a district of "".
            if (options3Items.get(options1).get(options2).get(options3) != null) {
                district = options3Items.get(options1).get(options2).get(options3).getPickerViewText();
            }
            if (onPickerListener != null) {
                onPickerListener.onSelect(province, city, district);
            }
            // The cast means the picker needs an Activity as its context.
            AppUtil.hideKeyboard((Activity) mContext);
        };

        // 选择器配置：标题、颜色、字号、行距及默认选中项
        optionsPickerView = new OptionsPickerBuilder(mContext, listener)
                .setTitleText("城市选择")
                .setTextColorCenter(0xff205bfc)
                .setContentTextSize(18)
                .setItemVisibleCount(9)
                .setLineSpacingMultiplier(2.0f)
                .setSelectOptions(option1, option2, option3)
                .build();
        optionsPickerView.setPicker(options1Items, options2Items, options3Items);
        optionsPickerView.show();
    }

    /**
     * Two-level variant: it passes null as the third list so only province and city are offered,
     * always reports an empty district, and also sends the province and city region codes to
     * onCodePickerListener when that is non-null.
     */
    public void getInstance(int option1, int option2, final OnPickerListener onPickerListener, final OnCodePickerListener onCodePickerListener) {
        OnOptionsSelectListener listener = (options1, options2, options3, v) -> {
            String province = options1Items.get(options1).getPickerViewText();
            String city = options2Items.get(options1).get(options2).getPickerViewText();
            if (onPickerListener != null) {
                onPickerListener.onSelect(province, city, "");
            }
            if (onCodePickerListener != null){
                onCodePickerListener.onSelectCode(options1Items.get(options1).getRegionCode(),options2Items.get(options1).get(options2).getRegionCode());
            }
            AppUtil.hideKeyboard((Activity) mContext);
        };

        // 选择器配置：标题、颜色、字号、行距及默认选中项
        optionsPickerView = new OptionsPickerBuilder(mContext, listener)
                .setTitleText("城市选择")
                .setTextColorCenter(0xff205bfc)
                .setContentTextSize(18)
                .setItemVisibleCount(9)
                .setLineSpacingMultiplier(2.0f)
                .setSelectOptions(option1, option2)
                .build();
        optionsPickerView.setPicker(options1Items, options2Items, null);
        optionsPickerView.show();
    }

    public CitySelectPicker(Context context) {
        this.mContext = context;
        //加载地址信息json数据
        String  jsonData = MMKVManager.decodeString("addressData");
        // With no stored data the lists stay empty and no parsing thread is started.
        if (StringUtils.isEmpty(jsonData)) {
            ToastUtils.show("地址数据异常，请退出账户重新登录");
            return;
        }
        // Parsing runs on a new thread, so the lists are filled in place after the constructor has
        // already returned.
        new Thread(new Runnable() {
            @Override
            public void run() {
                initJsonData(jsonData);
            }
        }).start();
    }


    public CitySelectPicker(Context context, String bankKey) {
        this.mContext = context;
        //加载地址信息json数据
        String  jsonData = MMKVManager.decodeString("addressBankData");
        if (StringUtils.isEmpty(jsonData)) {
            ToastUtils.show("银行数据异常，请退出账户重新登录");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                initJsonData(jsonData);
            }
        }).start();
    }

    /**
     * Appends one entry per top-level item to each of the three lists. Every city list and
     * district list gets at least one element, so the index path (i, 0, 0) always resolves.
     */
    private void initJsonData(String jsonData) {
        BaseModel addressModel = JSONUtil.jsonToObject(jsonData, BaseModel.class);
        List<AddressEntity> listData = JSONUtil.treeMapToList(addressModel.getData(), AddressEntity.class);

        options1Items.addAll(listData);
        for (int i = 0; i < listData.size(); i++) {
            ArrayList<AddressEntity> optionCity = new ArrayList<>();
            ArrayList<ArrayList<AddressEntity>> optionArea = new ArrayList<>();

            // A top-level item with no children stands in as its own single city, with one null
            // district. For example, province P gives cities [P], districts [[null]], and
            // selecting (i, 0, 0) reports P, P and "".
            if (listData.get(i).getChildren() == null
                    || listData.get(i).getChildren().size() == 0) {
                optionCity.add(listData.get(i));
                ArrayList<AddressEntity> cityAreaList = new ArrayList<>();
                cityAreaList.add(null);
                optionArea.add(cityAreaList);
            } else {
                for (int c = 0; c < listData.get(i).getChildren().size(); c++) {
                    AddressEntity entity = listData.get(i).getChildren().get(c);
                    optionCity.add(entity);

                    ArrayList<AddressEntity> cityAreaList = new ArrayList<>();
                    // A city without children also gets a lone null district placeholder rather
                    // than an empty list.
                    if (entity.getChildren() == null || entity.getChildren().size() == 0) {
                        cityAreaList.add(null);
                    } else {
                        cityAreaList.addAll(entity.getChildren());
                    }
                    optionArea.add(cityAreaList);
                }
            }
            options2Items.add(optionCity);
            options3Items.add(optionArea);
        }
    }

    /**
     * Runs only when this object is registered as an observer of a lifecycle that reaches
     * ON_DESTROY.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (optionsPickerView != null) {
            if (optionsPickerView.isShowing()) {
                optionsPickerView.dismiss();
            }
            optionsPickerView = null;
        }
    }

    /**
     * district is empty from the two-level picker and when the selected city has no districts.
     */
    public interface OnPickerListener {
        void onSelect(String province, String city, String district);
    }

    public interface OnCodePickerListener {
        void onSelectCode(String provinceCode, String cityCode);
    }
}
