/*
 * Fetches an article list for a parent tab and tab code over Retrofit and forwards the result to
 * an ArticleFeedView. loadArticles picks the request by mode: 20 sends nothing, 21 asks for
 * sub-tab articles, and any other value asks for tab articles. Both requests share
 * handleArticleResponse and handleArticleError, so each reply reaches the view as either showData
 * or showError.
 */
package com.ralbedor.fuyou.presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.ArticleMoudle;
import com.prirenia.basictools.mvp.view.ArticleFeedView;

public class ArticlePresenter2 {

    /**
     * Set once in the constructor and called from the Retrofit callbacks of every request this
     * presenter sends.
     */
    private ArticleFeedView view;

    public ArticlePresenter2(ArticleFeedView view) {
        this.view = view;
    }

    /**
     * Dispatches on mode. For example, 21 calls getSubTabArticles, while 0 or 22 both fall through
     * to getTabArticles.
     */
    public void loadArticles(String parentTabCode,String tabCode, int mode) {
        switch (mode) {
            case 20:
                noopArticles(parentTabCode, tabCode);
                break;
            case 21:
                loadArticlesType21(parentTabCode, tabCode);
                break;
            default:
                loadArticlesDefault(parentTabCode, tabCode);
        }
    }

    /**
     * Mode 20 ends here: no request is sent and the view gets no callback, so it keeps whatever it
     * showed last.
     */
    private void noopArticles(String parentTabCode,String tabCode) {
    }

    private void loadArticlesType21(String parentTabCode,String tabCode) {
        App.apiService.getSubTabArticles(parentTabCode, tabCode).enqueue(new Callback<ArticleMoudle>() {
            @Override
            public void onResponse(Call<ArticleMoudle> call, Response<ArticleMoudle> response) {
                handleArticleResponse(response);
            }

            @Override
            public void onFailure(Call<ArticleMoudle> call, Throwable t) {
                handleArticleError(t);
            }
        });
    }

    private void loadArticlesDefault(String parentTabCode,String tabCode) {
        App.apiService.getTabArticles(parentTabCode, tabCode).enqueue(new Callback<ArticleMoudle>() {
            @Override
            public void onResponse(Call<ArticleMoudle> call, Response<ArticleMoudle> response) {
                handleArticleResponse(response);
            }

            @Override
            public void onFailure(Call<ArticleMoudle> call, Throwable t) {
                t.printStackTrace();
                handleArticleError(t);
            }
        });
    }

    /**
     * There are three outcomes. An HTTP success with body status 0 shows the list. An HTTP success
     * with any other status shows the body's message. A non-2xx reply shows the HTTP reason phrase
     * from response.message().
     */
    private void handleArticleResponse(Response<ArticleMoudle> response) {
        if(response.isSuccessful() && response.body().getStatus() == 0) {
           view.showData(response.body().getList());
        } else if (response.isSuccessful()) {
            view.showError(response.body().getMessage());
        } else {
            view.showError(response.message());
        }
    }

    /**
     * Network or conversion failures end here, and the view receives an empty string, so it has to
     * supply its own wording.
     */
    private void handleArticleError(Throwable t) {
        t.printStackTrace();
        view.showError("");
    }
}
