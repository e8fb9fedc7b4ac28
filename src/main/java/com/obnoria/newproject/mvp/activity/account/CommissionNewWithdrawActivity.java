/*
 * Settles commission on new-car orders. The amount and bank account come from the starting intent,
 * and loading then runs as a chain: getRechargeInfo answers in onGetRechargeInfo, which fills the
 * mailing details and requests the pending new-car list. That answer arrives in
 * onGetSettleNewCarList, which stores the order entity that commit needs. One upload slot takes
 * settlement receipts as a PDF picked through SearchPdfActivity or as album images, and uploads
 * come back through onUploadPic. Commit confirms the amount in a dialog and sends the stored order
 * id with the receipt urls, then onGetCommissionWithdraw shows the result and closes the screen.
 */
package com.obnoria.newproject.mvp.activity.account;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.ImageAdapter;
import com.obnoria.newproject.adapter.OrderDetailImgAdapter;
import com.obnoria.newproject.adapter.bean.OrderDetailImgBean;
import com.obnoria.newproject.adapter.imp.OnTypeItemImgClickListener;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.img.BaseUploadImgActivity;
import com.obnoria.newproject.base.img.BaseUploadImgPresenter;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.entity.PDFFileInfo;
import com.obnoria.newproject.entity.account.SettleNewCarOrderListEntity;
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

/**
 * 佣金新车提现
 */
public class CommissionNewWithdrawActivity extends BaseUploadImgActivity<CommissionWithdrawPresenter, CommissionWithdrawView> implements CommissionWithdrawView {

    @BindView(R.id.tv_bankName)
    public TextView tvBankName;
    @BindView(R.id.tv_userName)
    public TextView tvUserName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_email)
    public TextView tvEmail;
    @BindView(R.id.rv_data2)
    public RecyclerView rvData2;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.tv_selectMoney)
    public TextView tvSelectMoney;
    @BindView(R.id.rv_data)
    public RecyclerView rvData;
    @BindView(R.id.list_data)
    public LeftTextRightTextImgView listData;
    @BindView(R.id.ll_orderInfo)
    public LinearLayout llOrderInfo;

    /**
     * Withdrawable amount from the "number" extra, 0 when absent; a value of 0 or less makes
     * initViewData hide the order section.
     */
    public double canMoney;
    public String bankName;
    public String accountNo;
    /**
     * Mailing details from the getRechargeInfo reply; null until that reply carries data, and the
     * copy button does nothing while it is null.
     */
    public TopUpEntity entity;//充值信息
    /**
     * Set only by onGetSettleNewCarList; the commit dialog's callback returns without submitting
     * while it is null, and getSearchStr reads its id.
     */
    public SettleNewCarOrderListEntity settleNewCarOrderListEntity; //待结算新车订单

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
        canMoney = getIntent().getDoubleExtra("number", 0);
        bankName = getIntent().getStringExtra("bankName");
        accountNo = getIntent().getStringExtra("accountNo");
        // Both the bank name and the account number must be non-empty; otherwise a toast is shown
        // and false is returned.
        if (StringUtils.isEmpty(bankName) || StringUtils.isEmpty(accountNo)) {
            showToast("银行或账户未配置");
            return false;
        }
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_commission_new_withdraw;
    }

    @Override
    public void initDataAdapter() {
        // Clearing first keeps repeated calls from stacking slots: after this method the list
        // holds exactly one optional receipt slot of up to 10 files tagged "Other".
        list.clear();
        list.add(new OrderDetailImgBean.Builder().setImgType("上传订单结算票据（非必传）").setMaxSize(10)
                .setImgTypeTag("Other").Create());

    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("", null);

        rvData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvData.addItemDecoration(new MyItemDecoration(this, 0xfff8f8f8, 1));

        // rvData2 shows the car thumbnails in four columns; onGetSettleNewCarList fills it with at
        // most three.
        rvData2.setLayoutManager(new GridLayoutManager(mContext, 4));

        adapter = new OrderDetailImgAdapter(mContext, list);
        rvData.setAdapter(adapter);
        adapter.setOnTypeItemImgClickListener(new OnTypeItemImgClickListener() {
            @Override
            public void onClick(View view, int imgPosition, String typeTag, int itemId) {
                // imgClickInit must accept the tapped slot and the screen must be in read-write
                // mode before the source choice dialog appears.
                if (!imgClickInit(itemId, imgPosition, typeTag)) return;
                if (!isReadWrite) return;
                DialogManager.showStringDialog(mContext, "请选择", new ArrayList<String>(){
                    {
                        add("pdf");
                        add("图片");
                    }
                }, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Position 0 is the first option, "pdf", which opens the file picker; any
                        // other position opens the image picker.
                        if(position ==0 ){
                            getDocument();
                        }else {
                            onClickImg();
                        }
                    }
                }).show();
            }

            @Override
            public void onLongClick(View view, int imgPosition, String typeTag, int itemId) {
                // A long press acts only on a slot that already holds a server file. A path
                // containing ".pdf" gets the PDF dialog and anything else gets the picture dialog;
                // both can delete the file through delServerFile, whose reply comes back in
                // onDelServerFile.
                if (!imgClickInit(itemId, imgPosition, typeTag) ) return;
                if (tempServerOldPath == null) return;
                if (tempServerOldPath.contains(".pdf")){
                    ChangePicDialogUtils.choosePdfDialog(mContext,isReadWrite,tempServerOldPath,()->{
                        getPresenter().delServerFile(tempServerOldPath);
                    });
                }else{
                    ChangePicDialogUtils.choosePicDialog(mContext,isReadWrite,tempServerOldPath,()->{
                        getPresenter().delServerFile(tempServerOldPath);
                    });
                }

            }
        });
        choosePhotoImgCallBackListListener = new AlbumUtils.CallBackListListener() {
            @Override
            public void result(List<String> list) {
                // The picked album paths replace uploadLocalPaths. After a 500 ms timer the upload
                // starts on the main thread: a plain multi-file upload when no server file was
                // tapped, or an upload that also deletes the old server file when one was.
                uploadLocalPaths.clear();
                uploadLocalPaths.addAll(list);
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long delay) throws Exception {
                                String tempPath = tempServerOldPath;
                                BaseUploadImgPresenter presenter = getPresenter();
                                if (tempPath == null) {
                                    presenter.uploadMoreFile(uploadLocalPaths,"account");
                                } else {
                                    presenter.uploadFileDelServiceOldImg(tempServerOldPath, uploadLocalPaths,"account");
                                }
                            }
                        });
            }
        };
        // INVISIBLE rather than GONE, so the order section keeps its space in the layout.
        if (canMoney <= 0) {
            llOrderInfo.setVisibility(View.INVISIBLE);
        }
        initDataAdapter();
        setNormalData(new ArrayList<>());
        // Shows only the last four characters of the account, so accountNo needs at least four;
        // for example bank "ABC" with account "62220012345678" shows "ABC（**5678）".
        tvBankName.setText(bankName + "（**" + accountNo.substring(accountNo.length() - 4) + "）");
        tvSelectMoney.setText(canMoney +"");
        // Starts the loading chain; the settle list is requested only after the recharge info
        // returns.
        getPresenter().getRechargeInfo();

    }
    ///像pdf 一样上传数据
    private void getDocument() {
        Intent intent = new Intent(mContext, SearchPdfActivity.class);
        // 604 is the request code that onActivityResult matches.
        startActivityForResult(intent,604);

    }

    /**
     * 上传pdf文件
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with 604 as both request and result code is handled; the picked PDF's
        // local path is uploaded with the same "account" argument used for image uploads.
        if(requestCode == 604 && resultCode == 604){
            PDFFileInfo fileInfo =data.getParcelableExtra("pdf");
            getPresenter().uploadPdfFile(fileInfo.getFilePath(),"account");
        }
    }

    @OnClick({R.id.tv_num, R.id.list_data,R.id.btn_copy, R.id.btn_commit})
    public void onViewClicked(View view) {
        // Cases that open a screen set intent and break to the shared startActivity at the end;
        // copy and commit return early because they open no screen.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_num:
                //待结算新车列表
                intent = new Intent(mContext, SettleNewCarListActivity.class);
                break;
            case R.id.list_data:
                intent = new Intent(mContext, ApplicationRecordListActivity.class)
                        .putExtra("type", 5)
                        .putExtra("title", listData.getLeftText().getText().toString())
                        .putExtra("applyType", 3);

                break;
            case R.id.btn_copy:
                // Nothing is copied until onGetRechargeInfo has stored the mailing details.
                if (entity == null) return;
                ClipBoardManager.writeData(mContext, "收件人：" + entity.getRecipient() + "\n" +
                        "联系电话：" + entity.getContactPhone() + "\n" +
                        "邮寄地址：" + entity.getAddress());
                showToast("复制成功");
                return;
            case R.id.btn_commit:

                // The confirmation shows the amount as the text currently in tvSelectMoney, e.g.
                // "¥ 1200.0" for canMoney 1200.
                DialogManager.showAccountDialog(mContext, "佣金结算", "¥ " + tvSelectMoney.getText().toString(), null, (value) -> {
                    if (settleNewCarOrderListEntity == null) return;
                    getPresenter().getCommissionNewCarWithdraw(getSearchStr());

                }).show();
                return;
        }
        if (null != intent) {
            startActivity(intent);
        }
    }

    @Override
    public void onDelServerFile(BaseModel baseModel) {
        onDelServerFile();
    }
    @Override
    public void onGetRechargeInfo(BaseModel entity) {
        // When data is null the mailing fields stay as they are, but the settle list is still
        // requested, so commit can become possible without recharge info.
        if (entity.getData() != null) {
            this.entity = (TopUpEntity) entity.getData();
            tvUserName.setText("收件人：" + this.entity.getRecipient());
            tvPhone.setText("联系电话：" + this.entity.getContactPhone());
            tvEmail.setText("邮寄地址：" + this.entity.getAddress());
        }
        getPresenter().getSettleNewCarList();
    }


    /* 获取提交数据 */
    private Map getSearchStr() {
        Map map = new HashMap();
        // orderSettlementBill comes from getUrlStr and id from the stored order entity, which must
        // be non-null; the commit callback checks this before calling here.
        map.put("orderSettlementBill", getUrlStr());
        map.put("id", settleNewCarOrderListEntity.getId());

        return map;
    }

    @Override
    public void onUploadPic(BaseModel upload) {
        // The upload reply's data is read as a map whose "url" entry becomes serverImgUrl for
        // setImageData; tempPosition then advances by one.
        serverImgUrl = ((Map) upload.getData()).get("url").toString();
        setImageData();
        tempPosition += 1;
    }

    @Override
    public void onGetCommissionWithdraw(BaseModel baseModel) {
        // The server message is appended to 提交, and the screen closes whatever the message says.
        showToast("提交" + baseModel.getMsg());
        finish();
    }

    /**
     * 处理待结算新车列表数据
     *
     * @param baseModel
     */
    @Override
    public void onGetSettleNewCarList(BaseModel baseModel) {
        settleNewCarOrderListEntity = (SettleNewCarOrderListEntity) baseModel.getData();
        ArrayList<Object> carPicStrings = new ArrayList<>();
        // Only the first three car image urls are kept for thumbnails, while the total comes from
        // getCarNum; for example five cars give three thumbnails and "共5台 >".
        for (SettleNewCarOrderListEntity.CarInfoListBean entity : settleNewCarOrderListEntity.getCarInfoList()) {
            if (carPicStrings.size() < 3) {
                carPicStrings.add(entity.getCarUrl());
            }
        }
        ImageAdapter imageAdapter = new ImageAdapter(mContext, carPicStrings);
        rvData2.setAdapter(imageAdapter);
        tvNum.setText("共" + settleNewCarOrderListEntity.getCarNum() + "台 >");

    }

}
