/*
 * Screen for applying a new evaluation price to a car: it shows the car's VIN and current fee from
 * the launching intent and collects a new amount, a reason and attachments. Attachments come
 * either from a PDF picker started for a result or from the album callback, and each one is
 * uploaded through the presenter. A successful upload comes back in onUploadPic, which places the
 * URL into the attachment list. Long-pressing an uploaded item offers deletion through the
 * presenter. Submitting checks every input before calling applyChangeEvaluate, and a successful
 * reply returns result code 198 to the caller and closes the screen.
 */
package com.obnoria.newproject.mvp.activity.receiveCar;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.obnoria.newproject.base.img.BaseUploadImgActivity;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.entity.PDFFileInfo;
import com.obnoria.newproject.entity.carInfo.CarEntity;
import com.obnoria.newproject.mvp.activity.pdf.SearchPdfActivity;
import com.obnoria.newproject.mvp.presenter.receiveCar.UpdateEvaluatePresenter;
import com.obnoria.newproject.mvp.view.receiveCar.UpdateEvaluateView;
import com.obnoria.newproject.util.AlbumUtils;
import com.obnoria.newproject.util.ChangePicDialogUtils;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.MyItemDecoration;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 调整评估价的界面
 */

public class UpdateEvaluateActivity extends BaseUploadImgActivity<UpdateEvaluatePresenter, UpdateEvaluateView> implements UpdateEvaluateView {
    @BindView(R.id.et_carVin)
    public LeftTextRightEditView etCarVin;
    @BindView(R.id.et_evaluateFee)
    public LeftTextRightEditView etEvaluateFee;
    @BindView(R.id.et_update_evaluate)
    public EditText etUpdateEvaluate;
    @BindView(R.id.et_remark)
    public EditText etRemark;
    @BindView(R.id.img_rv)
    public RecyclerView imgRv;

    /**
     * Collect-order id from the intent; 0 when the extra is absent, and sent as orderCollectId on
     * submit.
     */
    public long orderCollectId;
    /**
     * Car passed in the intent; initViewData reads its VIN and evaluation fee, so it must be
     * present before the views are filled.
     */
    public CarEntity carEntity;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_update_evaluate;
    }

    @Override
    public UpdateEvaluatePresenter createPresenter() {
        return new UpdateEvaluatePresenter(mContext);
    }

    @Override
    public UpdateEvaluateView createView() {
        return this;
    }

    /**
     * Always returns true, whether or not the extras were present.
     */
    @Override
    public boolean getIntentData() {
        orderCollectId = getIntent().getLongExtra("orderCollectId", 0);
        carEntity = (CarEntity) getIntent().getSerializableExtra("carEntity");
        return true;
    }

    /**
     * Rebuilds the list shared with the adapter as a single attachment entry tagged Other with a
     * max size of 5; initViewData calls it after the adapter already holds this list.
     */
    @Override
    public void initDataAdapter() {
        list.clear();
        list.add(new OrderDetailImgBean.Builder().setMaxSize(5).setImgTypeTag("Other").Create());
    }

    @Override
    public void findView() {

    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("调整评估价", null);
        // Digits plus a decimal point, so the text can normally be parsed as a double on submit.
        etUpdateEvaluate.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etCarVin.getRightEdit().setText(carEntity.getCarVin());
        // The unit 万元 (ten thousand yuan) is appended to the stored fee.
        etEvaluateFee.getRightEdit().setText(carEntity.getEvaluateFee() + "万元");
        imgRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        imgRv.addItemDecoration(new MyItemDecoration(mContext, 5));
        adapter = new OrderDetailImgAdapter(mContext, list);
        imgRv.setAdapter(adapter);
        adapter.setOnTypeItemImgClickListener(new OnTypeItemImgClickListener() {
            @Override
            public void onClick(View v, int position, String typeTag, int type) {
                // Stops when imgClickInit returns false or when isReadWrite is off, before any
                // chooser is shown.
                if (!imgClickInit(type, position, typeTag)) return;
                if (!isReadWrite) return;
                DialogManager.showStringDialog(mContext, "请选择", new ArrayList<String>() {{
                    add("pdf");
                    add("图片");
                }}, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Position 0 is "pdf" and position 1 is "图片" (picture), in the order the
                        // options were added.
                        if (position == 0) {
                            getDocument();
                        } else {
                            onClickImg();
                        }
                    }
                }).show();
            }

            @Override
            public void onLongClick(View v, int position, String typeTag, int type) {
                if (!imgClickInit(type, position, typeTag)) return;
                // Only an entry that already holds a server path can be viewed or deleted; a
                // ".pdf" substring selects the PDF dialog over the picture dialog.
                if (tempServerOldPath == null) return;
                if (tempServerOldPath.contains(".pdf")) {
                    ChangePicDialogUtils.choosePdfDialog(mContext, isReadWrite, tempServerOldPath, () -> {
                        getPresenter().delServerFile(tempServerOldPath);
                    });
                } else {
                    ChangePicDialogUtils.choosePicDialog(mContext, isReadWrite, tempServerOldPath, () -> {
                        getPresenter().delServerFile(tempServerOldPath);
                    });
                }
            }
        });
        choosePhotoImgCallBackListListener = new AlbumUtils.CallBackListListener() {
            @Override
            public void result(List<String> list) {
                // Replaces the pending local paths with this selection before the delayed upload
                // reads them.
                uploadLocalPaths.clear();
                uploadLocalPaths.addAll(list);
                // short delay before uploading the chosen pictures
                Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // With no old server path the files are uploaded as new items; otherwise
                        // the upload also deletes the old server file it replaces.
                        if (tempServerOldPath == null) {
                            getPresenter().uploadMoreFile(uploadLocalPaths, "collectOrder");
                        } else {
                            getPresenter().uploadFileDelServiceOldImg(tempServerOldPath, uploadLocalPaths, "collectOrder");
                        }
                    }
                });

            }
        };
        initDataAdapter();
        setNormalData(new ArrayList<>());
    }

    private void getDocument() {
        // Request code 604 must match the check in onActivityResult.
        startActivityForResult(new Intent(mContext, SearchPdfActivity.class), 604);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 604, so SearchPdfActivity has to finish with result code 604 and a
        // parcelable "pdf" extra for the upload to start.
        if (resultCode == 604
                && requestCode == 604) {
            PDFFileInfo pdfFileInfo = data.getParcelableExtra("pdf");
            getPresenter().uploadPdfFile(pdfFileInfo.getFilePath(), "collectOrder");
        }
    }

    @Override
    public void onUploadPic(BaseModel model) {
        // Takes "url" from the response map; setImageData then fills the current entry, and
        // tempPosition is incremented afterwards.
        serverImgUrl = ((Map) model.getData()).get("url").toString();
        setImageData();
        tempPosition++;
    }

    @OnClick(R.id.sure_btn)
    public void onViewClicked() {
        String updateEvaluate = etUpdateEvaluate.getText().toString();
        if (StringUtils.isEmpty(updateEvaluate)) {
            Toast.makeText(mContext, "金额不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        String remark = etRemark.getText().toString();
        if (StringUtils.isEmpty(remark)) {
            Toast.makeText(mContext, "原因不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        String urlStr = getUrlStr();
        if (StringUtils.isEmpty(urlStr)) {
            Toast.makeText(mContext, "附件不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        double evaluate;
        // Text such as "." passes the empty check but fails parsing, so the exception becomes a
        // toast instead of a crash.
        try {
            evaluate = Double.parseDouble(updateEvaluate);
        } catch (NumberFormatException e) {
            Toast.makeText(mContext, "金额格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        // For example, an entry of "12.5" is sent as the double 12.5, together with the reason,
        // the order id and the attachment string.
        map.put("applyEvaluatePrice", evaluate);
        map.put("applyReason", remark);
        map.put("orderCollectId", orderCollectId);
        map.put("attachmentUrl", urlStr);
        getPresenter().applyChangeEvaluate(map);
    }

    @Override
    public void onApplyChangeEvaluate(BaseModel model) {
        // Result code 198 with an empty intent tells the caller that the change was accepted.
        setResult(198, new Intent());
        finish();
    }

    @Override
    public void onDelServerFile(BaseModel model) {
        super.onDelServerFile();
    }
}
