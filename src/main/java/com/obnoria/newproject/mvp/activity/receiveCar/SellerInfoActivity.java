/*
 * Edits the seller section of a car-receiving order. A SellerEntity arrives in the "sellerInfo"
 * extra, fills the form, and the save button writes the form back into it and returns it under
 * result code 130. Customer type and agent type decide, through setUserType, which field groups
 * show and which labels they carry. Files such as ID card sides, the business license, contract
 * images or PDFs and the delegation video come back through pickers or onActivityResult, are
 * uploaded by SellerInfoPresenter, and return in onUploadPic or onDelServerFile. Those callbacks
 * share tempImgType, tempServerOldPath and uploadLocalPath, and the server reply is routed by
 * whatever tempImgType holds when it arrives.
 */
package com.obnoria.newproject.mvp.activity.receiveCar;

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
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.dialog.WheelPickerViewDialog;
import com.obnoria.newproject.entity.DictEntity;
import com.obnoria.newproject.entity.PDFFileInfo;
import com.obnoria.newproject.entity.ocr.IdCardFaceEntity;
import com.obnoria.newproject.entity.receiveCar.AgentEntity;
import com.obnoria.newproject.entity.receiveCar.SellerEntity;
import com.obnoria.newproject.mvp.activity.certificateCamera.CameraActivity;
import com.obnoria.newproject.mvp.activity.certificateCamera.RotateImageActivity;
import com.obnoria.newproject.mvp.activity.certificateCamera.ShowImageActivity;
import com.obnoria.newproject.mvp.activity.pdf.SearchPdfActivity;
import com.obnoria.newproject.mvp.presenter.receiveCar.SellerInfoPresenter;
import com.obnoria.newproject.mvp.view.receiveCar.SellerInfoView;
import com.obnoria.newproject.util.AlbumUtils;
import com.obnoria.newproject.util.ChangePicDialogUtils;
import com.obnoria.newproject.util.GlideUtils;
import com.obnoria.newproject.util.JSONUtil;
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
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 收车订单-卖家信息
 */

public class SellerInfoActivity extends BaseUploadImgActivity<SellerInfoPresenter, SellerInfoView> implements SellerInfoView {

    /**
     * A tap starts capture of the ID card front, whose upload also returns OCR data. A long-press
     * opens the stored image full screen.
     */
    @BindView(R.id.seller_face)
    public ImageView sellerFace;
    @BindView(R.id.seller_back)
    public ImageView sellerBack;
    @BindView(R.id.ll_seller_info)
    public LinearLayout llSellerInfo;
    @BindView(R.id.seller_idCard)
    public LeftTextRightEditView sellerIdCard;
    @BindView(R.id.img_rv)
    public RecyclerView imgRv;
    @BindView(R.id.data_save)
    public Button dataSave;
    @BindView(R.id.seller_address)
    public LeftTextRightEditView sellerAddress;
    /**
     * Shows the picked customer type. Value 1 switches the form to the personal layout in
     * setUserType and makes setData save the organization fields as empty strings.
     */
    @BindView(R.id.seller_customerType)
    public LeftTextRightTextImgView sellerCustomerType;
    @BindView(R.id.seller_legalIdCard)
    public LeftTextRightEditView sellerLegalIdCard;
    @BindView(R.id.seller_legalName)
    public LeftTextRightEditView sellerLegalName;
    @BindView(R.id.seller_orgName)
    public LeftTextRightEditView sellerOrgName;
    @BindView(R.id.seller_orgAnUnifiedCode)
    public LeftTextRightEditView sellerOrgAnUnifiedCode;
    /**
     * Holds the business license URL. A tap uploads a new file and a long-press offers preview or
     * deletion; results are routed under the tag "BusinessLicense".
     */
    @BindView(R.id.iv_business_license)
    public LeftTextRightImgView ivBusinessLicense;
    @BindView(R.id.seller_orgAddress)
    public LeftTextRightEditView sellerOrgAddress;
    @BindView(R.id.seller_orgMobile)
    public LeftTextRightEditView sellerOrgMobile;
    @BindView(R.id.seller_receiveAccountName)
    public LeftTextRightEditView sellerReceiveAccountName;
    @BindView(R.id.seller_receiveAccountNo)
    public LeftTextRightEditView sellerReceiveAccountNo;
    @BindView(R.id.seller_receiveAccountBank)
    public LeftTextRightEditView sellerReceiveAccountBank;
    @BindView(R.id.iv_delegateVideo)
    public LeftTextRightImgView ivDelegateVideo;
    /**
     * Visible only while isAgent is true. setData stores the contract URLs only while this block
     * is visible.
     */
    @BindView(R.id.ll_agent_info)
    public LinearLayout llAgentInfo;
    @BindView(R.id.seller_agentType)
    public LeftTextRightTextImgView sellerAgentType;
    @BindView(R.id.seller_agentId)
    public LeftTextRightTextImgView sellerAgentId;
    /**
     * Besides manual entry, a successful ID card front OCR result overwrites this field, the ID
     * number and the address.
     */
    @BindView(R.id.seller_name)
    public LeftTextRightEditView sellerName;
    @BindView(R.id.seller_mobile)
    public LeftTextRightEditView sellerMobile;
    @BindView(R.id.seller_isDrawBill)
    public LeftTextRightTextImgView sellerIsDrawBill;

    /**
     * True for any agent type other than 3. It is set in initViewData and after each agent-type
     * pick, and setUserType reads it, so it must be updated before that call.
     */
    public boolean isAgent;

    /**
     * Removes a typed chunk whose source equals a single space by returning an empty replacement.
     * Returning null accepts the edit unchanged, so a chunk holding a space among other characters
     * is kept.
     */
    public InputFilter filter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (" ".equals(source)) {
                return "";
            }
            return null;
        }
    };

    /**
     * Working copy that the form edits and that is returned on save. getIntentData makes sure it
     * is non-null.
     */
    public SellerEntity sellerEntity;
    /**
     * Read from the "isReadWrite" extra, defaulting to true when absent; false blocks every edit
     * path.
     */
    public boolean isReadWrite;
    /**
     * One dialog reused by every picker. Each caller replaces its data and callback before showing
     * it, so only the latest caller receives the selection.
     */
    public WheelPickerViewDialog wheelPickerView;
    /**
     * Local path of the single file waiting to be uploaded. It is set by a picker or an activity
     * result and read when the upload starts.
     */
    public String uploadLocalPath;


    @Override
    public SellerInfoPresenter createPresenter() {
        return new SellerInfoPresenter(mContext);
    }

    @Override
    public SellerInfoView createView() {
        return this;
    }

    @Override
    public void findView() {

    }

    /**
     * Always returns true. A missing entity becomes a blank SellerEntity, so later code can read
     * it without null checks.
     */
    @Override
    public boolean getIntentData() {
        sellerEntity = (SellerEntity) getIntent().getSerializableExtra("sellerInfo");
        isReadWrite = getIntent().getBooleanExtra("isReadWrite", true);
        if (sellerEntity == null) {
            sellerEntity = new SellerEntity();
        }
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_seller_info;
    }

    /**
     * Rebuilds the upload list with one slot type, the delegation contract, with a maximum size of
     * 20. Its "Contract" tag is what setImgData and onDelServerFile match on.
     */
    @Override
    public void initDataAdapter() {
        list.clear();

        list.add(new OrderDetailImgBean.Builder().setImgType("委托协议（支持PNG、JPG、PDF）")
                .setMaxSize(20)
                .setImgTypeTag("Contract")
                .Create());


    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("卖家信息", null);
        // setFilters replaces any earlier filters, so the length limit and the space filter are
        // passed together. The key listener limits ID numbers to digits and X; 18 caps ID lengths
        // and 11 caps phone lengths.
        sellerName.getRightEdit().setFilters(new InputFilter[]{filter});
        sellerIdCard.getRightEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(18), filter});
        sellerIdCard.getRightEdit().setKeyListener(DigitsKeyListener.getInstance("0123456789X"));
        sellerMobile.getRightEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11), filter});
        sellerMobile.getRightEdit().setInputType(InputType.TYPE_CLASS_NUMBER);

        sellerLegalIdCard.getRightEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(18), filter});
        sellerLegalIdCard.getRightEdit().setKeyListener(DigitsKeyListener.getInstance("0123456789X"));
        sellerOrgMobile.getRightEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11), filter});
        sellerOrgMobile.getRightEdit().setInputType(InputType.TYPE_CLASS_NUMBER);

        wheelPickerView = new WheelPickerViewDialog(mContext);

        // An image loads only when a URL is stored; otherwise the layout's default stays.
        if (!StringUtils.isEmpty(sellerEntity.getCertFrontPhoto())) {
            GlideUtils.glideShow(mContext, sellerEntity.getCertFrontPhoto(), sellerFace);
        }
        if (!StringUtils.isEmpty(sellerEntity.getCertBackPhoto())) {
            GlideUtils.glideShow(mContext, sellerEntity.getCertBackPhoto(), sellerBack);
        }
        sellerIdCard.getRightEdit().setText(sellerEntity.getCertNo());
        sellerMobile.getRightEdit().setText(sellerEntity.getCustomerMobile());
        sellerName.getRightEdit().setText(sellerEntity.getCustomerName());
        sellerAddress.getRightEdit().setText(sellerEntity.getAddress());
        // Agent type 3 counts as "no agent"; the agent name is shown only for other types.
        isAgent = sellerEntity.getAgentType() != 3;
        if (isAgent) {
            sellerAgentId.getRightText().setText(sellerEntity.getAgentName());
        }
        // Must follow the isAgent assignment, because setUserType reads it to set visibility.
        setUserType(sellerEntity);

        sellerLegalIdCard.getRightEdit().setText(sellerEntity.getLegalCertNo());
        sellerLegalName.getRightEdit().setText(sellerEntity.getLegalName());
        sellerOrgName.getRightEdit().setText(sellerEntity.getOrgName());
        sellerOrgAnUnifiedCode.getRightEdit().setText(sellerEntity.getOrganUnifiedCode());
        sellerOrgAddress.getRightEdit().setText(sellerEntity.getOrgAddress());
        sellerOrgMobile.getRightEdit().setText(sellerEntity.getOrgTel());
        sellerReceiveAccountBank.getRightEdit().setText(sellerEntity.getReceiveAccountBank());
        sellerReceiveAccountName.getRightEdit().setText(sellerEntity.getReceiveAccountName());
        sellerReceiveAccountNo.getRightEdit().setText(sellerEntity.getReceiveAccountNo());

        // A null draw-bill flag leaves the label as laid out. True and false map to the labels for
        // values 1 and 0 in onCustomerIsDrawBillClick.
        if (sellerEntity.getDrawBill() != null) {
            sellerIsDrawBill.getRightText().setText(sellerEntity.getDrawBill() ? "系统反向开票" : "自行开票");
        }

        // Read-only mode disables every text field and hides the save button. The tap handlers
        // check isReadWrite on their own.
        sellerLegalIdCard.getRightEdit().setEnabled(isReadWrite);
        sellerLegalName.getRightEdit().setEnabled(isReadWrite);
        sellerOrgName.getRightEdit().setEnabled(isReadWrite);
        sellerOrgAnUnifiedCode.getRightEdit().setEnabled(isReadWrite);
        sellerIdCard.getRightEdit().setEnabled(isReadWrite);
        sellerName.getRightEdit().setEnabled(isReadWrite);
        sellerMobile.getRightEdit().setEnabled(isReadWrite);
        sellerAddress.getRightEdit().setEnabled(isReadWrite);
        sellerOrgAddress.getRightEdit().setEnabled(isReadWrite);
        sellerOrgMobile.getRightEdit().setEnabled(isReadWrite);
        sellerReceiveAccountBank.getRightEdit().setEnabled(isReadWrite);
        sellerReceiveAccountName.getRightEdit().setEnabled(isReadWrite);
        sellerReceiveAccountNo.getRightEdit().setEnabled(isReadWrite);
        dataSave.setVisibility(isReadWrite ? View.VISIBLE : View.GONE);


        imgRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        imgRv.addItemDecoration(new MyItemDecoration(mContext, 5));
        adapter = new OrderDetailImgAdapter(mContext, list);
        imgRv.setAdapter(adapter);


        // Contract slot tap: imgClickInit runs first and stops everything if it returns false.
        // After that, read-only mode stops before the source chooser. Choice 0 opens the PDF
        // search (request 604); choice 1 starts the photo flow.
        adapter.setOnTypeItemImgClickListener(new OnTypeItemImgClickListener() {
            @Override
            public void onClick(View v, int id, String s, int typePosition) {
                if (!imgClickInit(typePosition, id, s)) {
                    return;
                }
                if (!isReadWrite) return;

                DialogManager.showStringDialog(mContext, "请选择", new ArrayList<String>() {
                    {
                        add("pdf");
                        add("图片");
                    }
                }, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (position == 0) {
                            getDocument();
                        } else {
                            onClickImg();
                        }
                    }
                }).show();

            }

            @Override
            public void onLongClick(View v, int id, String s, int typePosition) {

                // tempServerOldPath null means the slot has no server file, so there is nothing to
                // preview or delete. A ".pdf" anywhere in the path picks the PDF dialog.
                // Confirming deletion sends the path to delServerFile, and the reply arrives in
                // onDelServerFile.
                if (!imgClickInit(typePosition, id, s)) {
                    return;
                }
                if (tempServerOldPath == null) return;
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

            }
        });
        // License tap: tempImgType is set even in read-only mode, before the return. The image
        // route takes one photo and rotates it in RotateImageActivity (request 713) before
        // uploadImg runs; the PDF route goes through getDocument. Either way, the URL lands in
        // setImgData under "BusinessLicense".
        ivBusinessLicense.setImg(sellerEntity.getCertificateImage());
        ivBusinessLicense.getRightImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tempImgType = "BusinessLicense";
                if (!isReadWrite) return;
                tempServerOldPath = ivBusinessLicense.getImg() != null ? ivBusinessLicense.getImg().toString() : null;

                DialogManager.showStringDialog(mContext, "请选择", new ArrayList<String>() {
                    {
                        add("pdf");
                        add("图片");
                    }
                }, new AdapterView.OnItemClickListener() {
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
                                    startActivityForResult(intent, 713);
                                }
                            });
                        }
                    }
                }).show();

            }
        });
        // Returns false when no file is stored, which leaves the event unconsumed; returns true
        // once a dialog is shown. Deletion replies are handled in onDelServerFile under
        // "BusinessLicense".
        ivBusinessLicense.getRightImg().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                tempImgType = "BusinessLicense";
                tempServerOldPath = ivBusinessLicense.getImg() != null ? ivBusinessLicense.getImg().toString() : null;
                if (tempServerOldPath == null) return false;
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

        // Video tap: the picked file is uploaded at once with the flag true, with no rotate step
        // or delay. Its URL comes back under "ContractVideo".
        ivDelegateVideo.setImg(sellerEntity.getDelegateVideo());
        ivDelegateVideo.getRightImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isReadWrite) return;
                tempImgType = "ContractVideo";
                tempServerOldPath = ivDelegateVideo.getImg() != null ? ivDelegateVideo.getImg().toString() : null;
                AlbumUtils.getInstance(mContext).chooseVideo(new AlbumUtils.CallBackListListener() {

                    @Override
                    public void result(List<String> result) {
                        uploadLocalPath = result.get(0);
                        getPresenter().uploadFile(uploadLocalPath, "collectOrder", true);
                    }
                });

            }
        });
        // Same long-press pattern as the license, but it offers the video dialog and clears the
        // video on deletion.
        ivDelegateVideo.getRightImg().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                tempImgType = "ContractVideo";
                tempServerOldPath = ivDelegateVideo.getImg() != null ? ivDelegateVideo.getImg().toString() : null;
                if (tempServerOldPath == null) return false;
                ChangePicDialogUtils.chooseVideoDialog(mContext, isReadWrite, tempServerOldPath, new ChangePicDialogUtils.CallBackListener() {
                    @Override
                    public void result() {
                        getPresenter().delServerFile(tempServerOldPath);
                    }
                });
                return true;
            }
        });


        // Calls initDataAdapter again, then fills the list with the stored contract URL, or with
        // an empty list when none is stored.
        initDataAdapter();
        ArrayList<String> strings = new ArrayList<>();
        if (!StringUtils.isEmpty(sellerEntity.getDelegateContract())) {
            strings.add(sellerEntity.getDelegateContract());
        }
        setNormalData(strings);

        // Multi-photo result for contract slots: copies the paths into uploadLocalPaths and starts
        // the upload 500 ms later on the main thread.
        choosePhotoImgCallBackListListener = new AlbumUtils.CallBackListListener() {
            @Override
            public void result(List<String> result) {
                uploadLocalPaths.clear();
                uploadLocalPaths.addAll(result);
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                // tempServerOldPath is read when the timer fires, not when the
                                // photos were picked. With a path, the presenter uploads and
                                // removes that old server file; without one, it uploads all paths
                                // as new.
                                String tempServerOldPath = SellerInfoActivity.this.tempServerOldPath;
                                SellerInfoPresenter presenter = getPresenter();
                                if (tempServerOldPath == null)
                                    presenter.uploadMoreFile(uploadLocalPaths, "collectOrder");
                                else
                                    presenter.uploadFileDelServiceOldImg(tempServerOldPath, uploadLocalPaths, "collectOrder");
                            }
                        });
            }
        };
    }

    /**
     * Every tap here, save included, is ignored in read-only mode. Save copies the form into
     * sellerEntity through setData, returns it under result code 130 and closes.
     */
    @OnClick({R.id.seller_face, R.id.seller_back, R.id.data_save, R.id.seller_customerType, R.id.seller_agentId, R.id.seller_agentType, R.id.seller_isDrawBill})
    public void onViewClicked(View view) {
        if (!isReadWrite) return;
        switch (view.getId()) {
            case R.id.data_save:
                setData();
                setResult(130, new Intent().putExtra("sellerInfo", sellerEntity));
                finish();
                break;
            case R.id.seller_face:
                onClickImg("Face");
                break;
            case R.id.seller_back:
                onClickImg("Back");
                break;
            case R.id.seller_customerType:
                onCustomerTypeClick(view);
                break;
            case R.id.seller_agentType:
                onAgentTypeClick(view);
                break;
            case R.id.seller_agentId:
                // Fetches agents from the server; the picker opens later in onGetAgentList.
                getPresenter().getAgentList();
                break;
            case R.id.seller_isDrawBill:
                onCustomerIsDrawBillClick(view);
                break;
        }

    }

    /**
     * Uses request code 604. onActivityResult acts only when both the request code and the result
     * code are 604.
     */
    private void getDocument() {
        Intent i = new Intent(mContext, SearchPdfActivity.class);
        startActivityForResult(i, 604);
    }

    /**
     * Options come from the locally stored dictionary. A pick updates the label, the entity and
     * isAgent (3 gives false), then reruns setUserType so sections show or hide at once.
     */
    private void onAgentTypeClick(View view) {
        List<DictEntity> dictEntities = DictDaoManager.getInstance().queryByKey(KeyEnum.OrderContractAgentTypeEnum.getKey());
        wheelPickerView.setData(dictEntities);
        wheelPickerView.setCallBackResultObj(new WheelPickerViewDialog.CallBackResultObj() {
            @Override
            public void result(Object model) {
                DictEntity dict = (DictEntity) model;
                sellerAgentType.getRightText().setText(dict.getLabel());
                sellerEntity.setAgentType(dict.getValue());
                isAgent = dict.getValue() != 3;
                setUserType(sellerEntity);
            }
        });
        wheelPickerView.show();
    }

    /**
     * Stores img ("Face" or "Back") as tempImgType before the picker shows, because uploadImg and
     * setImgData read it later. Album picks go through RotateImageActivity (request 713). Any
     * other choice opens the certificate camera, whose result onActivityResult accepts under
     * request 19 and result 20.
     */
    private void onClickImg(String img) {
        tempImgType = img;
        wheelPickerView.setData(new String[]{"照相机", "相册"});
        wheelPickerView.setCallBackResultObj(new WheelPickerViewDialog.CallBackResultObj() {
            @Override
            public void result(Object model) {
                if ("相册".equals((String) model)) {
                    // 选择照片
                    AlbumUtils.getInstance(mContext).choosePhoto(new AlbumUtils.CallBackListListener() {
                        @Override
                        public void result(List<String> result) {
                            Intent intent = new Intent(mContext, RotateImageActivity.class);
                            intent.putExtra("imgPath", result.get(0));
                            startActivityForResult(intent, 713);
                        }

                    });
                } else {
                    CameraActivity.openCertificateCamera(SellerInfoActivity.this, img);

                }
            }
        });
        wheelPickerView.show();
    }

    /**
     * The options are fixed in code: value 1 sets drawBill to true and value 0 sets it to false.
     * The picked label is shown as is.
     */
    private void onCustomerIsDrawBillClick(View view) {
        List<DictEntity> dictEntityList = new ArrayList<>();
        dictEntityList.add(new DictEntity(0, "自行开票"));
        dictEntityList.add(new DictEntity(1, "系统反向开票"));
        wheelPickerView.setData(dictEntityList);
        wheelPickerView.setCallBackResultObj(new WheelPickerViewDialog.CallBackResultObj() {
            @Override
            public void result(Object model) {
                DictEntity dict = (DictEntity) model;
                sellerEntity.setDrawBill(dict.getValue() == 1);
                sellerIsDrawBill.getRightText().setText(dict.getLabel());
            }
        });
        wheelPickerView.show();
    }

    /**
     * Loads customer types from the local dictionary and drops any whose label contains "增值"
     * before showing them. A pick updates the entity and reruns setUserType.
     */
    private void onCustomerTypeClick(View view) {
        List<DictEntity> dictEntities = DictDaoManager.getInstance().queryByKey(KeyEnum.CustomerTypeEnum.getKey());
        dictEntities.removeIf(new java.util.function.Predicate<DictEntity>() {
            @Override
            public boolean test(DictEntity dict) {
                return dict.getLabel().contains("增值");
            }
        });
        wheelPickerView.setData(dictEntities);
        wheelPickerView.setCallBackResultObj(new WheelPickerViewDialog.CallBackResultObj() {
            @Override
            public void result(Object model) {
                DictEntity dict = (DictEntity) model;
                sellerCustomerType.getRightText().setText(dict.getLabel());
                sellerEntity.setCustomerType(dict.getValue());
                setUserType(sellerEntity);
            }
        });
        wheelPickerView.show();
    }

    /**
     * Copies every edit into sellerEntity. For customer type 1, the six legal-person and
     * organization fields are saved as empty strings instead of their text. So switching an
     * organization seller to type 1 erases any organization data typed earlier.
     */
    private void setData() {
        sellerEntity.setCertNo(sellerIdCard.getRightEdit().getText().toString());
        sellerEntity.setCustomerMobile(sellerMobile.getRightEdit().getText().toString());
        sellerEntity.setCustomerName(sellerName.getRightEdit().getText().toString());
        sellerEntity.setAddress(sellerAddress.getRightEdit().getText().toString());
        sellerEntity.setReceiveAccountName(sellerReceiveAccountName.getRightEdit().getText().toString());
        sellerEntity.setReceiveAccountBank(sellerReceiveAccountBank.getRightEdit().getText().toString());
        sellerEntity.setReceiveAccountNo(sellerReceiveAccountNo.getRightEdit().getText().toString());
        if (sellerEntity.getCustomerType() != 1) {
            sellerEntity.setLegalCertNo(sellerLegalIdCard.getRightEdit().getText().toString());
            sellerEntity.setLegalName(sellerLegalName.getRightEdit().getText().toString());
            sellerEntity.setOrgName(sellerOrgName.getRightEdit().getText().toString());
            sellerEntity.setOrganUnifiedCode(sellerOrgAnUnifiedCode.getRightEdit().getText().toString());
            sellerEntity.setOrgAddress(sellerOrgAddress.getRightEdit().getText().toString());
            sellerEntity.setOrgTel(sellerOrgMobile.getRightEdit().getText().toString());
        } else {
            sellerEntity.setLegalCertNo("");
            sellerEntity.setLegalName("");
            sellerEntity.setOrgName("");
            sellerEntity.setOrganUnifiedCode("");
            sellerEntity.setOrgAddress("");
            sellerEntity.setOrgTel("");
        }
        // The contract URL string is written only while the agent block is visible; otherwise the
        // entity keeps its earlier value.
        if (llAgentInfo.getVisibility() == View.VISIBLE)
            sellerEntity.setDelegateContract(getUrlStr());
    }

    /**
     * Opens the stored ID card side full screen and does nothing when no URL is stored. There is
     * no isReadWrite check, so this also works in read-only mode.
     */
    @OnLongClick({R.id.seller_face, R.id.seller_back})
    public void onViewLongClicked(View view) {
        switch (view.getId()) {
            case R.id.seller_face:
                if (StringUtils.isEmpty(sellerEntity.getCertFrontPhoto())) return;
                Intent intent = new Intent(mContext, ShowImageActivity.class);
                intent.putExtra("imgUrl", sellerEntity.getCertFrontPhoto());
                mContext.startActivity(intent);
                break;
            case R.id.seller_back:
                if (StringUtils.isEmpty(sellerEntity.getCertBackPhoto())) return;
                Intent intent1 = new Intent(mContext, ShowImageActivity.class);
                intent1.putExtra("imgUrl", sellerEntity.getCertBackPhoto());
                mContext.startActivity(intent1);
                break;
            default:
                return;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent ends handling, so results that carry no data are ignored whatever their
        // codes.
        if (data == null) return;
        // 713/713 delivers the rotated image path, and 19/20 delivers the camera capture; both go
        // through the delayed uploadImg.
        if (requestCode == 713 && resultCode == 713) {
            uploadLocalPath = data.getStringExtra("imgPath");
            uploadImg();
        }
        if (requestCode == 19 && resultCode == 20) {
            uploadLocalPath = CameraActivity.getResult(data);
            uploadImg();
        }
        // A picked PDF is uploaded right away with the flag true, like the video, rather than
        // through uploadImg.
        if (resultCode == 604 && requestCode == 604) {
            PDFFileInfo pdfFileInfo = data.getParcelableExtra("pdf");
            getPresenter().uploadFile(pdfFileInfo.getFilePath(), "collectOrder", true);
        }
    }

    /**
     * After 500 ms, on the main thread, a "Face" upload uses uploadIdCardFace, whose reply carries
     * OCR data. Every other type, "Back" included, uses uploadFile with the flag false. Both
     * replies arrive in onUploadPic.
     */
    private void uploadImg() {
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if ("Face".equals(tempImgType))
                            getPresenter().uploadIdCardFace(uploadLocalPath, "collectOrder");
                        else
                            getPresenter().uploadFile(uploadLocalPath, "collectOrder", false);
                    }
                });
    }

    /**
     * Customer type 1 gets personal labels and hides the legal-person, organization and license
     * rows while showing the draw-bill row; any other type does the reverse. Example: type 2 with
     * agent type 3 gives isAgent false, so the organization rows, legal ID and license show, the
     * agent block hides and the seller block shows. With agent type 1 instead, legal ID and the
     * seller block hide and the agent block shows.
     */
    private void setUserType(SellerEntity sellerEntity) {
        if (sellerEntity.getCustomerType() == 1) {
            sellerIdCard.getLeftText().setText("身份证号");
            sellerMobile.getLeftText().setText("手机号");
            sellerName.getLeftText().setText("真实姓名");
            sellerAddress.getLeftText().setText("联系地址");
        } else {
            sellerIdCard.getLeftText().setText("经办人身份证号");
            sellerMobile.getLeftText().setText("经办人手机号");
            sellerName.getLeftText().setText("经办人真实姓名");
            sellerAddress.getLeftText().setText("经办人联系地址");
        }

        // The customer type and agent type labels are looked up from the dictionary for the
        // entity's current values.
        sellerCustomerType.getRightText().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.CustomerTypeEnum.getKey(), sellerEntity.getCustomerType()));
        sellerLegalIdCard.setVisibility(isAgent || sellerEntity.getCustomerType() == 1 ? View.GONE : View.VISIBLE);
        sellerLegalName.setVisibility(sellerEntity.getCustomerType() == 1 ? View.GONE : View.VISIBLE);
        sellerOrgName.setVisibility(sellerEntity.getCustomerType() == 1 ? View.GONE : View.VISIBLE);
        sellerOrgAnUnifiedCode.setVisibility(sellerEntity.getCustomerType() == 1 ? View.GONE : View.VISIBLE);
        sellerOrgAddress.setVisibility(sellerEntity.getCustomerType() == 1 ? View.GONE : View.VISIBLE);
        sellerOrgMobile.setVisibility(sellerEntity.getCustomerType() == 1 ? View.GONE : View.VISIBLE);
        sellerIsDrawBill.setVisibility(sellerEntity.getCustomerType() == 1 ? View.VISIBLE : View.GONE);
        ivBusinessLicense.setVisibility(sellerEntity.getCustomerType() == 1 ? View.GONE : View.VISIBLE);

        sellerAgentType.getRightText().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.OrderContractAgentTypeEnum.getKey(), sellerEntity.getAgentType()));
        llAgentInfo.setVisibility(isAgent ? View.VISIBLE : View.GONE);
        llSellerInfo.setVisibility(isAgent && sellerEntity.getCustomerType() != 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Routes an uploaded URL by tempImgType and ignores unknown tags. "Face", "Back",
     * "ContractVideo" and "BusinessLicense" store the URL in the entity and the view. "Contract"
     * sets serverImgUrl, calls setImageData, and then moves tempPosition up by one for the next
     * contract upload.
     */
    private void setImgData(String url) {
        if ("Face".equals(tempImgType)) {
            sellerEntity.setCertFrontPhoto(url);
            GlideUtils.glideShow(mContext, url, sellerFace);
        } else if ("Back".equals(tempImgType)) {
            sellerEntity.setCertBackPhoto(url);
            GlideUtils.glideShow(mContext, url, sellerBack);
        } else if (tempImgType.equals("Contract")) {
            serverImgUrl = url;
            setImageData();
            tempPosition++;
        } else if (tempImgType.equals("ContractVideo")) {
            ivDelegateVideo.setImg(url);
            sellerEntity.setDelegateVideo(url);
        } else if (tempImgType.equals("BusinessLicense")) {
            ivBusinessLicense.setImg(url);
            sellerEntity.setCertificateImage(url);
        }
    }

    /**
     * Expects the data to be a Map with a "url" entry and, for "Face", an "idCardOcr" entry. Only
     * when the OCR success flag is true do the name, number and address overwrite the fields; a
     * null or false flag leaves what was typed.
     */
    @Override
    public void onUploadPic(BaseModel model) {
        setImgData(((Map) model.getData()).get("url").toString());
        if ("Face".equals(tempImgType)) {
            IdCardFaceEntity cardFaceEntity = JSONUtil.treeMapToObject(((Map) model.getData()).get("idCardOcr"), IdCardFaceEntity.class);
            if (cardFaceEntity.getSuccess() != null && cardFaceEntity.getSuccess()) {
                sellerName.getRightEdit().setText(cardFaceEntity.getName());
                sellerIdCard.getRightEdit().setText(cardFaceEntity.getNum());
                sellerAddress.getRightEdit().setText(cardFaceEntity.getAddress());
            }
        }
    }

    /**
     * Contract deletions go to the no-argument onDelServerFile. Video and license deletions reset
     * their image to the add icon and set the entity field to null. ID card sides have no deletion
     * path here.
     */
    @Override
    public void onDelServerFile(BaseModel model) {
        if (tempImgType.equals("Contract")) {
            onDelServerFile();
        } else if (tempImgType.equals("ContractVideo")) {
            GlideUtils.glideShow(mContext, R.mipmap.icon_add_img, ivDelegateVideo.getRightImg());
            ivDelegateVideo.setImg(null);
            sellerEntity.setDelegateVideo(null);
        } else if (tempImgType.equals("BusinessLicense")) {
            GlideUtils.glideShow(mContext, R.mipmap.icon_add_img, ivBusinessLicense.getRightImg());
            ivBusinessLicense.setImg(null);
            sellerEntity.setCertificateImage(null);
        }
    }

    /**
     * Agents come from the server reply. A pick sets the shown name and the entity's agentId.
     */
    @Override
    public void onGetAgentList(BaseModel model) {
        List<AgentEntity> agentEntities = JSONUtil.treeMapToList(model.getData(), AgentEntity.class);
        wheelPickerView.setData(agentEntities);
        wheelPickerView.setCallBackResultObj(new WheelPickerViewDialog.CallBackResultObj() {
            @Override
            public void result(Object model) {
                AgentEntity dict = (AgentEntity) model;
                sellerAgentId.getRightText().setText(dict.getName());
                sellerEntity.setAgentId(dict.getId());
            }
        });
        wheelPickerView.show();
    }


    /**
     * Dismisses a picker that is still showing so its window does not outlive the activity, then
     * drops the reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wheelPickerView != null) {
            if (wheelPickerView.isShowing()) wheelPickerView.dismiss();
            wheelPickerView = null;
        }
    }
}
