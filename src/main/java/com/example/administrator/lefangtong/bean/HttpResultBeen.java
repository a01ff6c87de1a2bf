package com.example.administrator.lefangtong.bean;

/**
 * 保存编辑的图片 (UploadImageActivity): only response is read; the answer of FyAddBean.
 */
public class HttpResultBeen extends FyAddBean {
}
