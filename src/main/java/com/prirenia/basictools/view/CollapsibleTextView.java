/*
 * Shows HTML text that can be folded to five lines and unfolded with a tap on a toggle row under
 * it, when the text is longer than five lines. setHtmlContent loads the text with no line limit
 * and asks for a layout. The next onLayout counts the lines and either hides the toggle or posts
 * ToggleRunnable, which sets the line limit, label and arrow. A tap clears measured and sets
 * clicked, so the next layout posts the runnable again to flip the state. The fold state lives on
 * the peer view passed to setHtmlContent, not on this view, so setHtmlContent must run before the
 * first layout.
 */
package com.prirenia.basictools.view;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirenia.basictools.R;

/**
 * 自定义类(折叠textview)
 * */
public class CollapsibleTextView extends LinearLayout implements View.OnClickListener {
	
	private static final int DEFAULT_LINE_COUNT = 5;
	private static final int COLLAPSED_LINE_COUNT = 5;
	private static final int TYPE_NONE = 0;
	private static final int TYPE_EXPANDED = 1;
	private static final int TYPE_COLLAPSED = 2;
	
	private TextView contentText;
	private LinearLayout spreadLayout;
	private TextView spreadText;
	
	private String expandText;// 打开
	private String collapseText;// 收起
	/**
	 * Set by onClick and cleared by ToggleRunnable; it tells the runnable to flip the current
	 * state instead of setting the initial one.
	 */
	private boolean clicked = false;
	private ImageView arrowImage;
	/**
	 * False means the next onLayout must recount lines. onLayout sets it back to true, so later
	 * layout passes do nothing until new content arrives or the toggle is tapped.
	 */
	private boolean measured;
	private int nowType;// 0：无状态；1：当前为收起，下次展开；2：当前为展开，下次收起
	private int lookCount = 0;// 用于确定初始显示状态
	
	private Context context;
	/**
	 * Any CollapsibleTextView, this one included, whose nowType holds the fold state; it is null
	 * until setHtmlContent runs, and onLayout dereferences it.
	 */
	private CollapsibleTextView peerView;
	
	/** 构造方法 */
	public CollapsibleTextView(Context context) {
		this(context, null);
	}
	
	/** 构造方法 */
	public CollapsibleTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		
		//设置默认“收起”和“打开”
		collapseText = "\u6536\u8d77\u8be6\u60c5";
		expandText = "\u67e5\u770b\u8be6\u60c5";
		
		View.inflate(context, R.layout.collapsible_textview, this);
		// 让该linearlayout往上提升，用于隐藏状态布局
		setPadding(0, -1, 0, 0);
		contentText = (TextView) findViewById(R.id.tv_context);
		spreadLayout = (LinearLayout) findViewById(R.id.ll_spread);
		spreadText = (TextView) findViewById(R.id.bt_spread);
		arrowImage = (ImageView) findViewById(R.id.iv_arrow);
		spreadLayout.setOnClickListener(this);
	}
	
	public final void setHtmlContent(String htmlContent,
									 CollapsibleTextView peerView) {
		this.peerView = peerView;
		contentText.setAutoLinkMask(Linkify.WEB_URLS);// 设置点击网址自动跳转至浏览器
		contentText.setMovementMethod(LinkMovementMethod.getInstance());// 点击网址显示颜色
		contentText.setText(Html.fromHtml(htmlContent));
		// Lifts any earlier fold limit so onLayout counts every line of the new text.
		contentText.setMaxLines(Integer.MAX_VALUE);
		measured = false;
		// lookCount is reset to 0 and then raised to 1, which marks the next ToggleRunnable run as
		// the initial one. Because it was just set to 0, the check below always passes, so each
		// call starts the peer at TYPE_COLLAPSED, which the runnable turns into the folded view.
		lookCount = 0;
		// 注意：初始状态为隐藏的
		if (lookCount == 0) {
			this.peerView.setNowType(TYPE_COLLAPSED);
		}
		lookCount++;
		this.requestLayout();
	}
	
	@Override
	public void onClick(View v) {// 注意，用于切换状态,博文展开或合起事件
		measured = false;
		clicked = true;
		this.requestLayout();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (!measured) {
			measured = true;
			// Example: 3 lines hides the toggle and sets a 6-line limit, which still shows all 3
			// lines; 8 lines posts ToggleRunnable.
			if (contentText.getLineCount() <= DEFAULT_LINE_COUNT) {
				spreadLayout.setVisibility(View.GONE);
				contentText.setMaxLines(DEFAULT_LINE_COUNT+1);
				peerView.setNowType(TYPE_NONE);
			} else {
				// Posting runs the line-limit and visibility changes after the current layout pass
				// has returned.
				this.post(new ToggleRunnable());
			}
		}
	}
	
	public int getNowType() {
		return nowType;
	}
	
	public void setNowType(int nowType) {
		this.nowType = nowType;
	}
	
	class ToggleRunnable implements Runnable {
		@Override
		public void run() {
			System.out.println("lookCount:" + lookCount);
			// 状态判断--初始化
			if (!clicked && lookCount == 1) {
				// 默认初始显示为transform状态
				if (peerView.getNowType() == TYPE_COLLAPSED) {
					// Initial pass: the TYPE_COLLAPSED set by setHtmlContent folds the text to
					// five lines with the expand label and down arrow, and stores TYPE_EXPANDED so
					// the next tap unfolds it.
					contentText.setMaxLines(COLLAPSED_LINE_COUNT);
					spreadLayout.setVisibility(View.VISIBLE);
					spreadText.setText(expandText);
					arrowImage.setImageDrawable(context.getResources()
							.getDrawable(R.drawable.ic_arrow_down));
					peerView.setNowType(TYPE_EXPANDED);
				} else if (peerView.getNowType() == TYPE_EXPANDED) {
					contentText.setMaxLines(Integer.MAX_VALUE);
					spreadLayout.setVisibility(View.VISIBLE);
					spreadText.setText(collapseText);
					arrowImage.setImageDrawable(context.getResources()
							.getDrawable(R.drawable.ic_arrow_up));
					peerView.setNowType(TYPE_COLLAPSED);
				} else {
					// 不必伸缩
					peerView.setNowType(TYPE_NONE);
				}
			} 
			// 状态判断--用户点击
			else if (clicked) {
				// Cleared so that the next run after new content takes the initial branch instead
				// of flipping again.
				clicked = false;
				// Each tap swaps the two states. Folded (stored TYPE_EXPANDED) becomes unlimited
				// lines with the collapse label and up arrow; open (stored TYPE_COLLAPSED) goes
				// back to five lines.
				if (peerView.getNowType() == TYPE_COLLAPSED) {
					contentText.setMaxLines(COLLAPSED_LINE_COUNT);
					spreadLayout.setVisibility(View.VISIBLE);
					spreadText.setText(expandText);
					arrowImage.setImageDrawable(context.getResources()
							.getDrawable(R.drawable.ic_arrow_down));
					peerView.setNowType(TYPE_EXPANDED);
				} else if (peerView.getNowType() == TYPE_EXPANDED) {
					contentText.setMaxLines(Integer.MAX_VALUE);
					spreadLayout.setVisibility(View.VISIBLE);
					spreadText.setText(collapseText);
					arrowImage.setImageDrawable(context.getResources()
							.getDrawable(R.drawable.ic_arrow_up));
					peerView.setNowType(TYPE_COLLAPSED);
				}
			}
			// 状态判断--非点击事件
			else if (!clicked && lookCount != 1) {
				// 不需要伸缩检测
			}
		}
	}
	
}
