/*
 * Binds the twelve clickable detail rows and five other views of HealthBookPregnant7Activity's
 * layout to that activity's fields, and sends each row's click to the matching action method on
 * the activity. The constructor does every lookup at once under the given root view, so the
 * activity's layout must already be set. A missing or wrongly typed view fails immediately with an
 * exception that names the field. The private View fields exist only so unbind() can detach the
 * listeners set here. unbind() clears both the activity's fields and these references, and may run
 * only once per binding.
 */
package com.ralbedor.fuyou.activity.healthbook.pregnant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.view.healthbook.HealthBookEditItemView;
import com.ralbedor.fuyou.widget.healthbook.HealthBookAddRecyclerTimeView;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;

/**
 * Holds the activity as target until unbind() clears it; a null target marks the binding as
 * already released.
 */
public class HealthBookPregnant7Activity_ViewBinding implements Unbinder {
  private HealthBookPregnant7Activity target;

  /**
   * Keeps the clicked view itself so unbind() can later remove its listener; every View field
   * below follows the same pattern for its own row.
   */
  private View fetalMovementView;

  private View bDiahnosisView;

  private View weightAddView;

  private View dangerView;

  private View bleedView;

  private View abdominalPainView;

  private View highTemperatureView;

  private View vomitView;

  private View headView;

  private View heartView;

  private View bloodView;

  private View weightOverView;

  @UiThread
  public HealthBookPregnant7Activity_ViewBinding(HealthBookPregnant7Activity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found; setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthBookPregnant7Activity_ViewBinding(final HealthBookPregnant7Activity target,
      View source) {
    this.target = target;

    // Reused for each clickable row: found, cast into the activity field, stored for unbind, then
    // given a click listener.
    View view;
    // The description string only feeds the error message thrown when the id is absent, naming
    // both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.health_book_pregnant7_item_fetal_movement, "field 'mFetalMovemnetItem' and method 'fetalMovementAction'");
    // The cast checks that the view is a HealthBookDetailItemView, so a layout with another view
    // type at this id fails here rather than at first use.
    target.mFetalMovemnetItem = Utils.castView(view, R.id.health_book_pregnant7_item_fetal_movement, "field 'mFetalMovemnetItem'", HealthBookDetailItemView.class);
    fetalMovementView = view;
    // The debouncing listener collapses rapid repeated taps into one, so a double tap does not
    // call fetalMovementAction twice; every row below uses the same listener type.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fetalMovementAction();
      }
    });
    // Same find, cast, store and listen sequence as above, here for the row that calls
    // bDiahnosisAction.
    view = Utils.findRequiredView(source, R.id.health_book_pregnant7_item_b_diahnosis, "field 'mBDiahnosisItem' and method 'bDiahnosisAction'");
    target.mBDiahnosisItem = Utils.castView(view, R.id.health_book_pregnant7_item_b_diahnosis, "field 'mBDiahnosisItem'", HealthBookDetailItemView.class);
    bDiahnosisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bDiahnosisAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_pregnant7_item_weight, "field 'mWeightAddItem' and method 'weightAddAction'");
    target.mWeightAddItem = Utils.castView(view, R.id.health_book_pregnant7_item_weight, "field 'mWeightAddItem'", HealthBookDetailItemView.class);
    weightAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.weightAddAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_pregnant7_item_danger, "field 'mDangerItem' and method 'dangerAction'");
    target.mDangerItem = Utils.castView(view, R.id.health_book_pregnant7_item_danger, "field 'mDangerItem'", HealthBookDetailItemView.class);
    dangerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dangerAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_pregnant7_item_bleed, "field 'mBleedItem' and method 'bleedAction'");
    target.mBleedItem = Utils.castView(view, R.id.health_book_pregnant7_item_bleed, "field 'mBleedItem'", HealthBookDetailItemView.class);
    bleedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bleedAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_pregnant7_item_abdominal_pain, "field 'mAbdominalPainItem' and method 'abdominalPainAction'");
    target.mAbdominalPainItem = Utils.castView(view, R.id.health_book_pregnant7_item_abdominal_pain, "field 'mAbdominalPainItem'", HealthBookDetailItemView.class);
    abdominalPainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.abdominalPainAction();
      }
    });
    // The bound method is highTempertureAction, spelled as on the activity; the description string
    // carries the same name into any error message.
    view = Utils.findRequiredView(source, R.id.health_book_pregnant7_item_high_temperature, "field 'mHighTemperatureItem' and method 'highTempertureAction'");
    target.mHighTemperatureItem = Utils.castView(view, R.id.health_book_pregnant7_item_high_temperature, "field 'mHighTemperatureItem'", HealthBookDetailItemView.class);
    highTemperatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.highTempertureAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_pregnant7_item_vomit, "field 'mVomitItem' and method 'vomitAction'");
    target.mVomitItem = Utils.castView(view, R.id.health_book_pregnant7_item_vomit, "field 'mVomitItem'", HealthBookDetailItemView.class);
    vomitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.vomitAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_pregnant7_item_head, "field 'mHeadItem' and method 'headAction'");
    target.mHeadItem = Utils.castView(view, R.id.health_book_pregnant7_item_head, "field 'mHeadItem'", HealthBookDetailItemView.class);
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.headAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_pregnant7_item_heart, "field 'mHeartItem' and method 'heartAction'");
    target.mHeartItem = Utils.castView(view, R.id.health_book_pregnant7_item_heart, "field 'mHeartItem'", HealthBookDetailItemView.class);
    heartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.heartAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_pregnant7_item_blood, "field 'mBloodItem' and method 'bloodAction'");
    target.mBloodItem = Utils.castView(view, R.id.health_book_pregnant7_item_blood, "field 'mBloodItem'", HealthBookDetailItemView.class);
    bloodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bloodAction();
      }
    });
    // Last clickable row; after it only views without click handlers remain.
    view = Utils.findRequiredView(source, R.id.health_book_pregnant7_item_weight_over, "field 'mWeightOverItem' and method 'weightOverAction'");
    target.mWeightOverItem = Utils.castView(view, R.id.health_book_pregnant7_item_weight_over, "field 'mWeightOverItem'", HealthBookDetailItemView.class);
    weightOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.weightOverAction();
      }
    });
    // These five views get no click handler, so the find and the cast happen in one call and no
    // reference is kept for unbind.
    target.mQuestionItem = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant7_item_question, "field 'mQuestionItem'", HealthBookEditItemView.class);
    target.mProposalItem = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant7_item_proposal, "field 'mProposalItem'", HealthBookEditItemView.class);
    target.mNotesItem = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant7_item_notes, "field 'mNotesItem'", HealthBookEditItemView.class);
    target.mAddRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant7_recycler, "field 'mAddRecyclerView'", HealthBookAddRecyclerView.class);
    target.mAddRecyclerTimeView = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant7_recyclertime, "field 'mAddRecyclerTimeView'", HealthBookAddRecyclerTimeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthBookPregnant7Activity target = this.target;
    // A second unbind() call throws instead of silently doing nothing, because the first call
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this object stops referencing the activity; the null check above relies on
    // it.
    this.target = null;

    // Dropping the activity's view references lets the old view tree be collected even while the
    // activity object itself lives on.
    target.mFetalMovemnetItem = null;
    target.mBDiahnosisItem = null;
    target.mWeightAddItem = null;
    target.mDangerItem = null;
    target.mBleedItem = null;
    target.mAbdominalPainItem = null;
    target.mHighTemperatureItem = null;
    target.mVomitItem = null;
    target.mHeadItem = null;
    target.mHeartItem = null;
    target.mBloodItem = null;
    target.mWeightOverItem = null;
    target.mQuestionItem = null;
    target.mProposalItem = null;
    target.mNotesItem = null;
    target.mAddRecyclerView = null;
    target.mAddRecyclerTimeView = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture target and would otherwise keep calling into the activity from views that are still
    // attached.
    fetalMovementView.setOnClickListener(null);
    fetalMovementView = null;
    bDiahnosisView.setOnClickListener(null);
    bDiahnosisView = null;
    weightAddView.setOnClickListener(null);
    weightAddView = null;
    dangerView.setOnClickListener(null);
    dangerView = null;
    bleedView.setOnClickListener(null);
    bleedView = null;
    abdominalPainView.setOnClickListener(null);
    abdominalPainView = null;
    highTemperatureView.setOnClickListener(null);
    highTemperatureView = null;
    vomitView.setOnClickListener(null);
    vomitView = null;
    headView.setOnClickListener(null);
    headView = null;
    heartView.setOnClickListener(null);
    heartView = null;
    bloodView.setOnClickListener(null);
    bloodView = null;
    weightOverView.setOnClickListener(null);
    weightOverView = null;
  }
}
