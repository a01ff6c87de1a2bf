/*
 * Declares an empty class with no fields and no methods.
 */
package com.example.administrator.lefangtong.bean;

public class Cookie {
}
