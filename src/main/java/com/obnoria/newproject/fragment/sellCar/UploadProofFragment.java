/*
 * Shows one sell-car order's payment proof screen: a car summary, the order amounts, the receiving
 * bank account, and a list where buyer payment proof images are picked, uploaded and submitted.
 * The caller first passes the order data through newInstance. initView then reads that data, wires
 * the image list and the picker callback, and, when an order id is present, asks the presenter for
 * the stored proof. Presenter replies arrive through the UploadProofView callbacks: the proof
 * reply fills the image list and then requests the account, and the account reply sets the fees,
 * the account rows and the hint text. The inherited isReadWrite flag gates picking, deleting and
 * the commit button, and it is cleared once a submit succeeds.
 */
package com.obnoria.newproject.fragment.sellCar;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.OrderDetailImgAdapter;
import com.obnoria.newproject.adapter.bean.OrderDetailImgBean;
import com.obnoria.newproject.adapter.imp.OnTypeItemImgClickListener;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.img.BaseUploadImgFragment;
import com.obnoria.newproject.entity.carInfo.CarEntity;
import com.obnoria.newproject.entity.eventbus.EventMessageEntity;
import com.obnoria.newproject.entity.ocr.FileEntity;
import com.obnoria.newproject.entity.sellCar.AccountEntity;
import com.obnoria.newproject.mvp.activity.sellCar.SellCarInfoActivity;
import com.obnoria.newproject.mvp.presenter.sellCar.UploadProofPresenter;
import com.obnoria.newproject.mvp.view.sellCar.UploadProofView;
import com.obnoria.newproject.util.AlbumUtils;
import com.obnoria.newproject.util.ChangePicDialogUtils;
import com.obnoria.newproject.util.ClipBoardManager;
import com.obnoria.newproject.util.GlideUtils;
import com.obnoria.newproject.util.JSONUtil;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.EditTextWithDel;
import com.obnoria.newproject.widget.MyItemDecoration;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

//上传凭证

public class UploadProofFragment extends BaseUploadImgFragment<UploadProofPresenter, UploadProofView> implements UploadProofView {

    /**
     * Kept as a string and parsed with Long.parseLong both when loading the proof and on commit.
     */
    public String id; //销售单号
    /**
     * Only the value 15 makes the screen editable (see initView).
     */
    public int status; //销售状态

    @BindView(R.id.data_commit)
    public Button dataCommit;                  //提交
    @BindView(R.id.img_rv)
    public RecyclerView imgRv;

    // 订单费用
    @BindView(R.id.tv_totalFee)
    public TextView tvTotalFee;                //总金额￥
    @BindView(R.id.tv_earnestMoney)
    public TextView tvEarnestMoney;            //定金
    @BindView(R.id.tv_firstPayment)
    public TextView tvFirstPayment;            //首付
    @BindView(R.id.tv_secondPayment)
    public TextView tvSecondPayment;           //尾款
    @BindView(R.id.ll_fee)
    public LinearLayout llFee;                 //订单费用

    // 银行账号
    @BindView(R.id.tv_bankName)
    public TextView tvBankName;                //开户银行
    @BindView(R.id.tv_accountName)
    public TextView tvAccountName;             //账户名
    @BindView(R.id.tv_accountNo)
    public TextView tvAccountNo;               //账户号
    @BindView(R.id.tv_commit)
    public TextView tvCommit;                  //提示语

    //车辆信息
    @BindView(R.id.iv_carinfo)
    public ImageView ivCarinfo;                //车辆图
    @BindView(R.id.tv_carLicense)
    public TextView tvCarLicense;
    @BindView(R.id.iv_buyback)
    public ImageView ivBuyback;                // 回购
    @BindView(R.id.tv_carBrandSeries)
    public TextView tvCarBrandSeries;           // 车品牌系列
    @BindView(R.id.tv_carVin)
    public TextView tvCarVin;              // 车架号
    @BindView(R.id.ll_carInfo)
    public LinearLayout llCarInfo;             //车

    //豪车消费税
    @BindView(R.id.iv_luxuryConsumeTax)
    public ImageView ivLuxuryConsumeTax;

    @BindView(R.id.order_luxuryConsumeTax)
    public EditTextWithDel orderLuxuryConsumeTax;

    @BindView(R.id.ll_order_luxuryConsumeTax)
    public LinearLayout llOrderLuxuryConsumeTax;

    @BindView(R.id.ll_payInfo)
    public LinearLayout llPayInfo;             //银行账号信息

    /**
     * initView reads this without null checks, so it must be set through newInstance first.
     */
    public CarEntity entity;        //汽车信息
    public String collectId;
    /**
     * Switches the car summary layout, hides the hint text in the account reply, and controls the
     * luxury tax row.
     */
    public boolean isNewCar = false;

    /**
     * Hint shown when the account reply says payment proof is not uploaded for this order.
     */
    public static String noProofStr = "待汇款成功并审核通过后，商家会收到一条佣金确认签署短信，请根据短信提示内容完成佣金确认签署。";
    /**
     * Hint shown when proof can be uploaded, or when a stored proof exists for a used car.
     */
    public static String proofStr = "审核通过后，商家会收到一条佣金确认签署短信，请根据短信提示内容完成佣金确认签署。";

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_upload_proof;
    }

    @Override
    public void initDataAdapter() {
        // Clears the list before adding, so repeated calls leave exactly one image group, capped
        // at 10 pictures and tagged "Other".
        list.clear();
        list.add(new OrderDetailImgBean.Builder()
                .setImgType("上传买家付款凭证（最多10张）")
                .setMaxSize(10)
                .setImgTypeTag("Other")  // 付款凭证
                .Create()
        );
    }

    @Override
    public void initView() {
        // Set here from status; onSaveData later sets it back to false after a successful submit.
        isReadWrite = status == 15;
        imgRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        imgRv.addItemDecoration(new MyItemDecoration(getContext(), 15));
        adapter = new OrderDetailImgAdapter(mContext, list);
        imgRv.setAdapter(adapter);
        adapter.setOnTypeItemImgClickListener(new OnTypeItemImgClickListener() {
            @Override
            public void onClick(View v, int index, String type, int isHeadItem) {
                // Both click paths run imgClickInit first, and a false result ends the handling
                // before any picker or dialog opens.
                if (!imgClickInit(isHeadItem, index, type)) {
                    return;
                }
                // Read-only screens still accept the click but never open the picker.
                if (!isReadWrite) {
                    return;
                }
                onClickImg();
            }

            @Override
            public void onLongClick(View v, int index, String type, int isHeadItem) {
                if (!imgClickInit(isHeadItem, index, type)) {
                    return;
                }
                // A long press only acts on an image that already has a server path; the dialog
                // gets isReadWrite, and its delete action calls delServerFile with that path,
                // whose reply lands in onDelServerFile.
                if (tempServerOldPath == null) {
                    return;
                }
                ChangePicDialogUtils.choosePicDialog(mContext, isReadWrite, tempServerOldPath, () -> getPresenter().delServerFile(tempServerOldPath));
            }
        });

        choosePhotoImgCallBackListListener = new AlbumUtils.CallBackListListener() {
            @Override
            public void result(List<String> list) {
                // Replaces the pending list with the new picks instead of appending to it.
                uploadLocalPaths.clear();
                uploadLocalPaths.addAll(list);
                // Waits 500 ms, then starts the upload from the main thread.
                Observable.timer(500L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                // With no old server path the picks are uploaded as new images;
                                // otherwise the old server image is replaced by the uploads. Both
                                // calls pass "sellOrder".
                                if (tempServerOldPath == null) {
                                    getPresenter().uploadMoreFile(uploadLocalPaths, "sellOrder");
                                } else {
                                    getPresenter().uploadFileDelServiceOldImg(tempServerOldPath, uploadLocalPaths, "sellOrder");
                                }
                            }
                        });
            }
        };
        initDataAdapter();

        // With an order id the proof is fetched, and its reply later requests the account; without
        // one the list starts empty and no account request is made.
        if (!StringUtils.isEmpty(id)) {
            getPresenter().getSellCarOrderProof(Long.parseLong(id));
        } else {
            setNormalData(new ArrayList<>());
        }
        // New cars show brand, series and model on the license line in black; used cars show brand
        // and series separately, plus the transfer license text.
        if (isNewCar) {
            tvCarLicense.setText(entity.getBrandName() + " " + entity.getSeriesName() + " " + entity.getModelName());
            tvCarLicense.setTextColor(mContext.getResources().getColor(R.color.black));
        } else {
            tvCarBrandSeries.setText(entity.getBrandName() + " " + entity.getSeriesName());
            tvCarLicense.setText(entity.getCarLicenseTransfer());
        }
        // The label prefix stays in this text, so the iv_copy button copies "车架号：" followed by the
        // VIN.
        tvCarVin.setText(new StringBuilder().append("车架号：").append(entity.getCarVin()).toString());
        ivBuyback.setVisibility(entity.isShowBuyback() ? View.VISIBLE : View.GONE);
        if (entity.getCarImage() != null && entity.getCarImage().size() > 0) {
            GlideUtils.glideShow(mContext, ((FileEntity) entity.getCarImage().get(0)).getUrl(), ivCarinfo);
        }
        // Runs after the first car image is loaded, so a non-null front 45 URL replaces it when
        // both exist.
        if (entity.getFront45Url() != null) {
            GlideUtils.glideShow(mContext, entity.getFront45Url(), ivCarinfo);
        }
        llCarInfo.setVisibility(View.VISIBLE);
        ivLuxuryConsumeTax.setOnClickListener(v -> ToastUtils.show("卖车价≧90W需额外缴纳“豪车消费税”。"));
    }

    @Override
    public UploadProofPresenter createPresenter() {
        return new UploadProofPresenter(mContext);
    }

    @Override
    public UploadProofView createView() {
        return this;
    }

    /**
     * Must be called before initView runs, because initView reads every value stored here.
     */
    public void newInstance(String id, int status, CarEntity entity, String collectId, boolean isNewCar) {
        this.id = id;
        this.status = status;
        this.entity = entity;
        this.collectId = collectId;
        this.isNewCar = isNewCar;
    }

    @OnClick({R.id.tv_copy, R.id.data_commit, R.id.iv_copy, R.id.tv_carInfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy:
                // Builds three labeled lines (bank, account name, account number) joined by
                // newlines, using the texts that onGetAccount filled in.
                String str = new StringBuilder().append("开户银行：").append(tvBankName.getText().toString()).append("\n")
                        .append("收款账户名：").append(tvAccountName.getText().toString()).append("\n")
                        .append("收款账号：").append(tvAccountNo.getText().toString()).toString();
                ClipBoardManager.writeData(getContext(), str);
                Toast.makeText(getContext(), "复制成功！", Toast.LENGTH_SHORT).show();
                break;
            case R.id.iv_copy:
                ClipBoardManager.writeData(getContext(), tvCarVin.getText().toString());
                Toast.makeText(getContext(), "复制成功！", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_carInfo:
                startActivity(new Intent(mContext, SellCarInfoActivity.class)
                        .putExtra("isNew", isNewCar)
                        .putExtra("collectId", collectId));
                break;
            case R.id.data_commit:
                // Sends the parsed order id together with the string from getUrlStr; a successful
                // reply comes back through onSaveData.
                getPresenter().commitData(Long.parseLong(id), getUrlStr());
                break;
        }
    }

    @Override
    public void onGetAccount(BaseModel baseModel) {
        // A null payload leaves every fee and account view as it is in the layout.
        if (baseModel.getData() == null) {
            return;
        }
        AccountEntity bean = JSONUtil.treeMapToObject(baseModel.getData(), AccountEntity.class);
        llPayInfo.setVisibility(bean.isAccountInfoShowFlag() ? View.VISIBLE : View.GONE);
        tvAccountName.setText(bean.getAccountName());
        tvAccountNo.setText(bean.getAccountNo());
        tvBankName.setText(bean.getAccountBank());
        // A hidden account block shows the hint and hides the images, but the isUploadPayment
        // branch below runs afterwards and sets both again. For example, a false flag with upload
        // allowed ends with the list visible and proofStr shown.
        if (!bean.isAccountInfoShowFlag()) {
            tvCommit.setVisibility(View.VISIBLE);
            imgRv.setVisibility(View.GONE);
        }

        tvFirstPayment.setText(new StringBuilder().append("¥ ").append(StringUtils.setMoney(bean.getDownPayment())).toString());
        tvSecondPayment.setText(new StringBuilder().append("¥ ").append(StringUtils.setMoney(bean.getBalancePayment())).toString());
        tvEarnestMoney.setText(new StringBuilder().append("¥ ").append(StringUtils.setMoney(bean.getSellDeposit())).toString());
        tvTotalFee.setText(new StringBuilder().append("¥ ").append(StringUtils.setMoney(bean.getSellPrice())).toString());
        // Pay method 1 hides the fee breakdown; any other value shows it.
        llFee.setVisibility(bean.getPayMethod() == 1 ? View.GONE : View.VISIBLE);
        if (bean.isUploadPayment()) {
            imgRv.setVisibility(View.VISIBLE);
            tvCommit.setText(proofStr);
        } else {
            imgRv.setVisibility(View.GONE);
            tvCommit.setText(noProofStr);
            tvCommit.setVisibility(View.VISIBLE);
        }

        // For new cars the hint is hidden in every case, and a positive luxury tax is shown in a
        // disabled field; a tax of zero or less leaves that row as it is in the layout.
        if (isNewCar) {
            tvCommit.setVisibility(View.GONE);
            if (bean.getLuxuryConsumeTax() > 0) {
                llOrderLuxuryConsumeTax.setVisibility(View.VISIBLE);
                orderLuxuryConsumeTax.setText(new StringBuilder().append("¥ ").append(bean.getLuxuryConsumeTax()).toString());
                orderLuxuryConsumeTax.setEnabled(false);
            }
        }
    }

    @Override
    public void onDelServerFile(BaseModel baseModel) {
        onDelServerFile();
    }

    @Override
    public void onUploadPic(BaseModel baseModel) {
        // Expects the data to be a map holding a "url" entry; that URL goes to setImageData, and
        // then tempPosition moves on by one.
        serverImgUrl = ((Map) baseModel.getData()).get("url").toString();
        setImageData();
        tempPosition++;
    }

    @Override
    public void onSaveData(BaseModel baseModel) {
        // Posts an empty event for subscribers, then locks the screen against further edits and
        // hides the commit button.
        EventBus.getDefault().post(new EventMessageEntity());
        showToast(baseModel.getMsg());
        isReadWrite = false;
        dataCommit.setVisibility(View.GONE);
    }

    @Override
    public void onGetSellCarOrderProof(BaseModel baseModel) {
        // A non-blank payload becomes a single-entry list; null or blank data gives an empty list.
        ArrayList<String> list = new ArrayList<>();
        boolean isBlank = true;
        if (baseModel.getData() != null) {
            isBlank = StringUtils.isEmpty(baseModel.getData().toString());
            if (!isBlank) {
                list.add(baseModel.getData().toString());
            }
        }
        // Used cars show proofStr only when a proof exists; onGetAccount may change this text and
        // its visibility again.
        if (!isNewCar) {
            tvCommit.setVisibility(isBlank ? View.GONE : View.VISIBLE);
            tvCommit.setText(proofStr);
        }

        // The commit button is visible only on editable screens.
        dataCommit.setVisibility(isReadWrite ? View.VISIBLE : View.GONE);
        setNormalData(list);

        // The account is requested only after the proof reply, so onGetAccount runs after this
        // method's setup.
        getPresenter().getAccount(id);
    }

}
