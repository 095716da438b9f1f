/*
 * Wraps the shop category menu response as a list of categories. Each category carries display
 * text, counts, a recommendation flag and sort order, a jump type with its parameter, and a
 * coloured tag. ShopData is an inner class, so every category is tied to an enclosing module, and
 * code outside must create one through an instance.
 */
package com.prirenia.basictools.mvp.model.shop;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.util.List;

/**
 * 商城分类菜单返回
 */
public class ShopMenuModule extends BaseModule {

    /**
     * Null until filled; its entries are inner ShopData objects tied to this module.
     */
    private List<ShopData> list;

    public List<ShopData> getList() {
        return list;
    }

    /**
     * 商城分类。非静态内部类：本地的服务入口用 module.new ShopData() 创建。
     */
    public class ShopData {
        /**
         * Has no setter, unlike name and pic, so categories created locally keep id 0.
         */
        private int id;
        private String name;
        private String pic;
        private String subtitle;
        //分类下商品数
        private int productCount;
        //非0为推荐
        private int isRecommend;
        //推荐排序，小的在前
        private int orders;
        //跳转类型：toShopDetail、toShopClassify、toInsurance
        private String skipType;
        /**
         * The parameter for the jump named by skipType; its meaning depends on which jump type is
         * set.
         */
        private String skipParame;
        private String tagName;
        //标签颜色：blue、green、orange，其它为红色
        private String tagColor;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public int getProductCount() {
            return productCount;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public int getOrders() {
            return orders;
        }

        public String getSkipType() {
            return skipType;
        }

        public String getSkipParame() {
            return skipParame;
        }

        public String getTagName() {
            return tagName;
        }

        public String getTagColor() {
            return tagColor;
        }
    }
}
