/*
 * Connects EditQuestionDocActivity to its layout through ButterKnife. The constructor fills the
 * four view fields and attaches debounced click listeners that call delete() and
 * feedstyleAction(). unbind undoes each of those steps. The one-argument constructor searches from
 * the window's decor view.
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

public class EditQuestionDocActivity_ViewBinding implements Unbinder {
  private EditQuestionDocActivity target;

  private View deleteButton;
  private View classifyView;

  @UiThread
  public EditQuestionDocActivity_ViewBinding(EditQuestionDocActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditQuestionDocActivity_ViewBinding(final EditQuestionDocActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another type, so the layout must
    // contain all four views with these ids.
    target.mTitleEt = Utils.findRequiredViewAsType(source, R.id.et_aq_title, "field 'mTitleEt'", EditText.class);
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.et_aq_content, "field 'mContentEt'", EditText.class);
    target.tvclassfy = Utils.findRequiredViewAsType(source, R.id.tv_ques_classfy, "field 'tvclassfy'", TextView.class);
    target.mAddRecyclerView = Utils.findRequiredViewAsType(source, R.id.question_doc_recycler, "field 'mAddRecyclerView'", HealthBookAddRecyclerView.class);
    // The delete and classify views are kept only in this binding's fields, not on the activity,
    // so that unbind can detach their listeners later.
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'delete'");
    deleteButton = view;
    // Debouncing ignores further clicks until the next frame, so a quick double tap opens the
    // delete dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_classfy, "method 'feedstyleAction'");
    classifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedstyleAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditQuestionDocActivity target = this.target;
    // Unbinding twice fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are set to null so it stops referring to the released views.
    target.mTitleEt = null;
    target.mContentEt = null;
    target.tvclassfy = null;
    target.mAddRecyclerView = null;

    // Both listeners are removed so neither view still refers to the activity.
    deleteButton.setOnClickListener(null);
    deleteButton = null;
    classifyView.setOnClickListener(null);
    classifyView = null;
  }
}
