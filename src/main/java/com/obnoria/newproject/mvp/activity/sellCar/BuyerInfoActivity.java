/*
 * Collects and edits the buyer's details for a car sale and returns them to the caller. The
 * BuyerEntity comes in under the "sellerInfo" extra and fills the fields, and the same key carries
 * it back with result code 130 on save. Card photos, the signed contract and the agent list go
 * through BuyerInfoPresenter, which answers through the BuyerInfoView callbacks. The shared
 * tempImgType ("Face", "Back" or "Other") decides how each upload result is handled. Sign mode and
 * customer type together decide which field groups setUserType shows, and setData reads the fields
 * back into the entity.
 */
package com.obnoria.newproject.mvp.activity.sellCar;

import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.OrderDetailImgAdapter;
import com.obnoria.newproject.adapter.bean.OrderDetailImgBean;
import com.obnoria.newproject.adapter.imp.OnTypeItemImgClickListener;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.img.BaseUploadImgActivity;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.dialog.DateWheelPickerViewDialog;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.dialog.WheelPickerViewDialog;
import com.obnoria.newproject.entity.DictEntity;
import com.obnoria.newproject.entity.PDFFileInfo;
import com.obnoria.newproject.entity.ocr.IdCardFaceEntity;
import com.obnoria.newproject.entity.receiveCar.AgentEntity;
import com.obnoria.newproject.entity.sellCar.BuyerEntity;
import com.obnoria.newproject.mvp.activity.certificateCamera.CameraActivity;
import com.obnoria.newproject.mvp.activity.certificateCamera.RotateImageActivity;
import com.obnoria.newproject.mvp.activity.certificateCamera.ShowImageActivity;
import com.obnoria.newproject.mvp.activity.pdf.SearchPdfActivity;
import com.obnoria.newproject.mvp.presenter.sellCar.BuyerInfoPresenter;
import com.obnoria.newproject.mvp.view.sellCar.BuyerInfoView;
import com.obnoria.newproject.util.AlbumUtils;
import com.obnoria.newproject.util.ChangePicDialogUtils;
import com.obnoria.newproject.util.GlideUtils;
import com.obnoria.newproject.util.JSONUtil;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;
import com.obnoria.newproject.widget.MyItemDecoration;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 *  卖车买家
 */
public class BuyerInfoActivity extends BaseUploadImgActivity<BuyerInfoPresenter, BuyerInfoView> implements BuyerInfoView {

    /**
     * Buyer being edited; never null after getIntentData, and it is the object returned on save.
     */
    public BuyerEntity buyerEntity;
    /**
     * When true, the sign-mode picker drops the option with value 3.
     */
    public boolean isType;
    public boolean isNewCar;//是否是新车
    @BindView(R.id.buyer_face)
    public ImageView buyerFace;
    @BindView(R.id.buyer_back)
    public ImageView buyerBack;
    @BindView(R.id.ll_buyer_info)
    public LinearLayout llBuyerInfo;
    //证件信息
    @BindView(R.id.buyerIdCard)
    public LeftTextRightEditView buyerIdCard;
    @BindView(R.id.buyerMobile)
    public LeftTextRightEditView buyerMobile;
    @BindView(R.id.buyerName)
    public LeftTextRightEditView buyerName;
    @BindView(R.id.buyerAddress)
    public LeftTextRightEditView buyerAddress;
    @BindView(R.id.buyerIssue)
    public LeftTextRightEditView buyerIssue;
    @BindView(R.id.buyer_startTime)
    public LeftTextRightTextImgView buyerStartTime;
    @BindView(R.id.buyer_endTime)
    public LeftTextRightTextImgView buyerEndTime;
    @BindView(R.id.buyer_signMode)
    public LeftTextRightTextImgView buyerSignMode;
    @BindView(R.id.buyer_agentId)
    public LeftTextRightTextImgView buyerAgentId;
    //企业信息
    @BindView(R.id.buyer_customerType)
    public LeftTextRightTextImgView buyerCustomerType;
    @BindView(R.id.buyerLegalName)
    public LeftTextRightEditView buyerLegalName;
    @BindView(R.id.buyerLegalIdCard)
    public LeftTextRightEditView buyerLegalIdCard;
    @BindView(R.id.buyerOrgName)
    public LeftTextRightEditView buyerOrgName;
    @BindView(R.id.buyerOrgAnUnifiedCode)
    public LeftTextRightEditView buyerOrgAnUnifiedCode;
    @BindView(R.id.buyerOrgAddress)
    public LeftTextRightEditView buyerOrgAddress;
    @BindView(R.id.buyerOrgMobile)
    public LeftTextRightEditView buyerOrgMobile;
    @BindView(R.id.ll_agentInfo)
    public LinearLayout llAgentInfo;
    @BindView(R.id.buyer_agentType)
    public LeftTextRightTextImgView buyerAgentType;

    @BindView(R.id.data_save)
    public Button dataSave;
    @BindView(R.id.img_rv)
    public RecyclerView imgRv;
    public String uploadLocalPath;
    public DateWheelPickerViewDialog dateWheelPickerViewDialog;
    public WheelPickerViewDialog wheelPickerView;
    /**
     * True only while sign mode is 3; setUserType uses it to show or hide the agent block.
     */
    public boolean isAgent;
    /**
     * When true, the sign-mode picker keeps only the option with value 1.
     */
    public boolean isBatch;//是否批量
    // 过滤输入的空格
    public InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (" ".equals(source)){
                return "";
            }
            return null;
        }
    };
    /**
     * The order must match the values 1, 2, 3, because initViewData finds a label with index
     * getSignMode() - 1. onSignModeClick removes entries from this same list, and the removals
     * stay for the rest of the activity's life.
     */
    public List<DictEntity> singMode = new ArrayList<DictEntity>() {{
        add(new DictEntity(1, "纸质签署"));
        add(new DictEntity(2, "直接过户电子签"));
        add(new DictEntity(3, "指定过户电子签"));
    }};

    @Override
    public int getLayoutRes() {
        return R.layout.activity_buyer_info;
    }

    @Override
    public boolean getIntentData() {
        // Reads the same extra key that the save branch writes back, so the caller gets its own
        // buyer data back after editing.
        buyerEntity = (BuyerEntity) getIntent().getSerializableExtra("sellerInfo");
        isType = getIntent().getBooleanExtra("isType", false);
        // isReadWrite is inherited; false makes the screen view-only: edits disabled, Save hidden,
        // clicks ignored.
        isReadWrite = getIntent().getBooleanExtra("isReadWrite", true);
        isNewCar = getIntent().getBooleanExtra("isNewCar", false);
        isBatch = getIntent().getBooleanExtra("isBatch", false);


        // With no buyer passed in, an empty BuyerEntity is used, so later getters never run on
        // null.
        if (buyerEntity == null) {
            buyerEntity = new BuyerEntity();
        }
        return true;
    }

    @Override
    public BuyerInfoPresenter createPresenter() {
        return new BuyerInfoPresenter(mContext);
    }

    @Override
    public BuyerInfoView createView() {
        return this;
    }

    @Override
    public void findView() {

    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("买家信息", null);
        // The name field gets only the space filter, with no length or character limit.
        buyerName.getRightEdit().setFilters(new InputFilter[]{filter});
        //购买方证件号码
        buyerIdCard.getRightEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(18),filter});
        buyerIdCard.getRightEdit().setKeyListener(DigitsKeyListener
                .getInstance("0123456789X"));
        //购买方联系电话
        buyerMobile.getRightEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11),filter});
        buyerMobile.getRightEdit().setInputType(InputType.TYPE_CLASS_NUMBER);
        //法定代表人证件号码
        buyerLegalIdCard.getRightEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(18),filter});
        buyerLegalIdCard.getRightEdit().setKeyListener(DigitsKeyListener
                .getInstance("0123456789X"));
        //企业联系电话
        buyerOrgMobile.getRightEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11),filter});
        buyerOrgMobile.getRightEdit().setInputType(InputType.TYPE_CLASS_NUMBER);
        // One wheel picker is shared by photo-source, sign-mode, customer-type, agent-type and
        // agent choices; each use replaces its data and callback before show().
        wheelPickerView = new WheelPickerViewDialog(mContext);
        if(!StringUtils.isEmpty(buyerEntity.getCertFrontPhoto())){
            GlideUtils.glideShow(mContext,buyerEntity.getCertFrontPhoto(),buyerFace);
        }
        if(!StringUtils.isEmpty(buyerEntity.getCertBackPhoto())){
            GlideUtils.glideShow(mContext,buyerEntity.getCertBackPhoto(),buyerBack);
        }

        buyerIdCard.getRightEdit().setText(buyerEntity.getCertNo());
        buyerMobile.getRightEdit().setText(buyerEntity.getCustomerMobile());
        buyerName.getRightEdit().setText(buyerEntity.getCustomerName());
        buyerAddress.getRightEdit().setText(buyerEntity.getAddress());
        // Requires a sign mode of 1 to 3. A value of 0 gives index -1 and throws before the screen
        // is filled.
        buyerSignMode.getRightText().setText(singMode.get(buyerEntity.getSignMode() - 1).getLabel());
        isAgent = buyerEntity.getSignMode() == 3;

        if(isAgent){
            buyerAgentId.getRightText().setText(buyerEntity.getAgentName());
        }

        // Runs after isAgent is set, because setUserType reads it to show or hide the agent block.
        setUserType(buyerEntity);
        buyerLegalIdCard.getRightEdit().setText(buyerEntity.getLegalCertNo());
        buyerLegalName.getRightEdit().setText(buyerEntity.getLegalName());
        buyerOrgName.getRightEdit().setText(buyerEntity.getOrgName());
        buyerOrgAnUnifiedCode.getRightEdit().setText(buyerEntity.getOrganUnifiedCode());
        buyerOrgAddress.getRightEdit().setText(buyerEntity.getOrgAddress());
        buyerOrgMobile.getRightEdit().setText(buyerEntity.getOrgTel());
        buyerStartTime.getRightText().setText(buyerEntity.getCustomerBeginTerm());
        buyerEndTime.getRightText().setText(buyerEntity.getCustomerEndTerm());
        buyerIssue.getRightEdit().setText(buyerEntity.getCustomerSignOrganization());
        // In read-only mode every edit field is disabled. The picker rows rely on the isReadWrite
        // check in onViewClicked instead.
        buyerLegalIdCard.getRightEdit().setEnabled(isReadWrite);
        buyerLegalName.getRightEdit().setEnabled(isReadWrite);
        buyerOrgName.getRightEdit().setEnabled(isReadWrite);
        buyerOrgAnUnifiedCode.getRightEdit().setEnabled(isReadWrite);
        buyerIdCard.getRightEdit().setEnabled(isReadWrite);
        buyerName.getRightEdit().setEnabled(isReadWrite);
        buyerMobile.getRightEdit().setEnabled(isReadWrite);
        buyerAddress.getRightEdit().setEnabled(isReadWrite);
        buyerOrgAddress.getRightEdit().setEnabled(isReadWrite);
        buyerOrgMobile.getRightEdit().setEnabled(isReadWrite);
        buyerIssue.getRightEdit().setEnabled(isReadWrite);
        dataSave.setVisibility(isReadWrite?View.VISIBLE:View.GONE);
        imgRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        imgRv.addItemDecoration(new MyItemDecoration(mContext, 5));
        adapter = new OrderDetailImgAdapter(mContext, list);
        imgRv.setAdapter(adapter);
        // Clicks on the contract image list. A tap offers a choice between PDF and image to
        // upload. A long press opens the file already on the server.
        adapter.setOnTypeItemImgClickListener(new OnTypeItemImgClickListener() {

            @Override
            public void onClick(View view, int position, String imgType, int itemType) {
                // imgClickInit is inherited; when it returns false the tap is ignored, and that
                // check runs even in read-only mode.
                if (!imgClickInit(itemType, position, imgType)) return;
                if (!isReadWrite) return;
                DialogManager.showStringDialog(mContext, "请选择", new ArrayList<String>() {{
                    add("pdf");
                    add("图片");
                }}, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Position 0 is "pdf" in the two-item list, which opens the PDF search
                        // screen; any other position uses the inherited image picker.
                        if (position == 0) {
                            //调用pdf
                            getDocument();
                        } else {
                            //调用本地上传
                            onClickImg();
                        }
                    }
                }).show();

            }

            @Override
            public void onLongClick(View view, int position, String imgType, int itemType) {
                if (!imgClickInit(itemType, position, imgType)) return;
                // With no server file behind the tapped item there is nothing to preview or
                // delete.
                if (tempServerOldPath == null) return;
                // A path containing ".pdf" opens the PDF dialog and anything else the picture
                // dialog. Both dialogs get a delete action that asks the presenter to remove that
                // server path.
                if (tempServerOldPath.contains(".pdf")) {
                    ChangePicDialogUtils.choosePdfDialog(mContext, isReadWrite, tempServerOldPath, () -> getPresenter().delServerFile(tempServerOldPath));
                } else {
                    ChangePicDialogUtils.choosePicDialog(mContext, isReadWrite, tempServerOldPath, () -> getPresenter().delServerFile(tempServerOldPath));
                }
            }
        });
        // Multi-image result from the album for the contract slot. The chosen paths replace
        // uploadLocalPaths, then after 500 ms on the main thread they are uploaded. If a server
        // file already sits in the slot, the upload also replaces that old file.
        choosePhotoImgCallBackListListener = new AlbumUtils.CallBackListListener() {
            @Override
            public void result(List<String> pic) {
                uploadLocalPaths.clear();
                uploadLocalPaths.addAll(pic);
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                String cacheImgPath = tempServerOldPath;
                                BuyerInfoPresenter presenter = getPresenter();
                                if (cacheImgPath == null) {
                                    presenter.uploadMoreFile(uploadLocalPaths, "collectOrder");
                                } else {
                                    presenter.uploadFileDelServiceOldImg(tempServerOldPath, uploadLocalPaths, "collectOrder");
                                }
                            }
                        });
            }
        };
        // Builds the single "Other" contract slot before setNormalData, which gets a list with
        // either zero or one saved contract URL.
        initDataAdapter();

        List<String> paperContractList = new ArrayList<>();
        if(!StringUtils.isEmpty(buyerEntity.getPaperContract())){
            paperContractList.add(buyerEntity.getPaperContract());
        }
        setNormalData(paperContractList);
    }

    @Override
    public void initDataAdapter() {
        list.clear();
        // The only upload slot, tagged "Other": up to 10 files in JPG, PNG or PDF. onUploadPic and
        // onDelServerFile check this tag.
        list.add(new OrderDetailImgBean.Builder().setImgType("上传已签署的纸质合同（JPG、PNG、PDF）").setMaxSize(10).setImgTypeTag("Other").Create());
    }

    @Override
    public void onUploadPic(BaseModel baseModel) {
        // The response data must be a map holding a "url" key, or this cast and toString throw.
        String url = ((Map<?, ?>) baseModel.getData()).get("url").toString();
        serverImgUrl = url;
        // Saves the URL to the entity and shows it, but only for Face or Back; for "Other"
        // setImgData does nothing.
        setImgData(url);
        // A front-of-card upload also returns an "idCardOcr" map. Only when its success flag is
        // present and true does it fill name, ID number and address, overwriting what was typed.
        if ("Face".equals(tempImgType)) {
            IdCardFaceEntity cardFaceEntity = JSONUtil.treeMapToObject(((Map<?, ?>) baseModel.getData()).get("idCardOcr"), IdCardFaceEntity.class);
            if(cardFaceEntity.getSuccess()!=null && cardFaceEntity.getSuccess()){
                buyerName.getRightEdit().setText(cardFaceEntity.getName());
                buyerIdCard.getRightEdit().setText(cardFaceEntity.getNum());
                buyerAddress.getRightEdit().setText(cardFaceEntity.getAddress());
            }
        } else if ("Back".equals(tempImgType)) {
            // A back-of-card upload fills the issuing authority and the validity start and end
            // dates in the same way.
            IdCardFaceEntity cardFaceEntity = JSONUtil.treeMapToObject(((Map<?, ?>) baseModel.getData()).get("idCardOcr"), IdCardFaceEntity.class);
            if(cardFaceEntity.getSuccess()!=null && cardFaceEntity.getSuccess()){
                buyerIssue.getRightEdit().setText(cardFaceEntity.getIssue());
                buyerStartTime.getRightText().setText(cardFaceEntity.getStartDate());
                buyerEndTime.getRightText().setText(cardFaceEntity.getEndDate());
            }
        } else if ("Other".equals(tempImgType)) {
            // Contract uploads are stored by the inherited setImageData, and then tempPosition is
            // incremented once for each upload response.
            setImageData();
            tempPosition++;
        }
    }

    @OnClick({R.id.buyer_face, R.id.buyer_back, R.id.buyer_agentId, R.id.data_save, R.id.buyer_startTime,
            R.id.buyer_endTime, R.id.buyer_customerType, R.id.buyer_signMode, R.id.buyer_agentType})
    public void onViewClicked(View view) {
        // In read-only mode every click here is ignored, including Save. Long-press preview is
        // handled elsewhere and still works.
        if(!isReadWrite) return;
        switch (view.getId()) {
            case R.id.buyer_face:
                onClickImg("Face");
                break;
            case R.id.buyer_back:
                onClickImg("Back");
                break;
            case R.id.buyer_startTime://起始日期
                onIdCardDataStartClick(view);
                break;
            case R.id.buyer_endTime://结束日期
                onIdCardDataEndClick(view);
                break;
            case R.id.buyer_customerType://买家类型
                onCustomerTypeClick(view);
                break;
            case R.id.buyer_signMode://签署方式
                onSignModeClick(view);
                break;
            case R.id.buyer_agentId://经办人
                // Agent choices are not cached; each tap asks the presenter again, and the picker
                // opens in onGetAgentList.
                getPresenter().getAgentList();
                break;
            case R.id.buyer_agentType://经办人类型
                onAgentTypeClick(view);
                break;
            case R.id.data_save://保存
                // Fields are copied into the entity first, so the returned extra holds the latest
                // input.
                setData();
                setResult(130, new Intent().putExtra("sellerInfo", buyerEntity));
                finish();
                break;
        }
    }

    /**
     * Opens the PDF search screen; a PDF it returns comes back through the 604 branch of
     * onActivityResult.
     */
    private void getDocument() {
        Intent intent = new Intent(mContext, SearchPdfActivity.class);
        startActivityForResult(intent, 604);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is dropped before any request code is checked.
        if (data == null) return;
        // Rotated album image: the path comes back under "imgPath" and is uploaded as the current
        // tempImgType.
        if (requestCode == 713 && resultCode == 713) {
            uploadLocalPath = data.getStringExtra("imgPath");
            uploadImg();
        }
        // Camera result: the path is read through CameraActivity.getResult and then uploaded the
        // same way.
        if (requestCode == 19 && resultCode == 20) {
            uploadLocalPath = CameraActivity.getResult(data);
            uploadImg();
        }
        // A chosen PDF is uploaded straight away for the contract, with the true flag; image
        // uploads in uploadImg pass false.
        if (resultCode == 604 && requestCode == 604) {
            PDFFileInfo fileInfo = data.getParcelableExtra("pdf");
            getPresenter().uploadFile(fileInfo.getFilePath(), "collectOrder", true);
        }
    }


    /**
     * Waits 500 ms, then on the main thread sends uploadLocalPath to the endpoint chosen by
     * tempImgType. Face and Back go to the ID-card uploads; anything else goes to a generic file
     * upload.
     */
    private void uploadImg() {
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if ("Face".equals(tempImgType)) {
                            getPresenter().uploadIdCardFace(uploadLocalPath, "collectOrder");
                        } else if ("Back".equals(tempImgType)) {
                            getPresenter().uploadIdCardBack(uploadLocalPath, "collectOrder");
                        } else {
                            getPresenter().uploadFile(uploadLocalPath, "collectOrder", false);
                        }
                    }
                });
    }

    /**
     * tempImgType is set before the picker shows, so the later upload and onUploadPic know which
     * card side the photo is for.
     */
    private void onClickImg(String imgType) {
        tempImgType = imgType;
        wheelPickerView.setData(new String[]{"照相机", "相册"});
        wheelPickerView.setCallBackResultObj(chooseStr -> {
            // The album path takes only the first chosen photo and sends it through the rotate
            // screen. Any other choice opens the certificate camera for the same image type.
            if ("相册".equals((String) chooseStr)) {
                AlbumUtils.getInstance(mContext).choosePhoto(new AlbumUtils.CallBackListListener() {
                    @Override
                    public void result(List<String> pic) {
                        Intent intent = new Intent(mContext, RotateImageActivity.class);
                        intent.putExtra("imgPath", pic.get(0));
                        startActivityForResult(intent, 713);
                    }
                });
            } else {
                CameraActivity.openCertificateCamera(this, imgType);
            }
        });
        wheelPickerView.show();
    }

    /**
     * Long press opens a full view of a saved card photo. Nothing happens if no URL is stored, and
     * no isReadWrite check is made.
     */
    @OnLongClick({R.id.buyer_face, R.id.buyer_back})
    public void onViewLongClicked(View view) {
        switch (view.getId()) {
            case R.id.buyer_face:
                if (!StringUtils.isEmpty(buyerEntity.getCertFrontPhoto())) {
                    Intent intent = new Intent(mContext, ShowImageActivity.class);
                    intent.putExtra("imgUrl", buyerEntity.getCertFrontPhoto());
                    mContext.startActivity(intent);
                }
                break;
            case R.id.buyer_back:
                if (!StringUtils.isEmpty(buyerEntity.getCertBackPhoto())) {
                    Intent intent = new Intent(mContext, ShowImageActivity.class);
                    intent.putExtra("imgUrl", buyerEntity.getCertBackPhoto());
                    mContext.startActivity(intent);
                }
                break;
        }
    }

    /**
     * Each tap builds a new dialog for the card's end date, created with 20 and with long display
     * on. The chosen string goes straight into the end-date row.
     */
    private void onIdCardDataEndClick(View view) {
        if (dateWheelPickerViewDialog != null) dateWheelPickerViewDialog = null;
        dateWheelPickerViewDialog = new DateWheelPickerViewDialog(mContext, 20);
        dateWheelPickerViewDialog.setShowLong(true);
        dateWheelPickerViewDialog.setCallBackResultStr(strings -> buyerEndTime.getRightText().setText(strings));
        dateWheelPickerViewDialog.show();
    }

    /**
     * The start-date dialog uses the default constructor with long display off.
     */
    private void onIdCardDataStartClick(View view) {
        if (dateWheelPickerViewDialog != null) dateWheelPickerViewDialog = null;
        dateWheelPickerViewDialog = new DateWheelPickerViewDialog(mContext);
        dateWheelPickerViewDialog.setShowLong(false);
        dateWheelPickerViewDialog.setCallBackResultStr(strings -> buyerStartTime.getRightText().setText(strings));
        dateWheelPickerViewDialog.show();
    }

    /**
     * 签约方式
     */
    private void onSignModeClick(View view) {
        // Removes entries from the shared singMode list, so options taken away stay gone on later
        // taps. Example: with isBatch true, the list shrinks from three options to the value-1
        // option only.
        if (isType) singMode.removeIf(dictEntity -> dictEntity.getValue() == 3);
        if (isBatch){
            singMode.removeIf(dictEntity -> dictEntity.getValue() == 2);
            singMode.removeIf(dictEntity -> dictEntity.getValue() == 3);
        }
        wheelPickerView.setData(singMode);
        wheelPickerView.setCallBackResultObj(chooseObj -> {
            DictEntity dictEntity = (DictEntity) chooseObj;
            buyerSignMode.getRightText().setText(dictEntity.getLabel());
            // The new mode is stored on the entity right away and isAgent is recomputed before
            // setUserType redraws the visible groups.
            buyerEntity.setSignMode(dictEntity.getValue());
            isAgent = dictEntity.getValue() == 3;
            setUserType(buyerEntity);
        });
        wheelPickerView.show();
    }

    /**
     * 买家类型
     */
    private void onCustomerTypeClick(View view) {
        List<DictEntity> dictEntityList = DictDaoManager.getInstance().queryByKey(KeyEnum.CustomerTypeEnum.getKey());
        // Options for new cars: for a car that is not new, any customer type whose label contains
        // "增值" is removed.
        if (!isNewCar) dictEntityList.removeIf(dictEntity -> dictEntity.getLabel().contains("增值"));
        wheelPickerView.setData(dictEntityList);
        wheelPickerView.setCallBackResultObj(chooseObj -> {
            DictEntity dictEntity = (DictEntity) chooseObj;
            buyerCustomerType.getRightText().setText(dictEntity.getLabel());
            buyerEntity.setCustomerType(dictEntity.getValue());
            setUserType(buyerEntity);
        });
        wheelPickerView.show();
    }

    /**
     * 经办人类型
     */
    private void onAgentTypeClick(View view) {
        // Agent-type options from the dictionary, always without value 3.
        List<DictEntity> dictEntityList = DictDaoManager.getInstance().queryByKey(KeyEnum.OrderContractAgentTypeEnum.getKey());
        dictEntityList.removeIf(dictEntity -> dictEntity.getValue() == 3);
        wheelPickerView.setData(dictEntityList);
        wheelPickerView.setCallBackResultObj(chooseObj -> {
            DictEntity dictEntity = (DictEntity) chooseObj;
            buyerAgentType.getRightText().setText(dictEntity.getLabel());
            buyerEntity.setAgentType(dictEntity.getValue());
        });
        wheelPickerView.show();
    }


    /**
     * Copies the form into buyerEntity. Sign mode, customer type, agent type and agent ID are
     * already set by the pickers.
     */
    private void setData() {
        buyerEntity.setCertNo(buyerIdCard.getRightEdit().getText().toString());
        buyerEntity.setCustomerMobile(buyerMobile.getRightEdit().getText().toString());
        buyerEntity.setCustomerName(buyerName.getRightEdit().getText().toString());
        buyerEntity.setAddress(buyerAddress.getRightEdit().getText().toString());
        buyerEntity.setCustomerSignOrganization(buyerIssue.getRightEdit().getText().toString());
        buyerEntity.setCustomerBeginTerm(buyerStartTime.getRightText().getText().toString());
        buyerEntity.setCustomerEndTerm(buyerEndTime.getRightText().getText().toString());
        // For customer type 1 every company and legal-representative field is blanked. This keeps
        // earlier company input from being saved for that type.
        if (buyerEntity.getCustomerType() == 1) {
            buyerEntity.setLegalCertNo("");
            buyerEntity.setLegalName("");
            buyerEntity.setOrgName("");
            buyerEntity.setOrganUnifiedCode("");
            buyerEntity.setOrgAddress("");
            buyerEntity.setOrgTel("");
        } else {
            buyerEntity.setLegalCertNo(buyerLegalIdCard.getRightEdit().getText().toString());
            buyerEntity.setLegalName(buyerLegalName.getRightEdit().getText().toString());
            buyerEntity.setOrgName(buyerOrgName.getRightEdit().getText().toString());
            buyerEntity.setOrganUnifiedCode(buyerOrgAnUnifiedCode.getRightEdit().getText().toString());
            buyerEntity.setOrgAddress(buyerOrgAddress.getRightEdit().getText().toString());
            buyerEntity.setOrgTel(buyerOrgMobile.getRightEdit().getText().toString());
        }

        // getUrlStr is inherited and builds the contract value from the uploaded contract items.
        buyerEntity.setPaperContract(getUrlStr());

    }

    /**
     * Only Face and Back uploads change the entity here; other image types leave the card photos
     * alone.
     */
    private void setImgData(String url) {
        if ("Face".equals(tempImgType)) {
            buyerEntity.setCertFrontPhoto(url);
            GlideUtils.glideShow(mContext, url, buyerFace);
        } else if ("Back".equals(tempImgType)) {
            buyerEntity.setCertBackPhoto(url);
            GlideUtils.glideShow(mContext, url, buyerBack);
        }
    }


    /**
     * 设置用户类型UI
     *
     * @param buyerEntity 用户信息
     */
    private void setUserType(BuyerEntity buyerEntity) {
        // Redraws the field groups from the entity's customer type, sign mode and isAgent. It runs
        // at start-up and after every sign-mode or customer-type change.
        buyerCustomerType.getRightText().setText(
                DictDaoManager.getInstance().queryNameByKey(KeyEnum.CustomerTypeEnum.getKey(), buyerEntity.getCustomerType()));
        // Customer type 1 hides every company field; any other type shows them.
        buyerLegalName.setVisibility(buyerEntity.getCustomerType() == 1 ? View.GONE : View.VISIBLE);
        buyerOrgName.setVisibility(buyerEntity.getCustomerType() == 1 ? View.GONE : View.VISIBLE);
        buyerOrgAnUnifiedCode.setVisibility(buyerEntity.getCustomerType() == 1 ? View.GONE : View.VISIBLE);
        buyerOrgAddress.setVisibility(buyerEntity.getCustomerType() == 1 ? View.GONE : View.VISIBLE);
        buyerOrgMobile.setVisibility(buyerEntity.getCustomerType() == 1 ? View.GONE : View.VISIBLE);
        buyerAgentType.getRightText().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.OrderContractAgentTypeEnum.getKey(), buyerEntity.getAgentType()));
        llAgentInfo.setVisibility(isAgent ? View.VISIBLE : View.GONE);
        // Dates and issuer are shown again first, so only mode 2 below can hide them.
        buyerStartTime.setVisibility(View.VISIBLE);
        buyerEndTime.setVisibility(View.VISIBLE);
        buyerIssue.setVisibility(View.VISIBLE);

        // Modes 1 and 3 show the personal block only for customer type 1 and always hide the legal
        // ID. Mode 2 always shows the personal block, shows the legal ID only for other types, and
        // shows dates and issuer only for type 1. Example: mode 2 with type 2 shows the legal ID
        // and hides dates and issuer. Any other mode leaves the personal block as it was.
        switch (buyerEntity.getSignMode()) {
            //纸质签字
            case 1:
            case 3:
                llBuyerInfo.setVisibility(buyerEntity.getCustomerType() == 1 ? View.VISIBLE : View.GONE);
                buyerLegalIdCard.setVisibility(View.GONE);
                break;
            case 2:
                llBuyerInfo.setVisibility(View.VISIBLE);
                buyerLegalIdCard.setVisibility(buyerEntity.getCustomerType() == 1 ? View.GONE : View.VISIBLE);

                buyerStartTime.setVisibility(buyerEntity.getCustomerType() == 1?View.VISIBLE:View.GONE);
                buyerEndTime.setVisibility(buyerEntity.getCustomerType() == 1?View.VISIBLE:View.GONE);
                buyerIssue.setVisibility(buyerEntity.getCustomerType() == 1?View.VISIBLE:View.GONE);

                break;
        }
    }


    @Override
    public void onDelServerFile(BaseModel model) {
        // Delete responses reach the inherited list handling only when the last handled item was a
        // contract ("Other").
        if (tempImgType.equals("Other")) super.onDelServerFile();

    }

    /**
     * Dismisses any dialog still showing and drops both references after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dateWheelPickerViewDialog != null) {
            if (dateWheelPickerViewDialog.isShowing()) dateWheelPickerViewDialog.dismiss();
            dateWheelPickerViewDialog = null;
        }
        if (wheelPickerView != null) {
            if (wheelPickerView.isShowing()) wheelPickerView.dismiss();
            wheelPickerView = null;
        }
    }


    @Override
    public void onGetAgentList(BaseModel model) {
        // Turns the response data into AgentEntity items for the shared picker; choosing one shows
        // its name and stores its ID on the buyer.
        List<AgentEntity> agentList = JSONUtil.treeMapToList(model.getData(), AgentEntity.class);
        wheelPickerView.setData(agentList);
        wheelPickerView.setCallBackResultObj(chooseObj -> {
            AgentEntity param = (AgentEntity) chooseObj;
            buyerAgentId.getRightText().setText(param.getName());
            buyerEntity.setAgentId(param.getId());
        });
        wheelPickerView.show();
    }
}
