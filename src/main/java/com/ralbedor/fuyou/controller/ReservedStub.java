/*
 * Declares an empty public class with no fields or methods.
 */
package com.ralbedor.fuyou.controller;

public class ReservedStub {
}
