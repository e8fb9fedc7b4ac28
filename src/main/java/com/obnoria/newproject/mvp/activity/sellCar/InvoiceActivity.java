/*
 * Shows read-only invoice details for a customer passed in through the "sellerInfo" intent extra.
 * getIntentData reads the serialized CustomerEntity before initViewData fills six label-value rows
 * from it. The bank account rows use the same getters for every customer. The name, ID number,
 * address and phone rows switch between personal getters and organization getters depending on the
 * customer type. No presenter is used, and the activity serves as its own view.
 */
package com.obnoria.newproject.mvp.activity.sellCar;

import butterknife.BindView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.base.BaseView;
import com.obnoria.newproject.entity.buyBack.CustomerEntity;
import com.obnoria.newproject.widget.LeftTextRightTextView;

public class InvoiceActivity extends BaseActivity<BasePresenter, BaseView> implements BaseView {

    @BindView(R.id.order_invoiceName)
    public LeftTextRightTextView orderInvoiceName;
    @BindView(R.id.order_invoiceCertNo)
    public LeftTextRightTextView orderInvoiceCertNo;
    @BindView(R.id.order_invoiceAddress)
    public LeftTextRightTextView orderInvoiceAddress;
    @BindView(R.id.order_invoiceTel)
    public LeftTextRightTextView orderInvoiceTel;
    @BindView(R.id.order_invoiceAccountBank)
    public LeftTextRightTextView orderInvoiceAccountBank;
    @BindView(R.id.order_invoiceAccountNo)
    public LeftTextRightTextView orderInvoiceAccountNo;

    /**
     * Set in getIntentData and read in initViewData without a null check, so the intent must carry
     * the extra.
     */
    public CustomerEntity entity;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_invoice;
    }

    @Override
    public boolean getIntentData() {
        entity = (CustomerEntity) getIntent().getSerializableExtra("sellerInfo");

        // Returns true whether or not the extra was present.
        return true;
    }

    @Override
    public void findView() {

    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("发票信息", null);
        // Each LeftTextRightTextView shows its value in the right-hand TextView.
        orderInvoiceAccountNo.getRightTextView().setText(entity.getReceiveAccountNo());
        orderInvoiceAccountBank.getRightTextView().setText(entity.getReceiveAccountBank());
        // Type 1 takes the personal fields. Any other value, including 0, takes the organization
        // name, unified code, address and phone.
        if (entity.getCustomerType() == 1) {

            orderInvoiceAddress.getRightTextView().setText(entity.getAddress());
            orderInvoiceName.getRightTextView().setText(entity.getCustomerName());
            orderInvoiceCertNo.getRightTextView().setText(entity.getCertNo());
            orderInvoiceTel.getRightTextView().setText(entity.getCustomerMobile());
        } else {
            orderInvoiceAddress.getRightTextView().setText(entity.getOrgAddress());
            orderInvoiceName.getRightTextView().setText(entity.getOrgName());
            orderInvoiceCertNo.getRightTextView().setText(entity.getOrganUnifiedCode());
            orderInvoiceTel.getRightTextView().setText(entity.getOrgTel());
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen only displays data, so there is no presenter; createView returns the
        // activity itself.
        return null;
    }

    @Override
    public BaseView createView() {
        return this;
    }
}
