/*
 * Has the same shape as ReceivePaymentDetailView: one BaseView method whose BaseModel carries a
 * TreeMap with String keys.
 */
package com.obnoria.newproject.mvp.view.receivePayment;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;

import java.util.TreeMap;

public interface ReceivePaymentListView extends BaseView {
    void onGetReceivePaymentList(BaseModel<TreeMap<String, Object>> model);
}
