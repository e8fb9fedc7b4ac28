/*
 * Shows a vehicle's filing materials read-only. initView copies a MaterialInfoEntity from the
 * fragment arguments into bound text, edit and image rows, hides rows tied to commercial insurance
 * or to a key among the follow-along items, and disables the edit fields. Three single-image rows
 * and a two-row image list share the base class fields tempImgType and tempServerOldPath: a long
 * press fills them and opens a dialog whose delete action passes that path to the presenter's
 * delServerFile. Picked photos go through choosePhotoImgCallBackListListener, which waits 500 ms
 * and then uploads them, replacing the old server file when tempServerOldPath is set.
 */
package com.obnoria.newproject.fragment.sellCar;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.OrderDetailImgAdapter;
import com.obnoria.newproject.adapter.bean.OrderDetailImgBean;
import com.obnoria.newproject.adapter.imp.OnTypeItemImgClickListener;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.img.BaseUploadImgFragment;
import com.obnoria.newproject.base.img.BaseUploadImgPresenter;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.entity.DictEntity;
import com.obnoria.newproject.entity.receiveCar.MaterialInfoEntity;
import com.obnoria.newproject.mvp.presenter.receiveCar.MaterialInfoPresenter;
import com.obnoria.newproject.mvp.view.receiveCar.MaterialInfoView;
import com.obnoria.newproject.util.AlbumUtils;
import com.obnoria.newproject.util.ChangePicDialogUtils;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightImgView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;
import com.obnoria.newproject.widget.MyItemDecoration;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 办理收车证备案所需资料
 */
public class MaterialInfoFragment extends BaseUploadImgFragment<MaterialInfoPresenter, MaterialInfoView> implements MaterialInfoView {
    @BindView(R.id.iv_register)
    public LeftTextRightImgView ivRegister;

    @BindView(R.id.material_registrationNo)
    public LeftTextRightEditView materialRegistrationNo;

    @BindView(R.id.material_registerDate)
    public LeftTextRightTextImgView materialRegisterDate;

    @BindView(R.id.material_hasCommercialInsurance)
    public LeftTextRightTextImgView materialHasCommercialInsurance;

    @BindView(R.id.material_insuranceDueDate)
    public LeftTextRightTextImgView materialInsuranceDueDate;

    @BindView(R.id.material_mainFollowMaterial)
    public LeftTextRightTextImgView materialMainFollowMaterial;

    /**
     * Shows the follow-along codes as "value.label" text built in initView, while the right text
     * of materialMainFollowMaterial shows the raw stored codes.
     */
    @BindView(R.id.material_tvMainFollowMaterial)
    public TextView materialTvMainFollowMaterial;

    @BindView(R.id.material_keyNumber)
    public LeftTextRightEditView materialKeyNumber;


    @BindView(R.id.material_OtherFollowMaterial)
    public LeftTextRightEditView materialOtherFollowMaterial;

    @BindView(R.id.material_insuranceOtherDate)
    public LeftTextRightTextImgView materialInsuranceOtherDate;

    @BindView(R.id.img_rv)
    public RecyclerView imgRv;

    @BindView(R.id.iv_commercialInsuranceFieldImage)
    public LeftTextRightImgView ivCommercialInsuranceFieldImage;
    @BindView(R.id.iv_mandatoryInsuranceFieldImage)
    public LeftTextRightImgView ivMandatoryInsuranceFieldImage;


    /**
     * 车辆品牌型号
     */
    @BindView(R.id.material_vehicleType)
    public LeftTextRightEditView materialVehicleType;
    /**
     * 车辆型号名称
     */
    @BindView(R.id.material_modelName)
    public LeftTextRightEditView materialModelName;
    /**
     * 车辆型号商标
     */
    @BindView(R.id.material_brandName)
    public LeftTextRightEditView materialBrandName;



    /**
     * initView reads the entity back under the same "MaterialInfo" key. A null entity is replaced
     * by an empty one, so initView can call its getters without a null check.
     */
    public static MaterialInfoFragment newInstance(MaterialInfoEntity materialInfoEntity) {
        MaterialInfoFragment fragment = new MaterialInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable("MaterialInfo", (materialInfoEntity == null ? new MaterialInfoEntity() : materialInfoEntity));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MaterialInfoPresenter createPresenter() {
        return new MaterialInfoPresenter(mContext);
    }

    @Override
    public MaterialInfoView createView() {
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_material_info;
    }

    /**
     * Filled from the arguments at the start of initView and null until then.
     */
    public MaterialInfoEntity materialInfoEntity;


    @Override
    public void initView() {
        // Set before anything else because the setEnabled calls, the dialogs and the list click
        // handler below all read it. With false the edit fields are disabled and a tap in the
        // image list stops before onClickImg.
        isReadWrite = false;
        materialInfoEntity = (MaterialInfoEntity)getArguments().getSerializable("MaterialInfo");
        materialKeyNumber.getRightEdit().setText(materialInfoEntity.getKeyNumber() + "");
        materialRegistrationNo.getRightEdit().setText(materialInfoEntity.getRegistrationNo());
        materialHasCommercialInsurance.getRightText().setText(materialInfoEntity.isHasCommercialInsurance() ? "是" : "否");
        materialInsuranceDueDate.getRightText().setText(materialInfoEntity.getInsuranceDueDate());
        // The commercial insurance image and the other insurance date are both shown only when the
        // entity reports commercial insurance.
        ivCommercialInsuranceFieldImage.setVisibility(materialInfoEntity.isHasCommercialInsurance() ? View.VISIBLE : View.GONE);
        materialInsuranceOtherDate.setVisibility(materialInfoEntity.isHasCommercialInsurance() ? View.VISIBLE : View.GONE);

        materialVehicleType.getRightEdit().setText(materialInfoEntity.getVehicleType());
        materialModelName.getRightEdit().setText(materialInfoEntity.getModelName());
        materialBrandName.getRightEdit().setText(materialInfoEntity.getBrandName());


        materialRegisterDate.getRightText().setText(materialInfoEntity.getRegisterDate());
        materialMainFollowMaterial.getRightText().setText(materialInfoEntity.getMainFollowMaterial());

        materialOtherFollowMaterial.getRightEdit().setText(materialInfoEntity.getOtherFollowMaterial());
        materialInsuranceOtherDate.getRightText().setText(materialInfoEntity.getInsuranceOtherDate());

        ivRegister.setImg(materialInfoEntity.getRegistrationImage());
        // tempImgType and tempServerOldPath are set before the check, so a later delete or upload
        // knows the slot and the server file. Returning false when the row has no image leaves the
        // long press unconsumed.
        ivRegister.getRightImg().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                tempImgType = "Registration";
                tempServerOldPath = (ivRegister.getImg() != null ? ivRegister.getImg().toString() : null);
                if (tempServerOldPath == null) return false;
                // The lambda reads the tempServerOldPath field when it runs, not when it is
                // created, so it deletes whatever path the most recent long press stored.
                ChangePicDialogUtils.choosePicDialog(mContext, isReadWrite, tempServerOldPath, ()->{
                    getPresenter().delServerFile(tempServerOldPath);
                });
                return true;
            }
        });

        ivCommercialInsuranceFieldImage.setImg(materialInfoEntity.getCommercialInsuranceFieldImage());
        ivCommercialInsuranceFieldImage.getRightImg().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                tempImgType = "CommercialInsurance";
                tempServerOldPath = (ivCommercialInsuranceFieldImage.getImg() != null ? ivCommercialInsuranceFieldImage.getImg().toString() : null);
                if (tempServerOldPath == null) return false;
                // Unlike the registration row, both insurance rows open the PDF variant of the
                // dialog.
                ChangePicDialogUtils.choosePdfDialog(mContext, isReadWrite, tempServerOldPath, ()->{
                    getPresenter().delServerFile(tempServerOldPath);
                });
                return true;
            }
        });
        ivMandatoryInsuranceFieldImage.setImg(materialInfoEntity.getMandatoryInsuranceFieldImage());
        ivMandatoryInsuranceFieldImage.getRightImg().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                tempImgType = "MandatoryInsurance";
                tempServerOldPath = (ivMandatoryInsuranceFieldImage.getImg() != null ? ivMandatoryInsuranceFieldImage.getImg().toString() : null);
                if (tempServerOldPath == null) return false;
                ChangePicDialogUtils.choosePdfDialog(mContext, isReadWrite, tempServerOldPath, ()->{
                    getPresenter().delServerFile(tempServerOldPath);
                });
                return true;
            }
        });

        imgRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        imgRv.addItemDecoration(new MyItemDecoration(getContext(), 15));
        this.adapter = new OrderDetailImgAdapter(mContext, list);
        imgRv.setAdapter(adapter);

        // Both handlers first let imgClickInit set up the slot from tag, position and imgType, and
        // they stop if it returns false. A tap opens the picker only when editable. A long press
        // does nothing when the slot has no old path.
        adapter.setOnTypeItemImgClickListener(new OnTypeItemImgClickListener() {
            @Override public void onClick(View v, int position, String imgType, int tag) {
                if (!imgClickInit(tag, position, imgType)) return;
                if (!isReadWrite) return;
                // 执行选择图片功能
                onClickImg();
            }
            @Override public void onLongClick(View v, int position, String imgType, int tag) {
                if (!imgClickInit(tag, position, imgType)) return;
                if (tempServerOldPath == null) return;
                ChangePicDialogUtils.choosePicDialog(mContext, isReadWrite, tempServerOldPath, ()->{
                    getPresenter().delServerFile(tempServerOldPath);
                });
            }
        });
        choosePhotoImgCallBackListListener = new AlbumUtils.CallBackListListener() {
            // The chosen local paths replace the contents of uploadLocalPaths instead of being
            // added to it.
            @Override public void result(List<String> localPaths) {
                uploadLocalPaths.clear();
                uploadLocalPaths.addAll(localPaths);
                // The upload starts 500 ms later on the main thread. With a null tempServerOldPath
                // the files upload as new; otherwise the old server path is passed so it is
                // deleted along with the upload. Both calls use the "collectOrder" tag.
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                String oldPath = tempServerOldPath;
                                BaseUploadImgPresenter presenter = getPresenter();
                                if (oldPath == null)
                                    presenter.uploadMoreFile(uploadLocalPaths, "collectOrder");
                                else
                                    presenter.uploadFileDelServiceOldImg(tempServerOldPath, uploadLocalPaths, "collectOrder");
                            }
                        });
            }
        };

        // initDataAdapter runs first so the list already holds its two rows: index 0 for
        // registration pages and index 1 for other attachments. oldPathList is filled in that
        // order, with null holding an empty slot's place, so the second path stays at index 1 even
        // when the first is empty.
        initDataAdapter();
        List<String> oldPathList = new ArrayList<>();
        if (StringUtils.isEmpty(materialInfoEntity.getRegistrationFieldImage())) {
            oldPathList.add(null);
        } else {
            oldPathList.add(materialInfoEntity.getRegistrationFieldImage());
        }

        if (StringUtils.isEmpty(materialInfoEntity.getOtherImage())) {
            oldPathList.add(null);
        } else {
            oldPathList.add(materialInfoEntity.getOtherImage());
        }
        setNormalData(oldPathList);
        materialKeyNumber.getRightEdit().setEnabled(isReadWrite);
        materialRegistrationNo.getRightEdit().setEnabled(isReadWrite);
        materialOtherFollowMaterial.getRightEdit().setEnabled(isReadWrite);
        materialVehicleType.getRightEdit().setEnabled(isReadWrite);
        materialModelName.getRightEdit().setEnabled(isReadWrite);
        materialBrandName.getRightEdit().setEnabled(isReadWrite);



        // 数据字典----随车工具
        dictEntityList = DictDaoManager.getInstance().queryByKey(KeyEnum.CarFollowTypeEnum.getKey());
        // Joins the stored codes into space-separated "value.label" pairs. For example, stored
        // "3,1" with dictionary values 1, 2, 3 labelled A, B, C gives "1.A 3.C".
        String followMaterial = "";
        if (!StringUtils.isEmpty(materialInfoEntity.getMainFollowMaterial())) {
            List<String> followStrs = Arrays.asList(materialInfoEntity.getMainFollowMaterial().split(","));
            // The outer loop walks the dictionary, so output follows dictionary order rather than
            // stored order. A code repeated in the string is listed twice, and a code absent from
            // the dictionary is dropped. A non-numeric code makes Integer.valueOf throw
            // NumberFormatException.
            for (DictEntity dictEntity : dictEntityList) {
                for (int i = 0; i < followStrs.size(); i++) {
                    if (dictEntity.getValue() == Integer.valueOf(followStrs.get(i)).intValue()) {
                        if (StringUtils.isEmpty(followMaterial)) {
                            followMaterial = followMaterial + dictEntity.getValue() + "." + dictEntity.getLabel();
                        } else {
                            followMaterial = followMaterial + " " + dictEntity.getValue() + "." + dictEntity.getLabel();
                        }
                    }
                }
            }
        }
        // The key count row is shown only when a matched label contains 钥匙, so an entity with no
        // follow-along codes hides it.
        materialKeyNumber.setVisibility(followMaterial.contains("钥匙") ? View.VISIBLE : View.GONE);
        materialTvMainFollowMaterial.setText(followMaterial);
    }
    /**
     * Dictionary rows for the follow-along item type, loaded in initView through DictDaoManager
     * and used to turn stored codes into labels.
     */
    public List<DictEntity> dictEntityList;

    /**
     * Clears the shared list and leaves exactly two image rows, each capped at 10 pictures and
     * each carrying its own type tag. The order here fixes the indexes that oldPathList in
     * initView relies on.
     */
    @Override public void initDataAdapter() {
        list.clear();
        list.add(new OrderDetailImgBean.Builder()
                .setImgType("登记证其他页（最多10张）").setMaxSize(10)
                .setImgTypeTag("RegistrationOther").Create());
        list.add(new OrderDetailImgBean.Builder()
                .setImgType("其它附件图片（最多10张）").setMaxSize(10)
                .setImgTypeTag("Other").Create());
    }



    @Override
    public void onCarPolicyOcr(BaseModel model) {
    }

    @Override
    public void onRegistrationOcr(BaseModel model) {
    }

    @Override public void onDelServerFile(BaseModel model) {
    }

    @Override public void onUploadPic(BaseModel model) {

    }
}
