/*
 * Wraps a product list response. Each product is a static nested class, so unlike ShopData it can
 * be created without a module instance. It has only getters: code, display text, price,
 * recommendation flag and a coloured tag.
 */
package com.prirenia.basictools.mvp.model.shop;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.util.List;

/**
 * 商品列表返回
 */
public class ShopVauleModule extends BaseModule {

    private List<ShopVauleData> list;

    public List<ShopVauleData> getList() {
        return list;
    }

    /**
     * 商品
     */
    public static class ShopVauleData {
        //商品编码，用于打开商品详情页
        private String code;
        private String name;
        private String pic;
        private String subtitle;
        /**
         * Kept as text and shown as received; no arithmetic is done on it here.
         */
        private String price;
        //非0为推荐
        private int isRecommend;
        /**
         * Tag text paired with tagColor; a colour outside the three named ones falls back to red.
         */
        private String tagName;
        //标签颜色：blue、green、orange，其它为红色
        private String tagColor;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getPrice() {
            return price;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public String getTagName() {
            return tagName;
        }

        public String getTagColor() {
            return tagColor;
        }
    }
}
