// Stand-in for com.contrarywind.interfaces.IPickerViewData (Android-PickerView's wheel library):
// an item that gives the text the picker shows for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
