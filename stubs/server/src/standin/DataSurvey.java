// Stand-in back end (not the real servers): the data service's demand survey, sent the old way to index.php with
// r=addform (DataAccount's index.php hands it here). Table: data_surveys (one row an account: its answers, "1" to
// "3" each, and its remark; a later survey replaces the earlier one).
package standin;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;

final class DataSurvey {
    static final String[] QUESTIONS = {"isenough", "istimely", "isshare", "issatisfaction"};

    private DataSurvey() {
    }

    static JsonObject add(Store st, Call c) {
        JsonObject a = DataAccount.account(st, c);
        if (a == null) {
            return Answer.fail("请先登录");
        }
        JsonObject row = st.find("data_surveys", "uid", Store.str(a, "uid"));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("uid", Store.str(a, "uid"));
            st.rows("data_surveys").add(row);
        }
        for (String q : QUESTIONS) {
            row.addProperty(q, c.s(q));
        }
        row.addProperty("remark", c.text("remark"));
        row.addProperty("time", LocalDateTime.now().toString());
        return Answer.done("提交成功，感谢您的反馈");
    }
}
