/*
 * Shows and edits the contract step of a car sale order. It shows the buyer's sign mode, plus
 * agent details for mode 3, loads the existing contract info, and lets the user attach
 * paper-contract images or PDFs and commit them. newInstance must set sellCarPoEntity and status
 * before initView runs. status decides whether the screen is editable, and the entity decides
 * which panels show and which presenter requests go out. Upload and query results come back
 * through the view callbacks below, which fill the image list and views shared with
 * BaseUploadImgFragment. Committing posts an EventBus event and locks the screen.
 */
package com.obnoria.newproject.fragment.sellCar;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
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
import com.obnoria.newproject.base.img.BaseUploadImgFragment;
import com.obnoria.newproject.base.img.BaseUploadImgPresenter;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.entity.DictEntity;
import com.obnoria.newproject.entity.PDFFileInfo;
import com.obnoria.newproject.entity.eventbus.EventMessageEntity;
import com.obnoria.newproject.entity.sellCar.ContractEntity;
import com.obnoria.newproject.entity.sellCar.SellCarPoEntity;
import com.obnoria.newproject.mvp.activity.pdf.SearchPdfActivity;
import com.obnoria.newproject.mvp.presenter.sellCar.UploadContractPresenter;
import com.obnoria.newproject.mvp.view.sellCar.UploadContractView;
import com.obnoria.newproject.util.AlbumUtils;
import com.obnoria.newproject.util.ChangePicDialogUtils;
import com.obnoria.newproject.util.FileUtils;
import com.obnoria.newproject.util.JSONUtil;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.MyItemDecoration;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Implements its own view interface, so createView returns this and presenter results arrive in
 * the on... callbacks below.
 */
public class UploadContractFragment extends BaseUploadImgFragment<UploadContractPresenter, UploadContractView> implements UploadContractView {
    @BindView(R.id.img_rv)
    public RecyclerView imgRv;
    @BindView(R.id.data_btn)
    public Button dataBtn;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.buyer_signMode)
    public LeftTextRightEditView buyerSignMode;
    @BindView(R.id.buyer_agentType)
    public LeftTextRightEditView buyerAgentType;
    @BindView(R.id.buyer_agentId)
    public LeftTextRightEditView buyerAgentId;
    @BindView(R.id.ll_agentInfo)
    public LinearLayout llAgentInfo;
    @BindView(R.id.download_btn)
    public Button downloadBtn;
    @BindView(R.id.ll_paperlessContract)
    public LinearLayout llPaperlessContract;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.ll_noPaperlessContract)
    public LinearLayout llNoPaperlessContract;
    @BindView(R.id.ll_contractModel)
    public LinearLayout llContractModel;
    /**
     * Set only by newInstance. When it is null, initView skips all order-dependent setup and no
     * contract requests are made.
     */
    public SellCarPoEntity sellCarPoEntity;
    /**
     * Only the value 3 makes the screen editable; see initView.
     */
    public int status;
    /**
     * Filled by onGetContractInfo. The download button and onGetContractFile read it, so a
     * download is ignored until it has loaded.
     */
    public ContractEntity entity;
    /**
     * Sign-mode labels indexed by signMode minus one, so mode 1 reads index 0 and mode 3 reads
     * index 2. A mode outside 1 to 3 throws when initView looks it up.
     */
    public List<DictEntity> singMode = new ArrayList<DictEntity>() {{
        add(new DictEntity(1,"纸质签署"));
        add(new DictEntity(2,"直接过户电子签"));
        add(new DictEntity(3,"指定过户电子签"));
    }};

    @Override
    public UploadContractPresenter createPresenter() {
        return new UploadContractPresenter(mContext);
    }

    @Override
    public UploadContractView createView() {
        return this;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_upload_contract;
    }



    /**
     * Resets the shared image list to a single group tagged Other that accepts up to 10 files.
     * Clearing first keeps repeated calls from stacking duplicate groups.
     */
    @Override
    public void initDataAdapter() {
        list.clear();
        list.add(new OrderDetailImgBean
                .Builder()
                .setImgType("纸质合同（支持PNG、JPG、PDF，最多10张）")
                .setMaxSize(10)
                .setImgTypeTag("Other")
                .Create());
    }

    @Override
    public void initView() {
        // The picker, the delete dialogs and the save button all follow this flag.
        isReadWrite = status==3;
        imgRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        imgRv.addItemDecoration(new MyItemDecoration(getContext(), 5));
        adapter = new OrderDetailImgAdapter(mContext, list);
        imgRv.setAdapter(adapter);
        adapter.setOnTypeItemImgClickListener(new OnTypeItemImgClickListener() {
            @Override
            public void onClick(View view, int position, String type, int imgType) {
                // A false result from the inherited imgClickInit stops the click before any dialog
                // opens.
                if (!imgClickInit(imgType, position, type))
                    return;
                if (!isReadWrite)
                    return;
                DialogManager.showStringDialog(mContext, "请选择", new ArrayList<String>(){
                    {add("pdf");add("图片");}
                }, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Position 0 is the pdf entry, which opens the PDF search screen; any
                        // other position opens the image picker.
                        if(position==0){
                            getDocument();
                        }else{
                            onClickImg();
                        }
                    }
                }).show();

            }

            @Override
            public void onLongClick(View view, int position, String type, int imgType) {
                if (!imgClickInit(imgType, position, type))
                    return;
                // Long-press acts only on an item that already has a server file. A .pdf substring
                // in the path picks the PDF dialog over the picture dialog, and confirming deletes
                // that server file through the presenter, which is answered by onDelServerFile.
                if (tempServerOldPath == null)
                    return;
                if(tempServerOldPath.contains(".pdf")){
                    ChangePicDialogUtils.choosePdfDialog(mContext,isReadWrite,tempServerOldPath, () -> {
                        getPresenter().delServerFile(tempServerOldPath);
                    });
                }else{
                    ChangePicDialogUtils.choosePicDialog(mContext,isReadWrite,tempServerOldPath, () -> {
                        getPresenter().delServerFile(tempServerOldPath);
                    });
                }

            }

        });
        choosePhotoImgCallBackListListener = new AlbumUtils.CallBackListListener() {
            @Override
            public void result(List<String> images) {
                // Replaces the pending upload list with the new picks, so earlier selections are
                // not sent again.
                uploadLocalPaths.clear();
                uploadLocalPaths.addAll(images);
                // Upload after a short delay, replacing the old server file if one was selected
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                // The old path is read when the timer fires, 500 ms after picking,
                                // not at pick time. With no old path, plain multi-file upload is
                                // used; otherwise the variant that also receives the old server
                                // path runs. Both use the contract category.
                                String serviceOldImgPath = tempServerOldPath;
                                BaseUploadImgPresenter presenter = getPresenter();
                                if (serviceOldImgPath == null) {
                                    presenter.uploadMoreFile(uploadLocalPaths, "contract");
                                } else {
                                    presenter.uploadFileDelServiceOldImg(tempServerOldPath, uploadLocalPaths, "contract");
                                }
                            }
                        });
            }

        };
        // Fills the list that was handed to the adapter above.
        initDataAdapter();
        if(sellCarPoEntity!=null) {
            // Example: signMode 2 reads singMode index 1.
            buyerSignMode.getRightEdit().setText(singMode.get(sellCarPoEntity.getBuyerInfo().getSignMode()-1).getLabel());
            // For mode 3 the agent type, stored as a string, is parsed to an int and looked up in
            // the dictionary under the agent-type key. The right-side texts are hidden because
            // these fields are display-only here.
            if (sellCarPoEntity.getBuyerInfo().getSignMode()==3) {
                llAgentInfo.setVisibility(View.VISIBLE);
                buyerAgentType.getRightEdit().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.OrderContractAgentTypeEnum.getKey(),Integer.valueOf(sellCarPoEntity.getBuyerInfo().getAgentType())));
                buyerAgentId.getRightEdit().setText(sellCarPoEntity.getBuyerInfo().getAgentName());
                buyerAgentId.getRightText().setVisibility(View.GONE);
                buyerAgentType.getRightText().setVisibility(View.GONE);
            } else{
                llAgentInfo.setVisibility(View.GONE);
            }
            // Contract info is requested for every order. Mode 1 shows the paper panel. Other
            // modes show the other panel and also fetch buyer contract data, whose receiveMobile
            // fills tvPhone.
            getPresenter().getContractInfo(sellCarPoEntity.getOrderInfo().getId());
            if (sellCarPoEntity.getBuyerInfo().getSignMode()==1){
                llPaperlessContract.setVisibility(View.VISIBLE);
                llNoPaperlessContract.setVisibility(View.GONE);
            }else{
                llPaperlessContract.setVisibility(View.GONE);
                getPresenter().getSellCarContractBuyer(sellCarPoEntity.getOrderInfo().getId());
                llNoPaperlessContract.setVisibility(View.VISIBLE);
            }

        }
        dataBtn.setVisibility(isReadWrite?View.VISIBLE:View.GONE);
    }

    @Override
    public void onDelServerFile(BaseModel baseModel) {
        // Hands off to the inherited no-argument handler; the response body is not used.
        onDelServerFile();
    }

    /**
     * Creates nothing; it only stores the order and status on this instance. initView reads both,
     * so call this before the view is set up.
     */
    public void newInstance(SellCarPoEntity entity,int status) {
        this.sellCarPoEntity = entity;
        this.status = status;
    }
    @Override
    public void onUploadPic(BaseModel baseModel) {
        // Expects the response data to be a map with a url key. The url becomes serverImgUrl and
        // is placed by setImageData, then tempPosition advances by one for each uploaded file.
        Map map = (Map) baseModel.getData();
        serverImgUrl = map.get("url").toString();
        setImageData();
        tempPosition++;
    }

    @Override
    public void onCommitContract(BaseModel baseModel) {
        showToast(baseModel.getMsg());
        // Listeners on the default EventBus receive an empty EventMessageEntity. The screen then
        // turns read-only and hides the save button, so the contract cannot be committed again
        // from here.
        EventBus.getDefault().post(new EventMessageEntity());

        isReadWrite = false;
        dataBtn.setVisibility( View.GONE);
    }
    @OnClick({R.id.data_btn,R.id.download_btn})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.data_btn://保存
                // The inherited getUrlStr supplies the uploaded file URLs sent with the order id.
                getPresenter().commitContract(sellCarPoEntity.getOrderInfo().getId(),getUrlStr());
                break;
            case R.id.download_btn:
                // Ignored until onGetContractInfo has filled entity.
                if (entity != null) {
                    getPresenter().download(entity.getDownloadContractUrl());
                }
                break;
        }
    }
    private void getDocument() {
        Intent intent = new Intent(mContext, SearchPdfActivity.class);
        // 604 serves as both the request code here and the result code checked in
        // onActivityResult.
        startActivityForResult(intent, 604);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a matching result code of 604 is handled. The file path from the pdf extra is
        // uploaded under the contract category.
        if (resultCode == 604 && requestCode == 604) {
            PDFFileInfo file = data.getParcelableExtra("pdf");
            getPresenter().uploadPdfFile(file.getFilePath(),"contract");
        }
    }

    @Override
    public void onGetContractInfo(BaseModel baseModel) {
        // The list ends up empty or holding the single paper-contract path, and setNormalData runs
        // in both cases, including when the response has no data.
        ArrayList<String> list = new ArrayList<>();
        if (baseModel.getData()!=null){
            entity = JSONUtil.treeMapToObject(baseModel.getData(),ContractEntity.class);
            tvName.setText(entity.getDownloadContractName());
            // Without a creation time, the contract-model row and the download button are hidden;
            // the name is still set.
            if(!StringUtils.isEmpty(entity.getDownloadContractCreateTime())){
                tvTime.setText("合同生成时间："+entity.getDownloadContractCreateTime());
            }else{
                llContractModel.setVisibility(View.GONE);
                downloadBtn.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(entity.getPaperContract())){
                 list.add(entity.getPaperContract());
            }

        }
        setNormalData(list);
    }

    @Override
    public void onGetContractFile(String path) {
        File f = new File(path);
        // Copies the downloaded file into the FileUtils.pdf folder under the contract name from
        // entity, then deletes the temporary file.
        FileUtils.copyFileFast(f,new File(FileUtils.pdf+entity.getDownloadContractName()));
        f.delete();
        showToast("下载完成");
    }

    @Override
    public void onGetSellCarContractBuyer(BaseModel baseModel) {
        if (baseModel.getData()!=null){
            Map map = (Map) baseModel.getData();
            // Reads receiveMobile from the response map into the phone field.
            tvPhone.setText(map.get("receiveMobile").toString());
        }
    }
}
