// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView 4.1.9): up to
// three linked Android NumberPickers; the second and third lists follow the choice before them.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * setPicker adds one NumberPicker per non-null level; changing wheel one or two reloads the lists
 * below, keeping each index but clamped to the last item, and returnData reports the indexes, 0
 * for absent levels.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private NumberPicker wheel1, wheel2, wheel3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    /**
     * 联动数据; 后两级可为 null, 为 null 的级不显示
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        contentContainer.removeAllViews();
        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refreshWheels();
            }
        };
        wheel1 = addWheel();
        wheel1.setOnValueChangedListener(listener);
        setItems(wheel1, options1Items, mPickerOptions.option1);
        if (options2Items != null) {
            wheel2 = addWheel();
            wheel2.setOnValueChangedListener(listener);
        }
        if (options3Items != null) {
            wheel3 = addWheel();
        }
        refreshWheels(mPickerOptions.option2, mPickerOptions.option3);
    }

    private void refreshWheels() {
        refreshWheels(wheel2 != null ? wheel2.getValue() : 0, wheel3 != null ? wheel3.getValue() : 0);
    }

    private void refreshWheels(int option2, int option3) {
        int option1 = wheel1.getValue();
        if (wheel2 != null) {
            setItems(wheel2, options2Items.get(option1), option2);
        }
        if (wheel3 != null) {
            setItems(wheel3, options3Items.get(option1).get(wheel2.getValue()), option3);
        }
    }

    /**
     * 换上新的列表, 选中项保持原下标(超出时取最后一项)
     */
    private static void setItems(NumberPicker wheel, List<?> items, int value) {
        // An empty list still gets one blank row, so the wheel's range 0..0 stays valid.
        int count = Math.max(items.size(), 1);
        String[] texts = new String[count];
        for (int i = 0; i < count; i++) {
            texts[i] = i < items.size() ? textOf(items.get(i)) : "";
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(count - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.min(value, count - 1));
    }

    private static String textOf(Object item) {
        if (item == null) {
            return "";
        }
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : item.toString();
    }

    @Override
    protected void returnData(View clickView) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(),
                    wheel2 != null ? wheel2.getValue() : 0, wheel3 != null ? wheel3.getValue() : 0, clickView);
        }
    }
}
