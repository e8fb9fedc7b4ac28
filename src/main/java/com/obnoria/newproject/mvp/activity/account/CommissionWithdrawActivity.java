/*
 * Runs the commission settlement screen: it shows the masked bank account and the settleable
 * amount taken from intent extras, lets the user pick settlement orders on another screen,
 * optionally attach PDF or image receipts, and submit. getIntentData must succeed before
 * initViewData builds the upload list, installs the click and album callbacks, and requests the
 * mailing details that onGetRechargeInfo fills in. Choosing orders is a round trip under request
 * code 507 that updates the count, the total, entityList and orderIdList. The commit dialog then
 * sends getSearchStr through the presenter, and onGetCommissionWithdraw shows the reply and closes
 * the screen.
 */
package com.obnoria.newproject.mvp.activity.account;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.OrderDetailImgAdapter;
import com.obnoria.newproject.adapter.bean.OrderDetailImgBean;
import com.obnoria.newproject.adapter.imp.OnTypeItemImgClickListener;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.img.BaseUploadImgActivity;
import com.obnoria.newproject.base.img.BaseUploadImgPresenter;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.entity.PDFFileInfo;
import com.obnoria.newproject.entity.account.SettleListEntity;
import com.obnoria.newproject.entity.account.TopUpEntity;
import com.obnoria.newproject.mvp.activity.pdf.SearchPdfActivity;
import com.obnoria.newproject.mvp.presenter.account.CommissionWithdrawPresenter;
import com.obnoria.newproject.mvp.view.account.CommissionWithdrawView;
import com.obnoria.newproject.util.AlbumUtils;
import com.obnoria.newproject.util.ChangePicDialogUtils;
import com.obnoria.newproject.util.ClipBoardManager;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;
import com.obnoria.newproject.widget.MyItemDecoration;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CommissionWithdrawActivity extends BaseUploadImgActivity<CommissionWithdrawPresenter, CommissionWithdrawView> implements CommissionWithdrawView {


    /**
     * Settleable amount from the "number" extra, 0 when the extra is absent; it is shown in
     * tvCanMoney and passed to the order selection screen.
     */
    public double canMoney;
    @BindView(R.id.tv_bankName)
    public TextView tvBankName;
    @BindView(R.id.tv_userName)
    public TextView tvUserName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_email)
    public TextView tvEmail;
    @BindView(R.id.tv_canMoney)
    public TextView tvCanMoney;
    @BindView(R.id.tv_selectMoney)
    public TextView tvSelectMoney;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.rv_data)
    public RecyclerView imgRv;
    @BindView(R.id.list_data)
    public LeftTextRightTextImgView listData;
    /**
     * bankName and accountNo come from extras, and getIntentData requires both to be non-empty.
     */
    public String bankName;
    public String accountNo;
    /**
     * Mailing details set by onGetRechargeInfo; they stay null until a response with data arrives,
     * so the copy button does nothing before then.
     */
    public TopUpEntity entity;

    /**
     * Settlement orders as last returned by the selection screen, selected and unselected alike;
     * the list is passed back to that screen each time it is opened.
     */
    public ArrayList<SettleListEntity> entityList = new ArrayList<>();


    /**
     * Ids of the entries marked selected; rebuilt on every selection result and sent as
     * sellOrderIds on submit.
     */
    public List<Long> orderIdList;

    @Override
    public CommissionWithdrawPresenter createPresenter() {
        return new CommissionWithdrawPresenter(mContext);
    }

    @Override
    public CommissionWithdrawView createView() {
        return this;
    }

    @Override
    public void findView() {

    }

    @Override
    public boolean getIntentData() {
        // Returns false after a toast when either the bank name or the account number is empty,
        // and true otherwise; a missing amount defaults to 0.
        canMoney = getIntent().getDoubleExtra("number",0.00);
        bankName = getIntent().getStringExtra("bankName");
        accountNo = getIntent().getStringExtra("accountNo");
        if (StringUtils.isEmpty(bankName)||StringUtils.isEmpty(accountNo)){
            showToast("银行或账户未配置");
            return false;
        }
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_commission_withdraw;
    }

    @Override
    public void initDataAdapter() {
        list.clear();
        // Resets the inherited list to a single optional upload slot that takes up to 10 files
        // under the tag "Other".
        list.add(new OrderDetailImgBean.Builder().setImgType("上传订单结算票据（非必传）").setMaxSize(10).setImgTypeTag("Other").Create());


    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("",null);
        imgRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        imgRv.addItemDecoration(new MyItemDecoration(this, -460292, 1));
        adapter = new OrderDetailImgAdapter(mContext, list);
        imgRv.setAdapter(adapter);
        adapter.setOnTypeItemImgClickListener(new OnTypeItemImgClickListener() {
            @Override
            public void onClick(View v, int crossPosition, String title, int position) {
                // The inherited imgClickInit gates both handlers, and a false result ignores the
                // touch.
                if (!imgClickInit(position, crossPosition, title)) {
                    return;
                }
                // Without read-write mode a tap opens no picker.
                if (!isReadWrite) {
                    return;
                }

                DialogManager.showStringDialog(mContext, "请选择", new ArrayList<String>() {
                    {
                        add("pdf");
                        add("图片");

                    }
                }, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Item 0 is the pdf option, chosen through SearchPdfActivity; any other
                        // item goes to the inherited image picker.
                        if (position == 0) {
                            getDocument();
                        } else {
                            onClickImg();
                        }
                    }
                }).show();
            }

            @Override
            public void onLongClick(View v, int crossPosition, String title, int position) {
                if (!imgClickInit(position, crossPosition, title)) {
                    return;
                }
                // A long press acts only on a slot that already holds a server file.
                if (tempServerOldPath == null) {
                    return;
                }
                // Paths containing ".pdf" get the PDF dialog and all others the picture dialog;
                // both pass a delete action that calls delServerFile, and its reply arrives in
                // onDelServerFile.
                if (tempServerOldPath.contains(".pdf")) {
                    ChangePicDialogUtils.choosePdfDialog(mContext, isReadWrite, tempServerOldPath, () -> getPresenter().delServerFile(tempServerOldPath));
                } else {
                    ChangePicDialogUtils.choosePicDialog(mContext, isReadWrite, tempServerOldPath, () -> getPresenter().delServerFile(tempServerOldPath));
                }

            }
        });
        AlbumUtils.CallBackListListener callBackListListener = new AlbumUtils.CallBackListListener() {
            @Override
            public void result(List<String> data) {
                // Replaces the pending local paths with the latest pick instead of appending to
                // them.
                uploadLocalPaths.clear();
                uploadLocalPaths.addAll(data);
                // Waits 500 ms on the io scheduler, then starts the upload on the main thread.
                Observable.timer(500L, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        String old = tempServerOldPath;
                        BaseUploadImgPresenter presenter = getPresenter();
                        // With no existing server file the paths are uploaded as new files;
                        // otherwise the old server path goes along so the upload also deletes it.
                        // Both calls pass "account".
                        if (old == null) {
                            presenter.uploadMoreFile(uploadLocalPaths, "account");
                        } else {
                            presenter.uploadFileDelServiceOldImg(tempServerOldPath, uploadLocalPaths, "account");
                        }

                    }
                });

            }
        };
        this.choosePhotoImgCallBackListListener = callBackListListener;

        initDataAdapter();

        setNormalData(new ArrayList<>());

        // Shows only the last four characters of the account, e.g. accountNo "6222001234" appears
        // as "（**1234）" after the bank name.
        tvBankName.setText(bankName + "（**" +
                accountNo.substring(accountNo.length() - 4) + "）");
        // Two decimals, e.g. a canMoney of 1234.5 is shown as 1234.50.
        tvCanMoney.setText("可结算金额：¥ " + String.format("%.2f", canMoney));

        //获取充值的账号
        getPresenter().getRechargeInfo();
    }


    private void getDocument() {
        Intent intent = new Intent(mContext, SearchPdfActivity.class);
        // onActivityResult handles request code 604 only when the result code is also 604.
        startActivityForResult(intent,604);
    }

    @OnClick({R.id.list_data, R.id.btn_copy,R.id.tv_select,R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // The dialog shows the selected total as text; only its confirm action submits the
                // map built by getSearchStr.
                DialogManager.showAccountDialog(mContext, "佣金结算", "¥ " + tvSelectMoney.getText().toString(), null,
                        v -> getPresenter().getCommissionWithdraw(getSearchStr())).show();
                break;
            case R.id.list_data:
                startActivity(new Intent(mContext, ApplicationRecordListActivity.class).putExtra("type", 3)
                        .putExtra("title", listData.getLeftText().getText().toString()).putExtra("applyType", 3));

                break;
            case R.id.tv_select:
                // Sends the current entityList and canMoney; the answer comes back under request
                // code 507.
                startActivityForResult(new Intent(mContext,SettleListActivity.class).putParcelableArrayListExtra("data",entityList)
                        .putExtra("number",canMoney), 507);
                break;
            case R.id.btn_copy:
                // Ignored until onGetRechargeInfo has set entity.
                if (entity == null) {
                    break;
                }
                ClipBoardManager.writeData(mContext,"收件人："+entity.getRecipient()+"\n联系电话："+entity.getContactPhone()+"\n邮寄地址："+entity.getAddress());
                showToast("复制成功");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 604 && requestCode == 604) {
            // The returned PDFFileInfo's file path is uploaded with the "account" argument.
            PDFFileInfo pdfFileInfo = data.getParcelableExtra("pdf");
            getPresenter().uploadPdfFile(pdfFileInfo.getFilePath(),"account");
        }
        if (resultCode == 507 && requestCode == 507) {
            // The returned list replaces entityList in full, so it holds every entry the selection
            // screen sent back.
            entityList.clear();
            entityList.addAll(data.getParcelableArrayListExtra("data"));

            int num = 0;
            double money = 0;
            orderIdList = new ArrayList<>();
            // Counts and sums only entries whose isBtnStatus is true, e.g. two selected profits of
            // 100.5 and 20.25 give 2 and "120.75", and their order ids fill orderIdList.
            for (SettleListEntity settleListEntity : entityList) {
                if (settleListEntity.isBtnStatus()){
                    num++;
                    money += settleListEntity.getProfit();
                    orderIdList.add(settleListEntity.getOrderId());
                }
            }
            tvNum.setText(String.valueOf(num));
            tvSelectMoney.setText(String.format("%.2f",money));
        }

    }

    @Override
    public void onUploadPic(BaseModel data) {
        // Expects the response data to be a map with a "url" entry; the url is stored for
        // setImageData, then tempPosition is incremented.
        Object url = ((Map) data.getData()).get("url");
        serverImgUrl = url.toString();
        setImageData();
        tempPosition++;
    }

    /**
     * Request body for submitting: the bill value from the inherited getUrlStr and the selected
     * order ids.
     */
    private Map getSearchStr() {
        Map map = new HashMap();
        map.put("orderSettlementBill",getUrlStr());
        map.put("sellOrderIds",orderIdList);
        return map;
    }

    @Override
    public void onGetSettleNewCarList(BaseModel data) {

    }

    @Override
    public void onGetCommissionWithdraw(BaseModel basemodel) {
        // The server message is appended to the toast text, and the screen closes after a
        // successful submit.
        showToast("提交"+basemodel.getMsg());
        finish();
    }

    @Override
    public void onDelServerFile(BaseModel basemodel) {
        // Delegates to the inherited handler of the same name.
        onDelServerFile();
    }

    @Override
    public void onGetRechargeInfo(BaseModel data) {
        // A response without data leaves the previous entity and the texts unchanged.
        if (data.getData()!=null)
        {
            entity = (TopUpEntity) data.getData();
            tvUserName.setText("收件人："+entity.getRecipient());
            tvPhone.setText("联系电话："+entity.getContactPhone());
            tvEmail.setText("邮寄地址："+entity.getAddress());
        }

    }



}
