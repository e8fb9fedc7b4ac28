/*
 * Builds and returns the app's dialogs: confirmations, notices, list and spinner pickers, a
 * payment summary, and two self-closing countdown notices. Most factories inflate a layout into a
 * Dialog with the AlertDialogStyle theme, fill its views and wire buttons that dismiss first and
 * then call an optional listener. A few delegate to builder classes (AccountDialog, SpinnerDialog,
 * SellCarSpinnerDialog, CarSuperviseSpinnerDialog, SystemMessageDialog) and only wrap their item
 * callbacks. Sizing is shared through getScreenWidth, for centred dialogs, and
 * getScreenBottomWidth, for bottom sheets. Every factory returns its dialog unshown, so the caller
 * must call show(), except showSureDialog, which shows its own; the sell-or-buyback dialog also
 * keeps its choice in the static type field.
 */
package com.obnoria.newproject.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.MultiChooseAdapter;
import com.obnoria.newproject.entity.DictEntity;
import com.obnoria.newproject.entity.receiveCar.ReceiveCarEntity;
import com.obnoria.newproject.entity.receiveCar.ReceiveCarPoEntity;
import com.obnoria.newproject.entity.receivePayment.CommitPaymentEntity;
import com.obnoria.newproject.util.DateUtils;
import com.obnoria.newproject.util.GlideUtils;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightTextView;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 描述：弹框
 */
public class DialogManager {

    /**
     * Choice code for the sell-or-buyback dialog: 0 means nothing chosen (or no cars to sell), 1
     * means sell and 2 means buyback. It is static, so every open dialog shares it;
     * showSellOrBuyBackDialog resets it to 0 each time it builds a dialog, and the confirm button
     * reads it only when clicked.
     */
    public static int type;


    //修改额度前的信息确认
    public static Dialog carDealerCreditDialog(Context context,String spannableString){
        // Both buttons only dismiss and no listener is taken, so this dialog shows text and
        // closes; the text is set as a plain String, without a movement method.
        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);// 创建自定义样式dialog
        View inflate = View.inflate(context, R.layout.dialog_cardealer_credit, null);
        TextView tv_content = inflate.findViewById(R.id.tv_content);
        tv_content.setText(spannableString);
        Button btn_disagree = inflate.findViewById(R.id.btn_disagree);
        Button btn_agree = inflate.findViewById(R.id.btn_agree);
        btn_disagree.setOnClickListener(v -> dialog.dismiss());
        btn_agree.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(inflate);
        getScreenWidth(context, dialog);//获取屏幕宽度
        return dialog;
    }

    /**
     * Turns a dialog into a bottom sheet: match-parent width, wrap-content height, bottom gravity,
     * and no dismissal on outside taps. It needs a dialog whose window already exists; the spinner
     * factories call it after their builders have made the dialog.
     */
    public static void getScreenBottomWidth(Dialog dialog) {
        dialog.setCanceledOnTouchOutside(false); // 外部点击不取消
        Window w = dialog.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);
        w.setGravity(Gravity.BOTTOM);
    }

    /**
     * Reads the current display width in pixels through the Activity's WindowManager. The context
     * must really be an Activity, or the cast throws ClassCastException.
     */
    public static int getScreenWidth(Context activity) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) activity).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Used by every centred dialog in this class after setContentView, and it needs an Activity
     * context for the same cast. It turns off cancel-on-outside-touch, works out 85% of the screen
     * width and stores it in the window's attribute object, then centres the window vertically.
     */
    public static void getScreenWidth(Context activity, Dialog dialog) {
        dialog.setCanceledOnTouchOutside(false); // 外部点击不取消
        Window w = dialog.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        // 获取屏幕分辨率宽度
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) activity).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Worked example: on a 1080 px wide screen, 1080 × 0.85 = 918.0, which the int cast
        // truncates to 918.
        int screenWidth = dm.widthPixels;
        // 设置dialog宽度为屏幕的85%
        lp.width = (int) (screenWidth * 0.85);

        w.setGravity(Gravity.CENTER_VERTICAL);
    }

    //首页库存车待回购
    public static Dialog homeBuyBackDialog(Context context, String title, String content, boolean isCancel
            , SystemMessageDialog.Build.OnViewClickListener onViewClickListener){

        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);// 创建自定义样式dialog
        View inflate = View.inflate(context, R.layout.dialog_home_back_show, null);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        TextView tv_content = inflate.findViewById(R.id.tv_content);
        Button btn_disagree = inflate.findViewById(R.id.btn_disagree);
        Button btn_agree = inflate.findViewById(R.id.btn_agree);
        tv_title.setText(title);
        tv_content.setText(content);
        // With isCancel set, the dialog shows a single acknowledge button: the cancel button is
        // hidden and the confirm button is relabelled, though it still reports through
        // onSureClick.
        if(isCancel){
            btn_disagree.setVisibility(View.GONE);
            btn_agree.setText("我知道了");
        }
        // Each button dismisses before calling back, so a listener that opens another dialog does
        // not stack it on top of this one.
        btn_disagree.setOnClickListener(v -> {
            dialog.dismiss();
            if (onViewClickListener!=null) {
                onViewClickListener.onCancelClick(v);
            }
        });
        btn_agree.setOnClickListener(v -> {
            dialog.dismiss();
            if (onViewClickListener!=null){
                onViewClickListener.onSureClick(v);
            }
        });
        dialog.setContentView(inflate);
        getScreenWidth(context, dialog);//获取屏幕宽度
        return dialog;
    }

    //选中卖出：高亮卖车选项，存在待回购车辆时还原回购选项
    public static void selectSellCar(Button sure_btn, LinearLayout ll_btn_sellCar, TextView tv_sellcar1, Context context,
            Integer buyBackCount, LinearLayout ll_btn_buyback, TextView tv_buyback1) {
        // Selecting sell enables confirm, highlights the sell row and records type 1 for the
        // confirm callback.
        sure_btn.setEnabled(true);
        ll_btn_sellCar.setBackgroundResource(R.drawable.shape_blue_loop_r15);
        tv_sellcar1.setTextColor(context.getResources().getColor(R.color.blue));
        type = 1;
        // The buyback row is reset only when buyback cars exist. With none, that row keeps the
        // grey text colour the dialog gave it, and overwriting it here would make it look
        // selectable.
        if (buyBackCount != null && buyBackCount > 0) {
            ll_btn_buyback.setBackgroundResource(R.color.f8f9fc);
            tv_buyback1.setTextColor(context.getResources().getColor(R.color.text_ff000A24));
        }
    }

    //item车辆卖出卖回
    public static Dialog showSellOrBuyBackDialog(Context context, Integer sellCount, Integer buyBackCount
            , OnItemCodeClickListener onItemClickListener) {
        // Resets the shared choice so an earlier dialog's selection cannot leak into this one;
        // until a row is tapped, confirm reports "0".
        type = 0;
        Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);// 创建自定义样式dialog
        View inflate = View.inflate(context, R.layout.dialog_sell_or_buyback_show, null);
        //卖车
        LinearLayout ll_btn_sellCar = inflate.findViewById(R.id.ll_btn_sellCar);
        LinearLayout ll_btn_buyback = inflate.findViewById(R.id.ll_btn_buyback);
        TextView tv_sellcar1 = inflate.findViewById(R.id.tv_sellcar1);
        TextView tv_sellcar2 = inflate.findViewById(R.id.tv_sellcar2);
        //买车
        TextView tv_buyback1 = inflate.findViewById(R.id.tv_buyback1);
        TextView tv_buyback2 = inflate.findViewById(R.id.tv_buyback2);
        //暂无
        ImageView iv_no_sell_car = inflate.findViewById(R.id.iv_no_sell_car);

        Button sure_btn = inflate.findViewById(R.id.sure_btn);
        // Confirm starts disabled and is enabled only by choosing a row, unless no cars are for
        // sale, in which case the branch below enables it at once.
        sure_btn.setEnabled(false);
        //暂无待售车辆
        if(sellCount == null || sellCount <= 0){
            ll_btn_buyback.setVisibility(View.GONE);
            ll_btn_sellCar.setVisibility(View.GONE);
            iv_no_sell_car.setVisibility(View.VISIBLE);

            sure_btn.setText("知道了");
            sure_btn.setEnabled(true);
        } else {//存在待售车辆
            // For example, sellCount 5 gives the text 当前库存5辆车可卖出.
            tv_sellcar2.setText("当前库存"+sellCount+"辆车可卖出");
            tv_sellcar1.setTextColor(context.getResources().getColor(R.color.text_ff000A24));
            // The sell row gets a click listener only in this branch, so with no cars to sell it
            // cannot be selected at all.
            ll_btn_sellCar.setOnClickListener(v -> selectSellCar(sure_btn, ll_btn_sellCar, tv_sellcar1, context, buyBackCount, ll_btn_buyback, tv_buyback1));
        }
        // With no buyback cars the row gets no click listener and greyed text, so it stays visible
        // but inert.
        if(buyBackCount == null || buyBackCount <= 0){//暂无待回购车辆
            tv_buyback1.setTextColor(context.getResources().getColor(R.color.text_66000A24));
            tv_buyback2.setText("当前无待回购车辆，暂不可选");
        } else {//存在待回购车辆
            tv_buyback2.setText("当前库存"+buyBackCount+"辆车待回购");
            tv_buyback1.setTextColor(context.getResources().getColor(R.color.text_ff000A24));
            // Mirrors selectSellCar in the other direction: it highlights buyback, records type 2
            // and always restores the sell row's look. The sell row is always restored because it
            // is either the current selection or still unselected.
            ll_btn_buyback.setOnClickListener(v -> {
                sure_btn.setEnabled(true);
                ll_btn_buyback.setBackgroundResource(R.drawable.shape_blue_loop_r15);
                tv_buyback1.setTextColor(context.getResources().getColor(R.color.blue));
                type = 2;
                ll_btn_sellCar.setBackgroundResource(R.color.f8f9fc);
                tv_sellcar1.setTextColor(context.getResources().getColor(R.color.text_ff000A24));
            });
        }
        inflate.findViewById(R.id.cancel_btn).setOnClickListener(v -> dialog.dismiss());
        sure_btn.setOnClickListener(v -> {
            dialog.dismiss();
            if (onItemClickListener != null) {
                // The choice is sent as a String: "1" for sell, "2" for buyback, "0" when nothing
                // was chosen or the no-cars acknowledge was pressed.
                onItemClickListener.onClick(v, String.valueOf(type));
            }
        });
        dialog.setContentView(inflate);
        // This dialog is a bottom sheet, unlike most others here, which use the 85%-width centred
        // layout.
        getScreenBottomWidth(dialog);
        return dialog;
    }


    /**
     * Shows the payee bank details from either of two entity types, passed as Object. Any other
     * type leaves the value fields as the layout has them, with only the title set.
     */
    public static Dialog showReceiveCarDialog(Context context, String title, Object object, View.OnClickListener onClickListener) {
        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);// 创建自定义样式dialog
        View inflate = View.inflate(context, R.layout.dialog_receive_car_show, null);

        TextView tv_title = inflate.findViewById(R.id.tv_title);
        LeftTextRightTextView order_receiveAccountBank = inflate.findViewById(R.id.order_receiveAccountBank);//收款银行

        LeftTextRightTextView order_receiveBankRegion = inflate.findViewById(R.id.order_receiveBankRegion);//收款行所在地区
        LeftTextRightTextView order_receiveSp = inflate.findViewById(R.id.order_receiveSp);//收款行所在网点
        LeftTextRightTextView order_receiveAccountName = inflate.findViewById(R.id.order_receiveAccountName);//收款户名
        LeftTextRightTextView order_receiveAccountNo = inflate.findViewById(R.id.order_receiveAccountNo);//收款账号

        tv_title.setText(title);

        // Only the left-hand labels are dimmed, so the values on the right keep the layout's
        // colour and stand out.
        order_receiveAccountBank.getLeftTextView().setTextColor(context.getResources().getColor(R.color.text_66000A24));
        order_receiveBankRegion.getLeftTextView().setTextColor(context.getResources().getColor(R.color.text_66000A24));
        order_receiveSp.getLeftTextView().setTextColor(context.getResources().getColor(R.color.text_66000A24));
        order_receiveAccountName.getLeftTextView().setTextColor(context.getResources().getColor(R.color.text_66000A24));
        order_receiveAccountNo.getLeftTextView().setTextColor(context.getResources().getColor(R.color.text_66000A24));
        if (object instanceof ReceiveCarPoEntity) {
            ReceiveCarPoEntity receiveCarPoEntity = (ReceiveCarPoEntity) object;
            order_receiveAccountBank.getRightTextView().setText(receiveCarPoEntity.getOrderInfo().getReceiveAccountBank());
            // The order info and its bank region must be non-null, since replace is called on it.
            // Commas become spaces, so a region "a,b,c" shows as "a b c".
            order_receiveBankRegion.getRightTextView().setText(receiveCarPoEntity.getOrderInfo().getReceiveBankRegion().replace(",", " "));
            order_receiveSp.getRightTextView().setText(receiveCarPoEntity.getOrderInfo().getBankingOutlet());
            order_receiveAccountName.getRightTextView().setText(receiveCarPoEntity.getOrderInfo().getReceiveAccountName());
            order_receiveAccountNo.getRightTextView().setText(receiveCarPoEntity.getOrderInfo().getReceiveAccountNo());
        }else if (object instanceof ReceiveCarEntity){
            ReceiveCarEntity receiveCarEntity = (ReceiveCarEntity) object;
            order_receiveAccountBank.getRightTextView().setText(receiveCarEntity.getReceiveAccountBank());
            // Same field mapping as above, but read straight from ReceiveCarEntity instead of its
            // nested order info, and with the same non-null requirement on the region.
            order_receiveBankRegion.getRightTextView().setText(receiveCarEntity.getReceiveBankRegion().replace(",", " "));
            order_receiveSp.getRightTextView().setText(receiveCarEntity.getBankingOutlet());
            order_receiveAccountName.getRightTextView().setText(receiveCarEntity.getReceiveAccountName());
            order_receiveAccountNo.getRightTextView().setText(receiveCarEntity.getReceiveAccountNo());
        }
        inflate.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());
        inflate.findViewById(R.id.btn_sure).setOnClickListener(v -> {
            dialog.dismiss();
            if (onClickListener!=null){
                onClickListener.onClick(v);
            }
        });
        dialog.setContentView(inflate);
        getScreenWidth(context, dialog);//获取屏幕宽度
        return dialog;
    }

    /**
     * Fills a payment summary with a QR code image loaded through GlideUtils. It has no buttons
     * wired and no listener, so closing it is left to the caller or the dialog's default back
     * handling.
     */
    public static Dialog showPaymentDialog(Context context, int buyBackOut, CommitPaymentEntity commitPaymentEntity) {

        Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);// 创建自定义样式dialog
        View inflate = View.inflate(context, R.layout.dialog_payment, null);
        LinearLayout ll_paymentTime = inflate.findViewById(R.id.ll_paymentTime);//支付时间

        TextView tv_carDealerName = inflate.findViewById(R.id.tv_carDealerName);//汽车商
        TextView tv_money = inflate.findViewById(R.id.tv_money);//提交支付金额

        ImageView share_img = inflate.findViewById(R.id.share_img);//二维码
        TextView tv_carBrandSeries = inflate.findViewById(R.id.tv_carBrandSeries);//车辆类型
        TextView tv_carVin = inflate.findViewById(R.id.tv_carVin);//车架号
        TextView tv_csrName = inflate.findViewById(R.id.tv_csrName);//购买人
        TextView tv_carPrice = inflate.findViewById(R.id.tv_carPrice);//车价
        TextView tv_date = inflate.findViewById(R.id.tv_date);//日期

        tv_carDealerName.setText(commitPaymentEntity.getDealerName());
        // The pay amount is formatted by StringUtils.setMoney and prefixed with ¥, while the car
        // price below uses the same formatter without the symbol.
        tv_money.setText("¥" + StringUtils.setMoney(commitPaymentEntity.getPayAmount()));
        GlideUtils.glideShow(context, commitPaymentEntity.getQrCodeUrl(), share_img);
        tv_carBrandSeries.setText(commitPaymentEntity.getBrandSeriesModelName());
        tv_carVin.setText(commitPaymentEntity.getCarVin());
        tv_csrName.setText(commitPaymentEntity.getBuyerName());
        // getSellPrice must be non-null, because doubleValue is called on it directly.
        tv_carPrice.setText(StringUtils.setMoney(commitPaymentEntity.getSellPrice().doubleValue()));
        // Only buyBackOut == 1 shows the expiry-date row; every other value hides it, and the date
        // text is then not set.
        if (buyBackOut == 1) {
            ll_paymentTime.setVisibility(View.VISIBLE);
            tv_date.setText(commitPaymentEntity.getExpireDate());
        } else {
            ll_paymentTime.setVisibility(View.GONE);
        }
        dialog.setContentView(inflate);
        getScreenWidth(context, dialog);//获取屏幕宽度
        return dialog;
    }

    //展示延期dialog
    public static Dialog showBuybackDelayDialog(Context context, Map map, View.OnClickListener onClickListener) {
        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);// 创建自定义样式dialog
        View inflate = View.inflate(context, R.layout.dialog_buyback_delay, null);

        LeftTextRightEditView et_carVin = inflate.findViewById(R.id.et_carVin);//VIN码
        LeftTextRightEditView et_update_date = inflate.findViewById(R.id.et_update_date);//延期天数

        LeftTextRightEditView et_date = inflate.findViewById(R.id.et_date);//失效日期

        et_update_date.getRightText().setText("天");

        et_carVin.getRightEdit().setText(map.get("carVin").toString());
        et_update_date.getRightEdit().setText(map.get("delayDays").toString());

        //时效剩余和失效时间

        String expireDate = map.get("expireDate").toString();
        int delayDays = (Integer) map.get("delayDays");
        Date parse = DateUtils.strToDate(expireDate,"yyyy-MM-dd");
        // The new expiry date shown is expireDate shifted by DateUtils.getDateAfter with
        // delayDays, then formatted back to yyyy-MM-dd.
        Date dateAfter = DateUtils.getDateAfter(parse, delayDays);
        et_date.getRightEdit().setText(DateUtils.dateToString(dateAfter,"yyyy-MM-dd"));

        inflate.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());
        inflate.findViewById(R.id.btn_sure).setOnClickListener(v -> {
            dialog.dismiss();
            if (onClickListener!=null){
                onClickListener.onClick(v);
            }
        });
        dialog.setContentView(inflate);
        getScreenWidth(context, dialog);//获取屏幕宽度
        return dialog;
    }

    public static Dialog showBuyBackDialog(Context context, View.OnClickListener onClickListener) {
        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);// 创建自定义样式dialog
        View inflate = View.inflate(context, R.layout.dialog_buyback_show, null);

        TextView tv_commit_time = inflate.findViewById(R.id.tv_commit_time);//提交时间
        Button btn_countdown = inflate.findViewById(R.id.btn_countdown);//确定

        // The submit time is the device clock when the dialog is built, formatted to the minute.
        tv_commit_time.setText(new StringBuilder().append("提交时间：").append(DateUtils.longToStr(DateUtils.getCurrentTimeMillis(),"yyyy-MM-dd HH:mm")).toString());

        // A one-element array, so the anonymous Runnable can decrement a counter captured from
        // this effectively-final local.
        final int[] count = {10};
        // The no-argument Handler binds to the calling thread's Looper, so this factory must be
        // called on a thread that has one, normally the main thread.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Trace: the first run, 1 s after posting, shows 10 and leaves 9; the runs
                // continue once a second until the eleventh, at about 11 s, which shows 0 and
                // leaves -1. The twelfth run, at about 12 s, takes the else branch and closes the
                // dialog.
                if (count[0] >= 0) {
                    btn_countdown.setText(new StringBuilder().append("知道了(")
                            .append(count[0]--)
                            .append(")秒后自动关闭）")
                            .toString());
                    handler.postDelayed(this, 1000);
                }else {
                    handler.removeCallbacks(this);
                    dialog.dismiss();
                    if (onClickListener!=null){
                        // An automatic close calls the listener with the root layout view, while a
                        // button tap below passes the button, so a listener cannot rely on the
                        // view it receives.
                        onClickListener.onClick(inflate);
                    }
                }
            }
        };

        btn_countdown.setOnClickListener(v -> {
            // The pending countdown is removed first, so a tap cannot be followed by a second
            // dismiss and a second callback from the timer.
            handler.removeCallbacks(runnable);
            dialog.dismiss();
            if (onClickListener!=null){
                onClickListener.onClick(v);
            }
        });

        // The countdown starts when the factory runs, not when show() is called, so a caller that
        // delays show() shortens the visible countdown.
        handler.postDelayed(runnable, 1000);

        dialog.setContentView(inflate);
        getScreenWidth(context, dialog);//获取屏幕宽度
        return dialog;
    }

    //字符串列表选择dialog
    public static AccountDialog showStringDialog(Context context, String title, List list, AdapterView.OnItemClickListener onItemClickListener) {

        // AccountDialog's builder fills the list and makes the dialog; the item listener is
        // attached after builder() so the wrapper can capture the finished dialog and dismiss it.
        AccountDialog.Build builder = new AccountDialog.Build(context).create();//得到创建的dialog
        builder.setData(title, list);//设置需要展示的数据
        AccountDialog dialog = builder.builder();
        // Dismisses before forwarding the original parent, view, position and id, so the caller
        // sees an ordinary AdapterView item click.
        builder.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(parent, view, position, id);
            }
        });
        return dialog;
    }

    //账户信息确认dialog
    public static Dialog showAccountDialog(Context context, String title, String amount, String bankName, SystemMessageDialog.Build.OnSureViewClickListener onSureViewClickListener) {
        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);// 创建自定义样式dialog
        View inflate = View.inflate(context, R.layout.dialog_account_show, null);

        TextView tv_title = inflate.findViewById(R.id.tv_title);//标题
        TextView tv_amount = inflate.findViewById(R.id.tv_amount);//金额
        LinearLayout ll_bankName = inflate.findViewById(R.id.ll_bankName);
        tv_title.setText(title);
        tv_amount.setText(amount);
        // Only a null bankName hides the bank row; an empty string still shows the row with blank
        // text.
        if (bankName != null) {
            TextView tv_bankName = inflate.findViewById(R.id.tv_bankName);
            tv_bankName.setText(bankName);
        } else {
            ll_bankName.setVisibility(View.GONE);
        }
        inflate.findViewById(R.id.cancel_btn).setOnClickListener(v -> dialog.dismiss());
        inflate.findViewById(R.id.next_btn).setOnClickListener(v -> {
            dialog.dismiss();
            if (onSureViewClickListener != null) {
                onSureViewClickListener.onSureClick(v);
            }
        });
        dialog.setContentView(inflate);
        getScreenWidth(context, dialog);//获取屏幕宽度
        return dialog;
    }

    //下拉选择dialog
    public static SpinnerDialog showSpinnerDialog(Context context, String title, List list, OnItemClickListener onItemClickListener) {

        SpinnerDialog.Build builder = new SpinnerDialog.Build(context).create();//得到创建的dialog
        builder.setData(title, list);//设置需要展示的数据
        SpinnerDialog dialog = builder.builder();
        // This OnItemClickListener is the BaseRecyclerViewAdapterHelper one, with the signature
        // (adapter, view, position), unlike the AdapterView listener in showStringDialog.
        builder.setOnItemClickListener((adapter, view, position) -> {
            dialog.dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(adapter, view, position);
            }
        });
        // Bottom-sheet layout, applied after the builder has made the dialog and its window.
        getScreenBottomWidth(dialog);
        return dialog;
    }

    //item 重点监管
    public static Dialog showCarSupervise(Context context, String title, String carModel, String carVin, SystemMessageDialog.Build.OnSureViewClickListener onSureViewClickListener) {
        Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);// 创建自定义样式dialog
        View inflate = View.inflate(context, R.layout.dialog_car_supervise, null);

        TextView tv_title = inflate.findViewById(R.id.tv_title);//标题
        LeftTextRightEditView order_carModel = inflate.findViewById(R.id.order_carModel);
        LeftTextRightEditView order_carVin = inflate.findViewById(R.id.order_carVin);

        tv_title.setText(title);
        // The model and VIN are placed in edit fields of LeftTextRightEditView, so what is shown
        // there depends on how that widget configures them.
        order_carModel.getRightEdit().setText(carModel);
        order_carVin.getRightEdit().setText(carVin);

        inflate.findViewById(R.id.btn_disagree).setOnClickListener(v -> dialog.dismiss());
        inflate.findViewById(R.id.btn_agree).setOnClickListener(v -> {
            dialog.dismiss();
            if (onSureViewClickListener != null) {
                onSureViewClickListener.onSureClick(v);
            }
        });

        dialog.setContentView(inflate);
        getScreenWidth(context, dialog);//获取屏幕宽度
        return dialog;
    }

    //监管失败弹框
    public static Dialog showCarSuperviseErrorDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);// 创建自定义样式dialog
        View inflate = View.inflate(context, R.layout.dialog_car_supervise_error_show, null);

        Button btn_countdown = inflate.findViewById(R.id.btn_countdown);//确定
        final int[] count = {10};
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (count[0] >= 0) {
                    btn_countdown.setText(new StringBuilder().append("知道了(")
                            .append(count[0]--)
                            .append(")秒后自动关闭）")
                            .toString());
                    handler.postDelayed(this, 1000);
                }else {
                    handler.removeCallbacks(this);
                    dialog.dismiss();
                }
            }
        };

        btn_countdown.setOnClickListener(v -> {
            // Stops the pending countdown before dismissing, so the timer does not run against a
            // closed dialog.
            handler.removeCallbacks(runnable);
            dialog.dismiss();
        });

        handler.postDelayed(runnable, 1000);

        dialog.setContentView(inflate);
        getScreenWidth(context, dialog);//获取屏幕宽度
        return dialog;
    }

    /**
     * Like showSpinnerDialog, but its callback carries a type and a value, so one listener can
     * tell which of the builder's lists was picked from; the dialog closes after any pick.
     */
    public static SellCarSpinnerDialog showSellCarSpinnerDialog(Context context, String titleLeft, String defaultMoneyMesTitle1, List defaultBankNameList, String defaultMoneyMesName, List defaultservicerList, SellCarSpinnerDialog.OnItemCodeClickListener onItemClickListener) {


        SellCarSpinnerDialog.Build builder = new SellCarSpinnerDialog.Build(context).create();//得到创建的dialog

        builder.setData(titleLeft, defaultMoneyMesTitle1, defaultBankNameList, defaultMoneyMesName, defaultservicerList);//设置需要展示的数据
        SellCarSpinnerDialog dialog = builder.builder();
        builder.setOnItemClickListener((v, type, value) -> {
            dialog.dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.onClick(v, type, value);
            }
        });
        getScreenBottomWidth(dialog);
        return dialog;
    }

    //重点监管三级dialog
    public static CarSuperviseSpinnerDialog showCarSuperviseSpinnerDialog(Context context, String defaultMoneyMesTitle1, List defaultBankNameList, String defaultMoneyMesName, List defaultservicerList, int BankNamePosition, String servicerPosition, List amountOnMyCardList1, int i, SellCarSpinnerDialog.OnItemCodeClickListener onItemClickListener) {

        CarSuperviseSpinnerDialog.Build builder = new CarSuperviseSpinnerDialog.Build(context).create();//得到创建的dialog

        // Passes the current bank position, the servicer position and the extra amount list
        // through unchanged, so the builder can show the existing choices.
        builder.setData(defaultMoneyMesTitle1, defaultBankNameList, defaultMoneyMesName, defaultservicerList, BankNamePosition, servicerPosition, amountOnMyCardList1, i);//设置需要展示的数据
        CarSuperviseSpinnerDialog dialog = builder.builder();
        // The same dismiss-then-forward wrapping as the other spinner factories, reusing
        // SellCarSpinnerDialog's three-argument listener type.
        builder.setOnItemClickListener((v, type, value) -> {
            dialog.dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.onClick(v, type, value);
            }
        });
        getScreenBottomWidth(dialog);
        return dialog;
    }

    //剩余费用确认
    public static Dialog showSurplusPayFeeDialog(Context context, double fee, View.OnClickListener onClickListener){
        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);// 创建自定义样式dialog
        View inflate = View.inflate(context, R.layout.dialog_surplus_pay_fee, null);

        TextView tv_fee = inflate.findViewById(R.id.tv_fee);//剩余款项

        // The fee uses plain double-to-String conversion, not StringUtils.setMoney: 1500.5 shows
        // as "¥ 1500.5" and 1500.0 as "¥ 1500.0".
        tv_fee.setText("¥ "+fee);

        inflate.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());
        inflate.findViewById(R.id.btn_sure).setOnClickListener(v -> {
            dialog.dismiss();
            if (onClickListener!=null){
                onClickListener.onClick(v);
            }
        });
        dialog.setContentView(inflate);
        getScreenWidth(context, dialog);//获取屏幕宽度
        return dialog;
    }

    //自定义文字内容dialog
    public static Dialog textDialog(Context context, String title, final OnItemCodeClickListener onItemCodeClickListener) {
        Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);// 创建自定义样式dialog
        View inflate = View.inflate(context, R.layout.dialog_text, null);
        TextView tv_title = inflate.findViewById(R.id.title);//标题

        EditText et_label = (EditText) inflate.findViewById(R.id.message);
        // The title doubles as the hint and the error text; for a title X the hint reads 请输入X and
        // the empty-input toast reads X不能为空.
        et_label.setHint("请输入" + title);
        tv_title.setText(title);
        inflate.findViewById(R.id.cancel_btn).setOnClickListener(v -> dialog.dismiss());
        inflate.findViewById(R.id.next_btn).setOnClickListener(v -> {
            // When StringUtils.isEmpty reports the input empty, a toast is shown and the dialog
            // stays open; only a non-empty entry dismisses and is passed back.
            if (StringUtils.isEmpty(et_label.getText().toString())) {
                Toast.makeText(context, title + "不能为空", Toast.LENGTH_SHORT).show();
                return;
            } else {
                dialog.dismiss();
                if(onItemCodeClickListener!=null) {
                    onItemCodeClickListener.onClick(v, et_label.getText().toString());
                }
            }

        });
        dialog.setContentView(inflate);
        getScreenWidth(context, dialog);//获取屏幕宽度
        return dialog;
    }

    //隐私协议确认
    public static Dialog showPrivacyDialog(Context context, SpannableString spannableString, SystemMessageDialog.Build.OnViewClickListener onViewClickListener) {
        Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);// 创建自定义样式dialog

        View inflate = View.inflate(context, R.layout.dialog_privacy_show, null);
        TextView tv_content = inflate.findViewById(R.id.tv_content);
        tv_content.setText(spannableString);
        // LinkMovementMethod is what makes clickable spans inside the SpannableString respond to
        // taps; without it the links would be shown but inert.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        // Like homeBuyBackDialog, each choice dismisses first and then calls onCancelClick or
        // onSureClick, so the caller acts on the decision after the dialog is gone.
        inflate.findViewById(R.id.btn_disagree).setOnClickListener(v -> {
            dialog.dismiss();
            if (onViewClickListener != null) {
                onViewClickListener.onCancelClick(v);
            }
        });
        inflate.findViewById(R.id.btn_agree).setOnClickListener(v -> {
            dialog.dismiss();
            if (onViewClickListener != null) {
                onViewClickListener.onSureClick(v);
            }
        });
        dialog.setContentView(inflate);
        getScreenWidth(context, dialog);//获取屏幕宽度
        return dialog;
    }

    // 自定义系统消息 , 含确定/取消 点击回调
    public static Dialog normalDialog(Context context, String title, String content, final SystemMessageDialog.Build.OnViewClickListener onViewClickListener) {
        // Convenience overload that fills the button labels with 取消 (cancel) and 确定 (confirm).
        return normalDialog(context, title, content, "取消", "确定", onViewClickListener);
    }

    public static Dialog normalDialog(Context context, String title, String content, String cancel, String sure, final SystemMessageDialog.Build.OnViewClickListener onViewClickListener) {
        SystemMessageDialog.Build builder = new SystemMessageDialog.Build(context);
        // create() makes the dialog before the message and buttons are set on the builder; the
        // updates that follow go through the builder's own accessors.
        SystemMessageDialog dialog = builder.create();

        builder.updateMes(title, content);
        builder.updateBtn(true);
        // The button views come from the builder, so custom labels replace whatever it set by
        // default.
        TextView cancel_btn = builder.getCancelBtn();
        TextView sure_btn = builder.getSureBtn();
        cancel_btn.setText(cancel);
        sure_btn.setText(sure);
        // The wrapper is needed because the builder's listener does not close the dialog: each
        // branch dismisses and then forwards to the caller's listener if one was given.
        builder.setOnViewClickListener(new SystemMessageDialog.Build.OnViewClickListener() {
            @Override
            public void onCancelClick(View view) {
                dialog.dismiss();
                if (onViewClickListener != null) {
                    onViewClickListener.onCancelClick(view);
                }
            }

            @Override
            public void onSureClick(View view) {
                dialog.dismiss();
                if (onViewClickListener != null) {
                    onViewClickListener.onSureClick(view);
                }
            }
        });

        return dialog;
    }

    // 自定义单个确定点击回调 , 点击后触发回调并且关闭本弹窗
    public static void showSureDialog(Context context, int title, String content) {
        // Passes a null listener, so the confirm button only closes the dialog.
        showSureDialog(context, title, content, null);
    }

    /**
     * The only factory here that calls show() itself and returns nothing, so callers cannot keep a
     * handle to dismiss it. The title is an int, passed to updateMes.
     */
    public static void showSureDialog(Context context, int title, String content, final SystemMessageDialog.Build.OnSureViewClickListener onSureViewClickListener) {
        SystemMessageDialog.Build builder = new SystemMessageDialog.Build(context);
        SystemMessageDialog dialog = builder.create();

        builder.updateMes(title, content);
        // updateBtn(false) is the single-button counterpart of the true used in normalDialog.
        builder.updateBtn(false);
        builder.setOnSureViewClickListener(new SystemMessageDialog.Build.OnSureViewClickListener() {
            @Override
            public void onSureClick(View view) {
                dialog.dismiss();
                if (onSureViewClickListener != null) {
                    onSureViewClickListener.onSureClick(view);
                }
            }
        });
        dialog.show();
    }

    //多条item展示
    public static Dialog showListView(Context context, String title, List<DictEntity> mAdapterData, CallBackResultList callBackResultList) {
        Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);// 创建自定义样式dialog

        View inflate = View.inflate(context, R.layout.dialog_mulit_choose_list, null);
        RecyclerView list_view = inflate.findViewById(R.id.list_view);
        TextView title_ = inflate.findViewById(R.id.title);

        MultiChooseAdapter adapter = new MultiChooseAdapter(mAdapterData);
        // Two columns; the adapter draws each DictEntity and holds the list it was given.
        list_view.setLayoutManager(new GridLayoutManager(context, 2));
        list_view.setAdapter(adapter);
        title_.setText(title);
        inflate.findViewById(R.id.message_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        inflate.findViewById(R.id.message_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (callBackResultList != null) {
                    // The callback gets the adapter's whole data list, not a filtered sublist, and
                    // nothing is passed back on cancel.
                    callBackResultList.result(adapter.getData());
                }
            }
        });
        dialog.setContentView(inflate);
        getScreenWidth(context, dialog);//获取屏幕宽度
        return dialog;
    }

    /**
     * Callback that passes a single String: the typed text in textDialog, or the choice code "0",
     * "1" or "2" in showSellOrBuyBackDialog.
     */
    public interface OnItemCodeClickListener {
        void onClick(View v, String value);
    }

    /**
     * Receives the list held by showListView's adapter when confirm is pressed.
     */
    public interface CallBackResultList {
        void result(List<DictEntity> list);
    }
}
