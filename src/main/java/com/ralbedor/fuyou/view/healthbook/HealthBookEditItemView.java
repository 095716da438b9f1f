/*
 * Shows one hint-labelled value that switches between a read-only text view and an edit field. The
 * constructor inflates and binds both children, then puts the hint from the first styled attribute
 * into the edit field's hint and into the read-only text, so an untouched row displays the hint.
 * setValue writes to both children, refreshVisibility picks which one is shown, and getValueStr
 * reads from the visible one, turning the hint back into null.
 */
package com.ralbedor.fuyou.view.healthbook;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.R;

public class HealthBookEditItemView extends RelativeLayout {


    @BindView(R.id.health_book_edit_item_text)
    TextView mShowText;
    @BindView(R.id.health_book_edit_item_edit)
    EditText mEditText;

    /**
     * Kept so getValueStr can tell the placeholder from a real value. It is null if the attribute
     * is absent.
     */
    private String hint = "";


    public HealthBookEditItemView(Context context, AttributeSet attr) {
        super(context, attr);
        ButterKnife.bind(this, LayoutInflater
                .from(context)
                .inflate(R.layout.health_book_edit_item, this));

        TypedArray ta = context.obtainStyledAttributes(attr, R.styleable.HealthBookEditItemView);
        hint = ta.getString(0);
        mEditText.setHint(hint);
        mShowText.setText(hint);
        mShowText.setTextSize(14f);
        mEditText.setTextSize(14f);
    }

    /**
     * 切换编辑/查看模式
     *
     * @param isEditMode
     */
    public void refreshVisibility(boolean isEditMode) {
        if (isEditMode) {
            mShowText.setVisibility(GONE);
            mEditText.setVisibility(VISIBLE);
        } else {
            mShowText.setVisibility(VISIBLE);
            mEditText.setVisibility(GONE);
        }
    }

    /**
     * 设置内容
     *
     * @param value
     */
    public void setValue(String value) {
        // The value goes into both views to keep them in step. After setValue(null) the read-only
        // text is blank, not the hint, so in view mode getValueStr then returns an empty string
        // rather than null.
        if (TextUtils.isEmpty(value)) {
            mEditText.setText("");
        }
        mEditText.setText(value);
        mShowText.setText(value);
    }

    /**
     * 返回值
     *
     * @return
     */
    public String getValueStr() {
        String value;
        // Edit-field text is trimmed but read-only text is not, so surrounding spaces survive only
        // in view mode.
        if (mEditText.getVisibility() == VISIBLE) {
            value = mEditText.getText().toString().trim();
        } else {
            value = mShowText.getText().toString();
        }

        // Only exact equality with the hint maps to null. For example, with hint "Name", an
        // untouched row in view mode reads "Name" and returns null.
        return hint != null && hint.equals(value) ? null : value;
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard() {
        // Does nothing while the edit field is hidden.
        if (mEditText.getVisibility() == View.VISIBLE) {
            InputMethodManager imm = (InputMethodManager) getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }


}
