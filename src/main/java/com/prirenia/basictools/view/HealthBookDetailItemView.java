/*
 * Builds one labelled row of a detail form from XML attributes: a title, an optional required
 * marker, an arrow, a round image, and a value shown either as read-only text or in a
 * length-limited EditText. The constructor reads the attributes once and sets what is visible;
 * refreshVisibility, showEditor and setEditEnabled later switch between reading and editing.
 * Values go in through setValue or clearValue and come out through getValueStr, which reads
 * whichever value view is visible. The hint in remindHint doubles as placeholder text in the
 * read-only view, so getValueStr treats it as no value.
 */
package com.prirenia.basictools.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.InputFilter;
import android.text.InputFilter.LengthFilter;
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

import com.prirenia.basictools.R;
import com.prirenia.basictools.utils.CircleTransform;
import com.squareup.picasso.Picasso;

/**
 * 【就医档案】详情listView
 * */
public class HealthBookDetailItemView extends RelativeLayout {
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
	 * Fixed from the edit attribute; refreshVisibility shows the editor only when this is true.
	 */
	private boolean editable = false;
	/**
	 * Read from the arrow attribute but used only by the constructor; refreshVisibility sets the
	 * arrow from editable instead.
	 */
	private boolean showArrow = false;// 详情判断字段
	/**
	 * Placeholder text, shown in light gray in mRemindText and as the EditText hint whenever there
	 * is no value, and compared against in getValueStr. It is null when the attribute is absent.
	 */
	private String remindHint = "";
	/**
	 * Used when the edit_type attribute is not set; it limits the keyboard to digits.
	 */
	private final int defaultInputType = InputType.TYPE_CLASS_NUMBER;
	private final int decimalInputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
	private ColorStateList darkTextColor, lightTextColor;
	
	/** 构造方法 */
	public HealthBookDetailItemView(Context context, AttributeSet attrs) {
		
		super(context, attrs);
		View view = LayoutInflater.from(context).inflate(R.layout.health_book_detail_item, this);
		ButterKnife.bind(this, view);
		
		mTitleText.setTextSize(14);
		mRemindText.setTextSize(14);
		mRemindText.setLines(1);
		mEditText.setTextSize(14);
		mEditText.setLines(1);
		
		// 取出自定义属性的属性值
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HealthBookDetailItemView);
		
		// 标题信息
		String title = a.getString(R.styleable.HealthBookDetailItemView_health_book_detail_title);
		// 内容信息
		String value = a.getString(R.styleable.HealthBookDetailItemView_health_book_detail_value);
		// 提示信息
		remindHint = a.getString(R.styleable.HealthBookDetailItemView_health_book_detail_remind);
		// 箭头图标
		showArrow = a.getBoolean(R.styleable.HealthBookDetailItemView_health_book_detail_arrow, false);
		// 编辑字段
		editable = a.getBoolean(R.styleable.HealthBookDetailItemView_health_book_detail_edit, false);
		// 必须输入提示
		boolean required = a.getBoolean(R.styleable.HealthBookDetailItemView_health_book_detail_need, false);
		// 长度
		int editSize = a.getInt(R.styleable.HealthBookDetailItemView_health_book_detail_edit_size, 6);
		// 图片
		boolean image = a.getBoolean(R.styleable.HealthBookDetailItemView_health_book_detail_image, false);
		
		darkTextColor = context.getResources().getColorStateList(R.color.colorDrakGray);
		lightTextColor = context.getResources().getColorStateList(R.color.colorLightGray);
		
		// init text
		mTitleText.setText(title);
		// A non-empty value wins over the hint and fills both value views in dark gray. With
		// neither set, both views keep the layout's defaults.
		if (!TextUtils.isEmpty(value)) {
			mRemindText.setText(value);
			mEditText.setText(value);
			mRemindText.setTextColor(darkTextColor);
		} else if (!TextUtils.isEmpty(remindHint)) {
			mRemindText.setText(remindHint);
			mEditText.setText(null);
			mEditText.setHint(remindHint);
			mRemindText.setTextColor(lightTextColor);
		}
		
		// required text
		if (required) {
			mNeedInputText.setVisibility(View.VISIBLE);
		} else {
			mNeedInputText.setVisibility(View.GONE);
		}
		
		// arrow功能
		if (showArrow) {
			mArrowImage.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the arrow's space in the row.
			mArrowImage.setVisibility(View.INVISIBLE);
		}
		
		// edit / text功能
		if (editable) {
			mEditText.setVisibility(View.VISIBLE);
			mRemindText.setVisibility(View.GONE);
			// Caps the text length at editSize characters, 6 unless the attribute gives another
			// number.
			mEditText.setFilters(new InputFilter[] { new LengthFilter(editSize) });
			int inputType = a.getInt(R.styleable.HealthBookDetailItemView_health_book_detail_edit_type, defaultInputType);
			mEditText.setInputType(inputType);
		} else {
			mEditText.setVisibility(View.GONE);
			mRemindText.setVisibility(View.VISIBLE);
		}
		
		// image功能
		if (image) {
			mImageView.setVisibility(View.VISIBLE);
			// An image row hides the editor even when it is editable; the read-only text keeps the
			// visibility chosen above.
			mEditText.setVisibility(View.GONE);
		} else {
			mImageView.setVisibility(View.GONE);
		}
		
	}
	
	/**
	 * 根据是否可用刷新信息
	 */
	public void refreshVisibility(boolean enable) {
		// edit
		if (editable && enable) {
			// Enabled editable rows show the editor; every other case shows the read-only text.
			mEditText.setVisibility(View.VISIBLE);
			mRemindText.setVisibility(View.GONE);
		} else {
			mEditText.setVisibility(View.GONE);
			mRemindText.setVisibility(View.VISIBLE);
		}
		// arrow
		if (!editable && enable) {
			// The arrow appears only on enabled rows that are not editable. For example,
			// editable=false with enable=true shows text plus arrow, while disabled rows hide the
			// arrow but keep its space.
			mArrowImage.setVisibility(View.VISIBLE);
		} else {
			mArrowImage.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * 根据是否可用设置是否可输入
	 */
	public void setEditEnabled(boolean enable) {
		mEditText.setEnabled(enable);
	}
	
	/**
	 * 设置长度
	 */
	public void setLength(int length) {
		// Replaces the whole filter array, so any filter set earlier, including the constructor's
		// length cap, is dropped.
		mEditText.setFilters(new InputFilter[] { new LengthFilter(length) });
	}
	
	/**
	 * 清除内容
	 */
	public void clearValue(String remind) {
		// Storing the new hint means later empty setValue calls and getValueStr use it.
		remindHint = remind;
		mEditText.setText("");
		mEditText.setHint(remind);
		mRemindText.setText(remind);
		mRemindText.setTextColor(lightTextColor);
	}
	
	/**
	 * 设置内容
	 */
	public void setValue(String value) {
		// Null or empty input shows the hint in light gray and leaves the editor empty with the
		// hint.
		if (TextUtils.isEmpty(value)) {
			mEditText.setText("");
			// 设置默认提示内容
			mEditText.setHint(remindHint);
			mRemindText.setText(remindHint);
			mRemindText.setTextColor(lightTextColor);
		} else {
			mEditText.setText(value);
			mRemindText.setText(value);
			mRemindText.setTextColor(darkTextColor);
		}
	}
	
	/**
	 * 添加输入监听
	 */
	public void addTextWatcher(TextWatcher watcher) {
		mEditText.addTextChangedListener(watcher);
	}
	
	/**
	 * 设置标题大小
	 */
	public void setTitleSize(int size) {
		mTitleText.setTextSize(size);
	}
	
	/**
	 * 获取字符串信息
	 */
	public String getValueStr() {
		String value = "";
		// The read-only view is checked first; if neither view is visible, the result is null.
		if (mRemindText.getVisibility() == VISIBLE) {
			value = mRemindText.getText().toString().trim();
		} else if (mEditText.getVisibility() == VISIBLE) {
			value = mEditText.getText().toString().trim();
		}
		if (TextUtils.isEmpty(value)) {
			value = null;
		} else if (value.equals(remindHint)) {
			value = null;
		}
		return value;
	}
	
	/**
	 * 加载图片
	 */
	public void loadImage(String path) {
		// Picasso loads the path in the background and sets a circle-cropped bitmap into
		// mImageView when it is done.
		Picasso.with(getContext())
				.load(path)
				.transform(new CircleTransform())
				.into(mImageView);
	}
	
	/**
	 * 显示编辑框
	 */
	public void showEditor(boolean show) {
		if (show) {
			mEditText.setVisibility(View.VISIBLE);
			mRemindText.setVisibility(View.GONE);
		} else {
			mEditText.setVisibility(View.GONE);
			mRemindText.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * 设置图片
	 */
	public void setImage(Bitmap bitmap) {
		mImageView.setImageBitmap(bitmap);
	}
	
	/**
	 * 隐藏输入键盘
	 */
	public void hideKeyboard() {
		// Hides the keyboard only while the editor is shown, using mEditText's window token.
		if (mEditText.getVisibility() == View.VISIBLE) {
			InputMethodManager mgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			mgr.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
		}
	}
	
}
