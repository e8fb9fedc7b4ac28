/*
 * Top-up screen for an account. The intent's type picks the labels and which bank details from the
 * recharge info are shown: 1 means deposit and any other value means fee. The amount field enables
 * the submit button only for a positive number. Submitting asks for confirmation, then sends the
 * type, the typed amount and the uploaded voucher URLs to the presenter. Vouchers come from a
 * single upload slot: a click offers PDF or image picking, picked files are uploaded to the
 * server, and a long click on an existing file offers deletion.
 */
package com.obnoria.newproject.mvp.activity.account;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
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
import com.obnoria.newproject.entity.account.TopUpEntity;
import com.obnoria.newproject.mvp.activity.pdf.SearchPdfActivity;
import com.obnoria.newproject.mvp.presenter.account.AccountTopUpPresenter;
import com.obnoria.newproject.mvp.view.account.AccountTopUpView;
import com.obnoria.newproject.util.AlbumUtils;
import com.obnoria.newproject.util.AppUtil;
import com.obnoria.newproject.util.ChangePicDialogUtils;
import com.obnoria.newproject.util.RxTextViewUtils;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;
import com.obnoria.newproject.widget.MyItemDecoration;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AccountTopUpActivity extends BaseUploadImgActivity<AccountTopUpPresenter, AccountTopUpView> implements AccountTopUpView {
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_bankName)
    public TextView tvBankName;
    @BindView(R.id.tv_accountName)
    public TextView tvAccountName;
    @BindView(R.id.tv_accountNo)
    public TextView tvAccountNo;
    @BindView(R.id.et_topUp)
    public EditText etTopUp;
    @BindView(R.id.list_topUp)
    public LeftTextRightTextImgView listTopUp;
    @BindView(R.id.btn_topUp)
    public Button btnTopUp;
    @BindView(R.id.img_rv)
    public RecyclerView imgRv;

    /**
     * Defaults to 1 when the intent carries no "type". It also chooses the account fields read in
     * onGetRechargeInfo and goes into the submitted map and the record-list extras.
     */
    public int type;

    @Override
    public void findView() {

    }

    @Override
    public boolean getIntentData() {
        type = getIntent().getIntExtra("type", 1);
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_account_top_up;
    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("", null);
        // type 1 gets the deposit wording and every other value gets the fee wording. The same
        // split is used in the record label and the confirm dialog.
        tvName.setText(type==1?"保证金充值（元）":"费用充值（元）");
        listTopUp.getLeftText().setText(type==1?"保证金充值记录":"费用充值记录");

        etTopUp.setInputType(8194);
        etTopUp.setHint("请输入您汇款的金额");

        // The request is sent before the listeners are set up. Its answer arrives later in
        // onGetRechargeInfo.
        getPresenter().getRechargeInfo();

        // Each text change re-decides whether the submit button is enabled, so empty or unparsable
        // input can never be submitted from the button.
        RxTextViewUtils.Func1(etTopUp, new RxTextViewUtils.RxTextViewListener() {
            @Override
            public void isEmpty() {
                btnTopUp.setEnabled(false);
            }

            @Override
            public void isNoEmpty() {
                double num;
                try {
                    num = Double.valueOf(etTopUp.getText().toString());
                } catch (NumberFormatException e) {
                    // partial input such as "." is not a number yet
                    btnTopUp.setEnabled(false);
                    return;
                }
                // For example "0" or "-3" keeps the button disabled, while "12.5" enables it.
                btnTopUp.setEnabled(num>0);
            }
        });


        imgRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        imgRv.addItemDecoration(new MyItemDecoration(mContext, 5));
        // The adapter shows the base class's list. That list gets its one upload slot from
        // initDataAdapter, which runs at the end of this method.
        adapter = new OrderDetailImgAdapter(mContext, list);
        imgRv.setAdapter(adapter);

        adapter.setOnTypeItemImgClickListener(new OnTypeItemImgClickListener() {
            @Override
            public void onClick(View v, int position, String imgBean, int urlRequestType) {
                // If imgClickInit reports false, the click is dropped before any chooser appears.
                if (!imgClickInit(urlRequestType, position, imgBean)) return;
                // When isReadWrite is false the slot can be viewed but not changed, so no chooser
                // is shown.
                if (!isReadWrite) return;
                DialogManager.showStringDialog(mContext, "请选择", new ArrayList<String>() {{
                    add("pdf");
                    add("图片");
                }}, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Index 0 is the "pdf" entry, which opens the PDF search screen. Any other
                        // index is the image entry.
                        if (position == 0) {
                            getDocument();
                        } else {
                            onClickImg();
                        }
                    }
                }).show();

            }

            @Override
            public void onLongClick(View v, int position, String imgBean, int urlRequestType) {
                if (!imgClickInit(urlRequestType, position, imgBean)) return;
                // A long click only acts on a file that already has a server path. An empty slot
                // does nothing.
                if (tempServerOldPath == null) return;
                // Any path containing ".pdf" gets the PDF dialog. Both dialogs call the same
                // server delete, whose reply arrives in onDelServerFile.
                if (tempServerOldPath.contains(".pdf")) {
                    ChangePicDialogUtils.choosePdfDialog(mContext, isReadWrite, tempServerOldPath, () -> {
                        getPresenter().delServerFile(tempServerOldPath);
                    });
                } else {
                    ChangePicDialogUtils.choosePicDialog(mContext, isReadWrite, tempServerOldPath, () -> {
                        getPresenter().delServerFile(tempServerOldPath);
                    });
                }
            }
        });
        // Album picks arrive here. The pending upload list is replaced, not appended to, so only
        // the latest selection is sent.
        choosePhotoImgCallBackListListener = new AlbumUtils.CallBackListListener() {
            @Override
            public void result(List<String> data) {
                uploadLocalPaths.clear();
                uploadLocalPaths.addAll(data);
                // Waits 500 ms and then starts the upload on the main thread. tempServerOldPath is
                // read when the timer fires, not when the pictures were picked.
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                String oldServiceImgPath = tempServerOldPath;
                                BaseUploadImgPresenter presenter = getPresenter();

                                // With no server file selected, the picks are uploaded as new
                                // files. Otherwise they go through the call that also deletes the
                                // old server file.
                                if (oldServiceImgPath == null) {
                                    presenter.uploadMoreFile(uploadLocalPaths, "account");
                                } else {
                                    presenter.uploadFileDelServiceOldImg(tempServerOldPath, uploadLocalPaths, "account");
                                }
                            }
                        });
            }
        };

        initDataAdapter();
        // Called with an empty list after the upload slot has been built.
        setNormalData(new ArrayList<>());
    }


    @Override
    public void initDataAdapter() {
        // Clearing first keeps the single upload slot, with a 20-item limit and tag "Other", from
        // being added twice.
        list.clear();
        list.add(new OrderDetailImgBean.Builder()
                .setImgType("上传汇款凭证（支持PNG、JPG、PDF）")
                .setMaxSize(20)
                .setImgTypeTag("Other")
                .Create()
        );
    }

    @Override
    public AccountTopUpPresenter createPresenter() {
        return new AccountTopUpPresenter(mContext);
    }

    @Override
    public AccountTopUpView createView() {
        return this;
    }

    @Override
    public void onUploadPic(BaseModel data) {
        // The reply data is expected to be a map with a "url" entry. That URL goes to
        // setImageData, and then tempPosition moves one step forward.
        serverImgUrl = ((Map) data.getData()).get("url").toString();
        setImageData();
        tempPosition++;
    }

    @Override
    public void onGetRechargeInfo(BaseModel t) {
        // With null data, the bank labels keep whatever text the layout gave them.
        if (t.getData() != null) {
            TopUpEntity topUpEntity = (TopUpEntity) t.getData();
            // For example, type 1 shows accountName, bankName and accountNo. Type 2 shows the
            // feeAccountName, feeBankName and feeAccountNo values instead.
            if (type==1){
                tvAccountName.setText(topUpEntity.getAccountName());
                tvBankName.setText(topUpEntity.getBankName());
                tvAccountNo.setText(topUpEntity.getAccountNo());
            }else {
                tvAccountName.setText(topUpEntity.getFeeAccountName());
                tvBankName.setText(topUpEntity.getFeeBankName());
                tvAccountNo.setText(topUpEntity.getFeeAccountNo());

            }

        }
    }

    @Override
    public void onRecharge(BaseModel t) {
        // The toast is the fixed submit label followed by the server's message. The screen then
        // closes.
        showToast(new StringBuilder("提交").append(t.getMsg()).toString());
        finish();
    }


    @OnClick({R.id.list_topUp, R.id.btn_topUp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.list_topUp:
                // applyType 1 tells the record list these are top-ups. The title passed along is
                // the label set in initViewData.
                startActivity(new Intent(mContext, ApplicationRecordListActivity.class)
                        .putExtra("type", type)
                        .putExtra("title", listTopUp.getLeftText().getText().toString())
                        .putExtra("applyType", 1)
                );
                break;
            case R.id.btn_topUp:
                // The confirm dialog is built only when AppUtil.noDoubleClick() allows it. The
                // recharge request is sent only from the dialog's callback.
                if (AppUtil.noDoubleClick()) {
                    dialog = DialogManager.showAccountDialog(mContext, type==1?"保证金充值":"费用充值", new StringBuilder("¥ ").append(etTopUp.getText().toString()).toString(), null, dialogView -> {
                        getPresenter().recharge(getData());
                    });
                    dialog.show();
                }
                break;
        }
    }

    private Map getData() {
        Map map = new HashMap();
        map.put("accountType",type);
        map.put("amount", etTopUp.getText().toString());
        // Amount is sent as the raw typed string, for example "12.50", not as a parsed number. The
        // voucher value comes from getUrlStr.
        map.put("voucher", getUrlStr());
        return map;
    }

    @Override
    public void onDelServerFile(BaseModel data) {
        // Delete replies are passed to the base class handler without reading the returned data.
        onDelServerFile();
    }

    //获取pdf文件
    private void getDocument() {
        // Its result comes back in onActivityResult, where both the request code and the result
        // code must be 604.
        startActivityForResult(new Intent(mContext, SearchPdfActivity.class), 604);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing result intent ends handling before either branch runs, whatever the codes are.
        if (data == null) return;
        // An image result must match on both the request code and the result code. Its "imgPath"
        // is uploaded under the same "account" folder as the vouchers.
        if (requestCode == 713 && resultCode == 713) {
            String imgPath = data.getStringExtra("imgPath");
            getPresenter().uploadPic(imgPath, "account");
        }

        //获取pdf文件
        if (requestCode == 604 && resultCode == 604) {
            // Reads the picked file from the "pdf" parcelable extra and uploads its file path.
            PDFFileInfo pdfFileInfo = data.getParcelableExtra("pdf");
            getPresenter().uploadPdfFile(pdfFileInfo.getFilePath(), "account");
        }
    }

}
