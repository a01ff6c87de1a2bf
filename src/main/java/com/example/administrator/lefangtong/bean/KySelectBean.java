package com.example.administrator.lefangtong.bean;

/**
 * 客源选项 (ky.KyDataRequest, type "check"): the same answer as SoftKyMoreBean.
 */
public class KySelectBean extends SoftKyMoreBean {
}
