package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.SearchKyActivity;
import com.example.administrator.lefangtong.frgment.home.PassengerSourceFragment;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 14 to 18: customer demands, a customer's detail, adding and editing customers, my customers. */
@RunWith(RobolectricTestRunner.class)
public class CustomersJobTest {
    @Rule
    public final Backends backends = new Backends();

    /** The rows a customer list shows: each row's name, district and price as the user reads them. */
    static List<String> rows(View list) {
        RecyclerView rv = ((PullLoadMoreRecyclerView) list).getRecyclerView();
        RecyclerView.Adapter adapter = rv.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, i);
            adapter.bindViewHolder(holder, i);
            out.add(text(holder.itemView, R.id.tvSourceTitle) + " " + text(holder.itemView, R.id.tvSourceOrg) + " "
                    + text(holder.itemView, R.id.tvHousePrice));
        }
        return out;
    }

    static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    static <T extends Fragment> T fragment(HomeActivity home, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Picks a row of the drop-down list the screen has just opened. */
    static void pick(int row) {
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lv_list);
        shadowOf(Looper.getMainLooper()).idle();
        list.performItemClick(list.getChildAt(row), row, row);
    }

    @Test
    public void searchCustomerDemandsByDistrictAndName() {
        backends.paidUntil("13800000001", LocalDate.now().plusDays(30));
        HomeActivity home = Ui.loginData("13800000001", "123456");
        home.findViewById(R.id.llRecManage).performClick();
        View page = fragment(home, PassengerSourceFragment.class).getView();
        View list = page.findViewById(R.id.PLMRVHouseInfoS);
        Ui.await("the buyers", () -> rows(list).size() == 8);
        assertEquals("卫东 庐阳区 160-200万", rows(list).get(0));

        page.findViewById(R.id.tv_spinner2).performClick();
        pick(2);
        Ui.await("the buyers in 庐阳区", () -> rows(list).size() == 3);
        assertEquals(Arrays.asList("卫东 庐阳区 160-200万", "周建国 庐阳区 150-220万", "褚凡 庐阳区 80-120万"), rows(list));

        page.findViewById(R.id.tv_search).performClick();
        Intent search = Ui.awaitNext(home);
        assertEquals(SearchKyActivity.class.getName(), search.getComponent().getClassName());
        SearchKyActivity keyword = Ui.open(SearchKyActivity.class, search);
        EditText box = keyword.findViewById(R.id.et_search);
        box.setText("周");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        shadowOf(home).receiveResult(search, shadowOf(keyword).getResultCode(), shadowOf(keyword).getResultIntent());
        Ui.await("the buyer named 周", () -> rows(list).size() == 1);
        assertEquals("周建国 庐阳区 150-220万", rows(list).get(0));
        assertEquals("周", text(page, R.id.tv_search));
    }
}
