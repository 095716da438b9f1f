/*
 * Serves as the hub of the pregnancy-period health book: a list of rows, each of which opens its
 * own screen when tapped. Every onResume asks RecordPresenter for the record summary, and
 * showRecordDetail puts each row whose summary field equals "edit" into its look state through
 * showLookState. Several click handlers pass the row's isLooked() value to the next screen as the
 * boolean extra "health_book_value". The weight row picks its destination by isLooked(), and the
 * school row picks its destination by hasSchoolList, which only showRecordDetail sets.
 */
package com.ralbedor.fuyou.activity.healthbook.pregnant;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.activity.healthbook.HealthBookHappyTimeActivity;
import com.ralbedor.fuyou.activity.healthbook.HealthBookMotherActivity;
import com.ralbedor.fuyou.activity.healthbook.HealthBookSchoolActivity;
import com.ralbedor.fuyou.activity.healthbook.HealthBookWeightActivity;
import com.ralbedor.fuyou.activity.healthbook.HealthBookWeightRecordActivity;
import com.ralbedor.fuyou.controller.HealthBookNavigator;
import com.ralbedor.fuyou.healthbook.RecordPresenter;
import com.ralbedor.fuyou.view.healthbook.HealthBookContentItemView;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookRecordModule;
import com.prirenia.basictools.mvp.view.healthbook.HealthBookRecordDetailView;

public class HealthBookRecordActivity extends BaseToolBarActivity implements
    HealthBookRecordDetailView {

  /**
   * Only rows whose state is read or changed get fields; the doc and visit rows are bound for
   * clicks alone.
   */
  @BindView(R.id.health_book_record_itemview_record_3)
  HealthBookContentItemView mRecord3Item;
  @BindView(R.id.health_book_record_itemview_record_7)
  HealthBookContentItemView mRecord7Item;
  @BindView(R.id.health_book_record_itemview_record_10)
  HealthBookContentItemView mRecord10Item;
  @BindView(R.id.health_book_record_itemview_weight)
  HealthBookContentItemView mWeightItem;
  @BindView(R.id.health_book_record_itemview_fetal_movement)
  HealthBookContentItemView mFetalMovementItem;
  @BindView(R.id.health_book_record_itemview_scholl)
  HealthBookContentItemView mSchollItem;
  @BindView(R.id.health_book_record_itemview_give_birth)
  HealthBookContentItemView mGiveBirthItem;
  @BindView(R.id.health_book_record_itemview_birth_info)
  HealthBookContentItemView mBirthInfoItem;

  /**
   * Marker value in the record summary that a section is compared against in showRecordDetail.
   */
  private final String editValue = "edit";

  @BindView(R.id.health_book_record_itemview_baseinfo)
  HealthBookContentItemView mBaseInfoItem;
  @BindView(R.id.health_book_record_itemview_happytime)
  HealthBookContentItemView mHappyTimeItem;


  /**
   * Only showRecordDetail sets this; until the first summary arrives it stays false, so the school
   * row opens the entry screen.
   */
  private boolean hasSchoolList = false;
  private RecordPresenter presenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_health_book_record);
    ButterKnife.bind(this);
    setToolbarText(R.id.toolbar, R.id.toolbar_title, "孕产期篇");
    // Created once here and used by onResume, which always runs after onCreate.
    presenter = new RecordPresenter(HealthBookRecordActivity.this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloading on every resume refreshes the row states when the user comes back from a screen
    // that may have changed them.
    presenter.loadRecord(HealthBookRecordActivity.this);
  }

  @OnClick(R.id.health_book_record_layout_rule)
  public void ruleAction() {
    Intent intent = HealthBookNavigator.gesPolicyIntent(HealthBookRecordActivity.this);
    // The navigator may return null, and in that case the tap does nothing.
    if (intent != null) {
      startActivity(intent);
    }
  }

  @OnClick(R.id.health_book_record_layout_health)
  public void healthAction() {
    Intent intent = HealthBookNavigator.gesHealthKnowledgeIntent(HealthBookRecordActivity.this);
    if (intent != null) {
      startActivity(intent);
    }
  }

  @OnClick(R.id.health_book_record_itemview_happytime)
  public void happyTimeAction() {
    startActivity(new Intent(HealthBookRecordActivity.this, HealthBookHappyTimeActivity.class));
  }

  @OnClick(R.id.health_book_record_itemview_baseinfo)
  public void baseInfoAction() {
    //孕妇基本信息
    startActivity(new Intent(HealthBookRecordActivity.this, HealthBookMotherActivity.class));
  }

  @OnClick(R.id.health_book_record_itemview_record_3)
  public void record3Action() {
    startActivity(new Intent(HealthBookRecordActivity.this, HealthBookPregnant3Activity.class));
  }

  @OnClick(R.id.health_book_record_itemview_record_3_doc)
  public void record3docAction() {
    startActivity(new Intent(HealthBookRecordActivity.this, HealthBookPregnant3DocActivity.class));
  }

  @OnClick(R.id.health_book_record_itemview_record_7)
  public void record7Action() {
    Intent intent = new Intent(HealthBookRecordActivity.this, HealthBookPregnant7Activity.class);
    // The opened screen receives under "health_book_value" whether this row is in its look state;
    // the 10-month, fetal-movement, school-list, give-birth and birth-info rows do the same.
    intent.putExtra("health_book_value", mRecord7Item.isLooked());
    startActivity(intent);
  }

  @OnClick(R.id.health_book_record_itemview_record_7_doc)
  public void record7docAction() {
    startActivity(new Intent(HealthBookRecordActivity.this, HealthBookPregnant7DocActivity.class));
  }

  @OnClick(R.id.health_book_record_itemview_record_10)
  public void record10Action() {
    Intent intent = new Intent(HealthBookRecordActivity.this, HealthBookPregnant10Activity.class);
    intent.putExtra("health_book_value", mRecord10Item.isLooked());
    startActivity(intent);
  }

  @OnClick(R.id.health_book_record_itemview_record_10_doc)
  public void record10docAction() {
    startActivity(
        new Intent(HealthBookRecordActivity.this, HealthBookPregnant10DocActivity.class));
  }

  @OnClick(R.id.health_book_record_itemview_weight)
  public void weightAction() {
    // A row in look state opens the existing weight records; otherwise the weight entry screen
    // opens.
    if (mWeightItem.isLooked()) {
      startActivity(new Intent(HealthBookRecordActivity.this, HealthBookWeightRecordActivity.class));
    } else {
      startActivity(new Intent(HealthBookRecordActivity.this, HealthBookWeightActivity.class));
    }
  }

  @OnClick(R.id.health_book_record_itemview_fetal_movement)
  public void fetalMovementAction() {
    Intent intent = new Intent(HealthBookRecordActivity.this, HealthBookFetalActivity.class);
    intent.putExtra("health_book_value", mFetalMovementItem.isLooked());
    startActivity(intent);
  }

  @OnClick(R.id.health_book_record_itemview_scholl)
  public void schollAction() {
    // When the summary reported a school list, the list screen opens with the row's look state;
    // otherwise the plain school screen opens and receives no extra.
    if(hasSchoolList){
      Intent intent = new Intent(HealthBookRecordActivity.this, HealthBookSchollListActivity.class);
      intent.putExtra("health_book_value", mSchollItem.isLooked());
      startActivity(intent);
    }else{
      startActivity(new Intent(HealthBookRecordActivity.this, HealthBookSchoolActivity.class));
    }
  }

  @OnClick(R.id.health_book_record_itemview_give_birth)
  public void giveBirthAction() {
    Intent intent = new Intent(HealthBookRecordActivity.this, HealthBookGiveBirthActivity.class);
    intent.putExtra("health_book_value", mGiveBirthItem.isLooked());
    startActivity(intent);
  }

  @OnClick(R.id.health_book_record_itemview_give_birth_doc)
  public void giveBirthdocAction() {
    startActivity(
        new Intent(HealthBookRecordActivity.this, HealthBookGiveBirthDocActivity.class));
  }

  @OnClick(R.id.health_book_record_itemview_birth_info)
  public void birthInfoAction() {
    Intent intent = new Intent(HealthBookRecordActivity.this, HealthBookGiveBirthAfterActivity.class);
    intent.putExtra("health_book_value", mBirthInfoItem.isLooked());
    startActivity(intent);
  }

  @OnClick(R.id.health_book_record_itemview_docvisit)
  public void docvisitAction() {
    startActivity(new Intent(HealthBookRecordActivity.this, HealthBookDeliveryDocVisitActivity.class));
  }

  @OnClick(R.id.health_book_record_itemview_docvisit_42)
  public void docvisit42Action() {
    startActivity(new Intent(HealthBookRecordActivity.this, HealthBookDeliveryDocVisit42Activity.class));
  }

  @Override
  public void showRecordDetail(HealthBookRecordModule.HealthBookRecordData data) {
    // A null summary changes nothing, hasSchoolList included.
    if (data != null) {
      // Calling equals on the constant means a null field simply does not match; this method only
      // switches rows into look state and never reverts one.
      if (editValue.equals(data.getSte())) {
        mHappyTimeItem.showLookState();
      }
      if (editValue.equals(data.getBase())) {
        mBaseInfoItem.showLookState();
      }
      if (editValue.equals(data.getOse())) {
        mRecord3Item.showLookState();
      }
      if (editValue.equals(data.getTse())) {
        mRecord7Item.showLookState();
      }
      if (editValue.equals(data.getThse())) {
        mRecord10Item.showLookState();
      }
      if (editValue.equals(data.getWt())) {
        mWeightItem.showLookState();
      }
      if (editValue.equals(data.getFm())) {
        mFetalMovementItem.showLookState();
      }
      if (editValue.equals(data.getDr())) {
        mGiveBirthItem.showLookState();
      }
      if (editValue.equals(data.getSh())) {
        mBirthInfoItem.showLookState();
      }
      // Unlike the other checks, this one also sets hasSchoolList in both directions, so a later
      // summary without "edit" here sends the school row back to the entry screen.
      if (editValue.equals(data.getLis())) {
        mSchollItem.showLookState();
        hasSchoolList = true;
      } else{
        hasSchoolList = false;
      }
    }
  }

  @Override
  public void showRecordDetailError(String message) {
    // An error is only shown as a message; row states and hasSchoolList keep their previous
    // values.
    showMessage(message);
  }
}
