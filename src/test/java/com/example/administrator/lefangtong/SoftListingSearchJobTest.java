/*
 * Walks the office home list through its filters: the default list, switching the trade to rent,
 * choosing an estate on the search screen and returning it, and a minimum area from the
 * more-filters panel. After each change the test waits for the tishi counter to show the new total
 * before reading rows, so every check sees the reloaded list.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.SearchSoftActivity;
import com.example.administrator.lefangtong.customview.CustomSpinner1;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The office software's listings, searched by trade, estate name and filters. */
@RunWith(RobolectricTestRunner.class)
public class SoftListingSearchJobTest {
    @Rule
    public final Backends backends = new Backends();

    @Test
    public void listingsFollowTradeEstateAndFilters() {
        HomeActivity home = Listings.officeHome("zhangwei", "soft123");
        TextView tishi = home.findViewById(R.id.tv_tishi);
        // Seven listings show before any filter, in this order.
        assertEquals(Arrays.asList("滨湖世纪城", "长江花园", "天鹅湖畔", "滨湖世纪城", "天鹅湖畔", "四牌楼小区", "长江花园"),
                Ui.rows(home.findViewById(R.id.PLMRVHouseInfo), R.id.tvHouseTitle));

        // Trade 出租 (rent) leaves five of them.
        Ui.pick(((CustomSpinner1) home.findViewById(R.id.nice_spinner)).tv_name, "出租");
        Ui.await("the rent listings", () -> tishi.getText().toString().startsWith("房源总计:5条"));
        assertEquals(Arrays.asList("长江花园", "滨湖世纪城", "天鹅湖畔", "四牌楼小区", "长江花园"),
                Ui.rows(home.findViewById(R.id.PLMRVHouseInfo), R.id.tvHouseTitle));

        Ui.tap(home, R.id.tv_search);
        // The search screen is started for a result; its intent is kept so that Ui.answer can
        // return the choice to the home screen.
        Intent open = shadowOf(home).getNextStartedActivityForResult().intent;
        SearchSoftActivity search = Ui.open(SearchSoftActivity.class, open);
        Ui.type(search, R.id.et_search, "长江");
        ListView names = search.findViewById(R.id.listView);
        // Typing 长江 offers two estate names, and the second, 长江花园, is chosen.
        Ui.await("estate names", () -> names.getAdapter().getCount() == 2);
        assertEquals("长江花园", names.getAdapter().getItem(1));
        Ui.clickRow(names, 1);
        Ui.answer(home, open, search);
        Ui.await("the estate's rent listings", () -> tishi.getText().toString().startsWith("房源总计:2条"));
        // The chosen estate also becomes the search field's text.
        assertEquals("长江花园", Ui.text(home, R.id.tv_search));

        Ui.tap(home, R.id.btmore);
        // btmore opens the rent filter panel; the area section takes a minimum of 50, and sure
        // applies it, leaving the one larger listing.
        Ui.tap(home.findViewById(R.id.house_filtrate_rent), R.id.tv_mianji);
        Ui.type(home.findViewById(R.id.house_filtrate_rent).findViewById(R.id.et_minmianji), "50");
        Ui.tap(home, R.id.tv_sure);
        Ui.await("the larger one", () -> tishi.getText().toString().startsWith("房源总计:1条"));
        assertEquals(Arrays.asList("2室1厅1卫"), Ui.rows(home.findViewById(R.id.PLMRVHouseInfo), R.id.tvHouseModel));
    }
}
