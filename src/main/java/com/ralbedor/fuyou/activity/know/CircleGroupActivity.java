/*
 * Drives a two-level list. CircleGroupPresenter first loads the circle types into menus and the
 * tab strip, then the selected tab decides which type's circles fill the list. Every reload goes
 * through refreshGroups, which reads the selected tab position and looks up that type's id in
 * menus, so menus must stay in tab order. Follow and leave taps pass the row's item to the
 * presenter. A leave comes back through showEmpty, which reloads, while a join only shows its
 * message. Presenter messages of every kind end in the same toast.
 */
package com.ralbedor.fuyou.activity.know;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.CircleGroupModule;
import com.prirenia.basictools.mvp.model.GroupMenuModule;
import com.prirenia.basictools.mvp.view.CircleGroupView;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.presenter.CircleGroupPresenter;

import java.util.ArrayList;
import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

/**
 * The knowledge circles, opened from the knowledge tab: a tab per circle type, and the circles of
 * the chosen type, each followed or left from its row; a row opens the circle's page
 * (KnowGroupActivity).
 */
public class CircleGroupActivity extends BaseToolBarActivity implements CircleGroupView {

    private TabLayout tabLayout;
    private RecyclerView recyclerView;
    private CircleGroupPresenter presenter;
    /**
     * Kept in the same order as the tabs, so a tab position is an index into this list. It is
     * rebuilt on every showMenu.
     */
    private final List<GroupMenuModule.MenuData> menus = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_group);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, getString(R.string.know_circles));
        tabLayout = (TabLayout) findViewById(R.id.circle_group_tab_layout);
        recyclerView = (RecyclerView) findViewById(R.id.circle_group_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Registered before any tab exists. When showMenu adds the first tab, TabLayout selects it
        // and this listener loads its circles. menus is filled before the tabs are added, so that
        // first refresh finds its type.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                refreshGroups();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        presenter = new CircleGroupPresenter(this);
        presenter.loadGroupMenu();
    }

    /** Back from a circle's page, where it may have been followed or left. */
    @Override
    protected void onRestart() {
        super.onRestart();
        refreshGroups();
    }

    @Override
    public void showMenu(List<GroupMenuModule.MenuData> menuDatas) {
        // A null list keeps the current tabs. An empty list clears both menus and the tabs.
        if (menuDatas == null) return;
        menus.clear();
        menus.addAll(menuDatas);
        tabLayout.removeAllTabs();
        for (GroupMenuModule.MenuData menu : menus) {
            tabLayout.addTab(tabLayout.newTab().setText(menu.getGp_type()));
        }
    }

    /** The circles of the chosen type, loaded again. */
    @Override
    public void refreshGroups() {
        // With no tabs the position is -1, so the range check skips the load. For example, the
        // third tab (index 2) loads menus.get(2)'s ty_id, turned into a string.
        int index = tabLayout.getSelectedTabPosition();
        if (index >= 0 && index < menus.size()) {
            presenter.loadCircleGroups(menus.get(index).getTy_id() + "");
        }
    }

    @Override
    public void showData(List<CircleGroupModule.CircleGroupData> data) {
        // A null result still replaces the adapter, showing an empty list instead of the old rows.
        recyclerView.setAdapter(new CircleAdapter(data == null ? new ArrayList<CircleGroupModule.CircleGroupData>() : data));
    }

    @Override
    public void showError(String info) {
        // Null or empty text shows no toast.
        if (!TextUtils.isEmpty(info)) showToast(info);
    }

    /** Left a circle. */
    @Override
    public void showEmpty() {
        refreshGroups();
    }

    @Override
    public void showGroupJoined(String message, CircleGroupModule.CircleGroupData groupData) {
        // Only the message is shown. Unlike a leave, which goes through showEmpty, nothing is
        // reloaded here.
        showError(message);
    }

    @Override
    public void showGroupLeft(String message, CircleGroupModule.CircleGroupData groupData) {
        showError(message);
    }

    @Override
    public void showMessage(String message) {
        showError(message);
    }

    private class CircleAdapter extends BaseRecyclerAdapter<CircleGroupModule.CircleGroupData> {

        CircleAdapter(List<CircleGroupModule.CircleGroupData> data) {
            super(R.layout.circle_group_item, data);
        }

        @Override
        protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.circle_group_item, parent, false));
        }

        @Override
        protected void bindItem(BaseViewHolder holder, final CircleGroupModule.CircleGroupData item) {
            ((TextView) holder.itemView.findViewById(R.id.circle_group_item_name)).setText(item.getGp_name());
            TextView follow = (TextView) holder.itemView.findViewById(R.id.circle_group_item_follow);
            // A gp_status of 1 shows the leave text, and the tap below goes to removeGroup. Any
            // other value shows the follow text and goes to addGroup.
            follow.setText(item.getGp_status() == 1 ? R.string.circle_leave : R.string.circle_follow);
            follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the status at tap time from the same item that the label was bound
                    // from.
                    if (item.getGp_status() == 1) {
                        presenter.removeGroup(item);
                    } else {
                        presenter.addGroup(item);
                    }
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the circle by name and id. Coming back lands in onRestart, which
                    // reloads the selected type.
                    KnowGroupActivity.open(CircleGroupActivity.this, item.getGp_name(), item.getGp_id());
                }
            });
        }
    }
}
