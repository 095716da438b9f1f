/*
 * Holds a list of EvaluateData groups, each with two descriptive strings and a list of FoodData
 * entries. FoodData stores its images as one comma-separated string and exposes them only as a
 * list through getImgUrls, which splits the string on each call.
 */
package com.prirenia.basictools.mvp.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EvaluateModule extends BaseModule {
    private List<EvaluateData> list;

    public void setList(List<EvaluateData> list) {
        this.list = list;
    }

    public List<EvaluateData> getList() {
        return list;
    }

    /**
     * 菜谱推荐的总数据源
     */
    public class EvaluateData {
        private String recipe_assess;
        private String symptom;
        private List<FoodData> recipeList;

        public void setRecipe_assess(String recipe_assess) {
            this.recipe_assess = recipe_assess;
        }

        public String getRecipe_assess() {
            return recipe_assess;
        }

        public void setSymptom(String symptom) {
            this.symptom = symptom;
        }

        public String getSymptom() {
            return symptom;
        }

        public void setRecipeList(List<FoodData> recipeList) {
            this.recipeList = recipeList;
        }

        public List<FoodData> getRecipeList() {
            return recipeList;
        }
    }

    /**
     * 菜谱推荐的具体列表项数据源
     */
    public class FoodData {
        private int r_guid;
        private String recipe_des;
        private String recipe_img_url;
        private String recipe_name;

        public void setR_guid(int r_guid) {
            this.r_guid = r_guid;
        }

        public int getR_guid() {
            return r_guid;
        }

        public void setRecipe_des(String recipe_des) {
            this.recipe_des = recipe_des;
        }

        public String getRecipe_des() {
            return recipe_des;
        }

        public void setRecipe_img_url(String recipe_img_url) {
            this.recipe_img_url = recipe_img_url;
        }

        /**
         * Null or empty text gives a new empty ArrayList, and text without a comma gives a
         * one-element ArrayList. Text with commas goes through split and Arrays.asList, which
         * produces a fixed-size list whose add or remove throws UnsupportedOperationException. For
         * example, 'a.jpg,b.jpg' gives ['a.jpg', 'b.jpg']. 'a.jpg,' gives ['a.jpg'] because split
         * drops trailing empty strings, while ',a.jpg' keeps a leading empty entry. Spaces after
         * commas are not trimmed.
         */
        public List<String> getImgUrls() {
            List<String> imgUrls = new ArrayList<String>();
            if (!TextUtils.isEmpty(recipe_img_url)) {
                if (!recipe_img_url.contains(",")) {
                    imgUrls.add(recipe_img_url);
                } else {
                    imgUrls = Arrays.asList(recipe_img_url.split(","));
                }
            }
            return imgUrls;
        }

        public void setRecipe_name(String recipe_name) {
            this.recipe_name = recipe_name;
        }

        public String getRecipe_name() {
            return recipe_name;
        }
    }
}
