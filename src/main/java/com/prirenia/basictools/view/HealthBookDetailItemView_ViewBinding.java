/*
 * Binds the six view fields of HealthBookDetailItemView to the child views with matching ids, and
 * clears them again. The two-argument constructor looks up each id under source, checks its type
 * and stores the view into the target's package-visible field. unbind nulls those fields and the
 * stored target.
 */
package com.prirenia.basictools.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirenia.basictools.R;

public class HealthBookDetailItemView_ViewBinding implements Unbinder {
	private HealthBookDetailItemView target;
	
	@UiThread
	public HealthBookDetailItemView_ViewBinding(HealthBookDetailItemView target) {
		// Uses the target itself as the root in which the ids are looked up.
		this(target, target);
	}
	
	@UiThread
	public HealthBookDetailItemView_ViewBinding(HealthBookDetailItemView target, View source) {
		this.target = target;
		
		// Each lookup throws if the id is missing or the view has another type, and names the
		// field in the message.
		target.mTitleText = Utils.findRequiredViewAsType(source, R.id.health_book_detail_item_text_title, "field 'mTitleText'", TextView.class);
		target.mArrowImage = Utils.findRequiredViewAsType(source, R.id.health_book_detail_item_image_arrow, "field 'mArrowImage'", ImageView.class);
		target.mRemindText = Utils.findRequiredViewAsType(source, R.id.health_book_detail_item_text_remind, "field 'mRemindText'", TextView.class);
		target.mEditText = Utils.findRequiredViewAsType(source, R.id.health_book_detail_item_edit, "field 'mEditText'", EditText.class);
		target.mNeedInputText = Utils.findRequiredViewAsType(source, R.id.health_book_detail_item_text_need_input, "field 'mNeedInputText'", TextView.class);
		target.mImageView = Utils.findRequiredViewAsType(source, R.id.health_book_detail_item_image, "field 'mImageView'", ImageView.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		HealthBookDetailItemView target = this.target;
		// A second unbind call throws, because the first one set target to null.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		
		this.target = null;
		
		target.mTitleText = null;
		target.mArrowImage = null;
		target.mRemindText = null;
		target.mEditText = null;
		target.mNeedInputText = null;
		target.mImageView = null;
	}
}
