/*
 * Edits the vehicle detection record of one collect order. It fills a DetectionEntity from form
 * fields, picker dialogs and uploaded report files, then saves it through DetectionPresenter in a
 * way chosen by the detect type. initView builds the entity and widgets and asks for the saved
 * record; the presenter answers through the DetectionView callbacks, which refill the form and the
 * report image list. setInitData supplies id, orderStatus, isReadWrite and carEntity, and together
 * with the detect type these decide which buttons, sections and clicks are live. The address is
 * picked in three wheel steps: province, then city, then an address list fetched from the server.
 */
package com.obnoria.newproject.fragment.receiveCar;

import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.OrderDetailImgAdapter;
import com.obnoria.newproject.adapter.bean.OrderDetailImgBean;
import com.obnoria.newproject.adapter.imp.OnTypeItemImgClickListener;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.img.BaseUploadImgFragment;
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class DetectionFragment extends BaseUploadImgFragment<DetectionPresenter, DetectionView> implements DetectionView {
    /**
     * Order id given to every presenter call; initView parses it with Long.valueOf, so it must
     * hold a numeric string by then or parsing throws.
     */
    public String id;
    @BindView(R.id.detection_carno)
    public LeftTextRightEditView detectionCarno;
    @BindView(R.id.detection_address)
    public LeftTextRightTextImgView detectionAddress;
    @BindView(R.id.detection_time)
    public LeftTextRightTextImgView detectionTime;
    @BindView(R.id.detection_name)
    public LeftTextRightEditView detectionName;
    @BindView(R.id.detection_phone)
    public LeftTextRightEditView detectionPhone;
    @BindView(R.id.detection_vin)
    public LeftTextRightEditView detectionVin;
    @BindView(R.id.detection_carModel)
    public LeftTextRightEditView detectionCarModel;
    @BindView(R.id.detection_detectType)
    public LeftTextRightTextImgView detectionDetectType;
    @BindView(R.id.data_save)
    public Button btnDataSave;
    @BindView(R.id.img_rv)
    public RecyclerView imgRv;
    @BindView(R.id.data_cancel)
    public Button btnDataCancel;
    @BindView(R.id.tv_commit)
    public TextView tvCommit;
    @BindView(R.id.ll_detection_data)
    public LinearLayout llDetectionData;
    /**
     * Record under edit; onGetDetectionData replaces the whole object when the server returns
     * data, so values set on the earlier instance (such as a type picked before the response) are
     * dropped.
     */
    public DetectionEntity detectionEntity;
    /**
     * Shared by the detect type, province and address steps; each step replaces its data and
     * callback, so only the step opened last reacts to a selection.
     */
    public WheelPickerViewDialog wheelPickerView;
    /**
     * Used only for the city step, so the province picker's callback survives while the city list
     * is shown.
     */
    public WheelPickerViewDialog wheelPickerView2;
    /**
     * Filled by onGetDetectionCity and read again when a province is chosen.
     */
    public List<CheckCityEntity> checkCityEntityList;
    /**
     * Cities of the chosen province, rebuilt on each province selection.
     */
    public List<DictEntity> tempList;
    public CarEntity carEntity;
    public TimeSelectPicker timeSelectPicker;
    /**
     * Set only through setInitData; until then it is 0, which counts as neither above 30 nor any
     * of the specific statuses tested.
     */
    public int orderStatus;

    public DetectionFragment(String id) {
        this.id = id;
    }

    @Override
    public DetectionPresenter createPresenter() {
        return new DetectionPresenter(mContext);
    }

    @Override
    public DetectionView createView() {
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_detection;
    }

    @Override
    public void initDataAdapter() {
        // Cleared first because onGetDetectionData calls this again, so repeated loads keep a
        // single image group of at most 20 files tagged Other.
        list.clear();
        OrderDetailImgBean orderDetailImgBean = new OrderDetailImgBean.Builder()
                .setImgType("检测报告（支持PNG、JPG、PDF，最多20张）").setMaxSize(20).setImgTypeTag("Other").Create();
        list.add(orderDetailImgBean);
    }

    @Override
    public void initView() {
        detectionEntity = new DetectionEntity();
        // The order id becomes the collect id of the fresh entity, so a save before server data
        // arrives still targets this order.
        detectionEntity.setOrderCollectId(Long.valueOf(id));
        detectionDetectType.getRightText().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.DetectTypeEnum.getKey(), detectionEntity.getDetectType()));
        wheelPickerView = new WheelPickerViewDialog(mContext);
        wheelPickerView2 = new WheelPickerViewDialog(mContext);
        // carEntity is only set by setInitData, so the VIN, plate and model are prefilled only
        // when that ran before this view setup; server data loaded later overwrites them.
        if (carEntity != null) {
            detectionVin.getRightEdit().setText(carEntity.getCarVin());
            detectionCarno.getRightEdit().setText(carEntity.getCarLicense());
            detectionCarModel.getRightEdit().setText(carEntity.getModelName());
        }
        // Limits the phone field to 11 characters.
        detectionPhone.getRightEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

        // Both the report list and the data section stay hidden until a detect type is known from
        // server data or the picker.
        imgRv.setVisibility(View.GONE);
        llDetectionData.setVisibility(View.GONE);
        imgRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        imgRv.addItemDecoration(new MyItemDecoration(getContext(), 5));
        adapter = new OrderDetailImgAdapter(mContext, list);
        imgRv.setAdapter(adapter);

        adapter.setOnTypeItemImgClickListener(new OnTypeItemImgClickListener() {
            @Override
            public void onClick(View view, int pos, String imgType, int posItem) {
                // imgClickInit decides whether the tapped slot is usable; read-only users stop
                // after it, so they never reach the upload choice.
                if (!imgClickInit(posItem, pos, imgType)) return;
                if (!isReadWrite) return;
                DialogManager.showStringDialog(mContext, "请选择",
                        new ArrayList<String>() {{
                            add("pdf");
                            add("图片");
                        }},
                        new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The first entry of the choice list opens the PDF search screen;
                                // any other entry opens the image picker.
                                if (position == 0) {
                                    getDocument();
                                } else {
                                    onClickImg();
                                }

                            }
                        }
                ).show();


            }

            @Override
            public void onLongClick(View view, int pos, String imgType, int posItem) {
                // Acts only on slots that already hold a server path; a path containing ".pdf"
                // gets the PDF dialog, anything else the picture dialog, and both can delete the
                // server file, answered in onDelServerFile.
                if (!imgClickInit(posItem, pos, imgType)) return;
                if (tempServerOldPath == null) return;
                if (tempServerOldPath.contains(".pdf")) {
                    ChangePicDialogUtils.choosePdfDialog(mContext, isReadWrite, tempServerOldPath,
                            () -> getPresenter().delServerFile(tempServerOldPath));
                } else {
                    ChangePicDialogUtils.choosePicDialog(mContext, isReadWrite, tempServerOldPath,
                            () -> getPresenter().delServerFile(tempServerOldPath));
                }
            }
        });

        choosePhotoImgCallBackListListener = new AlbumUtils.CallBackListListener() {
            @Override
            public void result(List<String> fileList) {
                // The chosen paths replace any earlier pending batch.
                uploadLocalPaths.clear();
                uploadLocalPaths.addAll(fileList);
                // Upload starts 500 ms later on the main thread; tempServerOldPath is read when
                // the timer fires, and null means add new files while a value means replace that
                // server file.
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                String tempServerOldPathTemp = tempServerOldPath;
                                DetectionPresenter presenter = getPresenter();
                                if (tempServerOldPathTemp == null) {
                                    presenter.uploadMoreFile(uploadLocalPaths, "collectOrder");
                                } else {
                                    presenter.uploadFileDelServiceOldImg(tempServerOldPath, uploadLocalPaths, "collectOrder");
                                }
                            }
                        });
            }
        };


        // Runs with the fresh entity before server data arrives; getDetectionData later answers in
        // onGetDetectionData, which refreshes the same state.
        setBtnStatus();
        getPresenter().getDetectionData(id);

        timeSelectPicker = new TimeSelectPicker(mContext);
        // Registered as a lifecycle observer so the picker follows this fragment's lifecycle.
        getLifecycle().addObserver(timeSelectPicker);
    }


    private void getDocument() {
        Intent in = new Intent(mContext, SearchPdfActivity.class);
        // Request code 604 must match the check in onActivityResult.
        startActivityForResult(in, 604);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 604; any other result, such as a cancelled pick, uploads nothing, and
        // an accepted one reads a PDFFileInfo from the extra "pdf".
        if (resultCode == 604 && requestCode == 604) {
            PDFFileInfo info = data.getParcelableExtra("pdf");
            getPresenter().uploadPdfFile(info.getFilePath(), "collectOrder");
        }
    }

    @Override
    public void onDelServerFile(BaseModel basemodel) {
        // The server response body is not used; the inherited handler updates the list.
        onDelServerFile();
    }

    @Override
    public void onUploadPic(BaseModel basemodel) {
        // Takes the "url" entry from the response map as the new server path before placing it in
        // the list, then moves tempPosition on by one.
        serverImgUrl = ((Map) basemodel.getData()).get("url").toString();
        setImageData();
        tempPosition++;
    }

    private void onCollectTimeClick(View view) {
        // The flag array turns on the first three of six time fields, and the picked date is
        // written to both the label and the entity as yyyy-MM-dd.
        timeSelectPicker.showTimeSelector(new boolean[]{true, true, true, false, false, false}, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                detectionTime.getRightText().setText(DateUtils.dateToString(date, "yyyy-MM-dd"));
                detectionEntity.setExpecttime(DateUtils.dateToString(date, "yyyy-MM-dd"));
            }
        });
    }

    private void onDetectTypeClick(View view) {
        // Picker entries come from the local dictionary for DetectTypeEnum.
        List<DictEntity> list = DictDaoManager.getInstance().queryByKey(KeyEnum.DetectTypeEnum.getKey());
        wheelPickerView.setData(list);
        wheelPickerView.setCallBackResultObj(o -> {
            DictEntity bean = (DictEntity) o;
            detectionEntity.setDetectType(bean.getValue());
            detectionDetectType.getRightText().setText(bean.getLabel());
            // Type 1 shows the data section and hides the report list; type 3 hides the list only
            // at status 30; any other type shows it.
            if (detectionEntity.getDetectType() == 1) {
                imgRv.setVisibility(View.GONE);
                llDetectionData.setVisibility(View.VISIBLE);
            } else {
                if (detectionEntity.getDetectType() == 3) {
                    imgRv.setVisibility(orderStatus == 30 ? View.GONE : View.VISIBLE);
                } else {
                    imgRv.setVisibility(View.VISIBLE);
                }
                llDetectionData.setVisibility(View.GONE);
            }
        });
        wheelPickerView.show();
    }

    /**
     * Copies every form field into the entity before a save; the expected time is taken from the
     * label text, so a time loaded from the server is kept when none is picked.
     */
    private void setData() {
        detectionEntity.setCarno(detectionCarno.getRightEdit().getText().toString());
        detectionEntity.setExpecttime(detectionTime.getRightText().getText().toString());
        detectionEntity.setVin(detectionVin.getRightEdit().getText().toString());
        detectionEntity.setModelname(detectionCarModel.getRightEdit().getText().toString());
        detectionEntity.setPhone(detectionPhone.getRightEdit().getText().toString());
        detectionEntity.setName(detectionName.getRightEdit().getText().toString());

        // getUrlStr is inherited and supplies the report path string sent with types 2 and 3.
        detectionEntity.setReportUrl(getUrlStr());
    }

    @Override
    public void onCommitData(BaseModel basemodel) {
        // An empty EventMessageEntity on the default bus lets subscribers react to the finished
        // commit; the server message is then shown.
        EventBus.getDefault().post(new EventMessageEntity());
        showToast(basemodel.getMsg());
    }

    @Override
    public void onCancelDetection(BaseModel basemodel) {
        // Same notification as a commit, sent after the order's detection is cancelled.
        EventBus.getDefault().post(new EventMessageEntity());
        showToast(basemodel.getMsg());
    }

    @Override
    public void onGetDetectionCity(BaseModel basemodel) {
        // Provinces are deduplicated with a HashSet, so five city rows across two provinces show
        // two entries in no fixed order.
        checkCityEntityList = JSONUtil.treeMapToList(basemodel.getData(), CheckCityEntity.class);
        Set set = new HashSet();
        for (CheckCityEntity c : checkCityEntityList) {
            set.add(c.getProvince());
        }
        List list = new ArrayList(set);
        wheelPickerView.setData(list);
        wheelPickerView.setCallBackResultObj(o -> {
            String str = (String) o;
            // Choosing a province collects its cities as DictEntity pairs of city id and name for
            // the second picker.
            tempList = new ArrayList<>();
            for (CheckCityEntity c : checkCityEntityList) {
                if (c.getProvince().equals(str)) {
                    tempList.add(new DictEntity(c.getCityId(), c.getCity()));
                }
            }
            // With no matching city a notice dialog is shown and the city picker does not open.
            if (tempList.size() == 0) {
                DialogManager.showSureDialog(mContext, 2, "没有检测机构");
                return;
            }
            wheelPickerView2.setData(tempList);
            wheelPickerView2.setCallBackResultObj(o2 -> {
                DictEntity d = (DictEntity) o2;
                // The city id is stored as a string and used to ask for that city's addresses,
                // which arrive in onGetDetectionAddress.
                detectionEntity.setCityid(d.getValue() + "");
                getPresenter().getDetectionAddress(d.getValue() + "");
            });
            wheelPickerView2.show();
        });
        wheelPickerView.show();
    }

    @Override
    public void onGetDetectionAddress(BaseModel basemodel) {
        List<AddressEntity> list = JSONUtil.treeMapToList(basemodel.getData(), AddressEntity.class);
        // An empty address list shows the same notice dialog and leaves the current address
        // unchanged.
        if (list.size() == 0) {
            DialogManager.showSureDialog(mContext, 2, "没有检测机构");
            return;
        }
        List strList = new ArrayList();
        for (AddressEntity s : list) {
            strList.add(s.getAddress());
        }
        wheelPickerView.setData(strList);
        // Selecting an address stores it and copies the coordinates of the first entry whose
        // address text matches, so duplicate addresses take the first entry's location.
        wheelPickerView.setCallBackResultObj(o2 -> {
            String str = (String) o2;
            detectionEntity.setAddress(str);
            detectionAddress.getRightText().setText(str);
            for (AddressEntity a : list) {
                if (a.getAddress().equals(str)) {
                    detectionEntity.setLongitude(a.getLongitude());
                    detectionEntity.setLatitude(a.getLatitude());
                    break;
                }
            }
        });
        wheelPickerView.show();
    }

    @OnClick({R.id.detection_address, R.id.detection_detectType, R.id.data_cancel, R.id.data_save, R.id.detection_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.detection_address:
                // Read-only users cannot change the address, type, time or save; the cancel button
                // has no such check.
                if (!isReadWrite) return;
                getPresenter().getDetectionCity();
                break;
            case R.id.data_cancel:
                // The reason typed in the dialog is sent with the order id, and the result arrives
                // in onCancelDetection.
                DialogManager.textDialog(mContext, "取消理由", new DialogManager.OnItemCodeClickListener() {
                    @Override
                    public void onClick(View v, String str) {
                        getPresenter().cancelDetection(id, str);
                    }
                }).show();

                break;
            case R.id.detection_detectType:
                if (!isReadWrite) return;
                // At status 75 the detect type is locked.
                if (orderStatus == 75) return;
                onDetectTypeClick(view);
                break;
            case R.id.data_save:
                if (!isReadWrite) return;
                setData();
                // Type 1 sends the whole entity; type 2 sends only the id and report path; type 3
                // sends the report path at status 75 and only the id otherwise; other values send
                // nothing.
                switch (detectionEntity.getDetectType()) {
                    case 1:
                        getPresenter().commitData(detectionEntity);
                        break;
                    case 2:
                        getPresenter().selfDetect(id, detectionEntity.getReportUrl());
                        break;
                    case 3:
                        if (orderStatus == 75) {
                            getPresenter().commitDetectLater(id, detectionEntity.getReportUrl());
                        } else {
                            getPresenter().laterDetect(id);
                        }
                        break;
                }
                break;
            case R.id.detection_time:
                if (!isReadWrite) return;
                onCollectTimeClick(view);
                break;
        }
    }

    @Override
    public void onGetDetectionData(BaseModel basemodel) {
        // Rebuilds the single image group before server paths are filled in by setNormalData.
        initDataAdapter();
        List<String> serverPath = new ArrayList<>();
        if (basemodel.getData() != null) {
            // Replaces the whole entity, including the collect id set in initView, with the server
            // copy.
            detectionEntity = JSONUtil.treeMapToObject(basemodel.getData(), DetectionEntity.class);
            detectionCarno.getRightEdit().setText(detectionEntity.getCarno());
            detectionVin.getRightEdit().setText(detectionEntity.getVin());
            detectionCarModel.getRightEdit().setText(detectionEntity.getModelname());
            detectionAddress.getRightText().setText(detectionEntity.getAddress());
            detectionTime.getRightText().setText(detectionEntity.getExpecttime());
            detectionName.getRightEdit().setText(detectionEntity.getName());
            detectionPhone.getRightEdit().setText(detectionEntity.getPhone());
            // Only a non-empty report path becomes a server path, so the list starts with zero or
            // one file.
            if (!StringUtils.isEmpty(detectionEntity.getReportUrl()))
                serverPath.add(detectionEntity.getReportUrl());
            detectionDetectType.getRightText().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.DetectTypeEnum.getKey(), detectionEntity.getDetectType()));
            // Type 1 shows the data section; types 2 and 3 show the report list; any other type
            // hides both. setBtnStatus right after can still hide the list for type 3 at status
            // 30.
            if (detectionEntity.getDetectType() == 1) {
                imgRv.setVisibility(View.GONE);
                llDetectionData.setVisibility(View.VISIBLE);
            } else {
                if (detectionEntity.getDetectType() == 2 || detectionEntity.getDetectType() == 3) {
                    imgRv.setVisibility(View.VISIBLE);
                } else {
                    imgRv.setVisibility(View.GONE);
                }
                llDetectionData.setVisibility(View.GONE);
            }
            setBtnStatus();
        }
        // Runs even when the server sent no data, so the list is filled with an empty path list.
        setNormalData(serverPath);
    }

    public void setBtnStatus() {
        // Any exception skips all the remaining updates, for example when views are not yet bound
        // because setInitData ran early.
        try {
            // Type 1 shows cancel only at status 45 and the commit label above 30 except at 45;
            // e.g. status 45 shows cancel and hides the label, while 50 does the reverse.
            if (detectionEntity.getDetectType() != null && detectionEntity.getDetectType() == 1) {
                btnDataCancel.setVisibility(orderStatus == 45 ? View.VISIBLE : View.GONE);
                if (orderStatus > 30 && orderStatus != 45) {
                    tvCommit.setVisibility(View.VISIBLE);
                } else {
                    tvCommit.setVisibility(View.GONE);
                }
            } else if (detectionEntity.getDetectType() == 3) {
                tvCommit.setVisibility(View.GONE);
                imgRv.setVisibility(orderStatus == 30 ? View.GONE : View.VISIBLE);
            } else {
                btnDataCancel.setVisibility(View.GONE);
                tvCommit.setVisibility(orderStatus > 30 ? View.VISIBLE : View.GONE);
            }
            // Name, phone and the save button follow the current isReadWrite flag.
            detectionName.getRightEdit().setEnabled(isReadWrite);
            detectionPhone.getRightEdit().setEnabled(isReadWrite);
            btnDataSave.setVisibility(isReadWrite ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
        }
    }

    public void setInitData(String id, int orderStatus, boolean isReadWrite, CarEntity carEntity) {
        this.id = id;
        this.orderStatus = orderStatus;
        // isReadWrite is inherited and also gates the image clicks and the form clicks.
        this.isReadWrite = isReadWrite;
        this.carEntity = carEntity;
        // Applies the new status at once; if views are not yet bound, the exception is swallowed
        // and initView applies it later.
        setBtnStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any open picker and drops the references so no dialog outlives the fragment.
        if (wheelPickerView != null) {
            if (wheelPickerView.isShowing()) wheelPickerView.dismiss();
            wheelPickerView = null;
        }
        if (wheelPickerView2 != null) {
            if (wheelPickerView2.isShowing()) wheelPickerView2.dismiss();
            wheelPickerView2 = null;
        }
    }

}
