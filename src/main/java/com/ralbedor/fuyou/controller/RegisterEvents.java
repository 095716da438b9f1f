/*
 * Holds the event identifier string sent after a successful registration.
 */
package com.ralbedor.fuyou.controller;

/**
 * desc   : 注册相关的事件标识
 */
public class RegisterEvents {

    public final static String registerSuccess="RegisterSuccess";

}
