/*
 * Declares view callbacks for an error message and for a list of OrgOpenModule.OrgOpenData
 * entries.
 */
package com.prirenia.basictools.mvp.register;

import com.prirenia.basictools.mvp.model.welcome.OrgOpenModule;

import java.util.List;

public interface OrgOpenView {

    void showError(String message);

    void showOrgOpenList(List<OrgOpenModule.OrgOpenData> orgs);
}
