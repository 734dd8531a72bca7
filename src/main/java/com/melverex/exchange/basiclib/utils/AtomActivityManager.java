/*
 * Keeps an app-wide record of activities in an eagerly created singleton. It holds a weakly
 * referenced top activity, which is set on its own, and an ordered list that callers add to and
 * remove from. The last entry of the list is the current activity, and the second-to-last is the
 * one before it.
 */
package com.melverex.exchange.basiclib.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

//activity 栈
public class AtomActivityManager {

    private static AtomActivityManager mInstance = new AtomActivityManager();

    private WeakReference<Activity> topActivity;//弱引用，避免activity内存泄漏
    /**
     * The list holds strong references, so an activity stays reachable until removeStack or
     * clearStack drops it; addStack skips an activity that is already present.
     */
    private final LinkedList<Activity> stack = new LinkedList<>();


    private AtomActivityManager() {

    }

    public static AtomActivityManager getInstance() {
        return mInstance;
    }


    /**
     * Returns null when no top activity was set or the referenced activity has been
     * garbage-collected.
     */
    public Activity getTopActivity() {
        if (topActivity != null) {
            return topActivity.get();
        }
        return null;
    }

    public void setTopActivity(Activity topActivity) {
        this.topActivity = new WeakReference<>(topActivity);
    }

    // 添加Activity到堆栈
    public void addStack(Activity activity) {
        if (!stack.contains(activity)) {
            stack.add(activity);
        }
    }

    // 移除堆栈中的Activity
    public void removeStack(Activity activity) {
        stack.remove(activity);
    }

    //获得当前Activity 的上一个Activity
    public Activity getLastActivity() {
        // Needs at least two entries; with one or none there is no previous activity.
        if (stack.size() > 1)
            return stack.get(stack.size() - 2);
        else
            return null;
    }

    public Activity getCurActivity() {
        if (!stack.isEmpty()) {
            return stack.get(stack.size() - 1);
        } else {
            return null;
        }
    }

    public List<Activity> getActivityList() {
        // Returns the live list, not a copy, so a caller's changes alter the stack itself.
        return stack;
    }

    public void clearStack() {
        stack.clear();
    }
}
