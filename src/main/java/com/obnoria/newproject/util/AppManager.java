/*
 * Process-wide registry of open activities held through weak references, so registering an
 * activity does not keep it alive. finishAllActivity finishes each live, not-yet-finishing
 * activity and then empties the stack.
 */
package com.obnoria.newproject.util;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Stack;

/**
 * 管理打开的Activity, 用于一次关闭全部页面
 */
public class AppManager {
    private static AppManager instance;
    private final Stack<WeakReference<Activity>> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(WeakReference<Activity> activity) {
        activityStack.add(activity);
    }

    /**
     * 按引用的Activity移除(传入的是新的WeakReference)
     */
    public void removeActivity(WeakReference<Activity> activity) {
        Activity target = activity.get();
        // Entries are matched by the referenced activity, because callers pass a fresh
        // WeakReference. The walk runs backwards so removing index i does not shift entries not
        // yet visited, and it also drops entries whose activity was collected.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity a = activityStack.get(i).get();
            if (a == null || a == target) {
                activityStack.remove(i);
            }
        }
    }

    public void finishAllActivity() {
        for (WeakReference<Activity> ref : activityStack) {
            Activity activity = ref.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // The stack is cleared after the loop, not inside it, because removing from it while
        // iterating would throw ConcurrentModificationException.
        activityStack.clear();
    }
}
