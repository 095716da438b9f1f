package com.ralbedor.fuyou.activity.know;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.CircleTeamModule;
import com.prirenia.basictools.mvp.view.CircleTeamView;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.fragment.KnowValueFragment;
import com.ralbedor.fuyou.presenter.CircleTeamPresenter;

/**
 * The articles of one knowledge label, opened from a label row (extras "name" and "id"). The list
 * is the same page the knowledge tab shows per label. The label is a circle (CircleTeamPresenter):
 * the bar under the toolbar follows it or leaves it.
 */
public class KnowGroupActivity extends BaseToolBarActivity implements CircleTeamView {

    private TextView followView;
    private CircleTeamPresenter presenter;
    private CircleTeamModule.GroupInfo group;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_know_group);
        // Without a "name" extra the title is null.
        setToolbarText(R.id.toolbar, R.id.toolbar_title, getIntent().getStringExtra("name"));
        // The fragment comes from the layout, so its views exist here and it can load at once.
        KnowValueFragment fragment = (KnowValueFragment) getSupportFragmentManager().findFragmentById(R.id.know_group_fragment);
        if (fragment != null) {
            // Both loads take the "id" extra, which is 0 when missing.
            fragment.loadArticles(getIntent().getIntExtra("id", 0));
        }
        followView = (TextView) findViewById(R.id.know_group_follow);
        followView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // group stays null until showData has the circle's info, so taps before then do
                // nothing.
                if (group == null) return;
                if (group.getGp_status() == 1) {
                    presenter.quitTeam(group);
                } else {
                    presenter.joinTeam(group);
                }
                showStatus();
            }
        });
        presenter = new CircleTeamPresenter(this);
        presenter.loadTeam(getIntent().getIntExtra("id", 0));
    }

    /** Opens the page of the circle (label) of the id. */
    static void open(Context context, String name, int id) {
        // Sets the extras that onCreate reads: "name" for the toolbar title, and "id" for the
        // articles and the circle.
        Intent intent = new Intent(context, KnowGroupActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    private void showStatus() {
        followView.setVisibility(View.VISIBLE);
        // gp_status 1 means followed, so the bar offers to leave; any other value offers to
        // follow.
        followView.setText(group.getGp_status() == 1 ? R.string.circle_leave : R.string.circle_follow);
    }

    @Override
    public void showData(CircleTeamModule module) {
        // When the reply lacks the circle's info, group and the bar keep their state.
        if (module.getEntity() != null && module.getEntity().getGropInfo() != null) {
            group = module.getEntity().getGropInfo();
            showStatus();
        }
    }

    @Override
    public void showError(String info) {
        if (!TextUtils.isEmpty(info)) showToast(info);
    }

    /** Left the circle. */
    @Override
    public void showEmpty() {
        showStatus();
    }

    /** Joined the circle: its page is loaded again. */
    @Override
    public void refreshTeam() {
        // Reloads by the loaded circle's id; showData then sets group and the bar again.
        presenter.loadTeam(group.getGp_id());
    }

    @Override
    public void showMessage(String message) {
        showStatus();
        showError(message);
    }

    @Override
    public void showNotice(String notice) {
        showMessage(notice);
    }
}
