/*
 * Shows the signed-in user's name and mobile from the local cache, then loads the dealer account
 * from the presenter on each onStart, on pull-to-refresh and on each MineFragment event from the
 * bus. onGetCarDealerAccount does one of two things. If the response has data, it fills the
 * account panel, keeps the parsed entity and chains a credit request whose answer lands in
 * onGetCarDealerCredit. Otherwise it hides the dealer panels and switches to the unbound colour
 * scheme. Clicks open detail screens fed from the stored entity and creditEntity. The cache entry
 * first passes a storage-access step chosen by API level, and onActivityResult resumes that step
 * after the all-files settings screen returns.
 */
package com.obnoria.newproject.fragment.main;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseFragment;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.cache.MMKVManager;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.dialog.SystemMessageDialog;
import com.obnoria.newproject.entity.account.CarDealerAccountEntity;
import com.obnoria.newproject.entity.account.CreditEntity;
import com.obnoria.newproject.entity.eventbus.UserEntity;
import com.obnoria.newproject.mvp.activity.account.BalanceListActivity;
import com.obnoria.newproject.mvp.activity.account.CommissionListActivity;
import com.obnoria.newproject.mvp.activity.account.CreditListActivity;
import com.obnoria.newproject.mvp.activity.account.DepositDetailActivity;
import com.obnoria.newproject.mvp.activity.mine.AbortActivity;
import com.obnoria.newproject.mvp.activity.mine.AccountActivity;
import com.obnoria.newproject.mvp.activity.mine.CacheActivity;
import com.obnoria.newproject.mvp.activity.mine.PrivacyActivity;
import com.obnoria.newproject.mvp.activity.mine.ServiceActivity;
import com.obnoria.newproject.mvp.presenter.MinePresenter;
import com.obnoria.newproject.mvp.view.MineView;
import com.obnoria.newproject.util.FileUtils;
import com.obnoria.newproject.util.JSONUtil;
import com.obnoria.newproject.util.SizeUtils;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.LeftImgTextRightTextImgView;
import com.obnoria.newproject.widget.TopTextBottomTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own MineView because createView returns this, so the presenter's results arrive at
 * onGetCarDealerAccount and onGetCarDealerCredit on this instance.
 */
public class MineFragment extends BaseFragment<MinePresenter, MineView> implements MineView {
    @BindView(R.id.mine_background)
    public View mineBackground;
    @BindView(R.id.tv_accountName)
    public TextView tvAccountName;
    @BindView(R.id.tv_accountMobile)
    public TextView tvAccountMobile;
    @BindView(R.id.tv_carDealerName)
    public TextView tvCarDealerName;
    @BindView(R.id.tv_sum)
    public TextView tvSum;
    @BindView(R.id.tv_balance)
    public TopTextBottomTextView tvBalance;
    @BindView(R.id.tv_deposit)
    public TopTextBottomTextView tvDeposit;
    @BindView(R.id.tv_commission)
    public TopTextBottomTextView tvCommission;
    @BindView(R.id.ll_carDealerData)
    public LinearLayout llCarDealerData;
    @BindView(R.id.home_refresh)
    public SmartRefreshLayout homeRefresh;
    @BindView(R.id.ll_carDealerCredit)
    public LinearLayout llCarDealerCredit;
    @BindView(R.id.mine_credit)
    public LeftImgTextRightTextImgView mineCredit;

    /**
     * Used only on the runtime-permission path, which is API 23 up to but not including API 30;
     * API 30 and above go through all-files access instead.
     */
    public String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Assigned only when an account response carries data; the balance, deposit and commission
     * clicks read their extras from it.
     */
    public CarDealerAccountEntity entity;
    /**
     * Assigned from the credit response and handed whole to CreditListActivity under the key
     * "data".
     */
    public CreditEntity creditEntity;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_mine;
    }

    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter(mContext);
    }

    @Override
    public MineView createView() {
        return this;
    }

    @Override
    public boolean enableEventBus() {
        return true;
    }

    @Override
    public void initView() {
        // Name and mobile come from the parcelable cached under the key "UserEntity", not from the
        // account request, so they show before any network answer.
        UserEntity userEntity = (UserEntity) MMKVManager.decodeParcelable("UserEntity", UserEntity.class);
        tvAccountMobile.setText(userEntity.getDealerUser().getMobile());
        tvAccountName.setText(userEntity.getUsername());
        homeRefresh.setEnableRefresh(true);
        homeRefresh.setEnableLoadMore(false);
        // Pull-to-refresh reissues only the account request. The credit request follows from its
        // callback when data is present. finishRefresh(500) closes the header after 500 ms whether
        // or not the response has arrived.
        homeRefresh.setOnRefreshListener(refreshLayout -> {
            getPresenter().getCarDealerAccount();
            ((SmartRefreshLayout) refreshLayout).finishRefresh(500);
        });
    }

    /**
     * One handler serves nine views and dispatches on the view id. Balance and deposit both pass
     * the account's shared bank name and number, differing only in "number" (fee versus bond).
     * Commission uses the separate kickback bank account.
     */
    @OnClick({R.id.tv_balance, R.id.tv_deposit, R.id.tv_commission, R.id.mine_credit, R.id.mine_account, R.id.mine_privacy, R.id.mine_tel, R.id.mine_abort, R.id.mine_cache})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_balance:
                startActivity(new Intent(mContext, BalanceListActivity.class)
                        .putExtra("number", entity.getFee())
                        .putExtra("bankName", entity.getBankName())
                        .putExtra("accountNo", entity.getAccountNo())
                );
                break;
            case R.id.tv_deposit:
                startActivity(new Intent(mContext, DepositDetailActivity.class)
                        .putExtra("number", entity.getBond())
                        .putExtra("bankName", entity.getBankName())
                        .putExtra("accountNo", entity.getAccountNo())
                );
                break;
            case R.id.tv_commission:
                // The commission extras go through a Bundle because they mix strings, doubles and
                // an int. The keys here must match what CommissionListActivity reads.
                Bundle bundle = new Bundle();
                bundle.putString("bankName", entity.getKickbackBankName());
                bundle.putString("accountNo", entity.getKickbackAccountNo());
                bundle.putDouble("oldCar", entity.getOldCarKickback());
                bundle.putDouble("newCar", entity.getNewCarKickback());
                bundle.putInt("carNum", entity.getCarNum());
                startActivity(new Intent(mContext, CommissionListActivity.class)
                        .putExtras(bundle)
                );
                break;
            case R.id.mine_credit:
                startActivity(new Intent(mContext, CreditListActivity.class)
                        .putExtra("data", creditEntity)
                );
                break;
            case R.id.mine_account:
                startActivity(new Intent(mContext, AccountActivity.class));
                break;
            case R.id.mine_privacy:
                startActivity(new Intent(mContext, PrivacyActivity.class));
                break;
            case R.id.mine_tel:
                startActivity(new Intent(mContext, ServiceActivity.class));
                break;
            case R.id.mine_abort:
                startActivity(new Intent(mContext, AbortActivity.class));
                break;
            case R.id.mine_cache:
                // Three paths by API level, and each opens CacheActivity only after
                // FileUtils.init() once access exists. API 30 and above needs all-files access.
                // API 23 to 29 asks for the two runtime permissions. Older levels hold them from
                // install.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        FileUtils.init();
                        startActivity(new Intent(mContext, CacheActivity.class));
                    } else {
                        // Cancelling does nothing, so the user stays on this screen and the cache
                        // screen is not opened.
                        DialogManager.normalDialog(mContext, "提示", "本应用读取缓存文件需要开通文件读写权限？", new SystemMessageDialog.Build.OnViewClickListener() {
                            @Override
                            public void onCancelClick(View v) {

                            }

                            @Override
                            public void onSureClick(View v) {
                                // 申请MANAGE_EXTERNAL_STORAGE权限
                                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                                // Request code 0 is the value onActivityResult checks to resume
                                // opening the cache screen.
                                startActivityForResult(intent, 0);
                            }
                        }).show();
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The array is copied into a list because PermissionX takes a List of
                    // permission names.
                    List<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
                    PermissionBuilder permissionBuilder = PermissionX.init(this).permissions(permissionList);
                    // With this flag the explanation dialog from onExplainRequestReason is shown
                    // before the system prompt, not only after a denial.
                    permissionBuilder.explainReasonBeforeRequest();
                    permissionBuilder.onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList,
                            "本应用读取缓存文件需要以下权限，请允许", "确定", "取消"));
                    // If either permission is denied, the callback does nothing and the cache
                    // screen stays closed.
                    permissionBuilder.request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            FileUtils.init();
                            startActivity(new Intent(mContext, CacheActivity.class));
                        }
                    });
                } else {
                    FileUtils.init();
                    startActivity(new Intent(mContext, CacheActivity.class));
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code from the settings screen is ignored. Access is re-read with
        // isExternalStorageManager, so returning without granting it leaves the user here.
        if (requestCode == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                //如果用户获取权限返回true
                if (Environment.isExternalStorageManager()) {
                    FileUtils.init();
                    startActivity(new Intent(mContext, CacheActivity.class));
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refetching in onStart refreshes the figures each time the fragment becomes visible
        // again, for example after returning from a detail activity.
        getPresenter().getCarDealerAccount();
    }

    /**
     * The event's MineFragment payload is not read; receiving any such event on the main thread
     * just triggers another account fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(MineFragment mineFragment) {
        getPresenter().getCarDealerAccount();
    }

    @Override
    public void onGetCarDealerAccount(BaseModel model) {
        // Non-null data is treated as "this user has a dealer account"; null switches the page to
        // the unbound layout and colours.
        if (model.getData() != null) {
            // The credit request is issued only in the bound case, so mineCredit and creditEntity
            // are updated only when an account exists.
            getPresenter().getCarDealerCredit();
            llCarDealerData.setVisibility(View.VISIBLE);
            llCarDealerCredit.setVisibility(View.VISIBLE);
            // The data is converted to the entity through its JSON form, whatever shape it arrives in.
            entity = JSONUtil.treeMapToObject(model.getData(), CarDealerAccountEntity.class);
            tvCarDealerName.setText(entity.getDealerName());
            // The total uses a 16sp size and the three tiles use 12sp, both converted to pixels
            // for StringUtils.setMoney.
            tvSum.setText(StringUtils.setMoney(entity.getTotal(), SizeUtils.sp2px(mContext, 16)));
            tvCommission.getBottomText().setText(StringUtils.setMoney(entity.getKickback(), SizeUtils.sp2px(mContext, 12)));
            tvBalance.getBottomText().setText(StringUtils.setMoney(entity.getFee(), SizeUtils.sp2px(mContext, 12)));
            tvDeposit.getBottomText().setText(StringUtils.setMoney(entity.getBond(), SizeUtils.sp2px(mContext, 12)));
            // Text turns black over the account background and white over the unbound one in the
            // else branch, so colour and background must change together.
            tvAccountMobile.setTextColor(mContext.getResources().getColor(R.color.black));
            tvAccountName.setTextColor(mContext.getResources().getColor(R.color.black));
            mineBackground.setBackground(mContext.getDrawable(R.drawable.shape_account_bg));
        } else {
            llCarDealerData.setVisibility(View.GONE);
            llCarDealerCredit.setVisibility(View.GONE);
            tvAccountMobile.setTextColor(mContext.getResources().getColor(R.color.white));
            tvAccountName.setTextColor(mContext.getResources().getColor(R.color.white));
            mineBackground.setBackground(mContext.getDrawable(R.drawable.shape_un_account_bg));
        }
    }

    @Override
    public void onGetCarDealerCredit(BaseModel model) {
        creditEntity = (CreditEntity) model.getData();
        // Formats the quota with two decimals in the default locale; for example 12345.6 becomes
        // "12345.60".
        mineCredit.getRightText().setText(String.format("%.2f", creditEntity.getTotalQuota()));
    }
}
