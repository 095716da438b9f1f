package com.ralbedor.fuyou.activity.healthbook.unpregnant;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.controller.HealthBookNavigator;
import com.ralbedor.fuyou.presenter.unpregnant.UnPregnantFlagPresenter;
import com.ralbedor.fuyou.view.healthbook.HealthBookContentDocItemView;
import com.ralbedor.fuyou.view.healthbook.HealthBookContentItemView;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.healthbook.unpregnant.HealthBookUnPregnantFlagView;
import com.prirenia.basictools.mvp.model.healthbook.UnPregnant.HealthBookUnPregnantFlagBean;

/**
 * Hub screen for the pre-pregnancy sections: the parents' self record, the doctor's eugenic check
 * records of the mother and the father, and the period and temperature record, plus the policy
 * and health knowledge pages. Each item is marked as looked once the server reports it as edited.
 */
public class HealthBookUnPregnantActivity extends BaseToolBarActivity implements
    HealthBookUnPregnantFlagView {

  @BindView(R.id.health_book_unpregnant_itemview_self)
  HealthBookContentItemView mSelfItem;
  @BindView(R.id.health_book_unpregnant_itemview_mom)
  HealthBookContentDocItemView mMomItem;
  @BindView(R.id.health_book_unpregnant_itemview_dad)
  HealthBookContentDocItemView mDadItem;
  @BindView(R.id.health_book_unpregnant_itemview_period)
  HealthBookContentItemView mPeriodItem;

  /**
   * Server value meaning a section already has saved content; compared against each flag field.
   */
  private final String editValue = "edit";

  private UnPregnantFlagPresenter presenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_health_book_unpregnant);
    // Binds the four item fields. showData dereferences them, so this must run before any flag
    // result can arrive.
    ButterKnife.bind(this);
    setToolbarText(R.id.toolbar, R.id.toolbar_title, "备孕篇");
    // Created once here. onResume runs after onCreate and calls loadFlag on this presenter each
    // time the screen returns.
    presenter = new UnPregnantFlagPresenter(HealthBookUnPregnantActivity.this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloads on every resume, so the looked marks follow what was saved in the sections.
    presenter.loadFlag(HealthBookUnPregnantActivity.this);
  }

  @OnClick(R.id.health_book_unpregnant_layout_rule)
  public void ruleAction() {
    Intent intent = HealthBookNavigator.prePolicyIntent(HealthBookUnPregnantActivity.this);
    // Navigator intents are null when the user has no health book address.
    if (intent != null) {
      startActivity(intent);
    }
  }

  @OnClick(R.id.health_book_unpregnant_layout_health)
  public void healthAction() {
    Intent intent = HealthBookNavigator.preHealthKnowledgeIntent(HealthBookUnPregnantActivity.this);
    if (intent != null) {
      startActivity(intent);
    }
  }

  @OnClick(R.id.health_book_unpregnant_itemview_self)
  public void selfAction() {
    // The four section screens open directly, without the null-intent check that the policy and
    // knowledge links go through.
    startActivity(new Intent(HealthBookUnPregnantActivity.this, HealthBookUnMotherActivity.class));
  }

  @OnClick(R.id.health_book_unpregnant_itemview_mom)
  public void momAction() {
    startActivity(new Intent(HealthBookUnPregnantActivity.this, HealthBookCheckMomActivity.class));
  }

  @OnClick(R.id.health_book_unpregnant_itemview_dad)
  public void dadAction() {
    startActivity(new Intent(HealthBookUnPregnantActivity.this, HealthBookCheckDadActivity.class));
  }

  @OnClick(R.id.health_book_unpregnant_itemview_period)
  public void periodAction() {
    startActivity(new Intent(HealthBookUnPregnantActivity.this, HealthBookUnPeriodActvity.class));
  }

  @Override
  public void showData(HealthBookUnPregnantFlagBean data) {
    // A null result leaves every item in its current state.
    if (data != null) {
      // Calling equals on the constant keeps a null flag from throwing. A null flag, or any other
      // text, counts as not edited.
      if (editValue.equals(data.getPreInfo())) {
        // Marks are only ever set here, never cleared. A mark stays until the activity is
        // recreated, even if a later result lacks "edit".
        mSelfItem.showLookState();
      }
      if (editValue.equals(data.getIms())) {
        mMomItem.showLookState();
      }
      if (editValue.equals(data.getIps())) {
        mDadItem.showLookState();
      }
      if (editValue.equals(data.getPreRecord())) {
        mPeriodItem.showLookState();
      }
    }
  }
}
