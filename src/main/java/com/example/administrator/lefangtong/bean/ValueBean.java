/*
 * Pairs a String Xvalue with a float Yvalue in public fields set by the constructor.
 */
package com.example.administrator.lefangtong.bean;

public class ValueBean {
    public String Xvalue;
    public float Yvalue;

    public ValueBean(String xvalue,float Yvalue){
        this.Xvalue = xvalue;
        this.Yvalue = Yvalue;
    }
}
