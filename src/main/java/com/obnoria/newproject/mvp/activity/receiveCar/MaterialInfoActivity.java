/*
 * Edits a car pickup's vehicle-material record. The record arrives as a MaterialInfoEntity in the
 * intent, is shown in form rows, and goes back to the caller with result code 132 when the save
 * button is pressed. Registration and insurance documents are picked as photos or PDFs and passed
 * through RotateImageActivity or SearchPdfActivity. The presenter then runs OCR on them, and its
 * callbacks fill both the views and the entity. Each click or long click sets the shared
 * tempImgType and tempServerOldPath before any dialog opens, and later upload, OCR and delete
 * callbacks use them to find their slot. Two image galleries in a RecyclerView use the inherited
 * upload logic and are joined back into comma-separated strings on save.
 */
package com.obnoria.newproject.mvp.activity.receiveCar;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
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
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.dialog.WheelPickerViewDialog;
import com.obnoria.newproject.entity.DictEntity;
import com.obnoria.newproject.entity.PDFFileInfo;
import com.obnoria.newproject.entity.ocr.CarPolicyEntity;
import com.obnoria.newproject.entity.ocr.RegistrationEntity;
import com.obnoria.newproject.entity.receiveCar.MaterialInfoEntity;
import com.obnoria.newproject.mvp.activity.certificateCamera.RotateImageActivity;
import com.obnoria.newproject.mvp.activity.pdf.SearchPdfActivity;
import com.obnoria.newproject.mvp.presenter.receiveCar.MaterialInfoPresenter;
import com.obnoria.newproject.mvp.view.receiveCar.MaterialInfoView;
import com.obnoria.newproject.util.AlbumUtils;
import com.obnoria.newproject.util.ChangePicDialogUtils;
import com.obnoria.newproject.util.DateUtils;
import com.obnoria.newproject.util.GlideUtils;
import com.obnoria.newproject.util.JSONUtil;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightImgView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;
import com.obnoria.newproject.widget.MyItemDecoration;
import com.obnoria.newproject.widget.TimeSelectPicker;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own MaterialInfoView: createView returns this, so presenter callbacks such as
 * onRegistrationOcr and onDelServerFile land in this class. The annotated fields are injected by
 * ButterKnife from activity_material_info and are null until binding has happened.
 */
public class MaterialInfoActivity extends BaseUploadImgActivity<MaterialInfoPresenter, MaterialInfoView> implements MaterialInfoView {
    @BindView(R.id.iv_register)
    public LeftTextRightImgView ivRegister;
    @BindView(R.id.material_brandName)

    public LeftTextRightEditView materialBrandName;
    @BindView(R.id.material_keyNumber)
    public LeftTextRightEditView materialKeyNumber;
    @BindView(R.id.material_mainFollowMaterial)
    public LeftTextRightTextImgView materialMainFollowMaterial;
    @BindView(R.id.material_modelName)
    public LeftTextRightEditView materialModelName;
    @BindView(R.id.material_registerDate)
    public LeftTextRightTextImgView materialRegisterDate;
    @BindView(R.id.material_registrationNo)
    public LeftTextRightEditView materialRegistrationNo;
    @BindView(R.id.material_vehicleType)
    public LeftTextRightEditView materialVehicleType;
    @BindView(R.id.material_otherFollowMaterial)
    public LeftTextRightEditView materialOtherFollowMaterial;
    @BindView(R.id.material_hasCommercialInsurance)
    public LeftTextRightTextImgView materialHasCommercialInsurance;
    @BindView(R.id.data_save)
    public Button dataSave;
    @BindView(R.id.material_insuranceDueDate)
    public LeftTextRightTextImgView materialInsuranceDueDate;
    @BindView(R.id.material_insuranceOtherDate)
    public LeftTextRightTextImgView materialInsuranceOtherDate;
    @BindView(R.id.iv_mandatoryInsurance_fieldImage)
    public LeftTextRightImgView ivMandatoryInsuranceFieldImage;
    @BindView(R.id.iv_commercialInsurance_fieldImage)
    public LeftTextRightImgView ivCommercialInsuranceFieldImage;
    @BindView(R.id.material_tv_mainFollowMaterial)
    public TextView materialTvMainFollowMaterial;
    @BindView(R.id.img_rv)
    public RecyclerView imgRv;

    /**
     * Working copy of the record. Every picker and OCR callback writes into it, and save returns
     * this same object to the caller. It is never null after getIntentData.
     */
    public MaterialInfoEntity materialInfoEntity;

    /**
     * Reads the record and the edit flag from the intent. A missing record becomes an empty
     * entity, so later code never checks for null. A missing flag means editable. Always returns
     * true.
     */
    @Override
    public boolean getIntentData() {
        materialInfoEntity = (MaterialInfoEntity) getIntent().getSerializableExtra("materialInfo");
        isReadWrite = getIntent().getBooleanExtra("isReadWrite", true);
        if (materialInfoEntity == null) {
            materialInfoEntity = new MaterialInfoEntity();
        }
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_material_info;
    }

    /**
     * Views come from the BindView fields, so nothing is looked up here.
     */
    @Override
    public void findView() {

    }


    @Override
    public void initDataAdapter() {
        // Clears the inherited list before refilling it, so a second call does not duplicate the
        // two gallery sections.
        list.clear();
        // Each tag must match a case in setData and a type name checked in onDelServerFile. The
        // first section holds extra registration pages and the second holds other attachments;
        // each is capped at 10 images.
        list.add(new OrderDetailImgBean.Builder().setImgType("登记证其他页（最多10张）").setMaxSize(10).setImgTypeTag("RegistrationOther").Create());
        list.add(new OrderDetailImgBean.Builder().setImgType("其它附件图片（最多10张）").setMaxSize(10).setImgTypeTag("Other").Create());
    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("车资信息", null);
        // Created here, before any click handler can use it.
        wheelPickerView = new WheelPickerViewDialog(mContext);
        // String concatenation turns the stored key count into text for the edit field.
        materialKeyNumber.getRightEdit().setText(materialInfoEntity.getKeyNumber() + "");
        // One character plus numeric input keeps typed key counts to a single digit, so parseInt
        // in setData only sees 0 to 9.
        materialKeyNumber.getRightEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        materialKeyNumber.getRightEdit().setInputType(InputType.TYPE_CLASS_NUMBER);
        materialRegistrationNo.getRightEdit().setText(materialInfoEntity.getRegistrationNo());
        // The commercial insurance flag is shown as 是 or 否 and also decides whether the commercial
        // policy image and expiry date rows appear. onHasCommercialInsuranceClick keeps these
        // three in step afterwards.
        materialHasCommercialInsurance.getRightText().setText(materialInfoEntity.isHasCommercialInsurance() ? "是" : "否");
        ivCommercialInsuranceFieldImage.setVisibility(materialInfoEntity.isHasCommercialInsurance() ? View.VISIBLE : View.GONE);
        materialInsuranceOtherDate.setVisibility(materialInfoEntity.isHasCommercialInsurance() ? View.VISIBLE : View.GONE);
        materialInsuranceDueDate.getRightText().setText(materialInfoEntity.getInsuranceDueDate());
        materialVehicleType.getRightEdit().setText(materialInfoEntity.getVehicleType());
        materialModelName.getRightEdit().setText(materialInfoEntity.getModelName());
        materialBrandName.getRightEdit().setText(materialInfoEntity.getBrandName());
        materialRegisterDate.getRightText().setText(materialInfoEntity.getRegisterDate());
        materialMainFollowMaterial.getRightText().setText(materialInfoEntity.getMainFollowMaterial());
        materialOtherFollowMaterial.getRightEdit().setText(materialInfoEntity.getOtherFollowMaterial());
        materialInsuranceOtherDate.getRightText().setText(materialInfoEntity.getInsuranceOtherDate());

        // Registration certificate slot. A click picks one photo and rotates it under request 713;
        // onActivityResult then sends the result to registration OCR.
        ivRegister.setImg(materialInfoEntity.getRegistrationImage());
        ivRegister.getRightImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the read-only check so that onDelServerFile and the OCR callbacks can
                // tell which slot they act on.
                tempImgType = "Registration";
                if (!isReadWrite) {
                    return;
                }
                // Remembers the current server path, or null when the slot is empty.
                tempServerOldPath = ivRegister.getImg()!=null? ivRegister.getImg().toString():null;
                // Asks for exactly one photo, so result.get(0) is the only entry.
                AlbumUtils.getInstance(mContext).choosePhotos(1, new AlbumUtils.CallBackListListener() {
                    @Override
                    public void result(List<String> result) {
                        Intent intent = new Intent(mContext, RotateImageActivity.class);
                        intent.putExtra("imgPath", result.get(0));
                        // RotateImageActivity must also answer with result code 713;
                        // onActivityResult checks both codes.
                        startActivityForResult(intent, 713);
                    }
                });
            }
        });
        ivRegister.getRightImg().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                tempImgType = "Registration";
                tempServerOldPath = ivRegister.getImg()!=null? ivRegister.getImg().toString():null;
                // With no image yet, returning false leaves the long press unconsumed, so Android
                // still delivers the normal click on release.
                if (tempServerOldPath == null) {
                    return false;
                }
                // The dialog receives isReadWrite, so it opens even on a read-only screen. Only
                // its callback deletes the server file, after which onDelServerFile resets this
                // slot.
                ChangePicDialogUtils.choosePicDialog(mContext, isReadWrite, tempServerOldPath, new ChangePicDialogUtils.CallBackListener() {
                    @Override
                    public void result() {
                        getPresenter().delServerFile(tempServerOldPath);
                    }
                });
                return true;
            }
        });


        // Commercial policy slot. It accepts a PDF or a photo, and both routes end in
        // carPolicyOcr; tempImgType "CommercialInsurance" makes onCarPolicyOcr fill the commercial
        // fields.
        ivCommercialInsuranceFieldImage.setImg(materialInfoEntity.getCommercialInsuranceFieldImage());
        ivCommercialInsuranceFieldImage.getRightImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tempImgType = "CommercialInsurance";
                if (!isReadWrite) {
                    return;
                }
                tempServerOldPath = ivCommercialInsuranceFieldImage.getImg()!=null? ivCommercialInsuranceFieldImage.getImg().toString():null;
                // first entry picks a pdf document, second entry picks a photo
                DialogManager
                        .showStringDialog(mContext, "请选择", new ArrayList<String>(){{
                            add("pdf");add("图片");
                        }}, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (position == 0) {
                                    getDocument();
                                } else {
                                    AlbumUtils.getInstance(mContext).choosePhotos(1, new AlbumUtils.CallBackListListener() {
                                        @Override
                                        public void result(List<String> result) {
                                            Intent intent = new Intent(mContext, RotateImageActivity.class);
                                            intent.putExtra("imgPath", result.get(0));
                                            // Request 605 is shared with the compulsory policy
                                            // slot. The two slots differ only by tempImgType.
                                            startActivityForResult(intent, 605);
                                        }
                                    });
                                }
                            }
                        }).show();

            }
        });
        ivCommercialInsuranceFieldImage.getRightImg().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                tempImgType = "CommercialInsurance";
                tempServerOldPath = ivCommercialInsuranceFieldImage.getImg()!=null? ivCommercialInsuranceFieldImage.getImg().toString():null;
                if (tempServerOldPath == null) {
                    return false;
                }
                // A stored path containing .pdf gets the PDF dialog and anything else gets the
                // picture dialog. Both delete through the presenter when confirmed.
                if (tempServerOldPath.contains(".pdf")) {
                    ChangePicDialogUtils.choosePdfDialog(mContext, isReadWrite, tempServerOldPath, new ChangePicDialogUtils.CallBackListener() {
                        @Override
                        public void result() {
                            getPresenter().delServerFile(tempServerOldPath);
                        }
                    });
                } else {
                    ChangePicDialogUtils.choosePicDialog(mContext, isReadWrite, tempServerOldPath, new ChangePicDialogUtils.CallBackListener() {
                        @Override
                        public void result() {
                            getPresenter().delServerFile(tempServerOldPath);
                        }
                    });
                }
                return true;
            }
        });

        // Compulsory policy slot. It mirrors the commercial one except for tempImgType
        // "MandatoryInsurance", which sends OCR results to the due date and the compulsory VIN.
        ivMandatoryInsuranceFieldImage.setImg(materialInfoEntity.getMandatoryInsuranceFieldImage());
        ivMandatoryInsuranceFieldImage.getRightImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tempImgType = "MandatoryInsurance";
                if (!isReadWrite) {
                    return;
                }
                tempServerOldPath = ivMandatoryInsuranceFieldImage.getImg()!=null? ivMandatoryInsuranceFieldImage.getImg().toString():null;
                DialogManager
                        .showStringDialog(mContext, "请选择", new ArrayList<String>(){{
                            add("pdf");add("图片");
                        }}, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (position == 0) {
                                    // getDocument starts SearchPdfActivity under request 604.
                                    getDocument();
                                } else {
                                    AlbumUtils.getInstance(mContext).choosePhotos(1, new AlbumUtils.CallBackListListener() {
                                        @Override
                                        public void result(List<String> result) {
                                            Intent intent = new Intent(mContext, RotateImageActivity.class);
                                            intent.putExtra("imgPath", result.get(0));
                                            startActivityForResult(intent, 605);
                                        }
                                    });
                                }
                            }
                        }).show();
            }
        });

        ivMandatoryInsuranceFieldImage.getRightImg().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                tempImgType = "MandatoryInsurance";
                tempServerOldPath = ivMandatoryInsuranceFieldImage.getImg()!=null? ivMandatoryInsuranceFieldImage.getImg().toString():null;
                if (tempServerOldPath == null) {
                    return false;
                }
                if (tempServerOldPath.contains(".pdf")) {
                    ChangePicDialogUtils.choosePdfDialog(mContext, isReadWrite, tempServerOldPath, new ChangePicDialogUtils.CallBackListener() {
                        @Override
                        public void result() {
                            getPresenter().delServerFile(tempServerOldPath);
                        }
                    });
                } else {
                    ChangePicDialogUtils.choosePicDialog(mContext, isReadWrite, tempServerOldPath, new ChangePicDialogUtils.CallBackListener() {
                        @Override
                        public void result() {
                            getPresenter().delServerFile(tempServerOldPath);
                        }
                    });
                }
                return true;
            }
        });
        // Vertical gallery list for the sections built in initDataAdapter, with 15 passed to the
        // item spacing decoration.
        imgRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        imgRv.addItemDecoration(new MyItemDecoration(this, 15));
        // The adapter gets the inherited list instance, so refilling that list later changes what
        // it shows.
        adapter = new OrderDetailImgAdapter(mContext, list);
        imgRv.setAdapter(adapter);
        adapter.setOnTypeItemImgClickListener(new OnTypeItemImgClickListener() {
            @Override
            public void onClick(View view, int position, String typeName, int typePosition) {
                // imgClickInit sets the inherited click state from the section and item positions.
                // A false result drops the click.
                if (!imgClickInit(typePosition, position, typeName)) {
                    return;
                }
                // Read-only screens stop here, before the inherited onClickImg runs.
                if (!isReadWrite) {
                    return;
                }
                onClickImg();
            }

            @Override
            public void onLongClick(View view, int position, String typeName, int typePosition) {
                if (!imgClickInit(typePosition, position, typeName)) {
                    return;
                }

                // A null tempServerOldPath leaves nothing to show or delete, so the long press
                // ends.
                if (tempServerOldPath == null) {
                    return;
                }
                ChangePicDialogUtils.choosePicDialog(mContext, isReadWrite, tempServerOldPath, new ChangePicDialogUtils.CallBackListener() {
                    @Override
                    public void result() {
                        getPresenter().delServerFile(tempServerOldPath);
                    }
                });
            }
        });
        // Album result handler for the inherited gallery logic. The chosen paths replace
        // uploadLocalPaths. After the delay, on the main thread, a null tempServerOldPath uploads
        // them as new files. A non-null one asks the presenter to upload them and delete the old
        // server file. Both calls pass "collectOrder".
        choosePhotoImgCallBackListListener = new AlbumUtils.CallBackListListener() {
            @Override
            public void result(List<String> result) {
                uploadLocalPaths.clear();
                uploadLocalPaths.addAll(result);
                // short delay before uploading the chosen photos
                Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        String tempOldPath = tempServerOldPath;
                        BaseUploadImgPresenter uploadImgPresenter = getPresenter();
                        if(tempOldPath == null) {
                            uploadImgPresenter.uploadMoreFile(uploadLocalPaths, "collectOrder");
                        } else {
                            uploadImgPresenter.uploadFileDelServiceOldImg(tempServerOldPath, uploadLocalPaths, "collectOrder");
                        }
                    }
                });
            }
        };
        // Rebuilds the sections before setNormalData. The values list below follows the same
        // order: registration extra pages first, other attachments second.
        initDataAdapter();
        // Local list of stored image strings, which shadows the inherited field. Null stands for a
        // section with no images yet.
        ArrayList<String> list = new ArrayList<>();
        if (StringUtils.isEmpty(materialInfoEntity.getRegistrationFieldImage())) {
            list.add(null);
        } else {
            list.add(materialInfoEntity.getRegistrationFieldImage());
        }
        list.add(StringUtils.isEmpty(materialInfoEntity.getOtherImage()) ? null : materialInfoEntity.getOtherImage());
        setNormalData(list);

        // Editable text fields and the save button follow isReadWrite. Picker rows are blocked in
        // onViewClicked instead.
        materialKeyNumber.getRightEdit().setEnabled(isReadWrite);
        materialRegistrationNo.getRightEdit().setEnabled(isReadWrite);
        materialOtherFollowMaterial.getRightEdit().setEnabled(isReadWrite);
        dataSave.setVisibility(isReadWrite ? View.VISIBLE : View.GONE);
        materialVehicleType.getRightEdit().setEnabled(isReadWrite);
        materialModelName.getRightEdit().setEnabled(isReadWrite);
        materialBrandName.getRightEdit().setEnabled(isReadWrite);
        // Follow-material dictionary. It is also the data source for the selection dialog in
        // onMainFollowMaterialClick.
        dictEntityList = DictDaoManager.getInstance().queryByKey(KeyEnum.CarFollowTypeEnum.getKey());
        String tvMainFollowMaterial = "";
        // Rebuilds the readable label line from the stored comma-separated values. Each part must
        // parse as an integer, or Integer.valueOf throws NumberFormatException. Output follows
        // dictionary order, not stored order: stored "3,1" with entries 1, 2, 3 gives "1.<label1>
        // 3.<label3>".
        if (!StringUtils.isEmpty(materialInfoEntity.getMainFollowMaterial())) {
            List<String> listStr = Arrays.asList(materialInfoEntity.getMainFollowMaterial().split(","));
            for (DictEntity dictEntity : dictEntityList
            ) {
                for (int i = 0; i < listStr.size(); i++) {
                    if (dictEntity.getValue() == Integer.valueOf(listStr.get(i)).intValue()) {
                        tvMainFollowMaterial = StringUtils.isEmpty(tvMainFollowMaterial) ? tvMainFollowMaterial + (dictEntity.getValue() + "." + dictEntity.getLabel()) : tvMainFollowMaterial + " " + (dictEntity.getValue() + "." + dictEntity.getLabel());
                    }
                }
            }
        }
        // The key count row appears only when a selected label contains 钥匙. setData and
        // verifyFixVar read this visibility.
        materialKeyNumber.setVisibility(tvMainFollowMaterial.contains("钥匙") ? View.VISIBLE : View.GONE);
        materialTvMainFollowMaterial.setText(tvMainFollowMaterial);

        // Registered as a lifecycle observer so the picker receives this activity's lifecycle
        // events.
        timeSelectPicker = new TimeSelectPicker(mContext);
        getLifecycle().addObserver(timeSelectPicker);
    }
    /**
     * One 是/否 wheel dialog reused by onHasCommercialInsuranceClick, which replaces its data and
     * callback on each open. It is released in onDestroy.
     */
    public WheelPickerViewDialog wheelPickerView;
    /**
     * Date picker shared by the register date row and the two insurance date rows.
     */
    public TimeSelectPicker timeSelectPicker;

    @Override
    public MaterialInfoPresenter createPresenter() {
        return new MaterialInfoPresenter(mContext);
    }

    @Override
    public MaterialInfoView createView() {
        return this;
    }

    /**
     * Routes picker results to OCR. A result without an intent is dropped before any request code
     * is checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // registration certificate photo
        if (requestCode == 713 && resultCode == 713) {
            String path = data.getStringExtra("imgPath");

            // Sends the rotated local path for upload and recognition; the answer returns through
            // onRegistrationOcr.
            getPresenter().registrationOcr(path, "collectOrder");
        }
        // insurance policy as pdf
        if (resultCode == 604 && requestCode == 604) {
            // SearchPdfActivity returns a PDFFileInfo. The third argument is false on this PDF
            // route and true on the photo route below.
            PDFFileInfo pdfFileInfo = data.getParcelableExtra("pdf");
            getPresenter().carPolicyOcr(pdfFileInfo.getFilePath(), "collectOrder", false);
        }
        // insurance policy as photo
        if (resultCode == 713 && requestCode == 605) {
            String path = data.getStringExtra("imgPath");
            getPresenter().carPolicyOcr(path, "collectOrder", true);
        }
    }

    /**
     * Copies view state into the entity just before it is returned. The main-follow-material text
     * holds the comma-separated values from the selection dialog, not the labels. The key count is
     * written only while its field is visible, an empty one as 0; otherwise the entity keeps its earlier value. An
     * empty other-follow-material becomes "无".
     */
    private void setData() {
        materialInfoEntity.setMainFollowMaterial(materialMainFollowMaterial.getRightText().getText().toString());
        if (materialKeyNumber.getVisibility() == View.VISIBLE) {
            String keyNumber = materialKeyNumber.getRightEdit().getText().toString();
            materialInfoEntity.setKeyNumber(Integer.parseInt(StringUtils.isEmpty(keyNumber) ? "0" : keyNumber));
        }
        materialInfoEntity.setBrandName(materialBrandName.getRightEdit().getText().toString());
        materialInfoEntity.setModelName(materialModelName.getRightEdit().getText().toString());
        materialInfoEntity.setVehicleType(materialVehicleType.getRightEdit().getText().toString());
        materialInfoEntity.setRegistrationNo(materialRegistrationNo.getRightEdit().getText().toString());
        materialInfoEntity.setOtherFollowMaterial(StringUtils.isEmpty(materialOtherFollowMaterial.getRightEdit().getText().toString()) ? "无" : materialOtherFollowMaterial.getRightEdit().getText().toString());
        // Joins each gallery section into one comma-separated string. Example: images [a.jpg, add
        // icon, " ", b.jpg] become "a.jpg,b.jpg". A section whose image list is null is skipped,
        // so its entity field keeps the earlier value. A section holding only the placeholder
        // writes an empty string.
        for (Object object : list
        ) {
            StringBuilder stringBuilder = new StringBuilder();
            if (object instanceof OrderDetailImgBean) {
                if (object instanceof OrderDetailImgBean) {
                    if (((OrderDetailImgBean) object).getImgs() == null) {
                        continue;
                    }
                    for (Object object1 : ((OrderDetailImgBean) object).getImgs()
                    ) {
                        // skip the "add image" placeholder
                        if (object1.equals(R.mipmap.icon_add_img)) {
                            continue;
                        }
                        String value = object1.toString().trim();
                        if (value.isEmpty()) {
                            continue;
                        }
                        if (stringBuilder.length() > 0) {
                            stringBuilder.append(",");
                        }
                        stringBuilder.append(value);
                    }
                    String value = stringBuilder.toString();
                    // The tags match those set in initDataAdapter; any other tag is ignored.
                    switch (((OrderDetailImgBean) object).getImgTypeTag()) {
                        case "RegistrationOther":
                            materialInfoEntity.setRegistrationFieldImage(value);
                            break;
                        case "Other":
                            materialInfoEntity.setOtherImage(value);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Checks required values in a fixed order and stops at the first gap, showing its message and
     * returning false. The registration image, the registration number and the compulsory policy
     * image come first. The key count, commercial expiry date and commercial policy image are
     * checked only while their rows are visible.
     */
    private boolean verifyFixVar() {
        if (StringUtils.isEmpty(materialInfoEntity.getRegistrationImage())) {
            DialogManager.showSureDialog(mContext, 2, "登记证首页照片不能为空");
            return false;
        }
        if (StringUtils.isEmpty(materialRegistrationNo.getRightEdit().getText().toString())) {
            DialogManager.showSureDialog(mContext, 2, "登记证号不能为空");
            return false;
        }
        if (StringUtils.isEmpty(materialRegisterDate.getRightText().toString())) {
            DialogManager.showSureDialog(mContext, 2, "初始登记日期不能为空");
            return false;
        }
        if (StringUtils.isEmpty(materialHasCommercialInsurance.getRightText().toString())) {
            DialogManager.showSureDialog(mContext, 2, "是否有商业险不能为空");
            return false;
        }
        if (StringUtils.isEmpty(materialInsuranceDueDate.getRightText().toString())) {
            DialogManager.showSureDialog(mContext, 2, "交强险到期日期不能为空");
            return false;
        }
        if (StringUtils.isEmpty(materialInfoEntity.getMandatoryInsuranceFieldImage())) {
            DialogManager.showSureDialog(mContext, 2, "交强险pdf不能为空");
            return false;
        }
        if (StringUtils.isEmpty(materialMainFollowMaterial.getRightText().toString())) {
            DialogManager.showSureDialog(mContext, 2, "随车资料不能为空");
            return false;
        }
        if (materialKeyNumber.getVisibility() == View.VISIBLE) {
            if (StringUtils.isEmpty(materialKeyNumber.getRightText().toString())) {
                DialogManager.showSureDialog(mContext, 2, "钥匙数量不能为空");
                return false;
            }
        }
        if (materialInsuranceOtherDate.getVisibility() == View.VISIBLE) {
            if (StringUtils.isEmpty(materialInsuranceOtherDate.getRightText().toString())) {
                DialogManager.showSureDialog(mContext, 2, "商业险到期日期不能为空");
                return false;
            }
        }
        if (ivCommercialInsuranceFieldImage.getVisibility() == View.VISIBLE) {
            if (StringUtils.isEmpty(materialInfoEntity.getCommercialInsuranceFieldImage())) {
                DialogManager.showSureDialog(mContext, 2, "商业险pdf不能为空");
                return false;
            }
        }
        return true;
    }

    @Override
    public void onUploadPic(BaseModel baseModel) {
        // The presenter's data is a map whose "url" entry holds the uploaded server path; a
        // missing entry makes toString throw. After setImageData uses it, tempPosition moves on by
        // one.
        serverImgUrl = ((Map) baseModel.getData()).get("url").toString();
        setImageData();
        tempPosition++;
    }


    /**
     * Request code 604 must match the PDF branch in onActivityResult.
     */
    private void getDocument() {
        Intent intent = new Intent(mContext, SearchPdfActivity.class);
        startActivityForResult(intent, 604);
    }

    @OnClick({R.id.material_mainFollowMaterial, R.id.material_registerDate
            , R.id.data_save, R.id.material_hasCommercialInsurance, R.id.material_insuranceDueDate, R.id.material_insuranceOtherDate})
    public void onViewClicked(View view) {
        // Read-only screens ignore every picker row and the save button here.
        if (!isReadWrite) {
            return;
        }
        switch (view.getId()) {
            case R.id.material_mainFollowMaterial:
                onMainFollowMaterialClick(view);
                break;
            case R.id.material_registerDate:
                onRegisterDateClick(view);
                break;
            case R.id.data_save:
                // setData must run before setResult so the returned entity holds the latest view
                // values. The caller reads result code 132 and the extra "materialInfo", the same
                // key that getIntentData reads.
                setData();
                setResult(132, new Intent().putExtra("materialInfo", materialInfoEntity));
                finish();
                break;
            case R.id.material_hasCommercialInsurance:
                onHasCommercialInsuranceClick(view);
                break;
            case R.id.material_insuranceDueDate:
                onInsuranceDueDateClick(view);
                break;
            case R.id.material_insuranceOtherDate:
                onInsuranceOtherDateClick(view);
                break;
        }
    }

    private void onInsuranceOtherDateClick(View view) {
        // The flags enable year, month and day and hide hour, minute and second. The chosen date
        // is written as yyyy-MM-dd to both the row and the entity.
        timeSelectPicker.showTimeSelector(new boolean[]{true, true, true, false, false, false}, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                materialInsuranceOtherDate.getRightText().setText(DateUtils.dateToString(date, "yyyy-MM-dd"));
                materialInfoEntity.setInsuranceOtherDate(DateUtils.dateToString(date, "yyyy-MM-dd"));
            }
        });
    }

    /**
     * Loaded once in initViewData. The selection dialog marks chosen entries through btnStatus.
     */
    public List<DictEntity> dictEntityList;

    /**
     * Opens the multi-select dictionary list. Entries with btnStatus true are joined two ways:
     * values with commas for the right text that setData stores, and value.label pairs with spaces
     * for display. Example: picking 1 and 3 gives "1,3" and "1.<label1> 3.<label3>". With nothing
     * picked, both are empty and the key row is hidden.
     */
    private void onMainFollowMaterialClick(View view) {
        dialog = DialogManager.showListView(mContext, "随车资料", dictEntityList, new DialogManager.CallBackResultList() {
            @Override
            public void result(List<DictEntity> list) {
                String tvMainFollowMaterial = "";
                String rightText = "";
                for (DictEntity value : list
                ) {
                    if (value.getBtnStatus()) {
                        if (StringUtils.isEmpty(rightText)) {
                            rightText = "" + value.getValue();
                            tvMainFollowMaterial = value.getValue() + "." + value.getLabel();
                        } else {
                            rightText += "," + value.getValue();
                            tvMainFollowMaterial += " " + value.getValue() + "." + value.getLabel();
                        }

                    }
                }
                materialKeyNumber.setVisibility(tvMainFollowMaterial.contains("钥匙") ? View.VISIBLE : View.GONE);
                materialMainFollowMaterial.getRightText().setText(rightText);
                materialTvMainFollowMaterial.setText(tvMainFollowMaterial);
            }
        });
        dialog.show();
    }

    private void onHasCommercialInsuranceClick(View view) {
        // Data and callback are set on every open because the dialog instance is shared.
        wheelPickerView.setData(new String[]{"是", "否"});
        wheelPickerView.setCallBackResultObj(new WheelPickerViewDialog.CallBackResultObj() {
            @Override
            public void result(Object value) {
                String str = (String)value;
                materialHasCommercialInsurance.getRightText().setText(str);
                // Choosing 否 only hides the commercial rows; an image or date already in the
                // entity stays there.
                materialInfoEntity.setHasCommercialInsurance("是".equals(str) ? true : false);
                ivCommercialInsuranceFieldImage.setVisibility("是".equals(str) ? View.VISIBLE : View.GONE);
                materialInsuranceOtherDate.setVisibility("是".equals(str) ? View.VISIBLE : View.GONE);
            }
        });
        wheelPickerView.show();
    }
    /**
     * Compulsory insurance due date. onCarPolicyOcr may overwrite it from a recognised policy.
     */
    private void onInsuranceDueDateClick(View view) {
        timeSelectPicker.showTimeSelector(new boolean[]{true, true, true, false, false, false}, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                materialInsuranceDueDate.getRightText().setText(DateUtils.dateToString(date, "yyyy-MM-dd"));
                materialInfoEntity.setInsuranceDueDate(DateUtils.dateToString(date, "yyyy-MM-dd"));
            }
        });
    }
    /**
     * Initial registration date. onRegistrationOcr may overwrite it.
     */
    private void onRegisterDateClick(View view) {
        timeSelectPicker.showTimeSelector(new boolean[]{true, true, true, false, false, false}, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                materialRegisterDate.getRightText().setText(DateUtils.dateToString(date, "yyyy-MM-dd"));
                materialInfoEntity.setRegisterDate(DateUtils.dateToString(date, "yyyy-MM-dd"));
            }
        });
    }

    /**
     * Handles policy OCR for both insurance slots. The uploaded url is stored before parsing, so
     * the image stays even when recognition fails. tempImgType "CommercialInsurance" fills the
     * commercial VIN and expiry date; any other value fills the compulsory ones.
     */
    @Override
    public void onCarPolicyOcr(BaseModel baseModel) {
        serverImgUrl = ((Map) baseModel.getData()).get("url").toString();
        if (tempImgType.equals("CommercialInsurance")) {
            ivCommercialInsuranceFieldImage.setImg(serverImgUrl);
            materialInfoEntity.setCommercialInsuranceFieldImage(serverImgUrl);
        }else {
            ivMandatoryInsuranceFieldImage.setImg(serverImgUrl);
            materialInfoEntity.setMandatoryInsuranceFieldImage(serverImgUrl);
        }
        try {
            // Any exception while mapping or reading the result object, including a null one, ends
            // in the failure dialog. Fields set before the throw keep their new values.
            CarPolicyEntity registrationEntity = JSONUtil.treeMapToObject(((Map) baseModel.getData()).get("carPolicyOcrResp"), CarPolicyEntity.class);
            if (tempImgType.equals("CommercialInsurance")) {
                materialInfoEntity.setCommercialInsuranceVin(registrationEntity.getRes().getVin());
                materialInfoEntity.setInsuranceOtherDate(registrationEntity.getRes().getEnd());
                materialInsuranceOtherDate.getRightText().setText(registrationEntity.getRes().getEnd());
            }else {
                materialInfoEntity.setMandatoryInsuranceVin(registrationEntity.getRes().getVin());
                materialInfoEntity.setInsuranceDueDate(registrationEntity.getRes().getEnd());
                materialInsuranceDueDate.getRightText().setText(registrationEntity.getRes().getEnd());
            }
        } catch (Exception e) {
            DialogManager.showSureDialog(mContext, 2, "识别失败");
        }
    }

    /**
     * Stores the registration image url, then copies recognised values into the form. Only the
     * register date is written to the entity here. The number, type, model and brand reach it when
     * setData runs on save.
     */
    @Override
    public void onRegistrationOcr(BaseModel baseModel) {
        serverImgUrl = ((Map) baseModel.getData()).get("url").toString();
        ivRegister.setImg(serverImgUrl);
        materialInfoEntity.setRegistrationImage(serverImgUrl);
        try {
            RegistrationEntity registrationEntity = JSONUtil.treeMapToObject(((Map) baseModel.getData()).get("vehicleRegistrationOcrResp"), RegistrationEntity.class);
            materialRegisterDate.getRightText().setText(registrationEntity.getInitialDate());
            materialInfoEntity.setRegisterDate(registrationEntity.getInitialDate());
            materialRegistrationNo.getRightEdit().setText(registrationEntity.getCertificateNum());
            materialVehicleType.getRightEdit().setText(registrationEntity.getVehicleType());
            materialModelName.getRightEdit().setText(registrationEntity.getModelName());
            materialBrandName.getRightEdit().setText(registrationEntity.getBrandName());
        } catch (Exception e) {
            DialogManager.showSureDialog(mContext, 2, "识别失败");
        }
    }

    /**
     * Clears whichever slot tempImgType names once the server deletion has answered. Gallery types
     * go to the inherited onDelServerFile. Single slots show the add icon again and drop both the
     * view's path and the entity's, so verifyFixVar treats them as empty.
     */
    @Override
    public void onDelServerFile(BaseModel baseModel) {
        if (tempImgType.equals("Other")) {
            onDelServerFile();
        } else if (tempImgType.equals("RegistrationOther")) {
            onDelServerFile();
        }  else if (tempImgType.equals("Registration")) {
            GlideUtils.glideShow(mContext, R.mipmap.icon_add_img, ivRegister.getRightImg());
            ivRegister.setImg(null);
            materialInfoEntity.setRegistrationImage(null);
        } else if (tempImgType.equals("CommercialInsurance")) {
            GlideUtils.glideShow(mContext, R.mipmap.icon_add_img, ivCommercialInsuranceFieldImage.getRightImg());
            ivCommercialInsuranceFieldImage.setImg(null);
            materialInfoEntity.setCommercialInsuranceFieldImage(null);
        } else if (tempImgType.equals("MandatoryInsurance")) {
            GlideUtils.glideShow(mContext, R.mipmap.icon_add_img, ivMandatoryInsuranceFieldImage.getRightImg());
            ivMandatoryInsuranceFieldImage.setImg(null);
            materialInfoEntity.setMandatoryInsuranceFieldImage(null);
        }
    }

    /**
     * Dismisses the shared wheel dialog so its window does not outlive the activity, then drops
     * the reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wheelPickerView != null) {
            wheelPickerView.dismiss();
            wheelPickerView = null;
        }
    }
}
