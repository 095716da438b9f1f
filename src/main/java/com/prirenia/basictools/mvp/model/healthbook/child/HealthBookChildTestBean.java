package com.prirenia.basictools.mvp.model.healthbook.child;

/**
 * 儿童安全自测的一道题：标题、内容和作答结果 check。
 * The record the server returns for a child is read into this class too: its id and the eleven
 * answers one to eleven, in the order of the questions.
 */
public class HealthBookChildTestBean {
    private String title;
    private String content;
    /**
     * An int, so an unset answer reads 0, not null.
     */
    private int check;

    private String id;
    private String one;
    private String two;
    private String three;
    private String four;
    private String five;
    private String six;
    private String seven;
    private String eight;
    private String nine;
    private String ten;
    private String eleven;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public String getId() {
        return id;
    }

    /**
     * The eleven stored answers in question order; an unanswered one is null.
     */
    public String[] getAnswers() {
        // Builds a new array on every call, always of length 11, so index i holds the answer to
        // question i + 1; writing into it leaves the fields unchanged.
        return new String[]{one, two, three, four, five, six, seven, eight, nine, ten, eleven};
    }
}
