/*
 * Loads the buyer credit record of one sell order into a form with one or two credit consumers,
 * and sends the edited record back to the presenter to save or commit. Control runs from
 * initViewData to getCreditData, then onGetCreditData fills every view and asks for banks, and
 * onGetBankData sets the bank label. Edits live in two places: picker choices go straight into
 * creditEntity, while the typed fields stay in the views until setData or readConsumer copies them
 * over. fillConsumer and readConsumer move one consumer between the entity and its views. They
 * rely on consumerEdits and consumerTexts returning views in a fixed order. A photo upload runs
 * from onClickImg through onActivityResult to onUploadPic, which uses the tempImgType and
 * consumerIndex set at click time.
 */
package com.obnoria.newproject.mvp.activity.sellCar;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.SignUrlAdapter;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.img.BaseUploadImgActivity;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.dialog.DateWheelPickerViewDialog;
import com.obnoria.newproject.dialog.WheelPickerViewDialog;
import com.obnoria.newproject.entity.DictEntity;
import com.obnoria.newproject.entity.DictStrEntity;
import com.obnoria.newproject.entity.eventbus.EventMessageEntity;
import com.obnoria.newproject.entity.ocr.IdCardFaceEntity;
import com.obnoria.newproject.entity.sellCar.BuyerCreditEntity;
import com.obnoria.newproject.entity.sellCar.ConsumerEntity;
import com.obnoria.newproject.mvp.activity.WebActivity;
import com.obnoria.newproject.mvp.activity.certificateCamera.CameraActivity;
import com.obnoria.newproject.mvp.presenter.sellCar.CreditPresenter;
import com.obnoria.newproject.mvp.view.sellCar.CreditView;
import com.obnoria.newproject.util.AlbumUtils;
import com.obnoria.newproject.util.GlideUtils;
import com.obnoria.newproject.util.JSONUtil;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 买家征信
 */
public class CreditActivity extends BaseUploadImgActivity<CreditPresenter, CreditView> implements CreditView {
    @BindView(R.id.credit_buyerInfo)
    public LeftTextRightTextImgView creditBuyerInfo;
    @BindView(R.id.credit_bank)
    public LeftTextRightTextImgView creditBank;
    @BindView(R.id.credit_model)
    public LeftTextRightTextImgView creditModel;
    @BindView(R.id.credit_amount)
    public LeftTextRightTextImgView creditAmount;
    @BindView(R.id.credit_carPrice)
    public LeftTextRightEditView creditCarPrice;
    @BindView(R.id.credit_cardNo)
    public LeftTextRightEditView creditCardNo;
    //征信人一
    @BindView(R.id.credit_consumer1)
    public LeftTextRightTextImgView creditConsumer1;
    @BindView(R.id.consumer1_face)
    public ImageView consumer1Face;
    @BindView(R.id.consumer1_back)
    public ImageView consumer1Back;
    @BindView(R.id.consumer1_idcard)
    public LeftTextRightEditView consumer1Idcard;
    @BindView(R.id.consumer1_name)
    public LeftTextRightEditView consumer1Name;
    @BindView(R.id.consumer1_issue)
    public LeftTextRightEditView consumer1Issue;
    @BindView(R.id.consumer1_startTime)
    public LeftTextRightTextImgView consumer1StartTime;
    @BindView(R.id.consumer1_endTime)
    public LeftTextRightTextImgView consumer1EndTime;
    @BindView(R.id.consumer1_address)
    public LeftTextRightEditView consumer1Address;
    @BindView(R.id.consumer1_relationShip)
    public LeftTextRightTextImgView consumer1RelationShip;
    @BindView(R.id.consumer1_relationType)
    public LeftTextRightTextImgView consumer1RelationType;
    @BindView(R.id.consumer1_mobile)
    public LeftTextRightEditView consumer1Mobile;
    @BindView(R.id.consumer1_cardNo)
    public LeftTextRightEditView consumer1CardNo;
    @BindView(R.id.ll_consumer1)
    public LinearLayout llConsumer1;
    //征信人二
    @BindView(R.id.credit_consumer2)
    public LeftTextRightTextImgView creditConsumer2;
    @BindView(R.id.consumer2_face)
    public ImageView consumer2Face;
    @BindView(R.id.consumer2_back)
    public ImageView consumer2Back;
    @BindView(R.id.consumer2_idcard)
    public LeftTextRightEditView consumer2Idcard;
    @BindView(R.id.consumer2_name)
    public LeftTextRightEditView consumer2Name;
    @BindView(R.id.consumer2_issue)
    public LeftTextRightEditView consumer2Issue;
    @BindView(R.id.consumer2_startTime)
    public LeftTextRightTextImgView consumer2StartTime;
    @BindView(R.id.consumer2_endTime)
    public LeftTextRightTextImgView consumer2EndTime;
    @BindView(R.id.consumer2_address)
    public LeftTextRightEditView consumer2Address;
    @BindView(R.id.consumer2_relationShip)
    public LeftTextRightTextImgView consumer2RelationShip;
    @BindView(R.id.consumer2_relationType)
    public LeftTextRightTextImgView consumer2RelationType;
    @BindView(R.id.consumer2_mobile)
    public LeftTextRightEditView consumer2Mobile;
    @BindView(R.id.consumer2_cardNo)
    public LeftTextRightEditView consumer2CardNo;
    @BindView(R.id.ll_consumer2)
    public LinearLayout llConsumer2;
    @BindView(R.id.ll_lender)
    public LinearLayout llLender;
    @BindView(R.id.btn_add_consumer)
    public Button btnAddConsumer;
    @BindView(R.id.tv_lender)
    public TextView tvLender;
    //征信结果
    @BindView(R.id.tv_creditStatus)
    public TextView tvCreditStatus;
    @BindView(R.id.tv_creditTime)
    public TextView tvCreditTime;
    @BindView(R.id.tv_useTime)
    public TextView tvUseTime;
    @BindView(R.id.ll_creditTime)
    public LinearLayout llCreditTime;
    @BindView(R.id.ll_creditStatus)
    public LinearLayout llCreditStatus;
    @BindView(R.id.tv_bigDataStatus)
    public TextView tvBigDataStatus;
    @BindView(R.id.ll_bigDataStatus)
    public LinearLayout llBigDataStatus;
    @BindView(R.id.btn_save)
    public Button btnSave;
    @BindView(R.id.btn_commit)
    public Button btnCommit;
    @BindView(R.id.rv_data)
    public RecyclerView rvData;
    @BindView(R.id.btn_h5url)
    public Button btnH5url;

    /**
     * Read from the "orderId" extra, and 0 when the extra is absent. The same id is used to load,
     * to tag a new record and to name the EventBus message after saving.
     */
    public long orderSellId;
    /**
     * Null until the first onGetCreditData. After that it holds the form state between clicks and
     * is the object sent on save and commit.
     */
    public BuyerCreditEntity creditEntity;
    /**
     * csrList of creditEntity: index 0 is consumer 1, index 1 (once added) consumer 2.
     */
    public List<ConsumerEntity> consumers;
    /**
     * Null until onGetBankData arrives. The bank picker uses it as its options.
     */
    public List<DictStrEntity> bankList;
    public SignUrlAdapter signUrlAdapter;
    /**
     * One dialog serves the bank, dictionary, relation type and photo source pickers. Each use
     * sets new data and a new callback before show, so only the latest setup is active.
     */
    public WheelPickerViewDialog wheelPickerView;
    /**
     * A new dialog is made for each date click. The field keeps the last one so onDestroy can
     * dismiss it.
     */
    public DateWheelPickerViewDialog dateWheelPickerViewDialog;
    public String uploadLocalPath;
    /**
     * Consumer (0 or 1) whose ID card photo is being uploaded.
     */
    public int consumerIndex;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_credit;
    }

    @Override
    public boolean getIntentData() {
        // getIntentData runs before initViewData, where the id is used for the first load.
        orderSellId = getIntent().getLongExtra("orderId", 0);
        return true;
    }

    @Override
    public CreditPresenter createPresenter() {
        return new CreditPresenter(mContext);
    }

    @Override
    public CreditView createView() {
        return this;
    }

    @Override
    public void findView() {

    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("买家征信", null);
        wheelPickerView = new WheelPickerViewDialog(mContext);
        signUrlAdapter = new SignUrlAdapter(new ArrayList<>());
        rvData.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rvData.setAdapter(signUrlAdapter);
        // Starts the load chain. The form stays empty until onGetCreditData runs.
        getPresenter().getCreditData(orderSellId);
    }

    @Override
    public void initDataAdapter() {
        // 本页只有身份证照片, 没有图片列表
    }

    @Override
    public void onGetCreditData(BaseModel model) {
        // No credit saved yet gives an empty form for this order.
        creditEntity = model.getData() == null ? new BuyerCreditEntity() : (BuyerCreditEntity) model.getData();
        // A blank record from the empty case has no order id of its own, so it is set here before
        // any save.
        creditEntity.setOrderSellId(orderSellId);
        // Makes sure there is at least one consumer, so fillConsumer(0) and consumers.get(0) have
        // an entry.
        if (creditEntity.getCsrList() == null || creditEntity.getCsrList().isEmpty()) {
            creditEntity.setCsrList(new ArrayList<>());
            creditEntity.getCsrList().add(new ConsumerEntity());
        }
        // consumers is the entity's own list, not a copy, so adding a consumer or editing one
        // changes what save sends.
        consumers = creditEntity.getCsrList();
        // 1 未推送: only then can the form be edited.
        isReadWrite = creditEntity.getOrderStatus() == 1;
        // Dictionary codes are turned into labels through the local DictDaoManager tables.
        creditModel.getRightText().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.CardPeriodBusinessTypeEnum.getKey(), creditEntity.getOdBusinessType()));
        creditAmount.getRightText().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.ExpectApplyAmountEnum.getKey(), creditEntity.getOdPlanLoanAmt()));
        creditCarPrice.getRightEdit().setText(StringUtils.setMoney(creditEntity.getOdPlanCarPrice()));
        creditCardNo.getRightEdit().setText(creditEntity.getBuyerBankCard());
        creditCarPrice.getRightEdit().setEnabled(isReadWrite);
        creditCardNo.getRightEdit().setEnabled(isReadWrite);
        // Only two groups of consumer views exist, so at most indexes 0 and 1 are filled.
        for (int i = 0; i < consumers.size() && i < 2; i++) {
            fillConsumer(i);
        }
        // For example, with one consumer on an editable order, group 2 is hidden and the lender
        // row with the add button is shown. With two consumers, both groups show and the lender
        // row is hidden.
        llConsumer2.setVisibility(consumers.size() > 1 ? View.VISIBLE : View.GONE);
        llLender.setVisibility(isReadWrite && consumers.size() < 2 ? View.VISIBLE : View.GONE);

        // A credit status of -1 hides the whole status row.
        llCreditStatus.setVisibility(creditEntity.getCreditStatus() == -1 ? View.GONE : View.VISIBLE);
        // Any failure reason is appended after a full-width colon, for example "label：reason".
        // Without a reason only the label is shown.
        tvCreditStatus.setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.CreditStatusVOEnum.getKey(), creditEntity.getCreditStatus())
                + (StringUtils.isEmpty(creditEntity.getCreditFail()) ? "" : "：" + creditEntity.getCreditFail()));
        llCreditTime.setVisibility(StringUtils.isEmpty(creditEntity.getCreditExpireTime()) ? View.GONE : View.VISIBLE);
        tvCreditTime.setText(creditEntity.getCreditExpireTime());
        llBigDataStatus.setVisibility(creditEntity.getBigDataStatus() == -1 ? View.GONE : View.VISIBLE);
        tvBigDataStatus.setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.CardPeriodCreditBigDataStatusEnum.getKey(), creditEntity.getBigDataStatus()));
        signUrlAdapter.setList(creditEntity.getSignInfos());

        btnSave.setVisibility(isReadWrite ? View.VISIBLE : View.GONE);
        // Commit and H5 visibility come from server flags, separate from isReadWrite, so they can
        // show on a read-only form.
        btnCommit.setVisibility(creditEntity.isCommitBtnFlag() ? View.VISIBLE : View.GONE);
        btnH5url.setVisibility(creditEntity.isH5BtnFlag() ? View.VISIBLE : View.GONE);
        // The bank label needs the bank list, so it is asked for once the bank code is known.
        getPresenter().getBankData();
    }

    @Override
    public void onGetBankData(BaseModel model) {
        bankList = (List<DictStrEntity>) model.getData();
        // Each bank whose value equals bkCode sets the label. With no match the label is left as
        // it was.
        for (DictStrEntity bank : bankList) {
            if (bank.getValue().equals(creditEntity.getBkCode())) {
                creditBank.getRightText().setText(bank.getLabel());
            }
        }
    }

    @Override
    public void onGetRelationShip1(BaseModel model) {
        // The relation type options come back from the server for the relationship already chosen.
        // Index 0 ties the choice to consumer 1.
        showRelationType(model, 0, consumer1RelationType);
    }

    @Override
    public void onGetRelationShip2(BaseModel model) {
        showRelationType(model, 1, consumer2RelationType);
    }

    @Override
    public void commitCredit(BaseModel model) {
        // A commit result is handled like a save: a toast, an event and a reload.
        onSaveCredit(model);
    }

    @Override
    public void onSaveCredit(BaseModel model) {
        showToast(model.getMsg());
        // The sell order shows the credit status, so it is reloaded too.
        EventBus.getDefault().post(new EventMessageEntity(orderSellId + ""));
        // The reload refills the whole form and can change isReadWrite, for example after a commit
        // changes the order status.
        getPresenter().getCreditData(orderSellId);
    }

    @OnClick({R.id.credit_buyerInfo, R.id.credit_bank, R.id.credit_model, R.id.credit_amount, R.id.consumer1_face, R.id.consumer1_back, R.id.consumer1_startTime, R.id.consumer1_endTime, R.id.consumer1_relationShip, R.id.consumer1_relationType,
            R.id.consumer2_face, R.id.consumer2_back, R.id.consumer2_startTime, R.id.consumer2_endTime, R.id.consumer2_relationShip, R.id.consumer2_relationType, R.id.btn_add_consumer, R.id.btn_save, R.id.btn_commit, R.id.btn_h5url})
    public void onViewClicked(View view) {
        // The H5 page is checked first so it stays reachable on a read-only form.
        if (view.getId() == R.id.btn_h5url) {
            startActivity(new Intent(mContext, WebActivity.class).putExtra("url", creditEntity.getEh5Url()));
            return;
        }
        // Apart from the H5 page every click edits the form.
        if (!isReadWrite) return;
        switch (view.getId()) {
            case R.id.credit_bank:
                // The bank picker writes both the code into the entity and the label into the
                // view.
                wheelPickerView.setData(bankList);
                wheelPickerView.setCallBackResultObj(o -> {
                    DictStrEntity bank = (DictStrEntity) o;
                    creditEntity.setBkCode(bank.getValue());
                    creditBank.getRightText().setText(bank.getLabel());
                });
                wheelPickerView.show();
                break;
            case R.id.credit_model:
                onDictClick(KeyEnum.CardPeriodBusinessTypeEnum, creditModel, dictEntity -> creditEntity.setOdBusinessType(dictEntity.getValue()));
                break;
            case R.id.credit_amount:
                onDictClick(KeyEnum.ExpectApplyAmountEnum, creditAmount, dictEntity -> creditEntity.setOdPlanLoanAmt(dictEntity.getValue()));
                break;
            case R.id.consumer1_face:
            case R.id.consumer2_face:
                // The consumer is recorded before the picker opens, because the upload result
                // comes back later and onUploadPic reads consumerIndex to know whose photo it was.
                consumerIndex = view.getId() == R.id.consumer1_face ? 0 : 1;
                onClickImg("Face");
                break;
            case R.id.consumer1_back:
            case R.id.consumer2_back:
                consumerIndex = view.getId() == R.id.consumer1_back ? 0 : 1;
                onClickImg("Back");
                break;
            case R.id.consumer1_startTime:
            case R.id.consumer2_startTime:
                // The date only goes into the view. readConsumer copies it into the entity on
                // save, commit or upload.
                onDateClick((LeftTextRightTextImgView) view, false);
                break;
            case R.id.consumer1_endTime:
            case R.id.consumer2_endTime:
                onDateClick((LeftTextRightTextImgView) view, true);
                break;
            case R.id.consumer1_relationShip:
            case R.id.consumer2_relationShip:
                // The consumer is taken at click time, so the later picker callback writes to that
                // same entry.
                ConsumerEntity consumer = consumers.get(view.getId() == R.id.consumer1_relationShip ? 0 : 1);
                onDictClick(KeyEnum.RelationshipEnum, (LeftTextRightTextImgView) view, dictEntity -> consumer.setCsrRelationship(dictEntity.getValue()));
                break;
            case R.id.consumer1_relationType:
                // The relationship chosen for this consumer decides which relation types are
                // fetched. The picker opens in onGetRelationShip1.
                getPresenter().getRelationship1(consumers.get(0).getCsrRelationship());
                break;
            case R.id.consumer2_relationType:
                getPresenter().getRelationship2(consumers.get(1).getCsrRelationship());
                break;
            case R.id.btn_add_consumer:
                // Appends an empty consumer and hides the lender row, so a third consumer cannot
                // be added from this screen.
                consumers.add(new ConsumerEntity());
                llConsumer2.setVisibility(View.VISIBLE);
                llLender.setVisibility(View.GONE);
                break;
            case R.id.btn_save:
                // setData copies the typed fields into creditEntity first, otherwise the presenter
                // would send stale text.
                setData();
                getPresenter().saveCredit(creditEntity);
                break;
            case R.id.btn_commit:
                setData();
                getPresenter().commitCredit(creditEntity);
                break;
        }
    }

    /**
     * The options come from the local dictionary table for the given key, not from the server.
     */
    private void onDictClick(KeyEnum keyEnum, LeftTextRightTextImgView textView, OnDictSelect onDictSelect) {
        showPicker(DictDaoManager.getInstance().queryByKey(keyEnum.getKey()), textView, onDictSelect);
    }

    private void showRelationType(BaseModel model, int index, LeftTextRightTextImgView textView) {
        // The chosen value is set on consumers.get(index) as its relationship with the applicant.
        showPicker((List) model.getData(), textView, dictEntity -> consumers.get(index).setRelationshipWithApplicant(dictEntity.getValue()));
    }

    /**
     * The raw List is shown as given, but the callback casts each choice to DictEntity, so only
     * DictEntity lists fit here. The label goes into textView before onDictSelect updates the
     * entity.
     */
    private void showPicker(List list, LeftTextRightTextImgView textView, OnDictSelect onDictSelect) {
        wheelPickerView.setData(list);
        wheelPickerView.setCallBackResultObj(o -> {
            DictEntity dictEntity = (DictEntity) o;
            textView.getRightText().setText(dictEntity.getLabel());
            onDictSelect.onSelect(dictEntity);
        });
        wheelPickerView.show();
    }

    /**
     * Lets each picker caller decide which entity field receives the chosen dictionary value.
     */
    private interface OnDictSelect {
        void onSelect(DictEntity dictEntity);
    }

    private void onDateClick(LeftTextRightTextImgView dateView, boolean isEnd) {
        // The end date offers 20 years ahead and a long-term choice, as in BuyerInfoActivity.
        dateWheelPickerViewDialog = isEnd ? new DateWheelPickerViewDialog(mContext, 20) : new DateWheelPickerViewDialog(mContext);
        dateWheelPickerViewDialog.setShowLong(isEnd);
        // Only the view text is set. The entity field stays unchanged until readConsumer runs.
        dateWheelPickerViewDialog.setCallBackResultStr(strings -> dateView.getRightText().setText(strings));
        dateWheelPickerViewDialog.show();
    }

    private void onClickImg(String imgType) {
        // tempImgType is kept so that onActivityResult and onUploadPic know whether the front or
        // the back of the card is being handled.
        tempImgType = imgType;
        wheelPickerView.setData(new String[]{"照相机", "相册"});
        wheelPickerView.setCallBackResultObj(chooseStr -> {
            // The album pick goes through RotateImageActivity (request 713), the camera returns 19/20.
            if ("相册".equals((String) chooseStr)) {
                AlbumUtils.getInstance(mContext).choosePhoto(new CreditActivityAlbumCallback(this));
            } else {
                CameraActivity.openCertificateCamera(this, imgType);
            }
        });
        wheelPickerView.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, as when the picker or camera is cancelled, ends here without an upload.
        if (data == null) return;
        // Only the request and result pairs 713/713 and 19/20 set a path. Any other pair returns
        // without uploading.
        if (requestCode == 713 && resultCode == 713) {
            uploadLocalPath = data.getStringExtra("imgPath");
        } else if (requestCode == 19 && resultCode == 20) {
            uploadLocalPath = CameraActivity.getResult(data);
        } else {
            return;
        }
        // Any type other than "Face" is sent as the back of the card.
        if ("Face".equals(tempImgType)) {
            getPresenter().uploadIdCardFace(uploadLocalPath, "sellOrder");
        } else {
            getPresenter().uploadIdCardBack(uploadLocalPath, "sellOrder");
        }
    }

    @Override
    public void onUploadPic(BaseModel baseModel) {
        // The response is a map holding the uploaded "url" and an "idCardOcr" tree, which is
        // converted into IdCardFaceEntity.
        String url = ((Map<?, ?>) baseModel.getData()).get("url").toString();
        IdCardFaceEntity cardFaceEntity = JSONUtil.treeMapToObject(((Map<?, ?>) baseModel.getData()).get("idCardOcr"), IdCardFaceEntity.class);
        // A null success flag counts as a failed OCR, so only the URL is stored.
        boolean isOcr = cardFaceEntity.getSuccess() != null && cardFaceEntity.getSuccess();
        // What was typed is kept; OCR results overwrite only their own fields.
        readConsumer(consumerIndex);
        ConsumerEntity consumer = consumers.get(consumerIndex);
        if ("Face".equals(tempImgType)) {
            // The photo URL is stored even when OCR fails. This lets the image show and be saved
            // without recognised text.
            consumer.setCsrIdnoFrontUrl(url);
            if (isOcr) {
                consumer.setCsrName(cardFaceEntity.getName());
                consumer.setCsrIdno(cardFaceEntity.getNum());
                consumer.setCsrFamilyAddr(cardFaceEntity.getAddress());
            }
        } else {
            consumer.setCsrIdnoBackUrl(url);
            if (isOcr) {
                consumer.setCsrSignOrganization(cardFaceEntity.getIssue());
                consumer.setCsrBeginTerm(cardFaceEntity.getStartDate());
                consumer.setCsrEndTerm(cardFaceEntity.getEndDate());
            }
        }
        // Refilling shows both the kept typed values and the OCR values, and loads the new photo
        // through Glide.
        fillConsumer(consumerIndex);
    }

    @Override
    public void onDelServerFile(BaseModel baseModel) {
        // 身份证照片只替换不删除
    }

    private void setData() {
        String carPrice = creditCarPrice.getRightEdit().getText().toString().trim();
        // An empty price becomes 0. Otherwise the trimmed text is parsed, so "12.5" gives 12.5.
        creditEntity.setOdPlanCarPrice(StringUtils.isEmpty(carPrice) ? 0 : Double.valueOf(carPrice));
        creditEntity.setBuyerBankCard(creditCardNo.getRightEdit().getText().toString().trim());
        // Reads every consumer in the list, including one added in this session that has only its
        // empty views.
        for (int i = 0; i < consumers.size(); i++) {
            readConsumer(i);
        }
    }

    /**
     * Edit views of consumer index in the order idcard, name, issue, address, mobile, card no.
     */
    private LeftTextRightEditView[] consumerEdits(int index) {
        // Index 0 picks the consumer 1 views and any other index the consumer 2 views.
        // fillConsumer and readConsumer use the array positions, so this order must not change.
        return index == 0 ? new LeftTextRightEditView[]{consumer1Idcard, consumer1Name, consumer1Issue, consumer1Address, consumer1Mobile, consumer1CardNo}
                : new LeftTextRightEditView[]{consumer2Idcard, consumer2Name, consumer2Issue, consumer2Address, consumer2Mobile, consumer2CardNo};
    }

    /**
     * Start time, end time, relationship and relation type of consumer index.
     */
    private LeftTextRightTextImgView[] consumerTexts(int index) {
        // Same position rule as consumerEdits. Positions 0 and 1 are dates, and 2 and 3 are
        // dictionary labels.
        return index == 0 ? new LeftTextRightTextImgView[]{consumer1StartTime, consumer1EndTime, consumer1RelationShip, consumer1RelationType}
                : new LeftTextRightTextImgView[]{consumer2StartTime, consumer2EndTime, consumer2RelationShip, consumer2RelationType};
    }

    private void fillConsumer(int index) {
        ConsumerEntity consumer = consumers.get(index);
        LeftTextRightEditView[] edits = consumerEdits(index);
        // Fields map one-to-one: id number, name, issuing office, address, phone and bank card, in
        // array order.
        edits[0].getRightEdit().setText(consumer.getCsrIdno());
        edits[1].getRightEdit().setText(consumer.getCsrName());
        edits[2].getRightEdit().setText(consumer.getCsrSignOrganization());
        edits[3].getRightEdit().setText(consumer.getCsrFamilyAddr());
        edits[4].getRightEdit().setText(consumer.getCsrTel());
        edits[5].getRightEdit().setText(consumer.getCsrBankCardNo());
        // Editing is turned on or off here for each consumer field, following the current
        // isReadWrite.
        for (LeftTextRightEditView edit : edits) {
            edit.getRightEdit().setEnabled(isReadWrite);
        }
        LeftTextRightTextImgView[] texts = consumerTexts(index);
        texts[0].getRightText().setText(consumer.getCsrBeginTerm());
        texts[1].getRightText().setText(consumer.getCsrEndTerm());
        // Relationship codes are shown as labels from the local dictionary, and relation type
        // codes likewise.
        texts[2].getRightText().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.RelationshipEnum.getKey(), consumer.getCsrRelationship()));
        texts[3].getRightText().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.RelationshipWithApplicantEnum.getKey(), consumer.getRelationshipWithApplicant()));
        // A photo loads only when its URL is not empty. With an empty URL, whatever the ImageView
        // showed before stays.
        if (!StringUtils.isEmpty(consumer.getCsrIdnoFrontUrl())) {
            GlideUtils.glideShow(mContext, consumer.getCsrIdnoFrontUrl(), index == 0 ? consumer1Face : consumer2Face);
        }
        if (!StringUtils.isEmpty(consumer.getCsrIdnoBackUrl())) {
            GlideUtils.glideShow(mContext, consumer.getCsrIdnoBackUrl(), index == 0 ? consumer1Back : consumer2Back);
        }
    }

    /**
     * Copies the view text back into the entity. Relationship and relation type are not read here,
     * because their picker callbacks already wrote them into the entity.
     */
    private void readConsumer(int index) {
        ConsumerEntity consumer = consumers.get(index);
        LeftTextRightEditView[] edits = consumerEdits(index);
        consumer.setCsrIdno(edits[0].getRightEdit().getText().toString().trim());
        consumer.setCsrName(edits[1].getRightEdit().getText().toString().trim());
        consumer.setCsrSignOrganization(edits[2].getRightEdit().getText().toString().trim());
        consumer.setCsrFamilyAddr(edits[3].getRightEdit().getText().toString().trim());
        consumer.setCsrTel(edits[4].getRightEdit().getText().toString().trim());
        consumer.setCsrBankCardNo(edits[5].getRightEdit().getText().toString().trim());
        LeftTextRightTextImgView[] texts = consumerTexts(index);
        // Dates come from the text views without trimming, exactly as the date picker set them.
        consumer.setCsrBeginTerm(texts[0].getRightText().getText().toString());
        consumer.setCsrEndTerm(texts[1].getRightText().getText().toString());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any dialog still showing is dismissed so that it does not outlive the activity's window.
        if (dateWheelPickerViewDialog != null && dateWheelPickerViewDialog.isShowing()) {
            dateWheelPickerViewDialog.dismiss();
        }
        if (wheelPickerView != null && wheelPickerView.isShowing()) {
            wheelPickerView.dismiss();
        }
    }
}
