/*
 * Lets the user search shop values by keyword and keeps a list of past keywords. The keywords are
 * stored as a single string under historyKey, joined by historySeparator, and read and written
 * through SpUtils. onCreate shows either the history panel or the result list, depending on
 * whether any stored history exists. A history tap, the search button or the keyboard search key
 * all run searchAction, which records the keyword and asks ShopValuePresenter to load results. The
 * presenter answers through showData or showError, which dismiss the wait dialog and switch
 * between the result list, the history panel and the no-result panel.
 */
package com.ralbedor.fuyou.activity.shop;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.shop.SearchHistoryAdapter;
import com.ralbedor.fuyou.adapter.shop.ShopSearchAdapter;
import com.ralbedor.fuyou.home.ShopValuePresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.shop.ShopVauleModule;
import com.prirenia.basictools.mvp.shop.ShopListView;
import com.prirenia.basictools.utils.SpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShopSearchActivity extends BaseToolBarActivity implements ShopListView {
    @BindView(R.id.shop_search_edittext)
    EditText mSearchEdit;
    @BindView(R.id.shop_search_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.shop_search_history_root)
    View mHistoryView;
    @BindView(R.id.shop_search_history_recyclerview)
    RecyclerView mHistoryRecycler;
    @BindView(R.id.no_result_layout_main)
    View mNoResultView;
    @BindView(R.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R.id.no_result_text)
    TextView mNoResultText;
    /**
     * Preference key that holds the whole search history as one joined string.
     */
    private final String historyKey = "ShopSearchKwyWords";
    /**
     * Used both to join entries and to split them; String.split reads it as a regex, and it
     * contains no regex metacharacters, so it matches literally.
     */
    private final String historySeparator = "#leyun#";
    private ShopValuePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_search);
        ButterKnife.bind(this);
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the IME search action or a hardware Enter key; event can be null for IME
                // actions, hence the null check. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    searchAction();
                    return true;
                }
                return false;
            }
        });
        // A null default and the empty string stored by onClearHistory both count as no history
        // for TextUtils.isEmpty below.
        String history = SpUtils.getString(this, historyKey, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mHistoryRecycler.setLayoutManager(new LinearLayoutManager(this));
        if (TextUtils.isEmpty(history)) {
            mHistoryView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mHistoryView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            // Example: a stored value of "a#leyun#b" splits into [a, b]. Arrays.asList returns a
            // fixed-size list, so it is copied into an ArrayList before anything is appended.
            List<String> historys = Arrays.asList(history.split(historySeparator));
            List<String> recordList = new ArrayList<>();
            recordList.addAll(historys);
            // The adapter receives one entry more than the stored keywords: an empty string at the
            // end.
            recordList.add("");
            SearchHistoryAdapter searchHistoryAdapter = new SearchHistoryAdapter(this, recordList, new SearchHistoryAdapter.SearchHistoryListener() {
                @Override
                public void onHistoryClick(String name) {
                    // Filling the edit text first is what lets searchAction read the chosen
                    // keyword from it.
                    mSearchEdit.setText(name);
                    searchAction();
                }

                @Override
                public void onClearHistory() {
                    mHistoryView.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    // Writes an empty string instead of removing the key; onCreate and
                    // searchAction both treat that as no history.
                    SpUtils.put(ShopSearchActivity.this, historyKey, "");
                }
            });
            mHistoryRecycler.setAdapter(searchHistoryAdapter);
        }
        presenter = new ShopValuePresenter(this);
    }

    @OnClick(R.id.shop_search_text_search)
    public void searchAction() {
        // The keyword is trimmed before it is stored and searched.
        String key = mSearchEdit.getText().toString().trim();
        String history = SpUtils.getString(this, historyKey, null);
        // With no history yet, the keyword alone becomes the stored string.
        if (TextUtils.isEmpty(history)) {
            SpUtils.put(this, historyKey, key);
        } else {
            List<String> list = new ArrayList<>();
            for (String text : Arrays.asList(history.split(historySeparator))) {
                list.add(text);
            }
            // Keywords already present are not written again, so the stored order stays the same.
            // Example: "a#leyun#b" with key "c" becomes "a#leyun#b#leyun#c", while key "a" writes
            // nothing.
            if (!list.contains(key)) {
                list.add(key);
                String newHis = "";
                // Puts the separator only between entries, so no separator trails the last one.
                for (int j = 0; j < list.size(); j++) {
                    newHis = newHis + list.get(j);
                    if (j != list.size() - 1) {
                        newHis = newHis + historySeparator;
                    }
                }
                SpUtils.put(this, historyKey, newHis);
            }
        }
        // The wait dialog is dismissed in showData or showError.
        waitDialog.show(getString(R.string.loading));
        presenter.loadShopValues(key, this);
    }

    @OnClick(R.id.shop_search_image_back)
    public void backAction() {
        finish();
    }

    @Override
    public void showData(List<ShopVauleModule.ShopVauleData> shopList) {
        waitDialog.dismiss();
        // A null or empty result hides both the list and the history and shows the
        // no-search-result text. That text differs from the network-error text, so tapping the
        // panel then does not retry.
        if (null == shopList || shopList.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            mHistoryView.setVisibility(View.GONE);
            mNoResultView.setVisibility(View.VISIBLE);
            mNoResultText.setText(getString(R.string.result_no_search));
            mNoResultImage.setImageResource(R.drawable.feedback_result_c);
            return;
        }
        mHistoryView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mNoResultView.setVisibility(View.GONE);
        // The adapter is rebuilt on every search and gets the untrimmed edit text, not the trimmed
        // key.
        ShopSearchAdapter adapter = new ShopSearchAdapter(shopList, this, mSearchEdit.getText().toString());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showError(String error) {
        // Setting the network-error text here is what later enables a retry in refreshAction.
        waitDialog.dismiss();
        mRecyclerView.setVisibility(View.GONE);
        mNoResultView.setVisibility(View.VISIBLE);
        mNoResultImage.setImageResource(R.drawable.feedback_result_a);
        mNoResultText.setText(getString(R.string.result_no_wifi));
    }

    @OnClick(R.id.no_result_layout_main)
    public void refreshAction() {
        String no_wifi = getString(R.string.result_no_wifi);
        // The panel's current text acts as the state flag, so a retry happens only after showError
        // and not after an empty result.
        if (no_wifi.equals(mNoResultText.getText().toString())) {
            waitDialog.show(getString(R.string.loading));
            // The retry sends the untrimmed edit text and, unlike searchAction, writes nothing to
            // the history.
            presenter.loadShopValues(mSearchEdit.getText().toString(), this);
        }
    }
}
