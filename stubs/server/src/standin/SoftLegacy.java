// Stand-in back end (not the real servers): the office software's older plain URLs, which the older screens call
// (FyAddSoftActivity, KyAddSoftActivity, UploadImageActivity, WorkSortActivity). Each is the twin of an RPC method
// (SoftListings, SoftCustomers, SoftDaily) and is answered by it, on the same tables (soft_fy, soft_ky, soft_ht...);
// the input forms' option lists also tell which fields are required. Own table: soft_legacy (the older customer
// form's renting purposes).
package standin;

import com.google.gson.JsonObject;

final class SoftLegacy {
    /** The fields the older listing form marks as required (fymustfield) and the customer form (kymustfield). */
    private static final String[] FY_MUST = {"xiaoquid", "xiaoquname", "mianji", "price", "danjia", "loudong", "danyuan",
            "fanghao", "shi", "yz_name", "yz_telphone", "atdistrict", "py_type", "pay_type"};
    private static final String[] KY_MUST = {"pan_type", "kh_telphone", "kh_name", "minprice", "minmianji", "maxprice",
            "qulist", "shi"};

    private SoftLegacy() {
    }

    static void register(StandIn s) {
        Store st = s.store;
        Gateway g = s.soft;

        g.page("fydata", c -> {
            JsonObject a = (JsonObject) g.twin("app", "fy.fydata", c);
            if (c.s("type").equals("fyinput") && "success".equals(Store.str(a, "response"))) {
                // The form's trade and property spinners start with a heading (id "0"), as the search's do.
                JsonObject r = a.getAsJsonObject("result");
                r.add("jiaoyi_type", Store.headed(Store.item("name", "交易类型", "id", "0"), r.getAsJsonArray("jiaoyi_type")));
                JsonObject must = new JsonObject();
                must.add("fy_sell_zhuzhai", must(st, "soft_fy_keys", FY_MUST));
                r.add("fymustfield", must);
            }
            return a;
        });
        g.page("fy/addfy", c -> g.twin("app", "fy.add", c));
        g.page("kydata", c -> {
            JsonObject a = (JsonObject) g.twin("app", "ky.KyDataRequest", c);
            if (!"success".equals(Store.str(a, "response"))) {
                return a;
            }
            JsonObject r = a.getAsJsonObject("result");
            r.add("zufang_mudi", st.obj("soft_legacy").get("zufang_mudi"));
            JsonObject must = new JsonObject();
            must.add("ky_gou_zhuzhai", must(st, "soft_ky_must", KY_MUST));
            r.add("kymustfield", must);
            return a;
        });
        g.page("ky/addky", c -> {
            // The older form sends no form flag: its trade and property type choose the required fields.
            c.p.putIfAbsent("mdlflag", "_" + c.s("jiaoyi_type") + "_" + c.s("wuye_type"));
            // It has no renting way: its renters are kept with none ("0"). Its facility ids come
            // joined with "+"; the customers' table keeps them joined with ",".
            c.p.putIfAbsent("zulin_type", "0");
            c.p.computeIfPresent("sheshilist", (k, v) -> String.join(",", Store.ids(v)));
            return g.twin("app", "ky.KyAddRequest", c);
        });
        for (String list : new String[]{"getshangquanlist", "getxiaoqulist", "getxuequlist"}) {
            g.page("datasource/" + list, c -> g.twin("app", "datasource." + list, c));
        }
        g.page("datasource/addeditphoto", c -> {
            // The older editor sends only the groups picked anew: the others keep their pictures.
            JsonObject fy = st.find("soft_fy", "id", c.s("fyid"));
            for (String k : SoftListings.PICS) {
                if (fy != null && fy.has(k) && !c.p.containsKey(k)) {
                    c.p.put(k, fy.get(k).toString());
                }
            }
            return g.twin("app", "fy.addpicinedit", c);
        });
        g.page("rc/yjph/getcheckdata", c -> g.twin("app", "rcgz.getcheckdata", c));
        g.page("rc/yjph/getranklist", c -> {
            c.p.put("tatorg", c.s("atorg"));
            return g.twin("app", "rcgz.getranklist", c);
        });
    }

    /** The form's fields for a sale of a home: the tip of the rule that makes a field required, else "". */
    private static JsonObject must(Store st, String rules, String[] fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            out.addProperty(f, "");
        }
        for (JsonObject rule : SoftListings.rules(st, rules, "_1_1")) {
            if (out.has(Store.str(rule, "fdkey")) && "1".equals(Store.str(rule, "must"))) {
                out.addProperty(Store.str(rule, "fdkey"), Store.str(rule, "tip").isEmpty()
                        ? Store.str(rule, "fdname") : Store.str(rule, "tip"));
            }
        }
        return out;
    }
}
