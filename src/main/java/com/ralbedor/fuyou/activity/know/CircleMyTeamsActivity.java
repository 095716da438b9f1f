/*
 * Loads the circles the user follows through CircleMyTeamsPresenter and shows them one name per
 * row, using an anonymous adapter built fresh for each result. The first load uses loadMyTeams and
 * each return to the screen uses reloadMyTeams, so a circle left on its page drops out. An empty
 * or null result still replaces the adapter, leaving an empty list plus a toast. Errors and
 * messages share one toast path, which skips empty text.
 */
package com.ralbedor.fuyou.activity.know;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.AdvertisementModule;
import com.prirenia.basictools.mvp.model.CircleMyTeamsModule;
import com.prirenia.basictools.mvp.view.CircleMyTeamsView;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.presenter.CircleMyTeamsPresenter;

import java.util.ArrayList;
import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

/**
 * The circles the user follows, opened from the knowledge tab; a row opens the circle's page
 * (KnowGroupActivity), and back from it the list is loaded again.
 */
public class CircleMyTeamsActivity extends BaseToolBarActivity implements CircleMyTeamsView {

    private RecyclerView recyclerView;
    private CircleMyTeamsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_my_teams);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, getString(R.string.know_my_circles));
        recyclerView = (RecyclerView) findViewById(R.id.circle_my_teams_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        presenter = new CircleMyTeamsPresenter(this);
        presenter.loadMyTeams();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only when the stopped screen comes back, not at first start, so this
        // never repeats the onCreate load.
        presenter.reloadMyTeams();
    }

    @Override
    public void showData(List<CircleMyTeamsModule.CircleGroupData> data) {
        // A null result counts as empty, so the adapter below always gets a list.
        List<CircleMyTeamsModule.CircleGroupData> teams = data == null ? new ArrayList<CircleMyTeamsModule.CircleGroupData>() : data;
        if (teams.isEmpty()) {
            // The toast comes in addition to the empty adapter, so the old rows are still cleared.
            showToast(getString(R.string.result_no_empty));
        }
        // Each row inflates know_value and shows only the circle's name.
        recyclerView.setAdapter(new BaseRecyclerAdapter<CircleMyTeamsModule.CircleGroupData>(R.layout.know_value, teams) {
            @Override
            protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.know_value, parent, false));
            }

            @Override
            protected void bindItem(BaseViewHolder holder, final CircleMyTeamsModule.CircleGroupData item) {
                ((TextView) holder.itemView.findViewById(R.id.know_value_text)).setText(item.getGp_name());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Leaving this screen for the circle page is what triggers the reload in
                        // onRestart on return.
                        KnowGroupActivity.open(CircleMyTeamsActivity.this, item.getGp_name(), item.getGp_id());
                    }
                });
            }
        });
    }

    @Override
    public void showError(String info) {
        // Null or empty info shows nothing.
        if (!TextUtils.isEmpty(info)) showToast(info);
    }

    @Override
    public void showMessage(String message) {
        showError(message);
    }

    /** Not asked for by the presenter: the list has no adverts. */
    @Override
    public void showAdList(List<AdvertisementModule.AdvertisementData> list) {
    }
}
