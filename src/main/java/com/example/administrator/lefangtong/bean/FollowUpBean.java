package com.example.administrator.lefangtong.bean;

/**
 * 写跟进, 修改房源/客源 (fy.addgj, fy.my.edit, ky.KyGjRequest, ky.KyEditRequest): the {response, result.msg} answer of FyAddBean.
 */
public class FollowUpBean extends FyAddBean {
}
