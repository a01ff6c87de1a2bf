package com.example.administrator.lefangtong.bean;

/**
 * 房源选项 (fy.fydata, type "check"): the same answer as SoftFyMoreBean.
 */
public class SoftFyAddInitBean extends SoftFyMoreBean {
}
