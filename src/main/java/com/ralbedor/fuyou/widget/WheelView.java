package com.ralbedor.fuyou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items built on the framework's NumberPicker: the items are shown in order,
 * one is selected, and the selected item's text is read back.
 */
public class WheelView extends NumberPicker {

    private List<String> items = new ArrayList<>();

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    public void setItems(List<String> list) {
        // A copy, so later changes to the caller's list do not change what the wheel and
        // getSeletedItem hold.
        items = new ArrayList<>(list);
        // The displayed values must be replaced before the range grows past their length.
        setDisplayedValues(null);
        setMinValue(0);
        // With no items the range is 0 to 0 and no labels are set, so getSeletedIndex reads 0.
        setMaxValue(Math.max(0, items.size() - 1));
        if (!items.isEmpty()) {
            setDisplayedValues(items.toArray(new String[items.size()]));
        }
    }

    public void setSeletion(int index) {
        // An index outside the items is ignored and the selection stays.
        if (index >= 0 && index < items.size()) {
            setValue(index);
        }
    }

    public int getSeletedIndex() {
        return getValue();
    }

    public String getSeletedItem() {
        return items.isEmpty() ? "" : items.get(getValue());
    }
}
