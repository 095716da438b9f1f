/*
 * Adds the newly registered user as entity, a nested type named data with id, username, bindId and
 * cell.
 */
package com.prirenia.basictools.mvp.model;

/**
 * 注册返回，entity 为新注册的用户
 */
public class RegisterModule extends BaseModule {

    /**
     * May be null, since nothing in this type sets it, so guard it before reading its fields.
     */
    private data entity;

    public data getEntity() {
        return entity;
    }

    /**
     * 注册成功的用户
     */
    public static class data {
        private int id;
        private String username;
        private String bindId;
        private String cell;

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getBindId() {
            return bindId;
        }

        public String getCell() {
            return cell;
        }
    }
}
