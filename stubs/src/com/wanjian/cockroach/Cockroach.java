// Stand-in for com.wanjian.cockroach.Cockroach: installs a default handler for uncaught
// exceptions. After a main-thread exception the main looper keeps running ("safe mode"), and
// later exceptions on it go to onBandageExceptionHappened.
package com.wanjian.cockroach;

import android.content.Context;
import android.os.Looper;

public final class Cockroach {

    private static boolean sInstalled;
    private static ExceptionHandler sExceptionHandler;

    /**
     * 只安装一次
     */
    public static synchronized void install(Context ctx, ExceptionHandler exceptionHandler) {
        if (sInstalled) {
            return;
        }
        sInstalled = true;
        sExceptionHandler = exceptionHandler;
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                // The callbacks are invoked directly, so one that throws escapes this handler or
                // the safe-mode loop; the library wraps each callback in its own try/catch.
                sExceptionHandler.onUncaughtExceptionHappened(t, e);
                if (t == Looper.getMainLooper().getThread()) {
                    checkBlackScreen(e);
                    safeMode();
                }
            }
        });
    }

    /**
     * 在崩溃的主线程上重新运行消息循环
     */
    private static void safeMode() {
        sExceptionHandler.onEnterSafeMode();
        while (true) {
            try {
                Looper.loop();
            } catch (Throwable e) {
                checkBlackScreen(e);
                sExceptionHandler.onBandageExceptionHappened(e);
            }
        }
    }

    /**
     * 异常来自 Choreographer.doFrame(绘制)时, 界面可能无法再绘制
     */
    private static void checkBlackScreen(Throwable e) {
        for (StackTraceElement element : e.getStackTrace()) {
            if ("android.view.Choreographer".equals(element.getClassName()) && "doFrame".equals(element.getMethodName())) {
                sExceptionHandler.onMayBeBlackScreen(e);
                return;
            }
        }
    }
}
