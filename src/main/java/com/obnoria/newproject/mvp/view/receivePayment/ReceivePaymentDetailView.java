/*
 * Declares one BaseView method whose BaseModel carries a TreeMap, so its String keys are iterated
 * in sorted order.
 */
package com.obnoria.newproject.mvp.view.receivePayment;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;

import java.util.TreeMap;

public interface ReceivePaymentDetailView extends BaseView {
    void onGetReceivePaymentDetail(BaseModel<TreeMap<String, Object>> model);
}
