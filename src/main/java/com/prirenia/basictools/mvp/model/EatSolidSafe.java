package com.prirenia.basictools.mvp.model;

/**
 * 描述： 推荐饮食关联行为
 */
public enum EatSolidSafe {
    /**
     * Order and names are part of the type. Renaming EAT_CAFURE would break both getEnum mappings.
     */
    EAT_GOOD,//宜吃
    EAT_CAFURE,//慎吃
    EAT_DANGEROUS//不宜吃
}
