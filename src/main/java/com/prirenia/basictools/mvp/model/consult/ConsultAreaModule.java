/*
 * Carries a map from String keys to String lists in a public entity field, reachable directly or
 * through its setter and getter.
 */
package com.prirenia.basictools.mvp.model.consult;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.util.ArrayList;
import java.util.HashMap;

public class ConsultAreaModule extends BaseModule{
    public HashMap<String, ArrayList<String>> entity;

    public void setEntity(HashMap<String, ArrayList<String>> entity) {
        this.entity = entity;
    }

    public HashMap<String, ArrayList<String>> getEntity() {
        return entity;
    }
}
