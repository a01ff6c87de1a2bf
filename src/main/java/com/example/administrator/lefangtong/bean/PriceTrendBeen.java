/*
 * Holds a status string and a DataBean that pairs two series, one under city and one under
 * district, each made of a name plus a list of strings. The series values are kept as text, so any
 * chart or arithmetic must parse each element itself and handle null or unparseable entries.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

/** 楼盘价格走势 (LpNewPriceTrend) */
public class PriceTrendBeen {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private CityBean city;
        private DistrictBean district;

        public CityBean getCity() {
            return city;
        }

        public DistrictBean getDistrict() {
            return district;
        }

        public static class CityBean {

            private String name;
            private List<String> data;

            public String getName() {
                return name;
            }

            public List<String> getData() {
                return data;
            }
        }

        /**
         * DistrictBean has the same shape as CityBean but is a separate class, so code written for
         * one cannot take the other without a conversion step.
         */
        public static class DistrictBean {

            private String name;
            private List<String> data;

            public String getName() {
                return name;
            }

            public List<String> getData() {
                return data;
            }
        }
    }
}
