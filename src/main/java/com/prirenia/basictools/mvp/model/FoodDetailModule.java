/*
 * Holds one entity of the inner class data with a recipe id, name, description, two text fields
 * and an image string. The image string goes in as text through setRecipe_img_url but comes out of
 * getRecipe_img_url as a list, split on commas at each call.
 */
package com.prirenia.basictools.mvp.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FoodDetailModule extends BaseModule {
    private data entity;

    public void setEntity(data entity) {
        this.entity = entity;
    }

    public data getEntity() {
        return entity;
    }

    public class data {
        /**
         * Kept as a String here, while the FoodData entries in EvaluateModule use an int r_guid.
         */
        private String r_guid;
        private String food_material;
        private String food_practice;
        private String recipe_desc;
        private String recipe_name;
        private String recipe_img_url;

        public void setR_guid(String r_guid) {
            this.r_guid = r_guid;
        }

        public String getR_guid() {
            return r_guid;
        }

        public void setFood_material(String food_material) {
            this.food_material = food_material;
        }

        public String getFood_material() {
            return food_material;
        }

        public void setFood_practice(String food_practice) {
            this.food_practice = food_practice;
        }

        public String getFood_practice() {
            return food_practice;
        }

        public void setRecipe_desc(String recipe_desc) {
            this.recipe_desc = recipe_desc;
        }

        public String getRecipe_desc() {
            return recipe_desc;
        }

        public void setRecipe_img_url(String recipe_img_url) {
            this.recipe_img_url = recipe_img_url;

        }

        /**
         * Unlike EvaluateModule.FoodData.getImgUrls, this returns null rather than an empty list
         * when the stored string is null or empty, so callers must null-check the result. With
         * commas, for example 'x,y', the result is the fixed-size list ['x', 'y'] from
         * Arrays.asList. Without a comma it is a one-element ArrayList.
         */
        public List<String> getRecipe_img_url() {
            List<String> list=null;
            if (TextUtils.isEmpty(recipe_img_url))
                return list;

            list = new ArrayList<String>();
            if (recipe_img_url.contains(",")){
                list = Arrays.asList(recipe_img_url.split(","));
            } else {
                list.add(recipe_img_url);
            }
            return list;
        }

        public void setRecipe_name(String recipe_name) {
            this.recipe_name = recipe_name;
        }

        public String getRecipe_name() {
            return recipe_name;
        }
    }
}
