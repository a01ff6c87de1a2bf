package com.example.administrator.lefangtong.bean;

/**
 * 修改我的房源 (fyapp.FyMyEditRequest): the {response, result.msg} answer of FyAddBean.
 */
public class MakeMyFyBean extends FyAddBean {
}
