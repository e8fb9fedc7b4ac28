/*
 * Shows a batch new-car order's payment details and lets the user upload and submit payment proof
 * images. newInstance must supply the order id, status, car list and receiving account before
 * initView, which reads all four. initView fills in the car previews, the car count, the summed
 * sell price and the account text, then either asks the presenter for existing proof or shows an
 * empty slot. onGetSellCarOrderProof loads the stored image and then asks whether a payment upload
 * exists, and onGetAccount shows or hides the data section from that answer. Picked images upload
 * under the "sellOrder" tag, and submitting posts an EventMessageEntity and makes the screen
 * read-only.
 */
package com.obnoria.newproject.fragment.newCarBatch;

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

import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.OrderDetailImgAdapter;
import com.obnoria.newproject.adapter.bean.OrderDetailImgBean;
import com.obnoria.newproject.adapter.imp.OnTypeItemImgClickListener;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.img.BaseUploadImgFragment;
import com.obnoria.newproject.base.img.BaseUploadImgPresenter;
import com.obnoria.newproject.entity.eventbus.EventMessageEntity;
import com.obnoria.newproject.entity.newCarBatch.NewCarBatchEntity;
import com.obnoria.newproject.entity.sellCar.AccountEntity;
import com.obnoria.newproject.mvp.activity.newCarBatch.SellNewCarBatchCarListActivity;
import com.obnoria.newproject.mvp.presenter.sellCar.UploadProofPresenter;
import com.obnoria.newproject.mvp.view.sellCar.UploadProofView;
import com.obnoria.newproject.util.AlbumUtils;
import com.obnoria.newproject.util.ChangePicDialogUtils;
import com.obnoria.newproject.util.ClipBoardManager;
import com.obnoria.newproject.util.GlideUtils;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.MyItemDecoration;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class NewCarBatchUploadProofFragment extends BaseUploadImgFragment<UploadProofPresenter, UploadProofView> implements UploadProofView {

    @BindView(R.id.img_rv)
    public RecyclerView imgRv;
    @BindView(R.id.data_commit)
    public Button dataCommit;
    @BindView(R.id.iv_carinfo)
    public ImageView ivCarinfo;
    @BindView(R.id.iv_carinfo2)
    public ImageView ivCarinfo2;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_account_name)
    public TextView tvAccountName;
    @BindView(R.id.tv_account_no)
    public TextView tvAccountNo;
    @BindView(R.id.tv_bank_name)
    public TextView tvBankName;
    @BindView(R.id.tv_total_fee)
    public TextView tvTotalFee;
    @BindView(R.id.ll_data)
    public LinearLayout llData;

    /**
     * Read by position and by size in initView and passed whole to the car list screen.
     */
    public List<NewCarBatchEntity> carBatchEntities;
    public AccountEntity accountEntity;
    public String id;
    /**
     * Only the value 15 makes the proof images editable.
     */
    public int status;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_upload_proof_new_car_batch;
    }

    @Override
    public void initDataAdapter() {
        // Clearing first means repeated calls leave exactly one upload slot, which holds up to 10
        // images tagged Other.
        list.clear();
        list.add(new OrderDetailImgBean.Builder()
                .setImgType("上传格式支持：jpg、png（最多10张）")
                .setMaxSize(10)
                .setImgTypeTag("Other")
                .Create());
    }

    @Override
    public void initView() {
        isReadWrite = status == 15;
        imgRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        imgRv.addItemDecoration(new MyItemDecoration(getContext(), 15));
        adapter = new OrderDetailImgAdapter(mContext, list);
        imgRv.setAdapter(adapter);
        adapter.setOnTypeItemImgClickListener(new OnTypeItemImgClickListener() {
            @Override
            public void onClick(View view, int pos, String type, int p) {
                // imgClickInit gates both click kinds; plain clicks open the picker only while the
                // screen is editable.
                if (!imgClickInit(p, pos, type)) {
                    return;
                }
                if (!isReadWrite) {
                    return;
                }
                onClickImg();
            }

            @Override
            public void onLongClick(View view, int pos, String type, int p) {
                if (!imgClickInit(p, pos, type)) {
                    return;
                }
                // A long press on a filled slot opens the picture dialog for any path here, with
                // deletion routed through the presenter.
                if (tempServerOldPath == null) {
                    return;
                }
                ChangePicDialogUtils.choosePicDialog(mContext, isReadWrite, tempServerOldPath,
                        () -> {
                            getPresenter().delServerFile(tempServerOldPath);
                        });

            }
        });
        choosePhotoImgCallBackListListener = new AlbumUtils.CallBackListListener() {
            @Override
            public void result(List<String> result) {
                // The new selection replaces the pending local paths instead of adding to them.
                uploadLocalPaths.clear();
                uploadLocalPaths.addAll(result);

                // The upload starts 500 ms later on the main thread, so tempServerOldPath is read
                // when the timer fires.
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                String localPath = tempServerOldPath;
                                BaseUploadImgPresenter ipc = getPresenter();
                                // With no old server path the picks are uploaded as new files;
                                // otherwise the old path is passed along so the presenter can
                                // replace it.
                                if (localPath == null) {
                                    ipc.uploadMoreFile(uploadLocalPaths, "sellOrder");
                                } else {
                                    ipc.uploadFileDelServiceOldImg(tempServerOldPath, uploadLocalPaths, "sellOrder");
                                }
                            }
                        });
            }
        };
        initDataAdapter();


        // A non-empty id must parse as a long. With an empty id, an empty image list is set
        // directly and neither proof nor payment state is requested, so the submit button keeps
        // its layout visibility.
        if (!StringUtils.isEmpty(id)) {
            getPresenter().getSellCarBatchOrderProof(Long.parseLong(id));
        } else {
            setNormalData(new ArrayList<>());
        }
        // Only the first two cars get a preview image, while tvNum shows the full count; for
        // example, 5 cars read "5台".
        GlideUtils.glideShow(mContext, carBatchEntities.get(0).getCarImage(), ivCarinfo);
        GlideUtils.glideShow(mContext, carBatchEntities.get(1).getCarImage(), ivCarinfo2);
        tvNum.setText(carBatchEntities.size() + "台");
        // The total is the plain sum of every car's sell price, e.g. 100000 + 120000 gives 220000,
        // shown both as the total price and as the fee to pay.
        double price = 0;
        for (NewCarBatchEntity entity : carBatchEntities) {
            price += entity.getSellPrice();
        }
        tvMoney.setText("总价 ¥ " + StringUtils.setMoney(price));
        tvAccountName.setText(accountEntity.getAccountName());
        tvAccountNo.setText(accountEntity.getAccountNo());
        tvBankName.setText(accountEntity.getAccountBank());
        tvTotalFee.setText("¥ " + StringUtils.setMoney(price));
    }

    public void newInstance(String id, int status, List<NewCarBatchEntity> carBatchEntities, AccountEntity accountEntity) {
        this.id = id;
        this.status = status;
        this.carBatchEntities = carBatchEntities;
        this.accountEntity = accountEntity;
    }

    @Override
    public void onSaveData(BaseModel model) {
        EventBus.getDefault().post(new EventMessageEntity());
        showToast(model.getMsg());
        isReadWrite = false;
        dataCommit.setVisibility(View.GONE);
    }

    @Override
    public void onGetSellCarOrderProof(BaseModel model) {
        ArrayList<String> strings = new ArrayList<>();
        // A null payload or one with empty text leaves the list empty; otherwise the payload's
        // string form is the single stored proof path.
        if (model.getData() != null && !StringUtils.isEmpty(model.getData().toString())) {
            strings.add(model.getData().toString());
        }
        // The submit button's visibility is decided only once the proof arrives.
        dataCommit.setVisibility(isReadWrite ? View.VISIBLE : View.GONE);
        setNormalData(strings);
        // Chained request: its answer arrives in onGetAccount.
        getPresenter().isUploadPayment(Long.valueOf(id));
    }

    @Override
    public void onGetAccount(BaseModel model) {
        Map<String, Object> data = (Map<String, Object>) model.getData();
        // The payload is read as a map, and its isUploadPayment boolean alone decides whether
        // llData is shown.
        llData.setVisibility((boolean) data.get("isUploadPayment") ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDelServerFile(BaseModel model) {
        onDelServerFile();
    }

    @Override
    public void onUploadPic(BaseModel model) {
        serverImgUrl = ((Map) model.getData()).get("url").toString();
        setImageData();
        tempPosition++;
    }

    @OnClick({R.id.data_commit, R.id.ll_carNum, R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.data_commit:
                // Submits the parsed order id together with getUrlStr() from the base fragment.
                getPresenter().commitCarBatchData(Long.parseLong(id), getUrlStr());
                break;
            case R.id.ll_carNum:
                // Opens the car list with the order id, type 1 and the whole list; the
                // Serializable cast succeeds only if the runtime list implements Serializable.
                startActivity(new Intent(mContext, SellNewCarBatchCarListActivity.class)
                        .putExtra("odId", id)
                        .putExtra("type", 1)
                        .putExtra("carList", (Serializable) carBatchEntities));
                break;
            case R.id.tv_copy:
                // Copies from the TextViews, so the clipboard gets exactly what initView
                // displayed, one labelled field per line.
                ClipBoardManager.writeData(getContext(), "开户银行：" + tvBankName.getText().toString() + "\n" +
                        "收款账户名：" + tvAccountName.getText().toString() + "\n" +
                        "收款账号：" + tvAccountNo.getText().toString());
                Toast.makeText(getContext(), "复制成功！", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public UploadProofPresenter createPresenter() {
        return new UploadProofPresenter(mContext);
    }

    @Override
    public UploadProofView createView() {
        return this;
    }
}
