/*
 * Shows a bottom-anchored, partial-height screen where the user picks a shooting time and uploads
 * up to five photos for the record whose id arrives in the intent. Image taps, file picking and
 * deletion use inherited state and helpers (list, adapter, tempServerOldPath, tempPosition,
 * uploadLocalPaths); this class connects the image adapter's clicks to them and passes picked
 * files to the presenter. Each successful upload returns through onUploadPic, which stores the
 * returned url, refreshes the images and raises the counter shown in the title. Submitting checks
 * the time and photo count, then sends id, time and the urls to uploadData, and success closes the
 * screen.
 */
package com.obnoria.newproject.mvp.activity.carSupervise;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.obnoria.newproject.mvp.presenter.carSupervise.HalfScreenPresenter;
import com.obnoria.newproject.mvp.view.carSupervise.HalfScreenView;
import com.obnoria.newproject.util.AlbumUtils;
import com.obnoria.newproject.util.ChangePicDialogUtils;
import com.obnoria.newproject.util.DateUtils;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;
import com.obnoria.newproject.widget.MyItemDecoration;
import com.obnoria.newproject.widget.TimeSelectPicker;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HalfScreenActivity extends BaseUploadImgActivity<HalfScreenPresenter, HalfScreenView> implements HalfScreenView {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_data)
    public RecyclerView rvData;
    @BindView(R.id.sure_btn)
    public Button sureBtn;
    @BindView(R.id.tv_time)
    public LeftTextRightTextImgView tvTime;

    /**
     * Record id read from the intent; it is 0 when the extra is absent.
     */
    public long id;
    public TimeSelectPicker timeSelectPicker;//时间选择器

    @Override
    public void initViewData() {
        // The picker is registered as a lifecycle observer, so it receives this activity's
        // lifecycle events.
        timeSelectPicker = new TimeSelectPicker(mContext);
        getLifecycle().addObserver(timeSelectPicker);

        rvData.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvData.addItemDecoration(new MyItemDecoration(mContext, 5));
        adapter = new OrderDetailImgAdapter(mContext, list);
        rvData.setAdapter(adapter);
        adapter.setOnTypeItemImgClickListener(new OnTypeItemImgClickListener() {
            @Override
            public void onClick(View view, int index, String path, int typeIndex) {
                // If imgClickInit returns false the tap is dropped; in read-only mode a tap also
                // stops before the picker opens.
                if (!imgClickInit(typeIndex, index, path)) {
                    return;
                }
                if (!isReadWrite) {
                    return;
                }
                onClickImg();
            }

            @Override
            public void onLongClick(View view, int index, String path, int typeIndex) {
                if (!imgClickInit(typeIndex, index, path)) {
                    return;
                }
                // A long press acts only on an image that already has a server path, offering to
                // delete that server file.
                if (tempServerOldPath == null) {
                    return;
                }
                // long press offers deleting the already uploaded server file
                ChangePicDialogUtils.choosePicDialog(mContext, isReadWrite, tempServerOldPath,
                        () -> getPresenter().delServerFile(tempServerOldPath));
            }
        });
        choosePhotoImgCallBackListListener = new AlbumUtils.CallBackListListener() {
            @Override
            public void result(List<String> localPaths) {
                // The buffer is cleared and refilled, so only the latest selection is uploaded.
                uploadLocalPaths.clear();
                uploadLocalPaths.addAll(localPaths);
                Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // With no server path for the tapped slot the files are added as new
                        // uploads; otherwise the presenter is given the old server path together
                        // with the new files.
                        if (tempServerOldPath == null) {
                            getPresenter().uploadMoreFile(uploadLocalPaths, "account");
                        } else {
                            getPresenter().uploadFileDelServiceOldImg(tempServerOldPath, uploadLocalPaths, "account");
                        }
                    }
                });
            }
        };
        // The counter starts at 0 of 5, matching the maximum of 5 set in initDataAdapter.
        tvTitle.setText("上传照片(0/5)");
        initDataAdapter();
        setNormalData(new ArrayList<>());
    }

    /**
     * Request body: the record id, the time text exactly as displayed (yyyy-MM-dd HH:mm:ss when
     * set by the picker), and the uploaded urls from getUrlStr.
     */
    private Map setData() {
        Map map = new HashMap();
        map.put("id", id);
        map.put("locateTime", tvTime.getRightText().getText().toString());
        map.put("locateUrl", getUrlStr());
        return map;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        params.width = width;
        // The window spans the full width and half the screen height plus 200 px, anchored to the
        // bottom. For example, a 1920 px tall screen gives 960 + 200 = 1160 px.
        params.height = height / 2 + 200;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public HalfScreenPresenter createPresenter() {
        return new HalfScreenPresenter(mContext);
    }

    @Override
    public HalfScreenView createView() {
        return this;
    }

    @Override
    public void findView() {

    }

    @Override
    public boolean getIntentData() {
        id = getIntent().getLongExtra("id", 0L);
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_half_screen;
    }

    @Override
    public void initDataAdapter() {
        // Clearing first keeps repeated calls from stacking groups; the single group accepts at
        // most 5 images, tagged Other.
        list.clear();
        list.add(new OrderDetailImgBean.Builder().setMaxSize(5).setImgTypeTag("Other").Create());
    }

    @OnClick({R.id.tv_title, R.id.tv_time, R.id.sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                finish();
                break;
            case R.id.tv_time:
                // The six true flags turn on the year, month, day, hour, minute and second
                // columns, matching the format written into the field.
                timeSelectPicker.showTimeAfterSelector(new boolean[]{true, true, true, true, true, true}, 5, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvTime.getRightText().setText(DateUtils.dateToString(date, "yyyy-MM-dd HH:mm:ss"));
                    }
                });
                break;
            case R.id.sure_btn:
                // The time is checked first, then tempPosition, which counts successful uploads,
                // so 0 means no photo has been uploaded yet.
                if (StringUtils.isEmpty(tvTime.getRightText().getText().toString())) {
                    showToast("拍摄时间不能为空");
                } else if (tempPosition == 0) {
                    showToast("照片不能为空");
                } else {
                    getPresenter().uploadData(setData());
                }
                break;
        }
    }

    @Override
    public void onUploadPic(BaseModel model) {
        // The response data is read as a map, and its url entry becomes the server path for the
        // image being filled.
        serverImgUrl = ((Map) model.getData()).get("url").toString();
        setImageData();
        // The counter goes up once per successful upload and is shown as n/5.
        tempPosition = tempPosition + 1;
        tvTitle.setText("上传照片(" + tempPosition + "/5)");
    }

    @Override
    public void onDelServerFile(BaseModel model) {
        onDelServerFile();
    }

    @Override
    public void onUploadData(BaseModel model) {
        // Closes the screen once the submission has succeeded.
        finish();
    }
}
