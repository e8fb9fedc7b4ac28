/*
 * Base for presenter/view activities. onCreate lets content draw under a light status bar,
 * inflates and binds the subclass layout, optionally registers with EventBus, creates and attaches
 * the presenter and view, then runs the subclass setup hooks. onDestroy detaches and destroys the
 * presenter, dismisses the shared dialog, unregisters from EventBus and hides the keyboard. The
 * titleBarLeftFinish overloads wire a title bar found in the content view: a back button, a title
 * padded below the status bar, and an optional right-side action.
 */
package com.obnoria.newproject.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.hjq.toast.ToastUtils;
import com.obnoria.newproject.R;
import com.obnoria.newproject.util.AppUtil;
import com.obnoria.newproject.util.MPermission;
import com.obnoria.newproject.util.NotchInScreenUtil;
import com.obnoria.newproject.widget.qmui.bar.QMUIStatusBarHelper;

import org.greenrobot.eventbus.EventBus;

/**<pre>
 *     Description  : 各个Activity的基类，所有的Activity都必须继承自这个入口，结构清晰，方便统一处理相应的逻辑.
 * </pre>*/

public abstract class BaseActivity<P extends BasePresenter,V extends BaseView> extends FragmentActivity {

    public Context    mContext;          //上下文
    public P mPresenter;                   //提供者
    public V mView;                        //视图

    public Dialog dialog;

    /**
     * 获取布局 ResId
     *
     * @return ResId
     */
    public abstract int getLayoutRes();

    /**
     * 初始化所有组件
     */
    public abstract void findView();

    /**
     * 初始化组件的数据
     */
    public abstract void initViewData();

    /**
     * 获取Intent传入的数据
     */
    public abstract boolean getIntentData();

    /**
     * 创建对应的Presenter
     *
     * @return
     */
    public abstract P createPresenter();

    /**
     * 创建对应的View
     *
     * @return
     */
    public abstract V createView();

    //判断当前Activity是否使用了EventBus
    public boolean enableEventBus() {
        // onCreate and onDestroy each call this, so it must return the same value both times to
        // keep EventBus register and unregister paired.
        return false;
    }

    public P getPresenter() {
        return this.mPresenter;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 内容延伸到状态栏下方
        View decorView = getWindow().getDecorView();
        // These flags let content draw behind the status bar; titleBarLeftFinish later pads the
        // title bar by the status bar height to make room.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);

        QMUIStatusBarHelper.setStatusBarLightMode(this);
        //注解初始化
        if (getLayoutRes() != 0x0) {
            setContentView(getLayoutRes());
            ButterKnife.bind(this);
        }

        mContext = this;
        if (enableEventBus()) {
            EventBus.getDefault().register(this);
        }

        // When createPresenter returns non-null it is called a second time and that second result
        // is stored; the same holds for createView. attachView runs only when both fields are
        // non-null.
        if (createPresenter() != null) {
            mPresenter = createPresenter();
        }
        if (createView() != null) {
            mView = createView();
        }
        if (mPresenter != null && mView != null) {
            mPresenter.attachView(mView);
        }

        //初始化数据和组件
        if (getIntentData()) {
            findView();
            initViewData();
        }
    }

    @Override
    public void onDestroy() {
        if(this.mPresenter != null) {
            this.mPresenter.detachView();
            this.mPresenter.onDestroy();
        }

        destroyDialog();

        //解绑EventBus
        if (enableEventBus()) {
            EventBus.getDefault().unregister(this);
        }

        AppUtil.hideKeyboard(this);
        super.onDestroy();
    }

    //销毁对话框
    public void destroyDialog(){
        if(dialog != null){
            if(dialog.isShowing())
                dialog.dismiss();
            dialog = null;
        }
    }


    // 显示短消息
    public void showToast(String msg){
        ToastUtils.show(msg);
    }

    /**
     * Empty handlers tagged with the MPermission annotations. validateFail is public so a subclass
     * can override it; validateSuccess is private.
     */
    @MPermission.PermissionOK
    private void validateSuccess() {
    }

    @MPermission.PermissionFail
    public void validateFail(){
    }



    /**
     * 1 该方法是通过获取到父控件来布局
     * @param title 左上方标题
     * @param clickListener 返回上一层的点击事件,默认就是关闭当前Activity
     * @return 该方法返回的是父控件,一般只需要在子类布置addView
     */
    public ViewGroup titleBarLeftFinish(String title, View.OnClickListener clickListener){

        // Looks up the back button and the title inside the window's content view. Either may be
        // absent, and its step is then skipped. Returns the content view, or null if none is
        // found.
        ViewGroup viewGroup = null;

        viewGroup = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        if (viewGroup != null){
            ImageView backBtn = (ImageView)viewGroup.findViewById(R.id.back_btn);
            TextView mainIndexTitle = (TextView)viewGroup.findViewById(R.id.main_index_title);
            if (backBtn != null){
                //兼容老方法,如果不传输clickListener,则默认finish
                if (clickListener == null){
                    clickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    };
                }
                backBtn.setOnClickListener(clickListener);
            }

            if (mainIndexTitle != null){
                mainIndexTitle.setText(title);
                // The title's parent must be a LinearLayout. Its top padding is set to the status
                // bar height so the bar sits below the status bar that onCreate's flags let the
                // content overlap.
                int statusBarHeight = NotchInScreenUtil.getStatusBarHeight(this);
                LinearLayout parent = (LinearLayout) mainIndexTitle.getParent();
                parent.setPadding(0, statusBarHeight, 0, 0);
            }
        }

        return viewGroup;
    }

    /**
     * * 2 该方法可以设置右上方的点击事件
     * 只能调用一个回调
     * 调用titleBarLeftFinish(String, View.OnClickListener)
     * 返回成功就 textView.setText(),setVisible,来显示右上方
     * @param title 左上方标题
     * @param clickListener 返回上一层的点击事件,默认就是关闭当前Activity
     * @param rightTitle 右上方标题
     * @param rightClickListener 右上方的点击事件
     */
    public void titleBarLeftFinish(String title, View.OnClickListener clickListener,
                                   String rightTitle,View.OnClickListener rightClickListener){

        // The content view must exist and contain right_title here. The right text is set and
        // shown only when rightClickListener is non-null; otherwise rightTitle is ignored.
        ViewGroup  viewGroup = titleBarLeftFinish(title,clickListener);
        TextView rightTv = (TextView) viewGroup.findViewById(R.id.right_title);

        if(rightClickListener != null){
            rightTv.setText(rightTitle);
            rightTv.setVisibility(View.VISIBLE);
            rightTv.setOnClickListener(rightClickListener);
        }
    }

    /**
     * 2 该方法可以设置右上方的点击事件,以及图标
     * 只能调用一个回调
     * 调用titleBarLeftFinish(String, View.OnClickListener)
     * 返回成功就 textView.setText(),setVisible,来显示右上方
     * @param title 左上方标题
     * @param clickListener 返回上一层的点击事件,默认就是关闭当前Activity
     * @param rightTitle 右上方标题
     * @param rightClickListener 点击事件
     * @param idRes 图标的id
     */
    public void titleBarLeftFinish(String title, View.OnClickListener clickListener,
                                   String rightTitle,View.OnClickListener rightClickListener,int idRes){
        // Shows the ll_right_title container with its text and the icon idRes, and puts the click
        // listener on the container rather than on the text. A null rightClickListener changes
        // nothing.
        ViewGroup  viewGroup = titleBarLeftFinish(title,clickListener);

        LinearLayout rightLL = (LinearLayout) viewGroup.findViewById(R.id.ll_right_title);
        TextView rightTv = (TextView) viewGroup.findViewById(R.id.right_title);
        ImageView rightIv = (ImageView) viewGroup.findViewById(R.id.iv_right_title);
        if(rightClickListener != null){
            rightTv.setText(rightTitle);
            rightLL.setVisibility(View.VISIBLE);
            rightIv.setImageResource(idRes);
            rightLL.setOnClickListener(rightClickListener);
        }
    }

}
