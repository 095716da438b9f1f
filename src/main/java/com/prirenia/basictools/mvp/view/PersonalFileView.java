/*
 * A single PersonalFile arrives through showData, while a list of PrengantCheck entries comes
 * separately through showChecks, plus a message text.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.PersonalFileModule;
import com.prirenia.basictools.mvp.model.PrengantCheckModule;

import java.util.List;

public interface PersonalFileView extends ResultCallback<PersonalFileModule.PersonalFile> {

    void showMessage(String message);

    void showChecks(List<PrengantCheckModule.PrengantCheck> checks);
}
