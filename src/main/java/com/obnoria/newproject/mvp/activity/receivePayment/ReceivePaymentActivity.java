/*
 * Drives a screen that starts a payment collection for a sale, or shows an existing one, in one of
 * three modes chosen by the integer type: 1 (customer scans a code), 2 (POS scan) or 3 (offline
 * transfer to a bank account with an uploaded proof). getIntentData reads the extras first, and
 * initViewData then sets up the views and the image list. A nonzero itemId switches the screen to
 * read-only and makes initData ask the presenter for the saved record, which comes back through
 * onGetReceivePayment. Submitting goes through the presenter to onCommitPayment, which stores the
 * new id and reruns initData, so types 1 and 2 then reload the record and show its QR code and
 * countdown.
 */
package com.obnoria.newproject.mvp.activity.receivePayment;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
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
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.dialog.WheelPickerViewDialog;
import com.obnoria.newproject.entity.DictEntity;
import com.obnoria.newproject.entity.receivePayment.CommitPaymentEntity;
import com.obnoria.newproject.entity.sellCar.AccountEntity;
import com.obnoria.newproject.mvp.presenter.receivePayment.ReceivePaymentPresenter;
import com.obnoria.newproject.mvp.view.receivePayment.ReceivePaymentView;
import com.obnoria.newproject.util.AlbumUtils;
import com.obnoria.newproject.util.AppUtil;
import com.obnoria.newproject.util.BitmapUtils;
import com.obnoria.newproject.util.ChangePicDialogUtils;
import com.obnoria.newproject.util.ClipBoardManager;
import com.obnoria.newproject.util.DateUtils;
import com.obnoria.newproject.util.GlideUtils;
import com.obnoria.newproject.util.JSONUtil;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;
import com.obnoria.newproject.widget.MyItemDecoration;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ReceivePaymentActivity extends BaseUploadImgActivity<ReceivePaymentPresenter, ReceivePaymentView> implements ReceivePaymentView {
    @BindView(R.id.order_sellPrice)
    public LeftTextRightEditView orderSellPrice;
    @BindView(R.id.order_payAccountDetails)
    public LeftTextRightTextImgView orderPayAccountDetails;
    @BindView(R.id.tv_carBrandSeries)
    public TextView tvCarBrandSeries;
    @BindView(R.id.tv_carVin)
    public TextView tvCarVin;
    @BindView(R.id.tv_csrName)
    public TextView tvCsrName;
    @BindView(R.id.tv_carPrice)
    public TextView tvCarPrice;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.order_applicationSellPrice)
    public LeftTextRightEditView orderApplicationSellPrice;
    @BindView(R.id.btn_commit)
    public Button btnCommit;
    @BindView(R.id.tv_method)
    public TextView tvMethod;
    @BindView(R.id.shareImg)
    public ImageView shareImg;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_share)
    public TextView tvShare;
    @BindView(R.id.ll_shareImg)
    public LinearLayout llShareImg;
    @BindView(R.id.ll_time)
    public LinearLayout llTime;
    @BindView(R.id.ll_bank)
    public LinearLayout llBank;
    @BindView(R.id.accountName)
    public LeftTextRightEditView accountName;
    @BindView(R.id.account_type)
    public LeftTextRightTextImgView accountType;
    @BindView(R.id.tv_accountName)
    public TextView tvAccountName;
    @BindView(R.id.tv_accountNo)
    public TextView tvAccountNo;
    @BindView(R.id.tv_bankName)
    public TextView tvBankName;
    @BindView(R.id.imgRv)
    public RecyclerView imgRv;
    @BindView(R.id.tv_remark)
    public EditText tvRemark;
    @BindView(R.id.ll_paymentTime)
    public LinearLayout llPaymentTime;
    @BindView(R.id.tv_copy)
    public TextView tvCopy;

    public long itemId;    //收款单Id   sellId  交易单Id  sellPrice  金额  type  1.客户扫码付款 2.POS机扫码 3.线下交易   accountEntity  线下收款 收款账户
    public long sellId;
    public String sellPrice;
    public int type;
    public AccountEntity accountEntity;

    public CommitPaymentEntity commitPaymentEntity = new CommitPaymentEntity();
    public WheelPickerViewDialog wheelPickerViewDialog;
    public CountDownTimer countDownTimer;

    /**
     * Applies the read/write state to the title, buttons and inputs, and can run twice: at start
     * and again after a successful submit. The presenter fetch uses itemId, so itemId must be set
     * before the call.
     */
    private void initData() {
        // Hides the arrow on the payment-details row until a saved record is loaded, where
        // onGetReceivePayment puts it back.
        orderPayAccountDetails.getRightImg().setImageResource(0);
        if (isReadWrite) {
            titleBarLeftFinish("发起收款", null);
        } else {
            titleBarLeftFinish("收款单", null);
            getPresenter().getReceivePayment(itemId);
        }
        // Type 3 forces edit mode after the title and fetch have already been decided, so an
        // offline record opened by id is loaded and still stays editable.
        if (type == 3) {
            isReadWrite = true;
            llBank.setVisibility(View.VISIBLE);
            btnCommit.setText("保存");
        } else {
            btnCommit.setText("提交");
            // For types 1 and 2 the share image block is shown only when viewing a saved record,
            // since the QR code exists only after submit.
            llShareImg.setVisibility(isReadWrite ? View.GONE : View.VISIBLE);
            tvMethod.setText(type == 1 ? "客户扫码付款" : "请使用POS机扫码");
            tvShare.setVisibility(View.VISIBLE);
            // The payment-time and countdown rows apply only to type 1, the only mode that runs
            // the expiry countdown.
            llPaymentTime.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
            llTime.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        }
        btnCommit.setVisibility(isReadWrite ? View.VISIBLE : View.GONE);
        orderApplicationSellPrice.getRightEdit().setEnabled(isReadWrite);
        accountName.getRightEdit().setEnabled(isReadWrite);
        tvRemark.setEnabled(isReadWrite);
    }

    @Override
    public boolean getIntentData() {
        itemId = getIntent().getLongExtra("itemId", 0L);
        // The sellId extra must be a decimal string; Long.valueOf throws NumberFormatException on
        // null or non-numeric text.
        sellId = Long.valueOf(getIntent().getStringExtra("sellId"));
        sellPrice = getIntent().getStringExtra("sellPrice");
        // A missing type extra defaults to 1, customer code scan.
        type = getIntent().getIntExtra("type", 1);
        accountEntity = (AccountEntity) getIntent().getSerializableExtra("bankInfo");
        // Only a nonzero itemId turns on read-only mode; otherwise isReadWrite keeps the value set
        // by the base class.
        if (itemId != 0L) {
            isReadWrite = false;
        }
        return true;
    }

    @Override
    public ReceivePaymentPresenter createPresenter() {
        return new ReceivePaymentPresenter(mContext);
    }

    @Override
    public ReceivePaymentView createView() {
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_receive_payment;
    }

    @Override
    public void findView() {
    }

    /**
     * Resets the image list to a single upload group that holds at most 10 pictures under the tag
     * "Other"; offline mode calls it again before setNormalData.
     */
    @Override
    public void initDataAdapter() {
        list.clear();
        list.add(new OrderDetailImgBean.Builder()
                .setImgType("上传格式支持：jpg、png（最多10张）")
                .setMaxSize(10)
                .setImgTypeTag("Other")
                .Create());
    }

    @Override
    public void initViewData() {
        initData();
        // Looks up the label for the payment type in the local dictionary, boxing type for the
        // lookup.
        orderPayAccountDetails.getLeftText().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.CashierPayTypeEnum.getKey(), Integer.valueOf(type)));
        orderPayAccountDetails.getLeftText().setTextColor(ContextCompat.getColor(mContext, R.color.text_ff000A24));
        // The sellPrice extra must parse as a double, or Double.valueOf throws before the screen
        // is filled in.
        orderSellPrice.getRightEdit().setText(StringUtils.setMoney(Double.valueOf(sellPrice).doubleValue()));
        orderSellPrice.getRightEdit().setEnabled(false);
        orderSellPrice.getRightText().setText("元");
        orderApplicationSellPrice.getRightText().setText("元");

        imgRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        imgRv.addItemDecoration(new MyItemDecoration(mContext, 5));
        adapter = new OrderDetailImgAdapter(mContext, list);
        imgRv.setAdapter(adapter);
        adapter.setOnTypeItemImgClickListener(new OnTypeItemImgClickListener() {
            @Override
            public void onClick(View v, int position, String imgNetPathStr, int imgMaxNumber) {
                // imgClickInit returning false means the tap cannot be handled, so both handlers
                // stop there.
                if (!imgClickInit(imgMaxNumber, position, imgNetPathStr)) {
                    return;
                }
                // Viewing a record still lets imgClickInit run, but only edit mode goes on to the
                // picker.
                if (!isReadWrite) {
                    return;
                }
                onClickImg();
            }

            @Override
            public void onLongClick(View v, int position, String imgNetPathStr, int imgMaxNumber) {
                if (!imgClickInit(imgMaxNumber, position, imgNetPathStr)) {
                    return;
                }
                // A long press offers deletion only when the tapped slot already holds a server
                // image path.
                if (tempServerOldPath == null) {
                    return;
                }
                ChangePicDialogUtils.choosePicDialog(mContext, false, tempServerOldPath, () -> {
                    getPresenter().delServerFile(tempServerOldPath);
                });
            }
        });

        // Copies the chosen local paths, then uploads them after 500 ms on the main thread with
        // the tag "account". The upload is skipped when tempServerOldPath is set, so a pick that
        // replaces an existing server image does not start a batch upload here.
        choosePhotoImgCallBackListListener = new AlbumUtils.CallBackListListener() {
            @Override
            public void result(List<String> paths) {
                uploadLocalPaths.clear();
                uploadLocalPaths.addAll(paths);
                Observable.timer(500L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (tempServerOldPath == null) {
                            getPresenter().uploadMoreFile(uploadLocalPaths, "account");
                        }
                    }
                });
            }
        };

        // Offline mode needs a non-null bankInfo extra: the account fields are filled from it
        // here, and it is read again on submit.
        if (type == 3) {
            tvAccountName.setText(accountEntity.getAccountName());
            tvAccountNo.setText(accountEntity.getAccountNo());
            tvBankName.setText(accountEntity.getAccountBank());
            initDataAdapter();
            // Starts the single image group empty for a new offline entry; a saved record later
            // fills it in onGetReceivePayment.
            setNormalData(new ArrayList<>());
        }
        wheelPickerViewDialog = new WheelPickerViewDialog(mContext);
    }

    @OnClick({R.id.account_type, R.id.btn_commit, R.id.tv_share, R.id.order_payAccountDetails, R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.account_type:
                if (!isReadWrite) {
                    return;
                }
                // Fills the picker from the dictionary each time it opens. The chosen entry's
                // value goes into commitPaymentEntity as the trade type, and its label is shown.
                List<DictEntity> accountTypes = DictDaoManager.getInstance().queryByKey(KeyEnum.HandwrittenTradeTypeEnum.getKey());
                wheelPickerViewDialog.setData(accountTypes);
                wheelPickerViewDialog.setCallBackResultObj(obj -> {
                    DictEntity dictEntity = (DictEntity) obj;
                    accountType.getRightText().setText(dictEntity.getLabel());
                    commitPaymentEntity.setTradeType(dictEntity.getValue());
                });
                wheelPickerViewDialog.show();
                break;
            case R.id.btn_commit:
                // The submit checks run in order and each failure shows a toast and stops: amount
                // missing, amount not a number, then for type 3 payer missing and proof missing.
                commitPaymentEntity.setSellId(sellId);
                commitPaymentEntity.setPayType(type);
                if (StringUtils.isEmpty(orderApplicationSellPrice.getRightEdit().getText().toString())) {
                    showToast("请输入发起收款金额");
                    return;
                }
                try {
                    // Parses the typed amount. For example "1200.50" becomes 1200.5, while "1200元"
                    // throws and shows the format toast.
                    commitPaymentEntity.setPayAmount(Double.valueOf(orderApplicationSellPrice.getRightEdit().getText().toString()));
                } catch (NumberFormatException e) {
                    showToast("金额格式不正确");
                    return;
                }
                // Types 1 and 2 send only sellId, payType and payAmount; the account, payer,
                // remark and proof fields are filled only for offline mode.
                if (type <= 2) {
                    getPresenter().commitPayment(commitPaymentEntity);
                    return;
                }
                commitPaymentEntity.setAccountBank(accountEntity.getAccountBank());
                commitPaymentEntity.setAccountName(accountEntity.getAccountName());
                commitPaymentEntity.setAccountNo(accountEntity.getAccountNo());
                if (StringUtils.isEmpty(accountName.getRightEdit().getText().toString())) {
                    showToast("请输入付款人");
                    return;
                }
                commitPaymentEntity.setPayer(accountName.getRightEdit().getText().toString());
                commitPaymentEntity.setRemark(tvRemark.getText().toString());
                // getUrlStr gathers the uploaded proof URLs; when it is empty, submit is refused.
                if (StringUtils.isEmpty(getUrlStr())) {
                    showToast("请上传凭证");
                    return;
                }
                // Sending itemId only when it is nonzero lets the same call save changes to an
                // existing offline record or create a new one.
                if (itemId != 0L) {
                    commitPaymentEntity.setItemId(itemId);
                }
                commitPaymentEntity.setPaymentProof(getUrlStr());
                getPresenter().commitPayment(commitPaymentEntity);
                break;
            case R.id.tv_share:
                // Ignores repeat taps within 2000 ms, so a second dialog and screenshot are not
                // started.
                if (!AppUtil.noDoubleClick(2000L)) {
                    return;
                }
                // The dialog is built from the current commitPaymentEntity, which holds the server
                // copy once a record has been loaded.
                dialog = DialogManager.showPaymentDialog(mContext, type, commitPaymentEntity);
                dialog.setOnShowListener(dialogInterface -> {
                    // Waits 500 ms without blocking the main thread so the dialog has drawn
                    // before its view is captured to JPG.
                    View decorView = dialog.getWindow().getDecorView();
                    Observable.timer(500L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                        //截图并保存本地
                        BitmapUtils.captureScreenToJPG(decorView);
                        //关闭弹出窗
                        dialogInterface.dismiss();
                        showToast("图片已保存");
                    });
                });
                dialog.show();
                break;
            case R.id.order_payAccountDetails:
                // The payment list opens only for a saved type 1 or 2 record, and is passed its
                // itemId.
                if (!isReadWrite && ((type == 1) || (type == 2)))
                    startActivity(new Intent(mContext, ReceivePaymentListActivity.class).putExtra("itemId", itemId));
                break;
            case R.id.tv_copy:
                // Copies bank name, account name and account number as three labelled lines, read
                // from the text views filled in offline mode.
                ClipBoardManager.writeData(mContext, new StringBuilder().append("开户银行：").append(tvBankName.getText().toString()).append("\n").append("收款账户名：").append(tvAccountName.getText().toString()).append("\n").append("收款账号：").append(tvAccountNo.getText().toString()).toString());
                Toast.makeText(mContext, "复制成功！", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onUploadPic(BaseModel o) {
        // Takes the uploaded file's URL from the "url" entry of the response map and applies it to
        // the current image slot.
        serverImgUrl = ((Map<String, Object>) o.getData()).get("url").toString();
        setImageData();
        // Moves tempPosition on by one after each uploaded URL has been applied.
        tempPosition++;
    }

    @Override
    public void onDelServerFile(BaseModel o) {
        onDelServerFile();
    }

    @Override
    public void onCommitPayment(BaseModel o) {
        // Parses the new id through Double so both "57" and "57.0" in the response give 57L.
        itemId = (long) Double.valueOf(((Map<String, Object>) o.getData()).get("id").toString()).doubleValue();
        // After a save the screen becomes read-only and initData reruns. For types 1 and 2 that
        // hides the submit button and fetches the record with the new id, which brings in the QR
        // code and status; type 3 closes instead.
        isReadWrite = false;
        initData();
        if (type == 3) {
            showToast("保存成功");
            finish();
        }
    }

    @Override
    public void onGetReceivePayment(BaseModel o) {
        // Replaces the entity wholesale with the server copy, so a later share dialog uses the
        // saved values.
        commitPaymentEntity = JSONUtil.treeMapToObject(o.getData(), CommitPaymentEntity.class);
        if (type == 3) {
            // Payment proof is stored as one comma-separated string of image URLs and must not be
            // null here. The screen's one picture group takes the whole string.
            setNormalData(Arrays.asList(commitPaymentEntity.getPaymentProof()));
            accountName.getRightEdit().setText(commitPaymentEntity.getPayer());
            accountType.getRightText().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.HandwrittenTradeTypeEnum.getKey(), commitPaymentEntity.getTradeType()));
            tvRemark.setText(commitPaymentEntity.getRemark());
            orderApplicationSellPrice.getRightEdit().setText(StringUtils.setMoney(commitPaymentEntity.getPayAmount()));
        } else {
            if (!isReadWrite) {
                // Car details are filled in only in read-only mode; getSellPrice must be non-null
                // for the price line.
                tvCarBrandSeries.setText(commitPaymentEntity.getBrandSeriesModelName());
                tvCarVin.setText(commitPaymentEntity.getCarVin());
                tvCsrName.setText(commitPaymentEntity.getBuyerName());
                tvCarPrice.setText(new StringBuilder("¥").append(StringUtils.setMoney(commitPaymentEntity.getSellPrice().doubleValue())).toString());
                tvDate.setText(commitPaymentEntity.getExpireDate());
            }
            GlideUtils.glideShow(mContext, commitPaymentEntity.getQrCodeUrl(), shareImg);
            tvMoney.setText(new StringBuilder("¥").append(StringUtils.setMoney(commitPaymentEntity.getPayAmount())).toString());
            orderApplicationSellPrice.getRightEdit().setText(StringUtils.setMoney(commitPaymentEntity.getPayAmount()));
            tvMethod.setText(type == 1 ? "客户扫码付款" : "请使用POS机扫码");
            orderPayAccountDetails.getRightImg().setImageResource(R.mipmap.right);
            orderPayAccountDetails.getRightText().setTextColor(ContextCompat.getColor(mContext, R.color.blue));
            // Shows the record's status name from the dictionary in blue, and the restored arrow
            // signals that the row opens the payment list.
            orderPayAccountDetails.getRightText().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.CashierItemStatusEnum.getKey(), commitPaymentEntity.getStatus()));
            if (type == 1) {
                // Remaining time is the expiry, parsed as "yyyy-MM-dd HH:mm:ss", minus now. A
                // positive value starts a timer that ticks every second; zero or less shows
                // all-zero time at once.
                long futureTime = DateUtils.strToLong(commitPaymentEntity.getExpireDate(), "yyyy-MM-dd HH:mm:ss");
                long nowTime = DateUtils.getCurrentTimeMillis();
                long millisecond = futureTime - nowTime;
                if (millisecond > 0) {
                    countDownTimer = new CountDownTimer(millisecond, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            //倒计时执行
                            updateUI(millisUntilFinished);
                        }

                        @Override
                        public void onFinish() {
                            //倒计时结束
                            updateUI(0l);
                        }
                    };
                    countDownTimer.start();
                } else {
                    updateUI(0l);
                }
            }
        }
    }

    /**
     * Splits milliseconds into days, hours, minutes and seconds by dividing down through
     * 86,400,000, 3,600,000, 60,000 and 1,000. For example 90,061,000 ms gives 1 day, 3,661,000
     * left gives 1 hour, 61,000 gives 1 minute and 1,000 gives 1 second, shown as "01天01时01分01秒".
     */
    private void updateUI(long millisecond) {
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;
        Long day = millisecond / dd;
        Long hour = (millisecond - day * dd) / hh;
        Long minute = (millisecond - day * dd - hour * hh) / mi;
        Long second = (millisecond - day * dd - hour * hh - minute * mi) / ss;
        StringBuffer sb = new StringBuffer();
        // The day part is shown only when it is above zero. For a non-negative input the other
        // three parts are never negative, so 0 shows "00时00分00秒".
        if (day > 0) {
            sb.append(String.format("%02d", day) + "天");
        }
        if (hour >= 0) {
            sb.append(String.format("%02d", hour) + "时");
        }
        if (minute >= 0) {
            sb.append(String.format("%02d", minute) + "分");
        }
        if (second >= 0) {
            sb.append(String.format("%02d", second) + "秒");
        }
        tvTime.setText(sb);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so its ticks stop writing to the views after the screen is gone;
        // the timer exists only for type 1 records with a future expiry.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Closes the picker if it is still open, then drops the reference.
        if (wheelPickerViewDialog.isShowing()) {
            wheelPickerViewDialog.dismiss();
        }
        wheelPickerViewDialog = null;
    }
}
