// Stand-in for com.wanjian.cockroach.ExceptionHandler (Cockroach): the callbacks the app gets from
// Cockroach.install.
package com.wanjian.cockroach;

public abstract class ExceptionHandler {

    /**
     * 任意线程未捕获的异常
     */
    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    /**
     * 安全模式下主线程又抛出的异常
     */
    protected abstract void onBandageExceptionHappened(Throwable throwable);

    /**
     * 主线程异常后进入安全模式
     */
    protected abstract void onEnterSafeMode();

    /**
     * 绘制中的异常, 界面可能已黑屏
     */
    protected abstract void onMayBeBlackScreen(Throwable e);
}
