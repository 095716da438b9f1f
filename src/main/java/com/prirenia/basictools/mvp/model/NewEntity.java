/*
 * Plain object with eight fields and two constructors. Unlike most classes in this package, it
 * does not extend BaseModule. The id is a boxed Long and every other field is a String, with each
 * field exposed through a getter and a setter.
 */
package com.prirenia.basictools.mvp.model;

public class NewEntity {
    /**
     * Boxed Long, so it can be null. get_id returns that null as is, and unboxing the result into
     * a primitive long throws NullPointerException.
     */
    private Long _id;
    private String new_title;
    private String new_content;
    private String new_time;
    private String new_img;
    private String new_goal;
    private String new_url;
    private String new_user;

    /**
     * Arguments are positional, and all seven after _id are Strings. Swapping two of them at a
     * call site still compiles and silently stores the values in the wrong fields, so keep the
     * order _id, title, content, time, img, goal, url, user.
     */
    public NewEntity(Long _id, String new_title, String new_content, String new_time, String new_img, String new_goal, String new_url, String new_user) {
        this._id = _id;
        this.new_title = new_title;
        this.new_content = new_content;
        this.new_time = new_time;
        this.new_img = new_img;
        this.new_goal = new_goal;
        this.new_url = new_url;
        this.new_user = new_user;
    }

    /**
     * Leaves every field null, including _id. Values must then be filled in through the setters.
     */
    public NewEntity() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getNew_title() {
        return new_title;
    }

    public void setNew_title(String new_title) {
        this.new_title = new_title;
    }

    public String getNew_content() {
        return new_content;
    }

    public void setNew_content(String new_content) {
        this.new_content = new_content;
    }

    public String getNew_time() {
        return new_time;
    }

    public void setNew_time(String new_time) {
        this.new_time = new_time;
    }

    public String getNew_img() {
        return new_img;
    }

    public void setNew_img(String new_img) {
        this.new_img = new_img;
    }

    public String getNew_goal() {
        return new_goal;
    }

    public void setNew_goal(String new_goal) {
        this.new_goal = new_goal;
    }

    public String getNew_url() {
        return new_url;
    }

    public void setNew_url(String new_url) {
        this.new_url = new_url;
    }

    public String getNew_user() {
        return new_user;
    }

    public void setNew_user(String new_user) {
        this.new_user = new_user;
    }


}
