/*
 * Holds the custom JPush message permission name as a string constant for code to use.
 */
package com.example.administrator.lefangtong;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.example.administrator.lefangtong.permission.JPUSH_MESSAGE";
    }
}
