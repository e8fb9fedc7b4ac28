/*
 * Shows and edits one car's details for either a receive-car order or a deposit order, chosen by
 * the isEarnest extra. The car data is a CarEntity taken from the intent, and the form fields and
 * pickers write back into it. Presenter requests (VIN lookup, brand/series/model lists,
 * driving-license upload with OCR, image delete, save, evaluate) come back through the CarInfoView
 * callbacks below, which fill fields, update carEntity, or finish with result code 129 and the
 * order id. isReadWrite gates every editing action, and setEvaluate switches the save, evaluate,
 * status and price views. getIntentData must run before initViewData, because initData reads
 * carEntity.
 */
package com.obnoria.newproject.mvp.activity.receiveCar;

import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.dialog.ChooseListDialog;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.dialog.SystemMessageDialog;
import com.obnoria.newproject.dialog.WheelPickerViewDialog;
import com.obnoria.newproject.dialog.imp.OnBtnClickListener;
import com.obnoria.newproject.dialog.imp.TextImp;
import com.obnoria.newproject.entity.DictEntity;
import com.obnoria.newproject.entity.carInfo.BrandEntity;
import com.obnoria.newproject.entity.carInfo.CarEntity;
import com.obnoria.newproject.entity.carInfo.ModelEntity;
import com.obnoria.newproject.entity.carInfo.SeriesEntity;
import com.obnoria.newproject.entity.ocr.CarBaseEntity;
import com.obnoria.newproject.entity.ocr.DrivingLicenseBackEntity;
import com.obnoria.newproject.entity.ocr.DrivingLicenseFaceEntity;
import com.obnoria.newproject.entity.receiveCar.ReceiveCarEntity;
import com.obnoria.newproject.entity.receiveCar.ReceiveCarPoEntity;
import com.obnoria.newproject.mvp.presenter.receiveCar.CarInfoPresenter;
import com.obnoria.newproject.mvp.view.receiveCar.CarInfoView;
import com.obnoria.newproject.util.AlbumUtils;
import com.obnoria.newproject.util.ChangePicDialogUtils;
import com.obnoria.newproject.util.DateUtils;
import com.obnoria.newproject.util.GlideUtils;
import com.obnoria.newproject.util.JSONUtil;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.CitySelectPicker;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightImgView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;
import com.obnoria.newproject.widget.TimeSelectPicker;
import com.obnoria.newproject.widget.TopTextBottomTextView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import wang.relish.widget.vehicleedittext.KeyActionHandler;
import wang.relish.widget.vehicleedittext.EditTextTouchListener;
import wang.relish.widget.vehicleedittext.EditTextFocusListener;
import wang.relish.widget.vehicleedittext.EditTextKeyListener;
import wang.relish.widget.vehicleedittext.KeyboardTextWatcher;
import wang.relish.widget.vehicleedittext.VehicleKeyboardView;

public class CarInfoActivity extends BaseActivity<CarInfoPresenter, CarInfoView> implements CarInfoView {


    @BindView(R.id.car_brand)
    public TopTextBottomTextView carBrand;
    @BindView(R.id.car_series)
    public TopTextBottomTextView carSeries;
    @BindView(R.id.car_model)
    public TopTextBottomTextView carModel;
    @BindView(R.id.car_seatNumber)
    public LeftTextRightEditView carSeatNumber;
    @BindView(R.id.car_carVin)
    public LeftTextRightEditView carCarVin;
    @BindView(R.id.car_constitute)
    public LeftTextRightTextImgView carConstitute;
    @BindView(R.id.car_category)
    public LeftTextRightTextImgView carCategory;
    @BindView(R.id.car_newEnergyFlag)
    public LeftTextRightTextImgView carNewEnergyFlag;
    @BindView(R.id.car_license)
    public LeftTextRightEditView carLicense;
    @BindView(R.id.car_engineNo)
    public LeftTextRightEditView carEngineNo;
    @BindView(R.id.car_licenseRegisterDate)
    public LeftTextRightTextImgView carLicenseRegisterDate;
    @BindView(R.id.car_color)
    public LeftTextRightEditView carColor;
    @BindView(R.id.car_kilometers)
    public LeftTextRightEditView carKilometers;
    @BindView(R.id.car_position)
    public LeftTextRightTextImgView carPosition;
    @BindView(R.id.car_qualifiedDueDate)
    public LeftTextRightTextImgView carQualifiedDueDate;
    @BindView(R.id.iv_driving_license)
    public LeftTextRightImgView ivDrivingLicense;
    @BindView(R.id.data_save)
    public Button dataSave;
    @BindView(R.id.tvStatus)
    public TextView tvStatus;
    @BindView(R.id.iv_car_info)
    public ImageView ivCarInfo;
    @BindView(R.id.car_evaluate_fee)
    public TextView carEvaluateFee;
    @BindView(R.id.btn_evaluate)
    public Button btnEvaluate;
    @BindView(R.id.btn_update_evaluate)
    public Button btnUpdateEvaluate;
    @BindView(R.id.car_update_evaluate_fee)
    public TextView carUpdateEvaluateFee;
    @BindView(R.id.ll_btn_evaluate)
    public LinearLayout llBtnEvaluate;
    @BindView(R.id.ll_update_evaluate)
    public LinearLayout llUpdateEvaluate;
    @BindView(R.id.ll_buy_back)
    public LinearLayout llBuyBack;

    /**
     * Registered as a lifecycle observer in initViewData; opened from the position row to pick
     * province, city and town.
     */
    public CitySelectPicker citySelectPicker;

    public TimeSelectPicker timeSelectPicker;

    /**
     * One wheel dialog shared by the category, new-energy and VIN-result choices. Each caller
     * resets its data and result callback before show, so only the last caller's callback is
     * active. It is released in onDestroy.
     */
    public WheelPickerViewDialog wheelPickerView;

    /**
     * Reused for the brand, series and model lists; each onGet callback clears and refills it
     * before the dialog is shown.
     */
    public List<TextImp> textImpArrayList = new ArrayList<>();

    /**
     * Built lazily from build on the first showChooseDialog call, then reused; later lists reach
     * it through build.setData.
     */
    public ChooseListDialog chooseListDialog = null;

    public ChooseListDialog.Build build = null;

    /**
     * Set from a chosen brand or series, or from a VIN lookup result, and passed to the next list
     * request.
     */
    public String brandId, seriesId;

    /**
     * Order entity used when isEarnest is false; receiveCarEntity is used when it is true, for
     * saving and evaluating.
     */
    public ReceiveCarPoEntity receiveCarPoEntity;

    public ReceiveCarEntity receiveCarEntity;

    public CarEntity carEntity;

    /**
     * Tracks which level of the brand, series, model chain the list dialog is showing; the confirm
     * handler advances it after each pick.
     */
    public String dialogTAG;

    /**
     * Starts from the intent extra (default true), but initData overwrites it from the car's
     * evaluate status.
     */
    public boolean isReadWrite;

    public boolean isEarnest;

    public List<String> uploadLocalPaths = new ArrayList<>();

    public String serverImgUrl;

    /**
     * Image URL shown when the user tapped the license image. Null means there was no image, so
     * the pick is uploaded without deleting an old server file.
     */
    public String tempServerOldPath;

    public AlbumUtils.CallBackListListener choosePhotoImgCallBackListListener;

    /**
     * Order id returned by save or evaluate. Once set, setData writes it onto the order entity so
     * a later save targets the same order.
     */
    public String id;

    @Override
    public CarInfoPresenter createPresenter() {
        return new CarInfoPresenter(mContext);
    }

    @Override
    public CarInfoView createView() {
        return this;
    }

    @Override
    public boolean getIntentData() {
        // Extras are read by fixed keys; a missing key leaves the field null.
        receiveCarPoEntity = (ReceiveCarPoEntity) getIntent().getSerializableExtra("receiveCarPoEntity");
        receiveCarEntity = (ReceiveCarEntity) getIntent().getSerializableExtra("receiveCarEntity");
        carEntity = (CarEntity) getIntent().getSerializableExtra("carInfo");
        isReadWrite = getIntent().getBooleanExtra("isReadWrite", true);
        isEarnest = getIntent().getBooleanExtra("isEarnest", false);

        // A missing car extra becomes an empty CarEntity, so initData and the setters below never
        // work on null.
        if (carEntity == null)
            carEntity = new CarEntity();
        return true;
    }

    @Override
    public void findView() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_car_info;
    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("车辆信息", null);
        // The buy-back section is always hidden on this screen.
        llBuyBack.setVisibility(View.GONE);  //回收订单的信息是没有的
        ivCarInfo.setVisibility(View.GONE);
        // Seat count is limited to two digits and a numeric keypad, and the VIN to 17 characters,
        // the exact length the VIN button requires.
        carSeatNumber.getRightEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        carSeatNumber.getRightEdit().setInputType(InputType.TYPE_CLASS_NUMBER);
        carKilometers.getRightEdit().setInputType(InputType.TYPE_CLASS_NUMBER);
        carCarVin.getRightEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(17)});

        // Both pickers are lifecycle observers, so they follow this activity's lifecycle.
        citySelectPicker = new CitySelectPicker(mContext);
        getLifecycle().addObserver(citySelectPicker);

        // The confirm handler drives the cascade: a brand pick requests series, and a series pick
        // requests models. Each result arrives in an onGet callback, which reopens this same
        // dialog with the new list.
        build = new ChooseListDialog.Build(mContext).create().setOnBtnClickListener(new OnBtnClickListener() {
            @Override
            public void onConfirmBtnClick(View v, TextImp textImp) {
                // Stores the brand on carEntity, advances the tag to series, and requests that
                // brand's series with the "cyc" argument.
                if (dialogTAG == "CarBrand") {
                    BrandEntity entity = (BrandEntity) textImp;
                    brandId = entity.getBrandId();
                    dialogTAG = "CarSeries";
                    getPresenter().getCarSeries(brandId, "cyc");
                    carBrand.getBottomText().setText(entity.getBrandName());
                    carEntity.setBrand(brandId);
                    carEntity.setBrandName(entity.getBrandName());
                } else if (dialogTAG == "CarSeries") {
                    SeriesEntity entity = (SeriesEntity) textImp;
                    // Same step one level down: stores the series and asks for its models.
                    seriesId = entity.getSeriesId();
                    dialogTAG = "CarModel";
                    getPresenter().getCarModel(seriesId);
                    carSeries.getBottomText().setText(entity.getSeriesName());
                    carEntity.setSeries(seriesId);
                    carEntity.setSeriesName(entity.getSeriesName());
                } else if (dialogTAG == "CarModel") {
                    ModelEntity entity = (ModelEntity) textImp;
                    carEntity.setModel(entity.getModelId());
                    carEntity.setModelName(entity.getModelName());
                    // An empty model seat count is stored as 0, while the field shows the model's
                    // raw text.
                    carEntity.setSeatNumber(Integer.parseInt(StringUtils.isEmpty(entity.getSeatNumber()) ? "0" : entity.getSeatNumber()));
                    carSeatNumber.getRightEdit().setText(entity.getSeatNumber());
                    carModel.getBottomText().setText(entity.getModelName());
                }
            }

            @Override
            public void onCancelBtnClick(View v) {

            }
        });

        wheelPickerView = new WheelPickerViewDialog(mContext);

        //车牌号输入使用自定义键盘
        EditText rightEdit = carLicense.getRightEdit();
        // The plate field uses the VehicleKeyboardView instead of the system keyboard; touch,
        // focus, key and text listeners tie the keyboard to this EditText.
        VehicleKeyboardView keyboard = new VehicleKeyboardView(rightEdit.getContext());
        keyboard.setOnKeyboardActionListener(new KeyActionHandler(rightEdit, rightEdit, keyboard));
        rightEdit.setOnTouchListener(new EditTextTouchListener(rightEdit));
        rightEdit.setOnFocusChangeListener(new EditTextFocusListener(rightEdit, keyboard));
        rightEdit.setOnKeyListener(new EditTextKeyListener(rightEdit));
        rightEdit.addTextChangedListener(new KeyboardTextWatcher(keyboard));

        // initData runs after the fields are configured, and it sets isReadWrite before any click
        // listener can read it.
        initData();

        ivDrivingLicense.getRightImg().setOnClickListener(new View.OnClickListener() {  //点击选择图片
            @Override
            public void onClick(View v) {
                // A tap does nothing in read-only mode; the long press below still opens its
                // dialog but passes isReadWrite along.
                if (!isReadWrite)
                    return;
                // The current image is remembered so the upload callback can choose between
                // replacing it and a plain upload.
                tempServerOldPath = ivDrivingLicense.getImg() != null ? ivDrivingLicense.getImg().toString() : null;
                // Asks for one photo. The callback field is assigned further down in this method
                // but is only read when the user taps, so it is set by then.
                AlbumUtils.getInstance(mContext).choosePhotos(1, choosePhotoImgCallBackListListener);
            }
        });
        ivDrivingLicense.getRightImg().setOnLongClickListener(new View.OnLongClickListener() {  //长按更换图片和删除图片显示对话框
            @Override
            public boolean onLongClick(View v) {
                // Without a current image, the long press is not consumed and no dialog appears.
                tempServerOldPath = ivDrivingLicense.getImg() != null ? ivDrivingLicense.getImg().toString() : null;
                if (tempServerOldPath == null)
                    return false;
                ChangePicDialogUtils.choosePicDialog(mContext, isReadWrite, tempServerOldPath,
                        () -> getPresenter().delServerFile(tempServerOldPath));
                return true;
            }
        });
        // Receives the picked local paths, replacing any earlier selection.
        choosePhotoImgCallBackListListener = new AlbumUtils.CallBackListListener() {
            @Override
            public void result(List<String> paths) {
                uploadLocalPaths.clear();
                uploadLocalPaths.addAll(paths);
                // Waits 500 ms on the io scheduler, then calls the presenter on the main thread.
                // With no previous image it only uploads; otherwise it uploads and deletes the old
                // server file. Both go to onUploadPic.
                Observable
                        .timer(500, TimeUnit.MILLISECONDS)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new io.reactivex.functions.Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                if (tempServerOldPath == null)
                                    getPresenter().uploadDriving(uploadLocalPaths, "collectOrder");
                                else
                                    getPresenter().uploadDrivingDelServiceOldImg(tempServerOldPath, uploadLocalPaths, "collectOrder");
                            }
                        });
            }
        };
        timeSelectPicker = new TimeSelectPicker(mContext);
        getLifecycle().addObserver(timeSelectPicker);

    }

    /**
     * Copies carEntity into the form, derives isReadWrite from the evaluate status, and chooses
     * which action buttons appear.
     */
    private void initData() {

        carBrand.getBottomText().setText(carEntity.getBrandName());
        carSeries.getBottomText().setText(carEntity.getSeriesName());
        carModel.getBottomText().setText(carEntity.getModelName());
        // Seat count and kilometers are numbers; appending "" turns them into text, so an empty
        // entity shows "0".
        carSeatNumber.getRightEdit().setText(carEntity.getSeatNumber() + "");
        carCarVin.getRightEdit().setText(carEntity.getCarVin());
        // The composition row always shows one fixed label; setData stores the matching fixed
        // value 1.
        carConstitute.getRightText().setText("二手车乘用车");
        carColor.getRightEdit().setText(carEntity.getColor());
        carLicense.getRightEdit().setText(carEntity.getCarLicense());
        carLicenseRegisterDate.getRightText().setText(carEntity.getLicenseRegisterDate());
        carQualifiedDueDate.getRightText().setText(carEntity.getQualifiedDueDate());
        // Position is stored as comma-separated parts and shown without separators; for example
        // "A,B" displays as "AB".
        if (!StringUtils.isEmpty(carEntity.getPosition())) {
            String[] split = carEntity.getPosition().split(",");
            String pro = "";
            for (String str : split) {
                pro = pro + str;
            }
            carPosition.getRightText().setText(pro);
        }
        carKilometers.getRightEdit().setText(carEntity.getKilometers() + "");
        carEngineNo.getRightEdit().setText(carEntity.getEngineNo());
        // Category is stored as a dictionary key and shown as the label looked up under the
        // car-category key.
        carCategory.getRightText().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.CarCategoryEnum.getKey(), carEntity.getCategory()));
        carNewEnergyFlag.getRightText().setText(carEntity.isNewEnergyFlag() ? "是" : "否");
        // Editable only while the status is null or at most 0; a status of 1 or 2 makes the screen
        // read-only.
        isReadWrite = carEntity.getEvaluateStatus() == null || carEntity.getEvaluateStatus() <= 0;

        carLicense.getRightEdit().setEnabled(isReadWrite);
        carColor.getRightEdit().setEnabled(isReadWrite);
        carEngineNo.getRightEdit().setEnabled(isReadWrite);
        carKilometers.getRightEdit().setEnabled(isReadWrite);
        carSeatNumber.getRightEdit().setEnabled(isReadWrite);
        carCarVin.getRightEdit().setEnabled(isReadWrite);

        ivDrivingLicense.setImg(carEntity.getDrivingLicenseImage());
        serverImgUrl = carEntity.getDrivingLicenseImage();

        // Save is shown only for a car without an id that is still editable.
        dataSave.setVisibility((carEntity.getId() == null && isReadWrite) ? View.VISIBLE : View.GONE);
        // When save is visible, -1 sends setEvaluate to its default branch, which keeps save
        // visible. Otherwise both statuses come from the entity, where 0 means "not evaluated" and
        // shows the evaluate buttons instead.
        int evaluateStatus = -1, applyStatus = 0;
        if (dataSave.getVisibility() == View.GONE) {  //-1和0的逻辑是不同的
            evaluateStatus = carEntity.getEvaluateStatus();
            applyStatus = carEntity.getApplyStatus();
        }

        setEvaluate(evaluateStatus, applyStatus);
    }

    /**
     * Lists all car-category dictionary entries; the picked entry's label is shown and its value
     * stored.
     */
    private void onCategoryClick(View v) {
        List<DictEntity> dictEntities = DictDaoManager.getInstance().queryByKey(KeyEnum.CarCategoryEnum.getKey());
        wheelPickerView.setData(dictEntities);
        wheelPickerView.setCallBackResultObj(object -> {
            DictEntity dictEntity = (DictEntity) object;
            carCategory.getRightText().setText(dictEntity.getLabel());
            carEntity.setCategory(dictEntity.getValue());
        });
        wheelPickerView.show();
    }

    private void onLicenseRegisterDateClick(View v) {
        // Only year, month and day are selectable; the date is shown and stored as yyyy-MM-dd.
        timeSelectPicker.showTimeSelector(new boolean[]{true, true, true, false, false, false}, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                carLicenseRegisterDate.getRightText().setText(DateUtils.dateToString(date, "yyyy-MM-dd"));
                carEntity.setLicenseRegisterDate(DateUtils.dateToString(date, "yyyy-MM-dd"));
            }
        });
    }

    private void onNewEnergyFlagClick(View v) {
        // The two options map to true for the first and false for the second.
        wheelPickerView.setData(new String[]{"是", "否"});
        wheelPickerView.setCallBackResultObj(object -> {
            String obj = (String) object;
            carNewEnergyFlag.getRightText().setText(obj);
            carEntity.setNewEnergyFlag("是".equals(obj));
        });
        wheelPickerView.show();
    }

    private void onQualifiedDueDateClick(View v) {
        // Uses the picker's default fields, but only year and month are kept, as yyyy-MM.
        timeSelectPicker.showTimeSelector(new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                carQualifiedDueDate.getRightText().setText(DateUtils.dateToString(date, "yyyy-MM"));
                carEntity.setQualifiedDueDate(DateUtils.dateToString(date, "yyyy-MM"));
            }
        });
    }


    @Override
    public void onUploadPic(BaseModel model) {  //识别证件的证号
        // The response data is a map with "url" for the stored image and two OCR results,
        // "vehicleFaceOcr" and "vehicleBackOcr".
        serverImgUrl = ((Map) model.getData()).get("url").toString();
        ivDrivingLicense.setImg(serverImgUrl);
        carEntity.setDrivingLicenseImage(serverImgUrl);
        // Each OCR side is parsed in its own try block, so a failure on one side shows its own
        // message and still lets the other side fill its fields.
        try {
            //正本
            DrivingLicenseFaceEntity faceEntity = JSONUtil.treeMapToObject(((Map) model.getData()).get("vehicleFaceOcr"), DrivingLicenseFaceEntity.class);
            // Front-side fields are filled only when the OCR reports success; otherwise the form
            // keeps its values.
            if (faceEntity.isSuccess()) {
                carEngineNo.getRightEdit().setText(faceEntity.getEngine_num());
                carCarVin.getRightEdit().setText(faceEntity.getVin());
                carLicense.getRightEdit().setText(faceEntity.getPlate_num());
                carLicenseRegisterDate.getRightText().setText(faceEntity.getRegister_date());
                carEntity.setLicenseRegisterDate(faceEntity.getRegister_date());
            }
        } catch (Exception exception) {
            DialogManager.showSureDialog(mContext, 2, "正本识别失败");
        }
        try {
            //副本
            DrivingLicenseBackEntity backEntity = JSONUtil.treeMapToObject(((Map) model.getData()).get("vehicleBackOcr"), DrivingLicenseBackEntity.class);
            if (backEntity.isSuccess()) {
                carQualifiedDueDate.getRightText().setText(backEntity.getQualifiedDueDate());
                carEntity.setQualifiedDueDate(backEntity.getQualifiedDueDate());
                // The back side supplies the inspection due date and the approved passenger count
                // for the seat field.
                carSeatNumber.getRightEdit().setText(backEntity.getAppproved_passenger_capacity());
            }
        } catch (Exception exception) {
            DialogManager.showSureDialog(mContext, 2, "副本识别失败");
        }
    }

    /**
     * The builder receives the new list on every call, while the dialog itself is created only
     * once.
     */
    private void showChooseDialog(List<TextImp> textImpArrayList) {
        build.setData(textImpArrayList);
        if (chooseListDialog == null)
            chooseListDialog = build.builder();
        chooseListDialog.show();
    }


    @OnClick({R.id.car_category, R.id.car_licenseRegisterDate,
            R.id.car_newEnergyFlag, R.id.car_qualifiedDueDate, R.id.btn_vin, R.id.data_save,
            R.id.btn_evaluate, R.id.btn_no_evaluate, R.id.car_position, R.id.btn_update_evaluate})
    public void onViewClicked(View view) {
        // Every editing or submitting action checks isReadWrite; adjusting the evaluation does
        // not.
        switch (view.getId()) {
            case R.id.btn_update_evaluate:  //调整评估价
                // The order id comes from receiveCarPoEntity's order info when that entity is
                // present, otherwise from receiveCarEntity. Request code 198 is matched in
                // onActivityResult.
                Object updateId = receiveCarPoEntity != null ? receiveCarPoEntity.getOrderInfo().getId() : receiveCarEntity.getId();
                startActivityForResult(new Intent(mContext, UpdateEvaluateActivity.class)
                        .putExtra("carEntity", carEntity)
                        .putExtra("orderCollectId", (long) updateId), 198);
                break;
            case R.id.car_licenseRegisterDate:  //上牌时间
                if (isReadWrite)
                    onLicenseRegisterDateClick(view);
                break;
            case R.id.car_newEnergyFlag:
                if (isReadWrite)
                    onNewEnergyFlagClick(view);
                break;
            case R.id.car_qualifiedDueDate:
                if (isReadWrite)
                    onQualifiedDueDateClick(view);
                break;
            case R.id.car_category:
                if (isReadWrite)
                    onCategoryClick(view);
                break;
            case R.id.btn_vin:  //识别按钮
                if (isReadWrite) {
                    String vin = carCarVin.getRightEdit().getText().toString();
                    // The lookup runs only for exactly 17 characters; any other length shows a
                    // message.
                    if (vin.length() == 17)
                        getPresenter().carInfoConfirm(vin);  //调用识别接口，得到品牌，车系等
                    else
                        DialogManager.showSureDialog(mContext, 2, "vin码不得低于17位");
                }
                break;
            // Both save buttons skip verifyFixVar; after copying the form into the order entity,
            // they save the deposit or receive-car order according to isEarnest. The reply arrives
            // in onSaveData.
            case R.id.data_save:  //仅保存信息
            case R.id.btn_no_evaluate:  //先不评估，保存信息
                if (isReadWrite) {
                    setData();
                    if (isEarnest)
                        getPresenter().saveDepositData(receiveCarEntity);
                    else
                        getPresenter().saveReceiveCarData(receiveCarPoEntity);
                }
                break;
            case R.id.btn_evaluate:  //评估
                if (isReadWrite)
                    if (verifyFixVar()) {
                        setData();
                        if (isEarnest)
                            getPresenter().submitEarnestEvaluate(receiveCarEntity);
                        else
                            getPresenter().submitEvaluate(receiveCarPoEntity);
                    }
                break;
            case R.id.car_position:  //地址选择
                if (isReadWrite)
                    citySelectPicker.getInstance(0, 0, new CitySelectPicker.OnPickerListener() {
                        @Override
                        public void onSelect(String province, String city, String town) {
                            carPosition.getRightText().setText(province + city + town);
                            carEntity.setPosition(province + "," + city);
                        }
                    }, new CitySelectPicker.OnCodePickerListener() {
                        @Override
                        public void onSelectCode(String provinceCode, String cityCode) {
                            carEntity.setCityCode(cityCode);
                            carEntity.setProvinceCode(provinceCode);
                        }
                    });
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 198 result from the adjustment screen counts as success. The status display is
        // forced to evaluated, the order id is returned with code 129, and the screen closes.
        if (requestCode == 198 && resultCode == 198) {
            setEvaluate(2, 1);  //是 强制转变评估状态为是
            setResult(129, new Intent().putExtra("orderId", receiveCarEntity.getId() + ""));
            finish();  //调整评估价成功直接返回上一页
        }
    }

    /**
     * Maps the evaluate status to the visible controls: 0 shows the evaluate buttons, 1 the status
     * text, 2 the evaluated price, and any other value, such as -1, the save button.
     */
    private void setEvaluate(int evaluateStatus, int applyStatus) {
        switch (evaluateStatus) {
            case 0:  //否
                dataSave.setVisibility(View.GONE);
                llBtnEvaluate.setVisibility(View.VISIBLE);
                tvStatus.setVisibility(View.GONE);
                carEvaluateFee.setVisibility(View.GONE);
                break;
            case 1:  //评估中
                dataSave.setVisibility(View.GONE);
                llBtnEvaluate.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                carEvaluateFee.setVisibility(View.GONE);
                break;
            case 2://是 显示评估价
                dataSave.setVisibility(View.GONE);
                llBtnEvaluate.setVisibility(View.GONE);
                tvStatus.setVisibility(View.GONE);
                carEvaluateFee.setVisibility(View.VISIBLE);
                // The evaluated fee is shown with a fixed prefix and a unit suffix around
                // carEntity's value.
                carEvaluateFee.setText(new StringBuilder("  评估价：").append(carEntity.getEvaluateFee()).append("万元  ").toString());
                if (!isEarnest) {  //如果不是定金车

                    // For a non-deposit order without a final price, the method stops here and
                    // leaves the adjustment row as it was.
                    if (carEntity.getFinalEvaluatePrice() == null)
                        return;

                    llUpdateEvaluate.setVisibility(View.VISIBLE);  //显示最终评估价
                    carUpdateEvaluateFee.setVisibility(View.VISIBLE);
                    carUpdateEvaluateFee.setText(new StringBuilder("  最终评估价：").append(carEntity.getFinalEvaluatePrice()).append("万元  ").toString());
                    btnUpdateEvaluate.setVisibility(View.GONE);
                } else {  //定金车
                    llUpdateEvaluate.setVisibility(View.VISIBLE);
                    // Deposit orders map the apply status: 0 enables the adjust button, 1 disables
                    // it while approval is pending, 2 shows the final price, and 3 shows the
                    // rejection text. Other values leave the button unchanged.
                    switch (applyStatus) {
                        case 0:
                            btnUpdateEvaluate.setVisibility(View.VISIBLE);
                            btnUpdateEvaluate.setText("调整评估价");
                            btnUpdateEvaluate.setEnabled(true);
                            carUpdateEvaluateFee.setVisibility(View.GONE);
                            break;
                        case 1:
                            btnUpdateEvaluate.setVisibility(View.VISIBLE);
                            btnUpdateEvaluate.setText("调整评估价 审批中...");
                            btnUpdateEvaluate.setEnabled(false);
                            carUpdateEvaluateFee.setVisibility(View.GONE);
                            break;
                        case 2:
                            btnUpdateEvaluate.setVisibility(View.GONE);
                            carUpdateEvaluateFee.setVisibility(View.VISIBLE);
                            carUpdateEvaluateFee.setText(new StringBuilder("  最终评估价：").append(carEntity.getFinalEvaluatePrice()).append("万元  ").toString());
                            break;
                        case 3:
                            btnUpdateEvaluate.setVisibility(View.GONE);
                            carUpdateEvaluateFee.setVisibility(View.VISIBLE);
                            carUpdateEvaluateFee.setText(new StringBuilder("  调整评估价: ").append("审批不通过").append("  ").toString());
                            break;
                    }
                }
                break;
            default:
                dataSave.setVisibility(View.VISIBLE);
                llBtnEvaluate.setVisibility(View.GONE);
                tvStatus.setVisibility(View.GONE);
                carEvaluateFee.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Fills the brand, series and model fields and carEntity from one VIN lookup result. The ids
     * are turned into strings and kept in brandId and seriesId for later list requests.
     */
    public void setCarBase(CarBaseEntity car) {
        carBrand.getBottomText().setText(car.getBrandName());
        carSeries.getBottomText().setText(car.getSeriesName());
        carModel.getBottomText().setText(car.getModelName());
        brandId = car.getBrandId() + "";  //下面要用
        seriesId = car.getSeriesId() + "";
        carEntity.setBrand(brandId);
        carEntity.setBrandName(car.getBrandName());
        carEntity.setSeries(seriesId);
        carEntity.setSeriesName(car.getSeriesName());
        carEntity.setModel(car.getModelId() + "");
        carEntity.setModelName(car.getModelName() + "");
    }

    /**
     * VIN转车型信息
     */
    @Override
    public void onCarInfoConfirm(BaseModel model) {
        // With several matches the user picks one in the wheel dialog, a single match is applied
        // directly, and no match or no data shows a toast.
        if (model.getData() != null) {
            List<CarBaseEntity> list = JSONUtil.treeMapToList(model.getData(), CarBaseEntity.class);
            if (list.size() > 1) {
                wheelPickerView.setData(list);
                wheelPickerView.setCallBackResultObj(object -> setCarBase((CarBaseEntity) object));
                wheelPickerView.show();
            } else if (!list.isEmpty()) {
                setCarBase(list.get(0));
            } else {
                showToast("无法识别");
            }
        } else {
            showToast("无法识别");
        }
    }

    /**
     * Copies the form's text fields into carEntity, then attaches carEntity to whichever order
     * entity isEarnest selects. Fields set through pickers are already on carEntity.
     */
    private void setData() {
        carEntity.setCarVin(carCarVin.getRightEdit().getText().toString().trim());
        carEntity.setColor(carColor.getRightEdit().getText().toString().trim());
        // Composition is always stored as 1, whatever the row shows.
        carEntity.setConstitute(1);
        // Kilometers and seat count are parsed with Integer.parseInt, so both fields must hold
        // digits. An empty field is stored as 0. Only the evaluate path checks them
        // with verifyFixVar first.
        String kilometers = carKilometers.getRightEdit().getText().toString().trim();
        carEntity.setKilometers(Integer.parseInt(StringUtils.isEmpty(kilometers) ? "0" : kilometers));
        carEntity.setEngineNo(carEngineNo.getRightEdit().getText().toString().trim());
        carEntity.setCarLicense(carLicense.getRightEdit().getText().toString().trim());
        String seatNumber = carSeatNumber.getRightEdit().getText().toString().trim();
        carEntity.setSeatNumber(Integer.parseInt(StringUtils.isEmpty(seatNumber) ? "0" : seatNumber));
        // An id from an earlier save is written onto the order, so saving again targets the same
        // order.
        if (isEarnest) {
            if (!StringUtils.isEmpty(id))  //这边不判断是否为0了，因为id在成功后，会根据后台返回的更新
                receiveCarEntity.setId(Long.valueOf(id));
            receiveCarEntity.setCarInfo(carEntity);
        } else {
            if (!StringUtils.isEmpty(id))
                receiveCarPoEntity.getOrderInfo().setId(Long.valueOf(id));
            receiveCarPoEntity.setCarInfo(carEntity);
        }
    }

    /**
     * After a server delete, the placeholder icon is shown and the image is cleared from both the
     * entity and the view, so verifyFixVar then reports the missing license.
     */
    @Override
    public void onDelServerFile(BaseModel model) {
        GlideUtils.glideShow(mContext, R.mipmap.icon_add_img, ivDrivingLicense.getRightImg());
        carEntity.setDrivingLicenseImage(null);
        ivDrivingLicense.setImg(null);
    }

    @Override
    public void onGetCarBrand(BaseModel model) {
        // Brand results are shown through the shared list dialog, the same way as series and
        // models.
        textImpArrayList.clear();
        textImpArrayList.addAll((List<TextImp>) model.getData());
        showChooseDialog(textImpArrayList);
    }

    @Override
    public void onGetCarSeries(BaseModel model) {
        textImpArrayList.clear();
        textImpArrayList.addAll((List<TextImp>) model.getData());
        showChooseDialog(textImpArrayList);
    }

    @Override
    public void onGetCarModel(BaseModel model) {
        textImpArrayList.clear();
        textImpArrayList.addAll((List<TextImp>) model.getData());
        showChooseDialog(textImpArrayList);
    }

    //优先验证固定的变量：行驶证正本，车架号，品牌，车系，种类
    private boolean verifyFixVar() {
        // Checks fields in a fixed order and keeps only the first missing one, so one message
        // appears at a time. The license image is read from carEntity; every other field is read
        // from its displayed text.
        String content = "";
        if (StringUtils.isEmpty(carEntity.getDrivingLicenseImage()))
            content = "行驶证正副本不能为空";
        else if (StringUtils.isEmpty(carCarVin.getRightEdit().getText().toString()))
            content = "车架号不能为空";
        else if (StringUtils.isEmpty(carBrand.getBottomText().getText().toString()))
            content = "品牌不能为空";
        else if (StringUtils.isEmpty(carSeries.getBottomText().getText().toString()))
            content = "车系不能为空";
        else if (StringUtils.isEmpty(carModel.getBottomText().getText().toString()))
            content = "车型不能为空";
        else if (StringUtils.isEmpty(carCategory.getRightText().getText().toString()) || StringUtils.isEmpty(carCategory.getRightText().getText().toString()))
            content = "车辆分类不能为空";
        else if (StringUtils.isEmpty(carConstitute.getRightText().getText().toString()))
            content = "车型构成不能为空";
        else if (StringUtils.isEmpty(carNewEnergyFlag.getRightText().getText().toString()))
            content = "是否新能源不能为空";
        else if (StringUtils.isEmpty(carLicense.getRightEdit().getText().toString()))
            content = "车牌号不能为空";
        else if (StringUtils.isEmpty(carEngineNo.getRightEdit().getText().toString()))
            content = "发动机号不能为空";
        else if (StringUtils.isEmpty(carLicenseRegisterDate.getRightText().getText().toString()))
            content = "车辆初次上牌时间不能为空";
        else if (StringUtils.isEmpty(carColor.getRightEdit().getText().toString()))
            content = "车辆颜色不能为空";
        else if (StringUtils.isEmpty(carKilometers.getRightEdit().getText().toString()))
            content = "车辆公里数不能为空";
        else if (StringUtils.isEmpty(carSeatNumber.getRightEdit().getText().toString()))
            content = "座位数不能为空";
        else if (StringUtils.isEmpty(carPosition.getRightText().getText().toString()))
            content = "车辆所在地不能为空";
        // An empty message means every checked field has text.
        if (StringUtils.isEmpty(content)) {
            return true;
        } else {
            DialogManager.showSureDialog(mContext, 2, content);
            return false;
        }
    }


    @Override
    public void onSaveData(BaseModel model) {
        // A save with no data returned shows nothing. Otherwise the returned id is kept, and the
        // user can either leave with result 129 or validate and submit for evaluation under that
        // id.
        if (model.getData() != null) {
            id = model.getData().toString();
            DialogManager.normalDialog(mContext, "", "保存成功！是否立即评估？", "暂不评估", "立即评估", new SystemMessageDialog.Build.OnViewClickListener() {

                @Override
                public void onCancelClick(View view) {
                    setResult(129, new Intent().putExtra("orderId", id));
                    finish();
                }

                @Override
                public void onSureClick(View view) {
                    if (verifyFixVar()) {
                        if (isEarnest) {
                            // The saved id is set on the order before submitting, so the
                            // evaluation applies to the order just created.
                            receiveCarEntity.setId(Long.valueOf(id));
                            getPresenter().submitEarnestEvaluate(receiveCarEntity);
                        } else {
                            receiveCarPoEntity.getOrderInfo().setId(Long.valueOf(id));
                            getPresenter().submitEvaluate(receiveCarPoEntity);
                        }
                    }
                }
            }).show();
        }
    }

    @Override
    public void onSubmitEvaluate(BaseModel model) {
        // Shows the server message, keeps the returned id, marks the status as evaluating, and
        // returns the id with code 129 before closing.
        showToast(model.getMsg());
        id = model.getData().toString();
        setEvaluate(1, 0);
        setResult(129, new Intent().putExtra("orderId", id));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared wheel dialog is dismissed if it is still showing, and its reference is
        // dropped.
        if (wheelPickerView != null) {
            if (wheelPickerView.isShowing())
                wheelPickerView.dismiss();
            wheelPickerView = null;
        }
    }
}
