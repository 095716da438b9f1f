/*
 * Connects HealthBookMotherActivity's item fields to views found under a root view, and routes
 * clicks on seven of them to the activity's action methods through Butter Knife's helpers. For
 * each ID the constructor looks up the view and casts it to the field's type. For clickable items
 * it also keeps the view, so unbind can remove the listener later. unbind clears every field and
 * listener, and it can succeed only once.
 */
package com.ralbedor.fuyou.activity.healthbook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.view.healthbook.HealthBookEditItemView;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;

public class HealthBookMotherActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private HealthBookMotherActivity target;

  /**
   * These are the views that received click listeners; they are kept only so unbind can detach
   * them.
   */
  private View occupationView;
  private View workChangeView;
  private View workPlaceView;
  private View workTimeView;
  private View homePlaceView;
  private View buildView;
  private View typeView;

  @UiThread
  public HealthBookMotherActivity_ViewBinding(HealthBookMotherActivity target) {
    // When only the activity is given, the window's decor view becomes the root searched for every
    // ID.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthBookMotherActivity_ViewBinding(final HealthBookMotherActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method for Butter Knife's error if the view
    // is missing or has the wrong type. The same view is then cast into the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.health_book_base_info_mother_item_occupation, "field 'mOccupationItem' and method 'occupationAction'");
    target.mOccupationItem = Utils.castView(view, R.id.health_book_base_info_mother_item_occupation, "field 'mOccupationItem'", HealthBookDetailItemView.class);
    occupationView = view;
    // DebouncingOnClickListener is Butter Knife's click listener that filters rapid repeated
    // clicks before it calls doClick, which forwards to the matching action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.occupationAction();
      }
    });
    // Items without a click handler are found and cast in a single call and get no listener.
    target.mTrafficItem = Utils.findRequiredViewAsType(source, R.id.health_book_base_info_mother_item_traffic, "field 'mTrafficItem'", HealthBookDetailItemView.class);
    view = Utils.findRequiredView(source, R.id.health_book_base_info_mother_item_work_change, "field 'mWorkChangeItem' and method 'workChangeAction'");
    target.mWorkChangeItem = Utils.castView(view, R.id.health_book_base_info_mother_item_work_change, "field 'mWorkChangeItem'", HealthBookDetailItemView.class);
    workChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.workChangeAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_base_info_mother_item_work_place, "field 'mWorkPlaceItem' and method 'workPlaceAction'");
    target.mWorkPlaceItem = Utils.castView(view, R.id.health_book_base_info_mother_item_work_place, "field 'mWorkPlaceItem'", HealthBookDetailItemView.class);
    workPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.workPlaceAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_base_info_mother_item_work_time, "field 'mWorkTimeItem' and method 'timetogoAction'");
    target.mWorkTimeItem = Utils.castView(view, R.id.health_book_base_info_mother_item_work_time, "field 'mWorkTimeItem'", HealthBookDetailItemView.class);
    workTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.timetogoAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_base_info_mother_item_home_place, "field 'mHomePlaceItem' and method 'homePlaceAction'");
    target.mHomePlaceItem = Utils.castView(view, R.id.health_book_base_info_mother_item_home_place, "field 'mHomePlaceItem'", HealthBookDetailItemView.class);
    homePlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.homePlaceAction();
      }
    });
    target.mDoctorTelItem = Utils.findRequiredViewAsType(source, R.id.health_book_base_info_mother_item_doctor_tel, "field 'mDoctorTelItem'", HealthBookDetailItemView.class);
    view = Utils.findRequiredView(source, R.id.health_book_base_info_mother_item_build, "field 'mBuildItem' and method 'buildItemAction'");
    target.mBuildItem = Utils.castView(view, R.id.health_book_base_info_mother_item_build, "field 'mBuildItem'", HealthBookDetailItemView.class);
    buildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buildItemAction();
      }
    });
    target.mGiveBirthItem = Utils.findRequiredViewAsType(source, R.id.health_book_base_info_mother_item_give_birth, "field 'mGiveBirthItem'", HealthBookDetailItemView.class);
    target.mResetItem = Utils.findRequiredViewAsType(source, R.id.health_book_base_info_mother_item_reset, "field 'mResetItem'", HealthBookDetailItemView.class);
    target.mResetTelItem = Utils.findRequiredViewAsType(source, R.id.health_book_base_info_mother_item_reset_tel, "field 'mResetTelItem'", HealthBookDetailItemView.class);
    view = Utils.findRequiredView(source, R.id.health_book_base_info_mother_item_type, "field 'mTypeItem' and method 'typeAction'");
    target.mTypeItem = Utils.castView(view, R.id.health_book_base_info_mother_item_type, "field 'mTypeItem'", HealthBookDetailItemView.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.typeAction();
      }
    });
    // mThinkItem is the only item bound as HealthBookEditItemView; every other item is a
    // HealthBookDetailItemView.
    target.mThinkItem = Utils.findRequiredViewAsType(source, R.id.health_book_base_info_mother_item_think, "field 'mThinkItem'", HealthBookEditItemView.class);
    // The option list is bound last and has no listener; the activity drives its visibility
    // itself.
    target.mAddRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_book_base_info_mother_recycler, "field 'mAddRecyclerView'", HealthBookAddRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthBookMotherActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second call throw, instead
    // of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to its views.
    target.mOccupationItem = null;
    target.mTrafficItem = null;
    target.mWorkChangeItem = null;
    target.mWorkPlaceItem = null;
    target.mWorkTimeItem = null;
    target.mHomePlaceItem = null;
    target.mDoctorTelItem = null;
    target.mBuildItem = null;
    target.mGiveBirthItem = null;
    target.mResetItem = null;
    target.mResetTelItem = null;
    target.mTypeItem = null;
    target.mThinkItem = null;
    target.mAddRecyclerView = null;

    // Each saved view loses its click listener before its reference is dropped, so a later click
    // cannot reach the unbound activity.
    occupationView.setOnClickListener(null);
    occupationView = null;
    workChangeView.setOnClickListener(null);
    workChangeView = null;
    workPlaceView.setOnClickListener(null);
    workPlaceView = null;
    workTimeView.setOnClickListener(null);
    workTimeView = null;
    homePlaceView.setOnClickListener(null);
    homePlaceView = null;
    buildView.setOnClickListener(null);
    buildView = null;
    typeView.setOnClickListener(null);
    typeView = null;
  }
}
