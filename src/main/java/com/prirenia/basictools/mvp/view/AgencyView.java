/*
 * A list of Orgn entries can reach the implementer through the inherited showData or through
 * showOrgs, and a message text has its own callback.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.AgencyModuel;

import java.util.List;

public interface AgencyView extends ResultCallback<List<AgencyModuel.Orgn>>{

    void showOrgs(List<AgencyModuel.Orgn> orgs);

    void showMessage(String message);
}
