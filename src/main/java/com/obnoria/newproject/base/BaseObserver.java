/*
 * Handles the result of an RxJava request that emits a BaseModel. onStart shows a loading dialog,
 * and onNext hides it and passes a model with code 0 to onSuccess. Any other code, or any
 * exception, becomes a modal error dialog through onError. Subclasses supply the Context used to
 * build both dialogs, which are only shown while that Context is an Activity that is not
 * finishing. The dialogs, their builders and the last failure code live in fields that are created
 * lazily on first use and reused for every later call on the same observer.
 */
package com.obnoria.newproject.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obnoria.newproject.cache.MMKVManager;
import com.obnoria.newproject.dialog.SystemLoadingDialog;
import com.obnoria.newproject.dialog.SystemMessageDialog;
import com.obnoria.newproject.mvp.activity.login.LoginActivity;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseObserver<T> extends DisposableObserver<T> {

    public SystemLoadingDialog systemLoadingDialog;
    public SystemLoadingDialog.Builder dialogBuilder;

    /**
     * Failure code passed to the error dialog. It starts at 200 and is only overwritten in onNext
     * with a non-zero model code, so onError for a network exception uses whatever value is
     * already stored here.
     */
    public int code = 200;

    public SystemMessageDialog.Build messageBuild;
    public SystemMessageDialog systemMessageDialog;
    /**
     * Besides being the loading text, this value is checked by onFinishViewClickListener, which
     * skips finishing the Activity when the text contains the marker tested there.
     */
    public String loadingDialogMessage = "加载中...";

    public BaseObserver() {
    }

    public BaseObserver(String loadingDialogMessage) {
        this.loadingDialogMessage = loadingDialogMessage;
    }

    public abstract void onSuccess(T t);

    public void onNextFail(T tBaseModel) {

    }

    @Override
    public void onStart() {
        showLoadDialog(loadingDialogMessage);
    }

    /**
     * May return null. Each dialog helper then either returns early or skips showing.
     */
    public abstract Context getContext();

    /**
     * 显示加载dialog
     */
    public void showLoadDialog(String text) {
        setShowLoadDialogText(text);
        // A null Context leaves systemLoadingDialog unbuilt, and this instanceof test is false for
        // null, so show is never reached without a dialog.
        if (getContext() instanceof Activity) {
            if (!((Activity) getContext()).isFinishing()) {
                systemLoadingDialog.show();
            }
        }

    }

    /**
     * 隐藏Dialog
     */
    public void hideLoadDialog() {
        Dialog loadingDialog = this.systemLoadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }


    }

    @Override
    public void onNext(T t) {
        try {
            hideLoadDialog();
            // Assumes every emitted value is a BaseModel. A failed cast lands in the catch below
            // and is reported through onError.
            BaseModel baseModel = (BaseModel) t;

            // Code 0 means success. For example, a model with code 500 sets code to 500, shows its
            // msg in the error dialog and then calls onNextFail, in that order.
            if (baseModel.getCode() == 0) {
                onSuccess((T) baseModel);
            } else {
                code = baseModel.getCode();
                onError(new Exception(baseModel.getMsg()));
                onNextFail((T) baseModel);
            }
        } catch (Exception e) {
            // Exceptions thrown by onSuccess or onNextFail are reported the same way.
            e.printStackTrace();
            onError(e);
        }

    }

    @Override
    public void onError(Throwable e) {
        hideLoadDialog();

        // e.getMessage() may be null, and showErrorMessageNoCancelDialog checks for null before
        // matching any text.
        showErrorMessageNoCancelDialog(code, e.getMessage());
    }

    @Override
    public void onComplete() {
        hideLoadDialog();
    }

    /**
     * 设置加载text
     */
    public void setShowLoadDialogText(String loadstr) {
        if (getContext() == null) {
            return;
        }
        // The message is applied only when the builder is first made. Later calls with other text
        // reuse the existing builder and dialog unchanged.
        if (dialogBuilder == null) {
            dialogBuilder = new SystemLoadingDialog.Builder(getContext()).setMessage(loadstr);
        }
        if (systemLoadingDialog == null) {
            systemLoadingDialog = dialogBuilder.create();
        }
    }


    /**
     * 错误弹框不可以取消
     */
    public void showErrorMessageNoCancelDialog(int code, String errorMes) {
        if (getContext() == null) {
            return;
        }

        // These two codes return before any dialog is built or shown.
        if (code == 431 || code == 1006000001) {
            return;
        }

        if (messageBuild == null) {
            messageBuild = new SystemMessageDialog.Build(getContext());
        }

        if (systemMessageDialog == null) {
            systemMessageDialog = messageBuild.create();
        }

        messageBuild.updateBtn(false);

        // Code 401 removes the stored token, replaces the incoming message, and routes the confirm
        // button to the login screen.
        if (code == 401) {
            MMKVManager.removeKey("token");

            messageBuild.setOnViewClickListener(onGoLoginViewClickListener);
            errorMes = "验证失败(登录过期，请重新登录)！";
        } else if ((errorMes != null && errorMes.contains("Failed to connect to")) || (errorMes != null && errorMes.contains("Connection reset"))) {
            messageBuild.setOnViewClickListener(onGoLoginViewClickListener);
            errorMes = "与服务连接中断(服务器正在维护，请稍后重试)！";
        } else if (errorMes != null && errorMes.contains("timeout")) {
            //关闭页面
            messageBuild.setOnViewClickListener(onFinishViewClickListener);
            errorMes = "请求超时（请重新请求）！";
        } else if ((errorMes != null && errorMes.contains("没有到主机的路由 (Host unreachable)")) || (errorMes != null && errorMes.contains("HTTP 502 Bad Gateway"))) {
            //关闭页面
            messageBuild.setOnViewClickListener(onFinishViewClickListener);
            errorMes = "与服务连接中断(服务器正在维护，请稍后重试)！";
        } else if (errorMes != null && errorMes.contains("No address associated with hostname")) {
            //关闭页面
            messageBuild.setOnViewClickListener(onFinishViewClickListener);
            errorMes = "无法访问(请检查网络状况)！";
        } else {
            //弹框
            messageBuild.setOnViewClickListener(onViewClickListener);
        }

        messageBuild.updateMes(4, errorMes);
        if (getContext() instanceof Activity) {
            if (!((Activity) getContext()).isFinishing()) {
                systemMessageDialog.show();
            }
        }
    }

    /**
     * Default listener: both buttons only dismiss the dialog.
     */
    public SystemMessageDialog.Build.OnViewClickListener onViewClickListener = new SystemMessageDialog.Build.OnViewClickListener() {
        @Override
        public void onCancelClick(View view) {
            systemMessageDialog.dismiss();
        }

        @Override
        public void onSureClick(View view) {
            systemMessageDialog.dismiss();
        }
    };
    public SystemMessageDialog.Build.OnViewClickListener onFinishViewClickListener = new SystemMessageDialog.Build.OnViewClickListener() {
        @Override
        public void onCancelClick(View view) {
            systemMessageDialog.dismiss();
        }

        @Override
        public void onSureClick(View view) {
            systemMessageDialog.dismiss();
            // When the loading text contains this marker, the page stays open after the error.
            if (loadingDialogMessage.contains("识别中")) {
                return;
            }
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        }
    };

    public SystemMessageDialog.Build.OnViewClickListener onGoLoginViewClickListener = new SystemMessageDialog.Build.OnViewClickListener() {
        @Override
        public void onCancelClick(View view) {
            systemMessageDialog.dismiss();
        }

        @Override
        public void onSureClick(View view) {
            systemMessageDialog.dismiss();
            if (getContext() == null) {
                return;
            }
            // On the login page, dismissing is enough. The else branch casts to Activity without
            // an instanceof check, so getContext must return an Activity there.
            if (getContext() instanceof LoginActivity) {


            } else {
                //重启至登录页面
                getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                ((Activity) getContext()).finish();
            }

        }
    };
}
