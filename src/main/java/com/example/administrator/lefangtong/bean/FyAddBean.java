package com.example.administrator.lefangtong.bean;

/** {response, result.msg} 回答: 录入/修改房源客源, 收藏, 上传图片等 (fyapp.FyMyLrRequest, FyMyEditRequest, kyapp.KyMyLrRequest, fy.fysc …) */
public class FyAddBean {

    private String response;
    private ResultBean result;

    public String getResponse() {
        return response;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
