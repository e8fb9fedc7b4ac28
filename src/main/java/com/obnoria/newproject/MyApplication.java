/*
 * Sets up process-wide services when the app starts and exposes them through static fields. The
 * static block registers default refresh header and footer factories when the class loads, and
 * attachBaseContext installs MultiDex before onCreate runs. onCreate then stores the instance,
 * sets up file names, tracks activities in AppManager, and initializes MMKV. In release mode it
 * also installs the Cockroach crash guard and Bugly reporting, then sets up the album loader, the
 * database session and toasts. mInstance and mDaoSession are null until onCreate has assigned
 * them, so other code must not read them earlier.
 */
package com.obnoria.newproject;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.obnoria.newproject.entity.DaoMaster;
import com.obnoria.newproject.entity.DaoSession;
import com.obnoria.newproject.net.UrlContent;
import com.obnoria.newproject.util.AppManager;
import com.obnoria.newproject.util.FileUtils;
import com.obnoria.newproject.util.MyAlbumLoader;
import com.wanjian.cockroach.Cockroach;
import com.wanjian.cockroach.ExceptionHandler;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;

import java.lang.ref.WeakReference;

public class MyApplication extends Application {

    /**
     * Assigned at the start of onCreate and never cleared afterwards.
     */
    public static MyApplication mInstance;
    /**
     * Assigned only by initDB near the end of onCreate, so code run by the earlier initializers
     * sees null here.
     */
    public static DaoSession mDaoSession;


    static {
        // Runs once when the class loads, so every SmartRefreshLayout created later gets these
        // header and footer factories unless it sets its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout refreshLayout) {
                //设置主题颜色
                refreshLayout.setPrimaryColorsId(R.color.gray_bg);
                // The header created here is ClassicsHeader, and the layout's primary color is set
                // to gray_bg before it is returned.
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // Each layout gets a new ClassicsFooter with its drawable size set to 20.
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    /**
     * The lock only guards this read; the value is written once, from onCreate.
     */
    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //初始化
        mInstance = this;
        //初始化文件目录
        FileUtils.initName(this);
        // Each created activity is added to AppManager as a weak reference and removed on destroy.
        // Removal builds a new WeakReference rather than reusing the one that was added.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                WeakReference<Activity> mWeak = new WeakReference<Activity>(activity);
                AppManager.getAppManager().addActivity(mWeak);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                WeakReference<Activity> mWeak = new WeakReference<>(activity);
                AppManager.getAppManager().removeActivity(mWeak);
            }
        });
        // MMKV is initialized here, before any later code in this method runs; it needs mInstance,
        // so it must follow that assignment.
        MMKV.initialize(mInstance);
        // The Cockroach crash guard and Bugly reporting are installed only when
        // UrlContent.SERVICE_MODE is RELEASE.
        if (UrlContent.SERVICE_MODE.equals(UrlContent.Mode.RELEASE)) {
            installCockroach();
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(mInstance); //app的注册信息
            strategy.setDeviceModel(android.os.Build.MODEL);// 设置手机型号
            // 第三个参数是isDebug，true时将打印SDK的debug信息
            CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false, strategy);
        }

        // 初始化 Album，只允许配置一次
        AlbumConfig albumConfig = AlbumConfig.newBuilder(mInstance)
                .setAlbumLoader(new MyAlbumLoader())
                .build();
        Album.initialize(albumConfig);

        //初始化数据库
        initDB();
        // ToastUtils is initialized after the database session exists.
        ToastUtils.init(mInstance);


    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex here, before onCreate, makes classes in secondary dex files loadable
        // by the time onCreate code references them.
        MultiDex.install(base);

    }

    /**
     * 全局异常监控框架 Cockroach 可以在Android app运行过程频繁出现异常崩溃情况下暂时避免应用崩溃的保护框架,
     * 以避免出现纯Native错误(比如JNI)或者应用已经出现了严重不可挽回的逻辑错误的情况下，依然无法避免崩溃的发生，
     * 程序在这里需要杀掉运行进程做出响应，否则的话很可能会导致应用永远无法正常使用只能卸载重装
     */
    private void installCockroach() {
        // Each callback reports the throwable, or a marker Throwable, to Bugly and shows a long
        // toast naming the callback.
        ExceptionHandler exceptionHandler = new ExceptionHandler() {
            @Override
            public void onBandageExceptionHappened(Throwable throwable) {
                CrashReport.postCatchedException(throwable);
                throwable.printStackTrace();
                Toast.makeText(mInstance, "onBandageExceptionHappened()", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onEnterSafeMode() {
                CrashReport.postCatchedException(new Throwable("onEnterSafeMode()"));
                Toast.makeText(mInstance, "onEnterSafeMode()", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onMayBeBlackScreen(Throwable e) {
                //黑屏时建议直接杀死app
                CrashReport.postCatchedException(e);
                Toast.makeText(mInstance, "onMayBeBlackScreen()", Toast.LENGTH_LONG).show();
                // A possible black screen ends the process with exit code 0 after reporting,
                // instead of leaving the app running.
                System.exit(0);
            }

            @Override
            public void onUncaughtExceptionHappened(Thread thread, Throwable throwable) {
                CrashReport.postCatchedException(throwable, thread);
                // This callback can run on any thread, so the toast is posted to the main looper,
                // which Toast needs.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mInstance, "onUncaughtExceptionHappened()", Toast.LENGTH_LONG).show();
                    }
                });
            }
        };
        // 只安装一次
        Cockroach.install(this, exceptionHandler);
    }

    /**
     * 初始化数据库区域
     */
    private void initDB() {
        //初始化数据库
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "test.db");
        // Opens, or creates, test.db for writing through the generated DevOpenHelper.
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        // The session is kept in a static field so all app code shares one session over the single
        // opened database.
        mDaoSession = daoMaster.newSession();
    }
}
