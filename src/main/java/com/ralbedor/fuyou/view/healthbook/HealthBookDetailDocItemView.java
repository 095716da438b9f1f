/*
 * Builds one labelled row of a health-book detail form from XML attributes. A row has a title, an
 * optional required-field marker, an optional arrow and an image slot, and shows its value either
 * as read-only text or in an editable field. The constructor inflates the layout, binds the child
 * views with ButterKnife, and then reads the styled attributes to decide which children are
 * visible and what text and hint they start with. The hint, the edit permission and the two
 * colours are kept so that later calls apply the same display rules. Callers switch between edit
 * and view mode, push values in, and read the current value back as a string or null.
 */
package com.ralbedor.fuyou.view.healthbook;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.utils.image.ImageTransformation;
import com.squareup.picasso.Picasso;

public class HealthBookDetailDocItemView extends RelativeLayout {

    @BindView(R.id.health_book_detail_item_text_title)
    TextView mTitleText;
    @BindView(R.id.health_book_detail_item_image_arrow)
    ImageView mArrowImage;
    @BindView(R.id.health_book_detail_item_text_remind)
    TextView mRemindText;
    @BindView(R.id.health_book_detail_item_edit)
    EditText mEditText;
    @BindView(R.id.health_book_detail_item_text_need_input)
    TextView mNeedInputText;
    @BindView(R.id.health_book_detail_item_image)
    ImageView mImageView;

    /**
     * Set once from the attributes. updateVisibility shows the edit field only when this is true,
     * whatever mode is requested.
     */
    private boolean isEditable = false;
    private boolean showArrow = false;
    /**
     * Placeholder text. It is also written into the read-only text when there is no value, which
     * is why getValueStr treats text equal to it as no value.
     */
    private String hint = "";
    private final int numberInputType = InputType.TYPE_CLASS_NUMBER;
    private final int decimalInputType = InputType.TYPE_CLASS_NUMBER |
            InputType.TYPE_NUMBER_FLAG_DECIMAL;
    /**
     * Colour for a real value in the read-only text; hintColor marks that text as a placeholder
     * instead.
     */
    private ColorStateList valueColor;
    private ColorStateList hintColor;

    public HealthBookDetailDocItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this view itself, so the bound fields belong to this row. Every later line
        // relies on the bind having filled them.
        ButterKnife.bind(this, LayoutInflater
                .from(context)
                .inflate(R.layout.health_book_detail_docitem, this));
        mTitleText.setTextSize(14f);
        mRemindText.setTextSize(14f);
        mRemindText.setLines(1);
        mEditText.setTextSize(14f);
        mEditText.setLines(1);

        // Attributes are read by index into the styleable array rather than by named constant, so
        // these indices must match the declared attribute order.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable
                .HealthBookDetailItemView);
        String title = ta.getString(7);
        String remind = ta.getString(8);
        hint = ta.getString(6);
        showArrow = ta.getBoolean(0, false);
        isEditable = ta.getBoolean(1, false);
        boolean needInput = ta.getBoolean(5, false);
        // The default of 6 applies when the attribute is absent, and it only takes effect if the
        // row is editable.
        int maxLenght = ta.getInt(2, 6);
        boolean isShowImage = ta.getBoolean(4, false);

        valueColor = context.getResources().getColorStateList(R.color.colorDrakGray);
        hintColor = context.getResources().getColorStateList(R.color.colorLightGray);

        mTitleText.setText(title);
        // A preset value wins over the hint: it goes into both views in the value colour. With
        // neither a value nor a hint set, both views keep their layout defaults.
        if (!TextUtils.isEmpty(remind)) {
            mRemindText.setText(remind);
            mEditText.setText(remind);
            mRemindText.setTextColor(valueColor);
        } else if (!TextUtils.isEmpty(hint)) {
            mRemindText.setText(hint);
            mEditText.setText(null);
            mEditText.setHint(hint);
            mRemindText.setTextColor(hintColor);
        }

        if (needInput) {
            // 必填项
            mNeedInputText.setVisibility(VISIBLE);
        } else {
            // 非必填项
            mNeedInputText.setVisibility(GONE);
        }

        if (showArrow) {
            // 有箭头
            mArrowImage.setVisibility(VISIBLE);
        } else {
            // 无箭头
            mArrowImage.setVisibility(GONE);
        }

        if (isEditable) {
            //可编辑
            mEditText.setVisibility(VISIBLE);
            mRemindText.setVisibility(GONE);
            mEditText.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxLenght)});
            // The input type comes straight from an attribute and defaults to plain number entry.
            int inputType = ta.getInt(3, InputType.TYPE_CLASS_NUMBER);
            mEditText.setInputType(inputType);
        } else {
            // 不可编辑
            mEditText.setVisibility(GONE);
            mRemindText.setVisibility(VISIBLE);
        }

        // Runs after the editable branch, so showing the image hides the edit field even on an
        // editable row. The read-only text keeps whatever visibility that branch gave it.
        if (isShowImage) {
            mImageView.setVisibility(VISIBLE);
            mEditText.setVisibility(GONE);
        } else {
            mImageView.setVisibility(GONE);
        }
    }

    /**
     * 切换编辑/查看模式
     *
     * @param isEditMode
     */
    public void updateVisibility(boolean isEditMode) {
        // The edit field appears only when the row allows editing and edit mode is on. The arrow
        // follows the opposite rule: it shows only for rows that cannot be typed into while in
        // edit mode, regardless of the showArrow attribute.
        if (isEditable && isEditMode) {
            mEditText.setVisibility(VISIBLE);
            mRemindText.setVisibility(GONE);
        } else {
            mEditText.setVisibility(GONE);
            mRemindText.setVisibility(VISIBLE);
        }

        if (!isEditable && isEditMode) {
            mArrowImage.setVisibility(VISIBLE);
        } else {
            mArrowImage.setVisibility(GONE);
        }
    }


    /**
     * 调整mEditText长度
     *
     * @param max
     */
    public void setLength(int max) {
        // Replaces every existing input filter, including the length limit set in the constructor.
        mEditText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(max)});
    }

    /**
     * 设置内容
     *
     * @param value
     */
    public void setContent(String value) {
        // A null or empty value puts the hint into both views and the hint colour on the read-only
        // text, so the two views stay consistent whichever one is visible.
        if (TextUtils.isEmpty(value)) {
            mEditText.setText("");
            mEditText.setHint(hint);
            mRemindText.setText(hint);
            mRemindText.setTextColor(hintColor);
        } else {
            mEditText.setText(value);
            mRemindText.setText(value);
            mRemindText.setTextColor(valueColor);
        }
    }

    /**
     * 添加TextWatcher
     */
    public void addTextWatcher(TextWatcher textWatcher) {
        // The listener is attached only to the edit field. It also fires when setContent calls
        // setText, not just when the user types.
        mEditText.addTextChangedListener(textWatcher);
    }

    /**
     * 设置标题字体大小
     *
     * @param size
     */
    public void setTitleSize(int size) {
        // With one argument, TextView.setTextSize takes the size in scaled pixels.
        mTitleText.setTextSize(size);
    }

    /**
     * 返回值
     *
     * @return
     */
    public String getValueStr() {
        String value = "";
        // Reads from the visible view, checking the read-only text first. If both are hidden, as
        // on an editable image row, the value stays empty and null is returned.
        if (mRemindText.getVisibility() == VISIBLE) {
            value = mRemindText.getText().toString().trim();
        } else if (mEditText.getVisibility() == VISIBLE) {
            value = mEditText.getText().toString().trim();
        }

        // Empty text and text equal to the hint both become null. For example, with hint "Please
        // enter", a row whose visible text reads "Please enter" returns null.
        if (TextUtils.isEmpty(value)) {
            value = null;
        } else if (value.equals(hint)) {
            value = null;
        }
        return value;
    }


    public void loadImage(String url) {
        // Picasso loads the URL asynchronously and applies ImageTransformation before setting the
        // result on the image view.
        Picasso.with(getContext()).load(url).transform(new ImageTransformation()).into(mImageView);
    }

    /**
     * Unlike updateVisibility, this ignores isEditable, so it can show the edit field on a row
     * declared read-only.
     */
    public void setEditVisible(boolean isVisible) {
        if (isVisible) {
            mEditText.setVisibility(View.VISIBLE);
            mRemindText.setVisibility(View.GONE);
        } else {
            mEditText.setVisibility(View.GONE);
            mRemindText.setVisibility(View.VISIBLE);
        }
    }


    public void setImage(Bitmap bitmap) {
        mImageView.setImageBitmap(bitmap);
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard() {
        // Skipped when the edit field is hidden. Otherwise it asks the input method manager to
        // hide the keyboard tied to the field's window.
        if (mEditText.getVisibility() == View.VISIBLE) {
            InputMethodManager imm = (InputMethodManager) getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }

}
