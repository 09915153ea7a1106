/*
 * Drives the keyword search, its result lists and the super-category search under Robolectric.
 * Each test opens a screen with the inherited open and next helpers, acts on its views, and then
 * checks the intents it starts, the values stored in SharedInfo and the rows its lists show.
 * Expected words and page sizes are read from the same backend calls the app makes, so the checks
 * follow what the backend serves rather than fixed data. The result screen holds one fragment per
 * sort tab, found by its class. The stored search history in SharedInfo links the keyword screen
 * and the super-category screen.
 */
package com.dorvitro.xf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvitro.xf.activity.CommoDetailActivity;
import com.dorvitro.xf.activity.SearchActivity;
import com.dorvitro.xf.activity.SearhList21Activity;
import com.dorvitro.xf.activity.SuperSearchActivity;
import com.dorvitro.xf.databinding.ActivitySearchBinding;
import com.dorvitro.xf.databinding.ActivitySuperSearchBinding;
import com.dorvitro.xf.fragment.SearchPriceFragment;
import com.dorvitro.xf.fragment.SearchPriceFragment1;
import com.dorvitro.xf.fragment.VolumeFragment;
import com.dorvitro.xf.fragment.ZongFragment;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;
import com.dorvitro.xf.viewModel.SearchGuessKeywordModel;
import com.dorvitro.xf.viewModel.SuperSearchModel;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Search by keyword, the results with their platform and sort tabs, and the super-category search. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest extends AppTest {

    // ---- search by keyword ----------------------------------------------------------------------------------

    @Test
    public void searchShowsHotAndGuessedWordsAndATappedHotWordOpensItsResults() {
        // The guessed words are fetched first so that the hint and slot texts below can be
        // compared with exactly what the screen will load.
        SearchGuessKeywordModel.DataBean guess = new Gson().fromJson(get("mobile/home/getSearchGuessKeyword", null),
                SearchGuessKeywordModel.class).getData();
        // A bare Activity serves as the launcher, so that SearchActivity.start builds the intent
        // that next() captures and open() then uses to create the screen.
        Activity home = open(Activity.class, new Intent());
        SearchActivity.start(home, Collections.singletonList(guess));
        SearchActivity search = open(SearchActivity.class, next(home));
        ActivitySearchBinding b = binding(search);
        // The hot-word chips load asynchronously, so the test waits for all six before reading any
        // of them.
        await("the hot words", () -> b.tagFlowLayout.getChildCount() == 6);
        // The first guessed word becomes the edit hint and the second fills keyTextOne, so each
        // slot shows the word one place after its number.
        assertEquals(guess.getKeywordList().get(0), b.searchEdit.getHint().toString());
        assertEquals(guess.getKeywordList().get(1), b.keyTextOne.getText().toString());

        // Tapping the first chip must start the result list with its word and type 1, and must add
        // that word to the stored history JSON.
        click(b.tagFlowLayout.getChildAt(0));
        Intent results = next(search);
        assertEquals(SearhList21Activity.class.getName(), results.getComponent().getClassName());
        assertEquals("毛巾", results.getStringExtra("search"));
        assertEquals(1, results.getIntExtra("searchType", 0));
        assertTrue(((String) SharedInfo.getInstance().getValue("history", "")).contains("毛巾"));
    }

    @Test
    public void theEmptyFourthSlotOfThreeGuessedWordsDoesNothing() {
        // Three words fill the hint, keyTextOne and keyTextTwo. keyTextThree would need a fourth
        // word, so tapping it must start nothing.
        SearchGuessKeywordModel.DataBean guess = new Gson().fromJson("{\"keywordList\":[\"毛巾\",\"浴巾\",\"抽纸\"]}",
                SearchGuessKeywordModel.DataBean.class);
        Activity home = open(Activity.class, new Intent());
        SearchActivity.start(home, Collections.singletonList(guess));
        SearchActivity search = open(SearchActivity.class, next(home));
        ActivitySearchBinding b = binding(search);
        assertEquals(View.VISIBLE, b.keyLayoutTwo.getVisibility());
        click(b.keyTextThree);
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void typingShowsSuggestionsAndTheChosenPlatformGoesWithTheSearch() {
        // Extra searchType 3 picks the third platform tab, and the stored value is the zero-based
        // tab index 2.
        SearchActivity search = open(SearchActivity.class, new Intent().putExtra("searchType", 3));
        ActivitySearchBinding b = binding(search);
        // Running the main looper lets the posted tab selection apply before the stored value is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, (int) SharedInfo.getInstance().getValue("searchType", 0)); // the third tab is JD

        // Setting the text triggers the suggestion lookup. Every suggested string must contain the
        // typed word.
        b.searchEdit.setText("浴巾");
        RecyclerView suggestions = b.searchRecycler;
        await("suggestions", () -> suggestions.getVisibility() == View.VISIBLE && count(suggestions) > 0);
        for (Object each : items(suggestions)) assertTrue(((String) each).contains("浴巾"));

        // cancelText submits the search here, and the tab chosen above travels along as the
        // searchType extra.
        click(b.cancelText);
        Intent results = next(search);
        assertEquals("浴巾", results.getStringExtra("search"));
        assertEquals(2, results.getIntExtra("searchType", 0));
    }

    @Test
    public void historyIsShownOnReturnAndCanBeCleared() {
        // The seeded history repeats one word, so the screen must show two chips, with the first
        // stored word first.
        SharedInfo.getInstance().saveValue("history", "[{\"text\":\"坚果\"},{\"text\":\"抽纸\"},{\"text\":\"坚果\"}]");
        SearchActivity search = open(SearchActivity.class, new Intent());
        ActivitySearchBinding b = binding(search);
        assertEquals(2, b.flowLayout.getChildCount()); // the repeat is shown once
        assertEquals("坚果", ((TextView) b.flowLayout.getChildAt(0).findViewById(R.id.tv_normal)).getText().toString());

        // s2 asks for confirmation through an AlertDialog. Its positive button clears the history,
        // and idling runs the posted view updates before the checks.
        click(b.s2);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, b.flowLayout.getChildCount());
        assertEquals(View.GONE, b.layoutTwo.getVisibility());
        // A cleared history is stored as an empty string, not as an empty JSON array.
        assertEquals("", SharedInfo.getInstance().getValue("history", ""));
    }

    @Test
    public void anEmptyKeywordIsRefused() {
        SearchActivity search = open(SearchActivity.class, new Intent());
        // With nothing typed, submitting only shows the toast and starts no screen.
        click(((ActivitySearchBinding) binding(search)).cancelText);
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
        // the server refuses it too
        assertTrue(get("mobile/home/getDTKSearch?keyword=&pageSize=20&pageNum=1&sort=&hasCoupon=&type=1", null).contains("\"status\":400"));
    }

    // ---- results ---------------------------------------------------------------------------------------------

    @Test
    public void resultsPageToTheEndAndTheSortTabsReorderThem() {
        // Page 2 is read straight from the backend to learn how many goods the last page holds.
        // With the page size of 20, seven goods there would make a total of 27.
        NewCommoDetailModel last = new Gson().fromJson(get("mobile/home/getDTKSearch?keyword=%E6%AF%9B%E5%B7%BE"
                + "&pageSize=20&pageNum=2&sort=&hasCoupon=&type=1", null), NewCommoDetailModel.class);
        int total = 20 + last.getData().getData().size();
        SearhList21Activity list = results("毛巾", 1);
        RecyclerView overall = list(list, ZongFragment.class, R.id.life_recycler2);
        await("the first page", () -> items(overall).size() >= 20);
        // One scroll to the end must load the rest, so that the list reaches exactly the total
        // computed above.
        scrollToEnd(overall);
        await("the last page", () -> items(overall).size() == total);
        // Row index total is one past the last good, where the adapter's footer sits, and that
        // footer must show its end view.
        View end = scrollToRow(overall, total).findViewById(R.id.load_more_load_end_view);
        assertEquals(View.VISIBLE, end.getVisibility());

        click(list.findViewById(R.id.layout2)); // the coupon box checked: a tab added now shows only goods with coupons
        click(list.findViewById(R.id.text3)); // sales
        RecyclerView sales = list(list, VolumeFragment.class, R.id.life_recycler2);
        await("by sales", () -> items(sales).size() > 1);
        // Each pair of neighbours is compared, so sales must never rise down the list.
        for (int i = 1; i < items(sales).size(); i++) assertTrue(good(sales, i - 1).getItemSale() >= good(sales, i).getItemSale());
        // While the coupon box is checked, a tab created now must hold no good whose coupon amount
        // is zero.
        assertEquals(0, withoutCoupon(sales));

        click(list.findViewById(R.id.layout2)); // unchecked again: all goods, in the tabs added from now on too
        // Unchecking also reloads the sales list already shown, so it must come to hold goods
        // without coupons.
        await("all goods by sales", () -> withoutCoupon(sales) > 0);
        click(list.findViewById(R.id.layout4)); // price, low to high
        // The two price directions are separate fragment classes, and both keep their list under
        // life_rec2 rather than life_recycler2.
        RecyclerView up = list(list, SearchPriceFragment.class, R.id.life_rec2);
        await("price up", () -> items(up).size() > 1);
        // Prices must never fall from one row to the next.
        for (int i = 1; i < items(up).size(); i++) assertTrue(good(up, i - 1).getTheirPriceMoney() <= good(up, i).getTheirPriceMoney());
        assertTrue(withoutCoupon(up) > 0);

        click(list.findViewById(R.id.layout4)); // then high to low
        RecyclerView down = list(list, SearchPriceFragment1.class, R.id.life_rec2);
        await("price down", () -> items(down).size() > 1);
        for (int i = 1; i < items(down).size(); i++) assertTrue(good(down, i - 1).getTheirPriceMoney() >= good(down, i).getTheirPriceMoney());
        assertTrue(withoutCoupon(down) > 0);

        // another platform, then the same words again: the new list takes the place of the four shown
        click(list.findViewById(R.id.tab_layout3));
        assertEquals(1, lists(list));
        click(list.findViewById(R.id.search));
        assertEquals(1, lists(list));
        // left_tv closes the result screen itself.
        click(list.findViewById(R.id.left_tv));
        assertTrue(list.isFinishing());
    }

    @Test
    public void aResultPageTheServerFailsOnShowsTheFailedFooterInEachSortTab() {
        // a result list asks for its next page as soon as its first is shown, before any scroll: only later pages fail
        whileFailing("mobile/home/getDTKSearch", request -> request.intParam("pageNum", 1) > 1, () -> {
            SearhList21Activity list = results("毛巾", 1);
            // Each tab fragment loads its own pages, so each one must show the failed footer on
            // its own.
            showsTheFailedFooter(list(list, ZongFragment.class, R.id.life_recycler2));
            click(list.findViewById(R.id.text3)); // sales
            showsTheFailedFooter(list(list, VolumeFragment.class, R.id.life_recycler2));
            click(list.findViewById(R.id.layout4)); // price, low to high
            showsTheFailedFooter(list(list, SearchPriceFragment.class, R.id.life_rec2));
            click(list.findViewById(R.id.layout4)); // then high to low
            showsTheFailedFooter(list(list, SearchPriceFragment1.class, R.id.life_rec2));
        });
    }

    @Test
    public void theOverallTabShowsItsListAgainAtTheFirstTap() {
        SearhList21Activity list = results("毛巾", 1);
        click(list.findViewById(R.id.text3)); // sales
        fragment(list, VolumeFragment.class);
        // A single tap on the overall tab must bring ZongFragment back; a second tap is not
        // allowed for.
        click(list.findViewById(R.id.text1)); // overall, once
        fragment(list, ZongFragment.class);
    }

    @Test
    public void aJdResultOpensItsDetailAndNoMatchShowsTheEmptyState() {
        // Platform type 2 must return only goods whose item type is "J".
        SearhList21Activity jd = results("毛巾", 2);
        RecyclerView found = list(jd, ZongFragment.class, R.id.life_recycler2);
        await("JD results", () -> items(found).size() > 0);
        for (Object each : items(found)) assertEquals("J", ((NewCommoDetailModel.DataBeanX.DataBean) each).getItemType());
        // Tapping the first row opens that good's detail screen.
        click(scrollToRow(found, 0));
        Intent detail = next(jd);
        assertEquals(CommoDetailActivity.class.getName(), detail.getComponent().getClassName());

        // A keyword that matches nothing must show the fragment's no-data layout once the empty
        // answer arrives.
        SearhList21Activity none = results("没有这种商品", 1);
        View empty = fragment(none, ZongFragment.class).getView().findViewById(R.id.no_data_layout);
        await("the empty state", () -> empty.getVisibility() == View.VISIBLE);
    }

    // ---- super-category search -------------------------------------------------------------------------------

    @Test
    public void superCategoriesLeadToTheResultsOfAWord() {
        Activity home = open(Activity.class, new Intent());
        SuperSearchActivity.launch(home);
        SuperSearchActivity search = open(SuperSearchActivity.class, next(home));
        ActivitySuperSearchBinding b = binding(search);
        List<SuperSearchModel.DataBeanX> tree = new Gson().fromJson(get("mobile/home/getSuperClassify", null), SuperSearchModel.class).getData();
        // The first category is shown at start, so the right list must hold one row per group of
        // tree.get(0).
        await("the categories", () -> count(b.superRecLeft) == tree.size() && count(b.superRecRight) == tree.get(0).getData().size());
        // the rows show their names: the categories on the left, over each group of words its title
        for (int i = 0; i < tree.size(); i++) assertEquals(tree.get(i).getMainName(), text(scrollToRow(b.superRecLeft, i), R.id.text));
        assertEquals(tree.get(0).getData().get(0).getNextName(), text(scrollToRow(b.superRecRight, 0), R.id.title));

        // Choosing the second category replaces the right list with that category's groups.
        click(scrollToRow(b.superRecLeft, 1));
        assertEquals(tree.get(1).getData().size(), count(b.superRecRight));
        View group = scrollToRow(b.superRecRight, 0);
        assertEquals(tree.get(1).getData().get(0).getNextName(), text(group, R.id.title));
        String word = tree.get(1).getData().get(0).getInfo().get(0).getSonName();
        // Each group row holds its own nested list of words, and its first cell must show the
        // first word of the group.
        View cell = scrollToRow(group.findViewById(R.id.super_rec_item), 0);
        assertEquals(word, text(cell, R.id.name));
        // Tapping the cell image starts the results for that word and also copies the word into
        // the search edit.
        click(cell.findViewById(R.id.item_img));
        Intent results = next(search);
        assertEquals(SearhList21Activity.class.getName(), results.getComponent().getClassName());
        assertEquals(word, results.getStringExtra("search"));
        assertEquals(word, b.searchEdit.getText().toString());
    }

    @Test
    public void aSuperSearchWordJoinsTheStoredHistory() {
        SharedInfo.getInstance().saveValue("history", "[{\"text\":\"坚果\"},{\"text\":\"抽纸\"}]");
        Activity home = open(Activity.class, new Intent());
        SuperSearchActivity.launch(home);
        SuperSearchActivity search = open(SuperSearchActivity.class, next(home));
        ActivitySuperSearchBinding b = binding(search);
        b.searchEdit.setText("毛巾");
        // cancel submits the typed word, just as cancelText does on the keyword screen.
        click(b.cancel);
        assertEquals("毛巾", next(search).getStringExtra("search"));

        // the keyword search shows the word first, the words searched before after it
        ActivitySearchBinding keyword = binding(open(SearchActivity.class, new Intent()));
        // Three chips show: the new word comes first and the two seeded words keep their order
        // after it.
        assertEquals(3, keyword.flowLayout.getChildCount());
        assertEquals("毛巾", text(keyword.flowLayout.getChildAt(0), R.id.tv_normal));
        assertEquals("坚果", text(keyword.flowLayout.getChildAt(1), R.id.tv_normal));
        assertEquals("抽纸", text(keyword.flowLayout.getChildAt(2), R.id.tv_normal));
    }

    // ---- helpers ---------------------------------------------------------------------------------------------

    private static SearhList21Activity results(String keyword, int searchType) {
        // Starts the result screen through the app's own startWithSort, with empty strings for the
        // other two arguments.
        Activity home = open(Activity.class, new Intent());
        SearhList21Activity.startWithSort(home, keyword, "", searchType, "");
        return open(SearhList21Activity.class, next(home));
    }

    /** The result lists in the screen's list area. */
    private static long lists(FragmentActivity activity) {
        // Only fragments placed in fragment_content count, so helper or retained fragments
        // elsewhere are left out.
        return activity.getSupportFragmentManager().getFragments().stream().filter(each -> each.getId() == R.id.fragment_content).count();
    }

    private static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> type, int id) {
        // The list id differs by fragment class, so callers pass it along with the class.
        return fragment(activity, type).getView().findViewById(id);
    }

    /** A list asks for its next page by itself once its first page of 20 is shown: its footer shows that page failed. */
    private static void showsTheFailedFooter(RecyclerView goods) {
        // Position 20 is the first row after a full first page, which is where the footer sits.
        await("the failed footer", () -> {
            // Scrolling and laying out on every poll makes sure the footer's view holder exists to
            // be inspected.
            goods.scrollToPosition(20);
            layout(goods);
            RecyclerView.ViewHolder footer = goods.findViewHolderForAdapterPosition(20);
            // The count must still be 20, which shows that the second page added nothing when it
            // failed.
            return items(goods).size() == 20 && footer != null
                    && footer.itemView.findViewById(R.id.load_more_load_fail_view).getVisibility() == View.VISIBLE;
        });
    }

    /** The goods of a result list that have no coupon. */
    private static long withoutCoupon(RecyclerView list) {
        // couponMoney is a string. A value that parses to zero counts as "no coupon", and a
        // non-numeric value would throw.
        return items(list).stream().filter(each -> Double.parseDouble(
                ((NewCommoDetailModel.DataBeanX.DataBean) each).getCouponMoney()) == 0).count();
    }
}
