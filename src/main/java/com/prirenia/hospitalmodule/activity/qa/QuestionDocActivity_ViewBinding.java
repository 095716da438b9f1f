/*
 * Connects QuestionDocActivity's title, content, category label and options-list fields to their
 * layout views, and routes taps on the category row to feedstyleAction. Unbind nulls those fields
 * and detaches the row's click listener, and it may run only once.
 */
package com.prirenia.hospitalmodule.activity.qa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hospitalmodule.R;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;

public class QuestionDocActivity_ViewBinding implements Unbinder {
  private QuestionDocActivity target;

  private View classfyView;

  @UiThread
  public QuestionDocActivity_ViewBinding(QuestionDocActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionDocActivity_ViewBinding(final QuestionDocActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.mTitleEt = Utils.findRequiredViewAsType(source, R.id.et_aq_title, "field 'mTitleEt'", EditText.class);
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.et_aq_content, "field 'mContentEt'", EditText.class);
    target.tvclassfy = Utils.findRequiredViewAsType(source, R.id.tv_ques_classfy, "field 'tvclassfy'", TextView.class);
    target.mAddRecyclerView = Utils.findRequiredViewAsType(source, R.id.question_doc_recycler, "field 'mAddRecyclerView'", HealthBookAddRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_classfy, "method 'feedstyleAction'");
    classfyView = view;
    // The debouncing listener ignores taps that arrive in quick succession after the first, so
    // feedstyleAction runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.feedstyleAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionDocActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleEt = null;
    target.mContentEt = null;
    target.tvclassfy = null;
    target.mAddRecyclerView = null;

    // classfyView is kept only so this listener can be removed here.
    classfyView.setOnClickListener(null);
    classfyView = null;
  }
}
