/*
 * Shows a home menu as a four-column grid that does not scroll on its own, and routes item taps.
 * The constructor inflates the layout and sets up the grid. initData must then be called to attach
 * a HomeTopAdapter, set its click listener and hand it the menu items. A tapped item starts its
 * Intent when it has one; otherwise a fixed notice dialog is shown.
 */
package com.obnoria.newproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.HomeTopAdapter;
import com.obnoria.newproject.adapter.bean.HomeMenuIntent;
import com.obnoria.newproject.adapter.imp.OnHomeMenuClickListener;
import com.obnoria.newproject.dialog.DialogManager;

import java.util.List;

/**
 * 首页菜单
 */
public class MyMenuViewFragment extends LinearLayout {
    /**
     * Exposed through getRv_menu so callers can add decorations or change the layout after
     * construction.
     */
    public RecyclerView rv_menu;
    public HomeTopAdapter homeTopAdapter;

    public MyMenuViewFragment(Context context) {
        this(context, null);
    }

    public MyMenuViewFragment(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyMenuViewFragment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.widget_mymenuviewfragment, this);
        rv_menu = view.findViewById(R.id.rv_menu);
        // Vertical scrolling is switched off in the layout manager, so the grid lays out all rows
        // and leaves scrolling to an outer container.
        rv_menu.setLayoutManager(new GridLayoutManager(context, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    public RecyclerView getRv_menu() {
        return rv_menu;
    }

    public void initData(final Context mContext,List<HomeMenuIntent> list){
        // Each call builds a fresh adapter and listener and replaces the previous ones, so calling
        // initData again swaps the whole menu.
        homeTopAdapter = new HomeTopAdapter();
        rv_menu.setAdapter(homeTopAdapter);
        homeTopAdapter.setAdapterListener(new OnHomeMenuClickListener() {
            @Override
            public void itemClick(HomeMenuIntent intents) {
                // An item with a null Intent is treated as a feature the app does not offer, and
                // the dialog is shown instead of starting anything.
                if(intents.getIntent() != null){
                    mContext.startActivity(intents.getIntent());
                } else {
                    DialogManager.homeBuyBackDialog(mContext, "该功能APP暂未上线...", "新车采购请登陆网页端-车商入驻-新车集采订单内使用，网页地址：https://www.dealer-portal.example", true, null).show();
                }
            }
        });
        // The list is given to the adapter after the listener is set, so the click handling is in
        // place when the items appear.
        homeTopAdapter.setNewInstance(list);
    }
}
