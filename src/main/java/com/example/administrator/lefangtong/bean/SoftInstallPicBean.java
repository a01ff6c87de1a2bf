package com.example.administrator.lefangtong.bean;

/**
 * 软件上传图片 (datasource.uploadimg) 的回答, the same answer as InstallPicBean.
 */
public class SoftInstallPicBean extends InstallPicBean {
}
