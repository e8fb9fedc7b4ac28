/*
 * Binds one photo record: the capture time and a four-column grid of its images, where tapping an
 * image opens ShowImageActivity full-screen. The record keeps its image URLs as one
 * comma-separated string, which is split into the nested adapter's list.
 */
package com.obnoria.newproject.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.imp.OnItemImgClickListener;
import com.obnoria.newproject.entity.carSupervise.ApplyRecordImageEntity;
import com.obnoria.newproject.mvp.activity.certificateCamera.ShowImageActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CarSuperviseImageAdapter extends BaseQuickAdapter<ApplyRecordImageEntity, BaseViewHolder> {
    public CarSuperviseImageAdapter(List<ApplyRecordImageEntity> data) {
        super(R.layout.item_car_supervise_image, data);
    }

    @Override
    public void convert(BaseViewHolder holder, final ApplyRecordImageEntity item) {
        List<Object> urls;
        // A null locateUrl throws during split and falls back to an empty list. An empty string
        // still splits into one empty entry.
        try {
            urls = Arrays.asList(item.getLocateUrl().split(","));
        } catch (Exception e) {
            urls = new ArrayList<>();
        }
        // A new nested adapter and layout manager are created on every bind, so a reused row never
        // keeps the previous record's images.
        ImageAdapter adapter = new ImageAdapter(getContext(), urls);
        RecyclerView recyclerView = holder.getView(R.id.rv_data);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(adapter);
        holder.setText(R.id.tv_time, "拍摄时间：" + item.getLocateTime());

        // The anonymous listener needs an effectively final reference, and urls is reassigned in
        // the catch.
        List<Object> finalUrls = urls;
        adapter.setOnItemImgClickListener(new OnItemImgClickListener() {
            @Override
            public void onClick(View view, int p) {
                // p is the tapped position in the nested grid. It indexes the same list that was
                // given to ImageAdapter.
                String imgUrl = finalUrls.get(p).toString();
                Intent intent = new Intent(getContext(), ShowImageActivity.class);
                intent.putExtra("imgUrl", imgUrl);
                getContext().startActivity(intent);
            }

            @Override
            public void onLongClick(View view, int p) {

            }
        });
    }
}
