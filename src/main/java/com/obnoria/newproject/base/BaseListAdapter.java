/*
 * Generic ListView/GridView adapter over a replaceable list. The add, remove and clear methods
 * change dataList and call notifyDataSetChanged, and the add methods create the list first when it
 * is null. getView only returns convertView, so subclasses supply the row views. A single visible
 * row can be redrawn in place through the ListView overload of notifyDataSetChanged.
 */
package com.obnoria.newproject.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : BaseListAdapter基类，这里对BaseAdapter做了基本的修改
 * 核心点就是可以使用默认的构造函数创建Adapter的实例，然后单独使用setDatas（）来填充数据
 */


public class BaseListAdapter<T> extends BaseAdapter {

    public Context mContext;
    public List<T> dataList;


    public BaseListAdapter(Context context) {
        this(context,null);
    }

    public BaseListAdapter(Context context, List<T> dataList) {
        super();
        mContext = context;
        this.dataList = dataList;
    }

    /**
     * Stores the given list itself, not a copy. Null is allowed and makes getCount return 0.
     */
    public void setDatas(List<T> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void addData(T data) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.add(data);
        notifyDataSetChanged();
    }

    public void addData(int position, T data) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.add(position, data);
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(int position, List<T> data) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.addAll(position, data);
        notifyDataSetChanged();
    }

    /**
     * The remove and clear methods accept a null list but still notify. remove(int) throws for a
     * position outside the list.
     */
    public void remove(T t) {
        if (dataList != null) {
            dataList.remove(t);
        }
        notifyDataSetChanged();
    }

    public void remove(int position) {
        if (dataList != null) {
            dataList.remove(position);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    public List<T> getData (){
        return dataList;
    }

    /**
     * 由于GridView会出现局部刷新getView()方法时，会使得gv从第一个位置开始重新显示，
     * 从而使得GridView会清空缓存，即使使用了Glide也会重新显示
     * 因此使用这个。其中item的局部刷新，在其getView方法中使用高级的viewHolder来自带缓存
     * （一般一个item中只有一个需要局部刷新，多个局部刷新会使得View重复改变）
     *
     * @param listView
     * @param position
     */
    public void notifyDataSetChanged(ListView listView, int position){
        // Only rows currently on screen are redrawn. With first=3, last=8 and position 5, the
        // child at index 2 is passed to getView as the view to reuse; any position outside 3..8
        // does nothing.
        int first = listView.getFirstVisiblePosition();
        int last = listView.getLastVisiblePosition();
        if((position >= first) &&(position <= last)){
            getView(position,listView.getChildAt(position-first), listView);
        }
    }



    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public T getItem(int position) {
        // Returns null when the list is null; a position outside a non-null list throws.
        return dataList == null ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }

}
