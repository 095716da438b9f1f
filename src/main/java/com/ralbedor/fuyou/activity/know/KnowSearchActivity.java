/*
 * Searches knowledge articles through KnowSearchPresenter and keeps the keywords searched before
 * as one string in shared preferences. onCreate wires the views and fills the history list once
 * from preferences; search() records the keyword and asks the presenter, whose answer comes back
 * through showData or showError. The keyword field is the state shared by these steps, since
 * showData passes it on to the article adapter. Once the first answer arrives the history list is
 * hidden, and nothing in this class shows it again.
 */
package com.ralbedor.fuyou.activity.know;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.KnowModule;
import com.prirenia.basictools.mvp.model.KnowSearchModule;
import com.prirenia.basictools.mvp.view.KnowSearchView;
import com.prirenia.basictools.utils.SpUtils;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.KnowLabelAdapter;
import com.ralbedor.fuyou.adapter.know.KnowArticleAdapter;
import com.ralbedor.fuyou.adapter.know.KnowHistoryAdapter;
import com.ralbedor.fuyou.presenter.KnowSearchPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Knowledge search (the search icon of the knowledge tab): the keywords searched before, newest
 * first, until a search runs; then the knowledge labels and the articles found, the keyword marked
 * in the titles. A tap on a keyword searches it again, on a label opens its articles
 * (KnowLabelAdapter), on an article opens it (KnowArticleAdapter).
 */
public class KnowSearchActivity extends BaseToolBarActivity implements KnowSearchView,
        KnowHistoryAdapter.OnHistoryClickListener {

    /** The keywords, joined by {@link #SEPARATOR}, in the preferences. */
    private static final String HISTORY_KEY = "KnowSearchKeyWords";
    /**
     * Joined keywords are split again with String.split, which reads this value as a regular
     * expression; it holds no regex metacharacters, so it matches literally.
     */
    private static final String SEPARATOR = "#leyun#";

    private EditText searchEdit;
    private RecyclerView historyRecycler;
    private RecyclerView resultRecycler;
    private RecyclerView labelRecycler;
    private View noResultView;
    private KnowSearchPresenter presenter;
    /**
     * Last keyword searched; search() sets it before calling the presenter, so showData can hand
     * it to KnowArticleAdapter.
     */
    private String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_know_search);
        searchEdit = (EditText) findViewById(R.id.know_search_edittext);
        historyRecycler = (RecyclerView) findViewById(R.id.know_search_history_recyclerview);
        // Each RecyclerView shows nothing without a layout manager, so all three get a vertical
        // one here.
        historyRecycler.setLayoutManager(new LinearLayoutManager(this));
        resultRecycler = (RecyclerView) findViewById(R.id.know_search_recycler);
        resultRecycler.setLayoutManager(new LinearLayoutManager(this));
        labelRecycler = (RecyclerView) findViewById(R.id.know_search_label_recycler);
        labelRecycler.setLayoutManager(new LinearLayoutManager(this));
        noResultView = findViewById(R.id.no_result_layout_main);
        presenter = new KnowSearchPresenter(this);
        findViewById(R.id.know_search_image_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.know_search_text_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(searchEdit.getText().toString().trim());
            }
        });
        // History is read only here; later searches update preferences but not this adapter, so
        // the list keeps its state from when the screen opened.
        historyRecycler.setAdapter(new KnowHistoryAdapter(this, history(), this));
    }

    private List<String> history() {
        String saved = SpUtils.getString(this, HISTORY_KEY, "");
        // Empty or missing means no history. Arrays.asList is fixed-size, so it is wrapped in an
        // ArrayList that search() can remove from and insert into; for example the saved value
        // "a#leyun#b" gives [a, b].
        return TextUtils.isEmpty(saved) ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(saved.split(SEPARATOR)));
    }

    @Override
    public void onHistoryClick(String value) {
        // Putting the tapped keyword in the box keeps the field and the shown results in step.
        searchEdit.setText(value);
        search(value);
    }

    /** Saves the keyword first in the history (once) and searches it; an empty keyword is not searched. */
    private void search(String keyword) {
        // Covers both callers: the button's text is trimmed first, while a history value is passed
        // as stored.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        this.keyword = keyword;
        List<String> history = history();
        // Removing before inserting keeps each keyword once: history [b, a, c] and search "a"
        // gives [b, c], then [a, b, c].
        history.remove(keyword);
        history.add(0, keyword);
        // Saved before the request, so the keyword stays in the history even if the search fails.
        SpUtils.put(this, HISTORY_KEY, TextUtils.join(SEPARATOR, history));
        // The dialog is dismissed by whichever of showData or showError answers.
        waitDialog.show(getString(R.string.loading));
        presenter.searchKnow(keyword, this);
    }

    @Override
    public void showData(KnowSearchModule module) {
        waitDialog.dismiss();
        List<KnowSearchModule.articleList> articles = module.getEntity() == null ? null : module.getEntity().getArticleList();
        historyRecycler.setVisibility(View.GONE);
        // A missing entity or a null or empty article list all count as no result and bring up the
        // no-result view.
        boolean found = articles != null && articles.size() > 0;
        resultRecycler.setVisibility(found ? View.VISIBLE : View.GONE);
        noResultView.setVisibility(found ? View.GONE : View.VISIBLE);
        // the labels found open their articles (KnowGroupActivity)
        List<KnowModule.LabelData> labels = new ArrayList<>();
        if (module.getEntity() != null && module.getEntity().getGroupList() != null) {
            for (KnowSearchModule.groupList group : module.getEntity().getGroupList()) {
                labels.add(new KnowModule.LabelData(group.getGp_id(), group.getGp_name()));
            }
        }
        // A new adapter is set even with no labels, so labels from an earlier search are cleared.
        labelRecycler.setAdapter(new KnowLabelAdapter(this, labels));
        if (found) {
            resultRecycler.setAdapter(new KnowArticleAdapter(this, articles, keyword));
        } else {
            ((ImageView) findViewById(R.id.no_result_image)).setImageResource(R.drawable.feedback_result_c);
            ((TextView) findViewById(R.id.no_result_text)).setText(getString(R.string.result_no_empty));
        }
    }

    @Override
    public void showError(String info) {
        waitDialog.dismiss();
        // Only the dialog and a toast change; the views keep what the last answer showed.
        showToast(info);
    }
}
