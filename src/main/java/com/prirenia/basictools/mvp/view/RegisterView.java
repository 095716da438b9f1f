package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.RegisterModule;

/**
 * A bare success signal with no data, message and error texts, and a separate RegisterModule.data
 * result.
 */
public interface RegisterView{


    void showSuccess();

    void showMessage(String message);

    void showError(String message);

    void showRegisterResult(RegisterModule.data module);

}
