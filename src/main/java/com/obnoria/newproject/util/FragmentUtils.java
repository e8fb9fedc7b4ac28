/*
 * Wraps FragmentManager transactions on a FragmentActivity to replace, add, show and hide
 * fragments in a container. Every method begins its own transaction and commits it, and commit
 * schedules the change rather than applying it at once. The index-based showAndHide keeps the last
 * shown fragment in the static mCurrentFragment. It also tags the fragments it adds with their
 * class name so it can find them again.
 */
package com.obnoria.newproject.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class FragmentUtils {

    /**
     * 替换fragment
     *
     * @param activity        FragmentActivity
     * @param containerViewId 容器ID
     * @param fragment
     */
    public static void replaceFragment(FragmentActivity activity, int containerViewId, Fragment fragment) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(containerViewId, fragment);
        // replace removes whatever fragments sit in the container before adding this one.
        transaction.commit();
    }

    /**
     * 添加（未添加时）并显示Fragment
     *
     * @param activity        fd
     * @param containerViewId 容器ID
     * @param fragment        fd
     */
    public static void show(FragmentActivity activity, int containerViewId, Fragment fragment) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Adding only when not yet added avoids the IllegalStateException for adding one fragment
        // twice; no tag is given, so the index-based showAndHide cannot find fragments added here
        // by tag.
        if (!fragment.isAdded()) {
            transaction.add(containerViewId, fragment, null);
        }
        transaction.show(fragment);
        transaction.commit();
    }

    public static void show(FragmentActivity activity, Fragment fragment) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.show(fragment);
        transaction.commit();
    }

    /**
     * 隐藏Fragment
     *
     * @param fragment fd
     */
    public static void hide(FragmentActivity activity, Fragment fragment) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.hide(fragment);
        transaction.commit();
    }

    /**
     * 仅获取FragmentManager，不执行移除操作
     *
     * @param activity FragmentActivity
     */
    public static void remove(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
    }


    /**
     * 显示可被隐藏的多个fragment
     *
     * @param activity
     * @param containerViewId 容器ID
     * @param showFragment    显示的fragment
     * @param hiddenFragments 被隐藏的fragment
     */
    public static void showAndHide(FragmentActivity activity, int containerViewId, Fragment showFragment, List<Fragment> hiddenFragments) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (hiddenFragments != null && hiddenFragments.size() > 0) {
            for (int i = 0; i < hiddenFragments.size(); i++) {
                // The hidden fragments and the shown one go into one transaction, so the switch is
                // applied together.
                transaction.hide(hiddenFragments.get(i));
            }
        }
        if (!showFragment.isAdded()) {
            transaction.add(containerViewId, showFragment, null);
        }
        transaction.show(showFragment);
        transaction.commit();
    }

    /**
     * Being static, it is shared by every activity and outlives the activity instance; it is the
     * fragment hidden at the next index-based call.
     */
    public static Fragment mCurrentFragment;    //防止二次叠加

    /**
     * 显示可被隐藏的多个fragment
     *
     * @param activity
     * @param containerViewId 容器ID
     * @param index           要显示的fragment下标
     * @param fragments       进行显示隐藏的所有fragment
     */
    public static void showAndHide(FragmentActivity activity, int containerViewId, int index, List<Fragment> fragments) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        //隐藏
        if (mCurrentFragment != null) {
            transaction.hide(mCurrentFragment);
        }
        // The class-name tag lookup finds an instance the FragmentManager already holds, such as
        // one restored after the activity was recreated, before falling back to the list entry;
        // index must lie within fragments.
        Fragment show = activity.getSupportFragmentManager().findFragmentByTag(fragments.get(index).getClass().getName());
        if (show == null) {
            show = fragments.get(index);
        }
        mCurrentFragment = show;
        if (mCurrentFragment.isAdded()) {
            transaction.show(mCurrentFragment);
        } else {
            // Tagging with the class name is what lets the lookup above find this fragment later;
            // two list entries of the same class would share a tag.
            transaction.add(containerViewId, mCurrentFragment, mCurrentFragment.getClass().getName());
        }
        //提交
        transaction.commit();
    }

}
