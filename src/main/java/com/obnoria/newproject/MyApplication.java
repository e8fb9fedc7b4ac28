package com.obnoria.newproject;

import a.b.a.d.d_2;
import a.k.a.a.d.a_2;
import a.k.a.a.d.b_2;
import a.k.a.a.d.e_2;
import a.k.a.a.d.f_2;
import a.k.a.a.d.g_2;
import a.k.a.a.d.i_2;
import a.k.a.a.f.c_2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import c.v.u;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.obnoria.newproject.entity.DaoMaster;
import com.obnoria.newproject.entity.DaoSession;
import com.obnoria.newproject.net.UrlContent;
import com.obnoria.newproject.util.AppManager;
import com.obnoria.newproject.util.FileUtils;
import com.obnoria.newproject.util.MyAlbumLoader;

import java.lang.ref.WeakReference;

import me.weishu.reflection.Reflection;

/**
 * Application subclass that sets up process-wide state before any activity runs. The static block
 * sets the refresh defaults at class load, and onCreate sets up everything else.
 */
public class MyApplication extends Application {

    /**
     * Assigned in onCreate, so it is null for code that runs earlier, such as attachBaseContext.
     */
    public static MyApplication mInstance;
    /**
     * Set by initDB at the end of onCreate. It stays null until then.
     */
    public static DaoSession mDaoSession;


    static {
        // Runs once per process when the class loads, so every SmartRefreshLayout built afterwards
        // gets these header and footer creators.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new b_2() {
            @Override
            public f_2 createRefreshHeader(Context context, i_2 refreshLayout) {
                //设置主题颜色
                SmartRefreshLayout layout = (SmartRefreshLayout) refreshLayout;
                // colors is filled one-to-one from colorIds, so adding an id here adds a primary
                // color.
                int[] colorIds = new int[]{R.color.gray_bg};
                int[] colors = new int[colorIds.length];
                for (int i = 0; i < colorIds.length; i++) {
                    Context layoutContext = layout.getContext();
                    int colorId = colorIds[i];
                    // Context.getColor exists only from API 23, so older versions fall back to
                    // Resources.getColor.
                    colors[i] = Build.VERSION.SDK_INT >= 23 ? layoutContext.getColor(colorId) : layoutContext.getResources().getColor(colorId);
                }
                // Header and footer may not be attached yet. The null checks skip them, and
                // layout.A still keeps the colors.
                g_2 header = layout.r0;
                if (header != null) {
                    header.setPrimaryColors(colors);
                }
                g_2 footer = layout.s0;
                if (footer != null) {
                    footer.setPrimaryColors(colors);
                }
                layout.A = colors;
                return new a.k.a.a.g.b_2(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new a_2() {
            @Override
            public e_2 createRefreshFooter(Context context, i_2 layout) {
                // The arrow and progress views get the same width and height, so they stay the
                // same size.
                c_2 footer = new c_2(context);
                View arrowView = footer.f;
                View progressView = footer.g;
                //通过ViewGroup.getLayoutParams()获取当前布局的LayoutParams
                ViewGroup.LayoutParams arrowLayoutParams = arrowView.getLayoutParams();
                ViewGroup.LayoutParams progressLayoutParams = progressView.getLayoutParams();
                //更改当前View的宽度
                arrowLayoutParams.width = progressLayoutParams.width = a.k.a.a.k.b_2.a(20f);
                //更改当前View的高度
                arrowLayoutParams.height = progressLayoutParams.height = a.k.a.a.k.b_2.a(20f);
                //设置新的布局参数
                arrowView.setLayoutParams(arrowLayoutParams);
                progressView.setLayoutParams(progressLayoutParams);
                return footer;
            }
        });
    }

    /**
     * The lock only covers the read. It returns null before onCreate has run.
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
        // Activities are tracked weakly from creation to destruction. removeActivity is passed a
        // new WeakReference, not the one that was added, so matching has to go by the activity it
        // holds.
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
        MMKV.t(mInstance);
        // Crash protection and crash reporting are set up only when the service mode is RELEASE.
        if (UrlContent.SERVICE_MODE.equals(UrlContent.Mode.RELEASE)) {
            installCockroach();
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(mInstance); //app的注册信息
            strategy.setDeviceModel(android.os.Build.MODEL);// 设置手机型号
            // 第三个参数是isDebug，true时将打印SDK的debug信息
            CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false, strategy);
        }

        // 初始化 Album，只允许配置一次
        a.m.a.b_2.b_3 albumBuilder = new a.m.a.b_2.b_3(mInstance);
        albumBuilder.a = new MyAlbumLoader();
        a.m.a.b_2 albumConfig = new a.m.a.b_2(albumBuilder, null);
        // The album config can be set only once. A later call logs a warning and keeps the first
        // config.
        if (u.a_5 == null) {
            u.a_5 = albumConfig;
        } else {
            Log.w("Album", new IllegalStateException("Illegal operation, only allowed to configure once."));
        }

        //初始化数据库
        initDB();
        ToastUtils.init(mInstance);


    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so mInstance is not yet set here.
        c.r.a_2.f(base);

    }

    /**
     * 全局异常监控框架 Cockroach 可以在Android app运行过程频繁出现异常崩溃情况下暂时避免应用崩溃的保护框架,
     * 以避免出现纯Native错误(比如JNI)或者应用已经出现了严重不可挽回的逻辑错误的情况下，依然无法避免崩溃的发生，
     * 程序在这里需要杀掉运行进程做出响应，否则的话很可能会导致应用永远无法正常使用只能卸载重装
     */
    private void installCockroach() {
        // Every callback reports to CrashReport. Only onMayBeBlackScreen ends the process.
        a.b.a.c_2 exceptionHandler = new a.b.a.c_2() {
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
                System.exit(0);
            }

            @Override
            public void onUncaughtExceptionHappened(Thread thread, Throwable throwable) {
                CrashReport.postCatchedException(throwable, thread);
                // This callback can run on any thread, so the Toast is posted to the main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mInstance, "onUncaughtExceptionHappened()", Toast.LENGTH_LONG).show();
                    }
                });
            }
        };
        // 只安装一次
        if (!a.b.a.b_2.c) {
            // A failure here is only printed, and installation continues.
            try {
                Reflection.a();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            a.b.a.b_2.c = true;
            a.b.a.b_2.b = exceptionHandler;
            // 按系统版本选择结束 Activity 的实现
            int sdkInt = Build.VERSION.SDK_INT;
            // Every SDK level is covered: 28 and up, 26–27, 24–25, and 23 or lower.
            if (sdkInt >= 28) {
                a.b.a.b_2.a_5 = new d_2();
            } else if (sdkInt >= 26) {
                a.b.a.b_2.a_5 = new a.b.a.d.c_2();
            } else if (sdkInt == 25 || sdkInt == 24) {
                a.b.a.b_2.a_5 = new a.b.a.d.b_2();
            } else if (sdkInt <= 23) {
                a.b.a.b_2.a_5 = new a.b.a.d.a_2();
            }
            try {
                a.b.a.b_2.b();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // The default handler is replaced last, after a_5 and b are set.
            Thread.setDefaultUncaughtExceptionHandler(new a.b.a.a_2());
        }
    }

    /**
     * 初始化数据库区域
     */
    private void initDB() {
        //初始化数据库
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "test.db");
        // Opens or creates test.db synchronously on the main thread during onCreate.
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        mDaoSession = daoMaster.newSession();
    }
}
