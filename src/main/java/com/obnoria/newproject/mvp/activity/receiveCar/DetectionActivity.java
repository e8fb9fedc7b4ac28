/*
 * Drives a screen where a vehicle detection record is loaded, filled in and submitted, with the
 * presenter making the requests and answering through the DetectionView callbacks below.
 * initViewData builds a DetectionEntity that holds only the order id, wires the image list and
 * album callback, then asks the presenter for the stored record. onGetDetectionData replaces that
 * entity and sets isReadWrite, and isReadWrite gates every editing click. The chosen detection
 * type picks the path: type 1 shows the form and submits the whole entity, type 2 shows the report
 * list and submits only the report URL. Picking an address chains a province picker, a city picker
 * and an address request.
 */
package com.obnoria.newproject.mvp.activity.receiveCar;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.dialog.WheelPickerViewDialog;
import com.obnoria.newproject.entity.AddressEntity;
import com.obnoria.newproject.entity.DictEntity;
import com.obnoria.newproject.entity.PDFFileInfo;
import com.obnoria.newproject.entity.carInfo.CarEntity;
import com.obnoria.newproject.entity.eventbus.EventMessageEntity;
import com.obnoria.newproject.entity.receiveCar.CheckCityEntity;
import com.obnoria.newproject.entity.receiveCar.DetectionEntity;
import com.obnoria.newproject.mvp.activity.pdf.SearchPdfActivity;
import com.obnoria.newproject.mvp.presenter.receiveCar.DetectionPresenter;
import com.obnoria.newproject.mvp.view.receiveCar.DetectionView;
import com.obnoria.newproject.util.AlbumUtils;
import com.obnoria.newproject.util.ChangePicDialogUtils;
import com.obnoria.newproject.util.DateUtils;
import com.obnoria.newproject.util.JSONUtil;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;
import com.obnoria.newproject.widget.MyItemDecoration;
import com.obnoria.newproject.widget.TimeSelectPicker;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

public class DetectionActivity extends BaseUploadImgActivity<DetectionPresenter, DetectionView> implements DetectionView {
    @BindView(R.id.detection_carno)
    public LeftTextRightEditView detectionCarno;
    @BindView(R.id.detection_vin)
    public LeftTextRightEditView detectionVin;
    @BindView(R.id.detection_carModel)
    public LeftTextRightEditView detectionCarModel;
    @BindView(R.id.detection_address)
    public LeftTextRightTextImgView detectionAddress;
    @BindView(R.id.detection_time)
    public LeftTextRightTextImgView detectionTime;
    @BindView(R.id.detection_detectType)
    public LeftTextRightTextImgView detectionDetectType;
    @BindView(R.id.detection_name)
    public LeftTextRightEditView detectionName;
    @BindView(R.id.detection_phone)
    public LeftTextRightEditView detectionPhone;
    @BindView(R.id.data_save)
    public Button btnDataSave;
    @BindView(R.id.data_cancel)
    public Button btnDataCancel;
    @BindView(R.id.img_rv)
    public RecyclerView imgRv;
    @BindView(R.id.ll_detection_data)
    public LinearLayout llDetectionData;
    @BindView(R.id.tv_commit)
    public TextView tvCommit;
    /**
     * Order id taken from the "id" extra; initViewData parses it with Long.valueOf, so a missing
     * or non-numeric extra throws there.
     */
    public String id;
    /**
     * Holds only the order id until onGetDetectionData swaps in the server copy, so
     * getDetectType() can be null before then, which setBtnStatus checks for.
     */
    public DetectionEntity detectionEntity;
    public TimeSelectPicker timeSelectPicker;
    /**
     * Shared by the type, province and address pickers; each use resets its data and callback
     * before show(), so the last opener decides what a selection does.
     */
    public WheelPickerViewDialog wheelPickerView;
    /**
     * Second-level picker for the cities of the province chosen in wheelPickerView.
     */
    public WheelPickerViewDialog wheelPickerView2;
    public List<CheckCityEntity> checkCityEntityList;
    /**
     * Cities of the last chosen province, as DictEntity(cityId, city) pairs.
     */
    public List<DictEntity> tempList;
    public CarEntity carEntity;

    @Override
    public boolean getIntentData() {
        // May be null; initViewData prefills VIN, plate and model only when it is present.
        carEntity = (CarEntity) getIntent().getSerializableExtra("carInfo");
        id = getIntent().getStringExtra("id");
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_detection;
    }
    @Override
    public void findView() {
    }
    @Override
    public void initDataAdapter() {
        // Cleared first because onGetDetectionData calls this again, which keeps the adapter at a
        // single image group of up to 20 files tagged "Other".
        list.clear();
        list.add(new OrderDetailImgBean
                .Builder()
                .setImgType("检测报告（支持PNG、JPG、PDF，最多20张）")
                .setMaxSize(20)
                .setImgTypeTag("Other")
                .Create());
    }
    @Override
    public void initViewData() {
        titleBarLeftFinish("车辆检测", null);
        detectionEntity = new DetectionEntity();
        detectionEntity.setOrderCollectId(Long.valueOf(id));
        wheelPickerView = new WheelPickerViewDialog(mContext);
        wheelPickerView2 = new WheelPickerViewDialog(mContext);
        if (carEntity != null) {
            detectionVin.getRightEdit().setText(carEntity.getCarVin());
            detectionCarno.getRightEdit().setText(carEntity.getCarLicense());
            detectionCarModel.getRightEdit().setText(carEntity.getModelName());
        }

        // Caps the phone field at 11 characters; no other format check is made here.
        detectionPhone.getRightEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

        // Both the report list and the form section stay hidden until a detection type is known.
        imgRv.setVisibility(View.GONE);
        llDetectionData.setVisibility(View.GONE);
        imgRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        imgRv.addItemDecoration(new MyItemDecoration(mContext, 5));
        adapter = new OrderDetailImgAdapter(mContext, list);
        imgRv.setAdapter(adapter);

        adapter.setOnTypeItemImgClickListener(new OnTypeItemImgClickListener() {
            @Override
            public void onClick(View view, int position, String urlSuffix, int code) {
                // Stops when imgClickInit returns false; the picker dialog is also skipped in
                // read-only mode.
                if (!imgClickInit(code, position, urlSuffix))
                    return;
                if (!isReadWrite) {
                    return;
                }
                // Index 0 opens SearchPdfActivity to pick a PDF; any other index opens the image
                // album.
                DialogManager.showStringDialog(mContext, "请选择", new ArrayList<String>() {
                    {
                        add("pdf");
                        add("图片");
                    }
                }, (parent, view1, position1, id) -> {
                    if (position1 == 0) {
                        getDocument();
                    } else {
                        onClickImg();
                    }
                }).show();
            }

            @Override
            public void onLongClick(View view, int position, String urlSuffix, int code) {
                if (!imgClickInit(code, position, urlSuffix))
                    return;
                // A long press acts only on an item that already has a server path; a path
                // containing ".pdf" gets the PDF dialog, anything else the picture dialog, and
                // both can delete the server file.
                if (tempServerOldPath == null) {
                    return;
                }
                if (tempServerOldPath.contains(".pdf")) {
                    ChangePicDialogUtils.choosePdfDialog(mContext, isReadWrite, tempServerOldPath, () -> getPresenter().delServerFile(tempServerOldPath));
                } else {
                    ChangePicDialogUtils.choosePicDialog(mContext, isReadWrite, tempServerOldPath, () -> getPresenter().delServerFile(tempServerOldPath));
                }

            }
        });

        choosePhotoImgCallBackListListener = new AlbumUtils.CallBackListListener() {
            @Override
            public void result(List<String> result) {
                uploadLocalPaths.clear();
                uploadLocalPaths.addAll(result);
                // Waits 500 ms, then uploads on the main thread: with no tempServerOldPath the
                // files are added, otherwise they replace that server file, which is deleted.
                Observable.timer(500L, TimeUnit.MILLISECONDS)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                String tempOld = tempServerOldPath;
                                DetectionPresenter presenter = getPresenter();
                                if (tempOld == null) {
                                    presenter.uploadMoreFile(uploadLocalPaths, "collectOrder");
                                } else {
                                    presenter.uploadFileDelServiceOldImg(tempServerOldPath, uploadLocalPaths, "collectOrder");
                                }
                            }
                        });
            }
        };

        // Runs before any data arrives: the type is still null, so cancel is hidden and save
        // follows the initial isReadWrite.
        setBtnStatus();
        // The answer comes back in onGetDetectionData, which refills the fields and applies the
        // edit rights.
        getPresenter().getDetectionData(id);

        timeSelectPicker = new TimeSelectPicker(mContext);
        // The picker is a lifecycle observer, so it follows this activity's lifecycle.
        getLifecycle().addObserver(timeSelectPicker);
    }

    @OnClick({R.id.data_save, R.id.data_cancel, R.id.detection_address, R.id.detection_time,
            R.id.detection_detectType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.data_save:
                // Copies the inputs into the entity, then submits by type: 1 posts the whole
                // entity, 2 sends only the id and report URL, and any other value sends nothing.
                if (isReadWrite) {
                    setData();
                    switch (detectionEntity.getDetectType()) {
                        case 1:
                            getPresenter().commitData(detectionEntity);
                            break;
                        case 2:
                            getPresenter().selfDetect(id, detectionEntity.getReportUrl());
                            break;
                    }
                }
                break;
            case R.id.data_cancel:
                // Unlike the other actions, cancel is not gated by isReadWrite; the text from the
                // dialog is passed as the reason.
                DialogManager
                        .textDialog(mContext, "取消理由",
                                new DialogManager.OnItemCodeClickListener() {
                                    @Override
                                    public void onClick(View view, String code) {
                                        getPresenter().cancelDetection(id, code);
                                    }
                                })
                        .show();
                break;
            case R.id.detection_address:
                if (isReadWrite) {
                    getPresenter().getDetectionCity();
                }
                break;
            case R.id.detection_time:
                if (isReadWrite) {
                    onCollectTimeClick(view);
                }
                break;
            case R.id.detection_detectType:
                if (isReadWrite) {
                    onDetectTypeClick(view);
                }

                break;
        }
    }

    private void onCollectTimeClick(View v) {
        // Only year, month and day are enabled; the date is kept as yyyy-MM-dd on screen and in
        // the entity.
        timeSelectPicker.showTimeSelector(new boolean[]{true, true, true, false, false, false}, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                detectionTime.getRightText().setText(DateUtils.dateToString(date, "yyyy-MM-dd"));
                detectionEntity.setExpecttime(DateUtils.dateToString(date, "yyyy-MM-dd"));
            }
        });
    }

    private void onDetectTypeClick(View v) {
        // Loads the detection-type options from the local dictionary and drops value 3, so it can
        // never be chosen here.
        List<DictEntity> list = DictDaoManager.getInstance().queryByKey(KeyEnum.DetectTypeEnum.getKey());
        list.removeIf((Predicate<DictEntity>) entity -> entity.getValue() == 3);

        wheelPickerView.setData(list);
        wheelPickerView.setCallBackResultObj((Result -> {
            DictEntity detectType = (DictEntity) Result;
            detectionEntity.setDetectType(detectType.getValue());
            detectionDetectType.getRightText().setText(detectType.getLabel());

            // Type 1 shows the form and hides the report list; any other chosen type does the
            // reverse.
            if (detectionEntity.getDetectType() == 1) {
                imgRv.setVisibility(View.GONE);
                llDetectionData.setVisibility(View.VISIBLE);
            } else {
                imgRv.setVisibility(View.VISIBLE);
                llDetectionData.setVisibility(View.GONE);
            }

        }
        ));
        wheelPickerView.show();
    }

    private void getDocument() {
        Intent intent = new Intent(mContext, SearchPdfActivity.class);
        // The request code 604 must match the check in onActivityResult.
        startActivityForResult(intent, 604);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must be 604, so SearchPdfActivity has to
        // finish with result code 604 and a "pdf" extra carrying the file path to upload.
        if (resultCode == 604 && requestCode == 604) {
            PDFFileInfo pdfFileInfo = data.getParcelableExtra("pdf");
            getPresenter().uploadPdfFile(pdfFileInfo.getFilePath(), "collectOrder");
        }
    }

    @Override
    public void onGetDetectionData(BaseModel baseModel) {
        // Rebuilds the image group first; strings collects at most one entry, the stored report
        // URL.
        initDataAdapter();
        ArrayList<String> strings = new ArrayList<>();
        if (baseModel.getData() != null) {
            detectionEntity = JSONUtil.treeMapToObject(baseModel.getData(), DetectionEntity.class);
            detectionCarno.getRightEdit().setText(detectionEntity.getCarno());
            detectionVin.getRightEdit().setText(detectionEntity.getVin());
            detectionCarModel.getRightEdit().setText(detectionEntity.getModelname());
            detectionAddress.getRightText().setText(detectionEntity.getAddress());
            detectionTime.getRightText().setText(detectionEntity.getExpecttime());
            detectionName.getRightEdit().setText(detectionEntity.getName());
            detectionPhone.getRightEdit().setText(detectionEntity.getPhone());
            if (!StringUtils.isEmpty(detectionEntity.getReportUrl())) {
                strings.add(detectionEntity.getReportUrl());
            }
            // Shows the label that the local dictionary holds for the server's type value.
            detectionDetectType.getRightText().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.DetectTypeEnum.getKey(), detectionEntity.getDetectType()));
            // 1 shows the form, 2 shows the report list, and any other value hides both.
            if (detectionEntity.getDetectType() == 1) {
                imgRv.setVisibility(View.GONE);
                llDetectionData.setVisibility(View.VISIBLE);
            } else if (detectionEntity.getDetectType() == 2) {
                imgRv.setVisibility(View.VISIBLE);
                llDetectionData.setVisibility(View.GONE);
            } else {
                imgRv.setVisibility(View.GONE);
                llDetectionData.setVisibility(View.GONE);
            }
            // The server's edit flag becomes isReadWrite, and setBtnStatus reapplies it to the
            // buttons and fields.
            isReadWrite = detectionEntity.isEdit();

            setBtnStatus();
        }
        // Runs even when data is null, and then gets an empty list.
        setNormalData(strings);
    }

    @Override
    public void onGetDetectionCity(BaseModel baseModel) {
        // A HashSet removes duplicate provinces, so the picker lists them in hash order, not in
        // server order.
        checkCityEntityList = JSONUtil.treeMapToList(baseModel.getData(), CheckCityEntity.class);

        Set<String> provinceList = new HashSet<>();


        for (CheckCityEntity entity : checkCityEntityList) {
            provinceList.add(entity.getProvince());
        }
        ArrayList<String> strings = new ArrayList<>(provinceList);
        wheelPickerView.setData(strings);
        wheelPickerView.setCallBackResultObj((Result -> {
            String province = (String) Result;
            tempList = new ArrayList<>();
            for (CheckCityEntity entity : checkCityEntityList) {
                // Keeps the cities of the chosen province; if none remain, a dialog is shown and
                // no city picker opens.
                if (entity.getProvince().equals(province)) {
                    tempList.add(new DictEntity(entity.getCityId(), entity.getCity()));
                }
            }
            if (tempList.size() == 0) {
                DialogManager.showSureDialog(mContext, 2, "没有检测机构");
                return;
            }
            wheelPickerView2.setData(tempList);
            wheelPickerView2.setCallBackResultObj((Result2 -> {
                DictEntity dictEntity = (DictEntity) Result2;
                // The city id is stored as a string, e.g. 110100 becomes "110100", and is then
                // used to request the addresses.
                detectionEntity.setCityid(dictEntity.getValue() + "");
                getPresenter().getDetectionAddress(dictEntity.getValue() + "");
            }
            ));
            wheelPickerView2.show();
        }
        ));
        wheelPickerView.show();
    }

    @Override
    public void onGetDetectionAddress(BaseModel baseModel) {
        List<AddressEntity> list = JSONUtil.treeMapToList(baseModel.getData(), AddressEntity.class);
        // An empty address list shows the dialog and leaves the picker unopened.
        if (list.size() == 0) {
            DialogManager.showSureDialog(mContext, 2, "没有检测机构");
            return;
        }

        ArrayList<String> strings = new ArrayList<>();

        for (AddressEntity entity : list) {
            strings.add(entity.getAddress());
        }
        wheelPickerView.setData(strings);
        wheelPickerView.setCallBackResultObj((Result -> {
            String city = (String) Result;
            detectionEntity.setAddress(city);
            detectionAddress.getRightText().setText(city);
            // Matches by address text and takes the first hit's coordinates, so duplicate address
            // strings resolve to the first one.
            for (AddressEntity entity : list) {
                if (entity.getAddress().equals(city)) {
                    detectionEntity.setLongitude(entity.getLongitude());
                    detectionEntity.setLatitude(entity.getLatitude());
                    break;
                }
            }
        }
        ));
        wheelPickerView.show();
    }

    @Override
    public void onUploadPic(BaseModel baseModel) {
        // Reads the uploaded file's "url" from the response map; tempPosition advances only after
        // setImageData has used the current slot.
        serverImgUrl = ((Map) baseModel.getData()).get("url").toString();
        setImageData();
        tempPosition++;
    }

    @Override
    public void onDelServerFile(BaseModel baseModel) {
        onDelServerFile();

    }

    private void setData() {
        detectionEntity.setCarno(detectionCarno.getRightEdit().getText().toString());
        // Takes the time from the displayed text, so a value loaded from the server is sent back
        // unchanged if no new date was picked.
        detectionEntity.setExpecttime(detectionTime.getRightText().getText().toString());
        detectionEntity.setVin(detectionVin.getRightEdit().getText().toString());
        detectionEntity.setModelname(detectionCarModel.getRightEdit().getText().toString());
        detectionEntity.setPhone(detectionPhone.getRightEdit().getText().toString());
        detectionEntity.setName(detectionName.getRightEdit().getText().toString());
        // getUrlStr supplies the report URL for type 2, which selfDetect sends.
        detectionEntity.setReportUrl(getUrlStr());
    }

    @Override
    public void onCommitData(BaseModel baseModel) {
        // Posts an empty event for other screens, then makes this screen read-only.
        EventBus.getDefault().post(new EventMessageEntity());
        showToast(baseModel.getMsg());
        isReadWrite = false;
        setBtnStatus();
    }

    @Override
    public void onCancelDetection(BaseModel baseModel) {
        EventBus.getDefault().post(new EventMessageEntity());
        // Cancelling leaves isReadWrite and the buttons unchanged.
        showToast(baseModel.getMsg());
    }

    /**
     * Only name and phone are enabled or disabled here; tvCommit is always hidden.
     */
    public void setBtnStatus() {
        // 保存按钮 只有改为已读写时才显示--编辑状态特权，其他都不显示
        if (detectionEntity.getDetectType() != null && detectionEntity.getDetectType() == 1) {
            // Cancel shows only for type 1 with a status below 3, e.g. status 2 shows it and 3
            // hides it.
            btnDataCancel.setVisibility(detectionEntity.getDetectStatus() < 3 ? View.VISIBLE : View.GONE);
        } else {
            btnDataCancel.setVisibility(View.GONE);
        }
        tvCommit.setVisibility(View.GONE);
        detectionName.getRightEdit().setEnabled(isReadWrite);
        detectionPhone.getRightEdit().setEnabled(isReadWrite);
        btnDataSave.setVisibility(isReadWrite ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any open picker before dropping it, so no dialog outlives the activity.
        if (wheelPickerView != null) {
            if (wheelPickerView.isShowing()) {
                wheelPickerView.dismiss();
            }
            wheelPickerView = null;
        }
        if (wheelPickerView2 != null) {
            if (wheelPickerView2.isShowing()) {
                wheelPickerView2.dismiss();
            }
            wheelPickerView2 = null;
        }

    }


    @Override
    public DetectionPresenter createPresenter() {
        return new DetectionPresenter(mContext);
    }


    @Override
    public DetectionView createView() {
        return this;
    }
}
