package com.obnoria.newproject.mvp.view.newCar;

import com.obnoria.newproject.mvp.view.BaseListView;

/**
 * 销售费订单
 */
public interface SellNewCarListView extends BaseListView {
}
