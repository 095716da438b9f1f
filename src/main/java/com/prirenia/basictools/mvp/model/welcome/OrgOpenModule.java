/*
 * Holds a response whose payload is a list of city entries, each pairing a display name with a
 * value, on top of what BaseModule supplies.
 */
package com.prirenia.basictools.mvp.model.welcome;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.util.List;

/**
 * 已开通服务的城市列表返回
 */
public class OrgOpenModule extends BaseModule {

    /**
     * No code here assigns this field, so it stays null unless the object is filled from outside;
     * callers should check before iterating.
     */
    private List<OrgOpenData> list;

    public List<OrgOpenData> getList() {
        return list;
    }

    /**
     * 城市：codeName 为显示名，codeValue 为城市名取值
     */
    public static class OrgOpenData {
        private String codeName;
        private String codeValue;

        public String getCodeName() {
            return codeName;
        }

        public String getCodeValue() {
            return codeValue;
        }
    }
}
