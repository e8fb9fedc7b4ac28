/*
 * Looks up each view of the detection form in the given root view, stores it in the matching field
 * of the DetectionFragment, and wires five of them (address, time, detect type, save and cancel)
 * to the fragment's single onViewClicked method through debouncing click listeners. The
 * constructor does all the binding at once and unbind reverses it, clearing the fragment's fields
 * and detaching the listeners. The five clickable views are also kept in this object's own fields,
 * because unbind still needs them after the fragment's references are gone.
 */
package com.obnoria.newproject.fragment.receiveCar;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DetectionFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, and a null value there is how a second unbind
     * is detected.
     */
    public DetectionFragment target;

    /**
     * One field per view that gets a click listener, kept only so unbind can remove that listener
     * again.
     */
    public View view7f08014c;
    public View view7f080152;
    public View view7f08014f;
    public View view7f08013b;
    public View view7f080139;

    /**
     * Each required lookup fails with an exception naming the field when the id is absent from
     * source or the view has another type, so the inflated layout must contain every id used here.
     */
    public DetectionFragment_ViewBinding(final DetectionFragment target, View source) {
        this.target = target;

        View view;
        target.detectionCarno = Utils.findRequiredViewAsType(source, R.id.detection_carno, "field 'detectionCarno'", LeftTextRightEditView.class);
        target.detectionVin = Utils.findRequiredViewAsType(source, R.id.detection_vin, "field 'detectionVin'", LeftTextRightEditView.class);
        target.detectionCarModel = Utils.findRequiredViewAsType(source, R.id.detection_carModel, "field 'detectionCarModel'", LeftTextRightEditView.class);
        // For a clickable view the plain lookup comes first and the cast second, so the same View
        // object can be stored in the fragment and also kept here for unbind.
        view = Utils.findRequiredView(source, R.id.detection_address, "field 'detectionAddress' and method 'onViewClicked'");
        target.detectionAddress = Utils.castView(view, R.id.detection_address, "field 'detectionAddress'", LeftTextRightTextImgView.class);
        view7f08014c = view;
        // The listener captures the constructor's target parameter, not this.target, so clearing
        // this.target alone would not release the fragment; unbind therefore also removes each
        // listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners call the same method, so the fragment has to tell the clicks
                // apart by the id of the view it is given.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.detection_time, "field 'detectionTime' and method 'onViewClicked'");
        target.detectionTime = Utils.castView(view, R.id.detection_time, "field 'detectionTime'", LeftTextRightTextImgView.class);
        view7f080152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.detection_detectType, "field 'detectionDetectType' and method 'onViewClicked'");
        target.detectionDetectType = Utils.castView(view, R.id.detection_detectType, "field 'detectionDetectType'", LeftTextRightTextImgView.class);
        view7f08014f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Name and phone are input fields only and get no listener.
        target.detectionName = Utils.findRequiredViewAsType(source, R.id.detection_name, "field 'detectionName'", LeftTextRightEditView.class);
        target.detectionPhone = Utils.findRequiredViewAsType(source, R.id.detection_phone, "field 'detectionPhone'", LeftTextRightEditView.class);
        view = Utils.findRequiredView(source, R.id.data_save, "field 'btnDataSave' and method 'onViewClicked'");
        target.btnDataSave = Utils.castView(view, R.id.data_save, "field 'btnDataSave'", Button.class);
        view7f08013b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.data_cancel, "field 'btnDataCancel' and method 'onViewClicked'");
        target.btnDataCancel = Utils.castView(view, R.id.data_cancel, "field 'btnDataCancel'", Button.class);
        view7f080139 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgRv = Utils.findRequiredViewAsType(source, R.id.img_rv, "field 'imgRv'", RecyclerView.class);
        target.llDetectionData = Utils.findRequiredViewAsType(source, R.id.ll_detection_data, "field 'llDetectionData'", LinearLayout.class);
        // tvCommit is bound as a field only; no click is wired to it here.
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads into a local first so the fragment's fields can still be cleared after this.target
        // is nulled.
        DetectionFragment target = this.target;
        // A second call finds target null and throws, so unbind may run only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view reference the constructor set, so the fragment holds no views after
        // unbind.
        target.detectionCarno = null;
        target.detectionVin = null;
        target.detectionCarModel = null;
        target.detectionAddress = null;
        target.detectionTime = null;
        target.detectionDetectType = null;
        target.detectionName = null;
        target.detectionPhone = null;
        target.btnDataSave = null;
        target.btnDataCancel = null;
        target.imgRv = null;
        target.llDetectionData = null;
        target.tvCommit = null;

        // Removing each listener drops the anonymous class's reference to the fragment; the field
        // is nulled next so this object lets go of the view as well.
        view7f08014c.setOnClickListener(null);
        view7f08014c = null;
        view7f080152.setOnClickListener(null);
        view7f080152 = null;
        view7f08014f.setOnClickListener(null);
        view7f08014f = null;
        view7f08013b.setOnClickListener(null);
        view7f08013b = null;
        view7f080139.setOnClickListener(null);
        view7f080139 = null;
    }
}
