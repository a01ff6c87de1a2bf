// Stand-in back end (not the real servers): the data service's notices (other.SearchNoticeRequest, from the table
// notices: daily "richang" and system "xitong" ones, for every city or one), and the mortgage calculator page, which
// the data service serves at account/fdcalc and the office software at fdcalc (registered here on s.soft as well).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;

final class DataNotices {
    private DataNotices() {
    }

    static void register(StandIn s) {
        Store st = s.store;
        s.data.rpc("app", "other.SearchNoticeRequest", c -> {
            JsonObject r = new JsonObject();
            r.add("richang", notices(st, c, "richang"));
            r.add("xitong", notices(st, c, "xitong"));
            return Answer.ok(r);
        });
        s.data.page("account/fdcalc", c -> Reply.html(CALCULATOR));
        // The office software's copy of the same page (soft + "/fdcalc"), registered here with the data service's.
        s.soft.page("fdcalc", c -> Reply.html(CALCULATOR));
    }

    /** The notices of one kind for the caller's city, newest first; time in milliseconds as the screen reads it. */
    private static JsonArray notices(Store st, Call c, String type) {
        List<JsonObject> found = st.where("notices", o -> Store.str(o, "type").equals(type)
                && (!o.has("citycode") || Store.str(o, "citycode").equals(c.s("citycode"))));
        found.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "date")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject o : found) {
            JsonObject n = Store.pick(o, "id", "title", "seenum", "bumen", "content");
            long millis = LocalDateTime.parse(Store.str(o, "date"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
                    .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            n.addProperty("time", String.valueOf(millis));
            out.add(n);
        }
        return out;
    }

    /**
     * The calculator: house price, down payment, years, rate, commercial or provident-fund loan, equal instalments
     * (type 1) or equal principal (type 2); the result goes to the app's window.android.showResult.
     */
    private static final String CALCULATOR = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>房贷计算器</title></head><body>"
            + "<p>房屋总价(万元) <input id=\"total\" type=\"number\" value=\"100\"></p>"
            + "<p>首付比例(%) <input id=\"down\" type=\"number\" value=\"30\"></p>"
            + "<p>贷款年限 <input id=\"years\" type=\"number\" value=\"30\"></p>"
            + "<p>贷款类型 <select id=\"kind\"><option value=\"1\">商业贷款</option><option value=\"2\">公积金贷款</option></select></p>"
            + "<p>年利率(%) <input id=\"rate\" type=\"number\" value=\"4.9\"></p>"
            + "<p>还款方式 <select id=\"type\"><option value=\"1\">等额本息</option><option value=\"2\">等额本金</option></select></p>"
            + "<p><button onclick=\"count()\">开始计算</button> <span id=\"msg\"></span></p>"
            + "<script>"
            + "document.getElementById('kind').onchange=function(){document.getElementById('rate').value=this.value=='2'?'3.25':'4.9';};"
            + "function v(id){return parseFloat(document.getElementById(id).value);}"
            + "function count(){"
            + "var room=v('total')*10000,loan=room*(1-v('down')/100),n=Math.round(v('years')*12),r=v('rate')/1200;"
            + "var kind=parseInt(document.getElementById('kind').value),type=parseInt(document.getElementById('type').value);"
            + "if(!(room>0)||!(loan>0)||!(n>0)||!(r>0)){document.getElementById('msg').innerHTML='请填写正确的数值';return;}"
            + "if(type==1){var m=loan*r*Math.pow(1+r,n)/(Math.pow(1+r,n)-1);"
            + "window.android.showResult(kind,1,room,loan,m*n,m*n-loan,n,m);}"
            + "else{var first=loan/n+loan*r,last=loan/n+loan/n*r,all=loan+loan*r*(n+1)/2;"
            + "window.android.showResult(kind,2,room,loan,all,all-loan,n,first,last);}}"
            + "</script></body></html>";
}
