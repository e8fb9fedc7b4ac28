/*
 * Lets the user view, upload and submit images of a signed paper contract for a batch new-car
 * order. newInstance must run before initView, because initView reads status and sellCarPoEntity
 * to decide whether the screen is editable, fill in the sign-mode text and ask the presenter for
 * the current contract. Picked images go to the presenter under the "contract" tag, and each
 * onUploadPic result is recorded before tempPosition advances. The submit button sends getUrlStr()
 * with the order id, and onCommitContract then broadcasts an EventMessageEntity and makes the
 * screen read-only.
 */
package com.obnoria.newproject.fragment.newCarBatch;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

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
import com.obnoria.newproject.entity.DictEntity;
import com.obnoria.newproject.entity.eventbus.EventMessageEntity;
import com.obnoria.newproject.entity.newCarBatch.SellNewCarBatchPoEntity;
import com.obnoria.newproject.entity.sellCar.ContractEntity;
import com.obnoria.newproject.mvp.presenter.newCarBatch.NewCarBatchUploadContractPresenter;
import com.obnoria.newproject.mvp.view.newCarBatch.NewCarBatchUploadContractView;
import com.obnoria.newproject.util.AlbumUtils;
import com.obnoria.newproject.util.ChangePicDialogUtils;
import com.obnoria.newproject.util.JSONUtil;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.LeftTextRightEditView;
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

/**
 * @description 上传合同
 */
public class NewCarBatchUploadContractFragment extends BaseUploadImgFragment<NewCarBatchUploadContractPresenter, NewCarBatchUploadContractView> implements NewCarBatchUploadContractView {

    @BindView(R.id.img_rv)
    public RecyclerView imgRv;
    @BindView(R.id.data_btn)
    public Button dataBtn;

    //买家信息
    public List<DictEntity> singMode = new ArrayList<DictEntity>() {{
        add(new DictEntity(1, "纸质签署"));//1：纸质签署   2：直接过户电子签  3：指定过户电子签
        add(new DictEntity(2, "直接过户电子签"));
        add(new DictEntity(3, "指定过户电子签"));
    }};
    @BindView(R.id.buyer_signMode)
    public LeftTextRightEditView buyerSignMode;
    @BindView(R.id.ll_agentInfo)
    public LinearLayout llAgentInfo;

    @BindView(R.id.download_btn)
    public Button downloadBtn;
    @BindView(R.id.ll_noPaperlessContract)
    public LinearLayout llNoPaperlessContract;

    @BindView(R.id.ll_contractModel)
    public LinearLayout llContractModel;

    /**
     * Set by newInstance; only the value 3 makes the images editable and shows the submit button.
     */
    public int status;

    public SellNewCarBatchPoEntity sellCarPoEntity;
    public ContractEntity entity;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_upload_contract;
    }

    @Override
    public void initDataAdapter() {
        // Clearing first means repeated calls leave exactly one upload slot, which holds up to 10
        // images tagged Other.
        list.clear();
        list.add(new OrderDetailImgBean.Builder()
                .setImgType("上传已签署的纸质合同（jpg、png）")
                .setMaxSize(10)
                .setImgTypeTag("Other")
                .Create());
    }

    @Override
    public void initView() {
        // Derived before the adapter and listeners are built, because both click handlers and the
        // button visibility at the end read it.
        isReadWrite = status == 3;
        imgRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        imgRv.addItemDecoration(new MyItemDecoration(getContext(), 5));
        adapter = new OrderDetailImgAdapter(mContext, list);
        imgRv.setAdapter(adapter);
        adapter.setOnTypeItemImgClickListener(new OnTypeItemImgClickListener() {
            @Override
            public void onClick(View view, int pos, String type, int p) {
                // imgClickInit gates both click kinds, and a false result drops the click. A plain
                // click opens the picker only while the screen is editable.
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
                // A long press does something only on an image that already has a server path.
                if (tempServerOldPath == null) {
                    return;
                }
                // A path containing ".pdf" anywhere gets the PDF dialog, and any other path gets
                // the picture dialog. Both dialogs receive isReadWrite and a callback that asks
                // the presenter to delete that server file.
                if (tempServerOldPath.contains(".pdf")) {
                    ChangePicDialogUtils.choosePdfDialog(mContext, isReadWrite, tempServerOldPath,
                            () -> {
                                getPresenter().delServerFile(tempServerOldPath);
                            });
                } else {
                    ChangePicDialogUtils.choosePicDialog(mContext, isReadWrite, tempServerOldPath,
                            () -> {
                                getPresenter().delServerFile(tempServerOldPath);
                            });
                }

            }
        });
        choosePhotoImgCallBackListListener = new AlbumUtils.CallBackListListener() {
            @Override
            public void result(List<String> result) {
                // The new selection replaces the pending local paths instead of adding to them.
                uploadLocalPaths.clear();
                uploadLocalPaths.addAll(result);

                // The upload starts 500 ms later on the main thread, so tempServerOldPath is read
                // when the timer fires, not when the pictures were picked.
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                String localPath = tempServerOldPath;
                                BaseUploadImgPresenter ipc = getPresenter();
                                // With no old server path the picks are uploaded as new files;
                                // otherwise the old server path is passed along so the presenter
                                // can replace it.
                                if (localPath == null) {
                                    ipc.uploadMoreFile(uploadLocalPaths, "contract");
                                } else {
                                    ipc.uploadFileDelServiceOldImg(tempServerOldPath, uploadLocalPaths, "contract");
                                }
                            }
                        });
            }
        };
        initDataAdapter();

        // Without an order entity the sign mode stays blank and this method requests no contract.
        if (sellCarPoEntity != null) {
            // For example, a buyer signMode of 2 reads singMode index 1, the second entry.
            buyerSignMode.getRightEdit().setText(singMode.get(sellCarPoEntity.getBuyerInfo().getSignMode() - 1).getLabel());
            // With an order entity, the agent info, contract template and paperless sections and
            // the download button are all hidden.
            llAgentInfo.setVisibility(View.GONE);
            getPresenter().getContractInfo(sellCarPoEntity.getOrderInfo().getId());
            llContractModel.setVisibility(View.GONE);
            llNoPaperlessContract.setVisibility(View.GONE);
            downloadBtn.setVisibility(View.GONE);
        }
        dataBtn.setVisibility(isReadWrite ? View.VISIBLE : View.GONE);
    }

    public void newInstance(SellNewCarBatchPoEntity sellCarPoEntity, int status) {
        this.sellCarPoEntity = sellCarPoEntity;
        this.status = status;
    }

    @Override
    public void onCommitContract(BaseModel model) {
        showToast(model.getMsg());
        // Subscribers elsewhere get the event first; then editing is switched off and the submit
        // button is hidden.
        EventBus.getDefault().post(new EventMessageEntity());
        isReadWrite = false;
        dataBtn.setVisibility(View.GONE);
    }

    @Override
    public void onGetContractInfo(BaseModel model) {
        // A missing payload or an empty paper-contract field leaves the list empty, but
        // setNormalData still runs, so the slot is shown empty.
        ArrayList<String> strings = new ArrayList<>();
        if (model.getData() != null) {
            entity = JSONUtil.treeMapToObject(model.getData(), ContractEntity.class);
            if (!StringUtils.isEmpty(entity.getPaperContract())) {
                strings.add(entity.getPaperContract());
            }
        }
        setNormalData(strings);
    }

    @Override
    public void onDelServerFile(BaseModel model) {
        onDelServerFile();
    }

    @Override
    public void onUploadPic(BaseModel model) {
        // The response data is read as a map whose "url" entry becomes serverImgUrl; setImageData
        // uses it, and only then is tempPosition advanced.
        serverImgUrl = ((Map) model.getData()).get("url").toString();
        setImageData();
        tempPosition++;
    }

    @OnClick(R.id.data_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.data_btn:
                // Sends the order id together with getUrlStr() from the base fragment.
                getPresenter().commitContract(sellCarPoEntity.getOrderInfo().getId(), getUrlStr());
                break;
        }
    }

    @Override
    public NewCarBatchUploadContractPresenter createPresenter() {
        return new NewCarBatchUploadContractPresenter(mContext);
    }

    @Override
    public NewCarBatchUploadContractView createView() {
        return this;
    }
}
