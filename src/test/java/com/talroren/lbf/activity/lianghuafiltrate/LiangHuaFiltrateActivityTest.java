package com.talroren.lbf.activity.lianghuafiltrate;

import static com.talroren.lbf.StandIn.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.fund.FundPages;
import com.talroren.lbf.activity.wealth.WealthPages;
import com.talroren.lbf.bean.fundScreen.FundScreenDataUtil;
import com.talroren.lbf.bean.fundScreen.SelectFundByRuleInputBean;
import com.talroren.lbf.view.AdcanceScreen.content.GridWidthSingleText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Quant filter of /common.filtrate.fund.tool: its standing rules (a year's return of 20% or more, a fall of at
 * most 10%, volatility up to 10%, the better half by Sharpe ratio) find three funds; the Sharpe ratio over 近一月
 * instead of a year leaves two; picking the type 股票型 leaves the one stock fund among them. Picking the company
 * 示例一号基金管理有限公司 instead leaves its one fund among the three. In the advanced
 * filter (the drawer of the menu's last tab) a theme that holds no stock fund leaves none, and its reset brings the
 * standing rules back.
 */
@RunWith(RobolectricTestRunner.class)
public class LiangHuaFiltrateActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void theChosenTypeNarrowsTheList() throws Exception {
        LiangHuaFiltrateActivity page = FundPages.open(FundPages.h5("talroren://app/common.filtrate.fund.tool"));
        RecyclerView list = page.findViewById(R.id.recyclerView);
        standIn.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        assertEquals(1 + 3, list.getAdapter().getItemCount()); // a header and three funds
        assertTrue("list squeezed", list.getHeight() * 2 > page.getWindow().getDecorView().getHeight());
        WealthPages.tap(list.getChildAt(1).findViewById(R.id.name_text)); // a fund's name opens its detail
        assertEquals("com.talroren.lbf.activity.fund.funddetail.FundDetailActivity", FundPages.started().getComponent().getClassName());

        ViewGroup menu = page.findViewById(R.id.dropdown);
        menu.getChildAt(3).performClick(); // 高级筛选
        GridWidthSingleText sharpeTab = FundPages.first(page.getWindow().getDecorView(), GridWidthSingleText.class);
        GridView sharpe = FundPages.first(sharpeTab, GridView.class);
        sharpe.performItemClick(sharpe.getAdapter().getView(0, null, sharpe), 0, 0); // the better half by Sharpe ratio over 近一月
        assertEquals("50", ((android.widget.TextView) sharpeTab.findViewById(R.id.choose_value)).getText().toString());
        page.findViewById(R.id.menu_layout_caozuo_confim).performClick();
        standIn.until(() -> "筛选结果(2)".equals(result(list)));
        assertEquals("筛选结果(2)", result(list));

        menu.getChildAt(0).performClick();
        ViewGroup popup = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView types = (ListView) popup.getChildAt(0);
        types.performItemClick(null, 1, 1); // 不限, 股票型, 混合型, ...
        standIn.until(() -> list.getAdapter().getItemCount() == 1 + 1);
        assertEquals("股票型", ((android.widget.TextView) menu.getChildAt(0)).getText().toString());

        menu.getChildAt(3).performClick(); // 高级筛选 opens the drawer
        page.findViewById(R.id.rg_extra_conditions).performClick(); // its concepts section
        GridView concepts = FundPages.first(page.findViewById(R.id.id_7f090532), GridView.class);
        standIn.until(() -> concepts.getAdapter().getCount() > 0);
        concepts.performItemClick(concepts.getAdapter().getView(0, null, concepts), 0, 0); // a theme that holds no stock fund
        page.findViewById(R.id.menu_layout_caozuo_confim).performClick();
        standIn.until(() -> "筛选结果(0)".equals(result(list)));
        page.findViewById(R.id.menu_layout_caozuo_cancel).performClick(); // 重置
        page.findViewById(R.id.menu_layout_caozuo_confim).performClick();
        standIn.until(() -> "筛选结果(1)".equals(result(list)));
    }

    @Test
    public void theChosenCompanyNarrowsTheList() throws Exception {
        FundScreenDataUtil.getInstance().resetAllData(); // as on closing the page that another case left open
        LiangHuaFiltrateActivity page = FundPages.open(FundPages.h5("talroren://app/common.filtrate.fund.tool"));
        RecyclerView list = page.findViewById(R.id.recyclerView);
        standIn.until(() -> "筛选结果(3)".equals(result(list)));
        ViewGroup menu = page.findViewById(R.id.dropdown);
        menu.getChildAt(1).performClick(); // 基金公司
        ViewGroup popup = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView companies = popup.findViewById(R.id.listView1);
        Thread.sleep(600);
        companies.performItemClick(null, 1, 1); // 不限, 示例一号基金管理有限公司, ...
        standIn.until(() -> "示例一号基金管理有限公司".contentEquals(((android.widget.TextView) menu.getChildAt(1)).getText()));
        standIn.until(() -> !"筛选结果(3)".equals(result(list)));
        assertEquals("筛选结果(1)", result(list));
    }

    @Test
    public void aFoldedSectionTurnsItsArrowAndShowsItsChoice() throws Exception {
        LiangHuaFiltrateActivity page = FundPages.open(FundPages.h5("talroren://app/common.filtrate.fund.tool"));
        RecyclerView list = page.findViewById(R.id.recyclerView);
        standIn.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        ViewGroup menu = page.findViewById(R.id.dropdown);
        touch(menu.getChildAt(3)); // 高级筛选 opens the drawer
        frames(page);
        ViewGroup sharpe = page.findViewById(R.id.rg_returns); // the Sharpe ratio's section, folded
        assertNotNull("a folded section's arrow is turned", FundPages.first(sharpe, ImageView.class).getAnimation());
        touch(sharpe); // unfolds it
        frames(page);
        GridView periods = FundPages.first(FundPages.first(page.getWindow().getDecorView(), GridWidthSingleText.class), GridView.class);
        touch(periods.getChildAt(0)); // 近一月
        frames(page);
        touch(sharpe); // folds it again
        frames(page);
        assertTrue(FundPages.texts(sharpe), FundPages.texts(sharpe).contains("前50%"));
    }

    /** Half a second of the screen's frames, in which the drawer slides and the sections fold. */
    private static void frames(LiangHuaFiltrateActivity page) {
        android.view.View decor = page.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            decor.draw(canvas);
        }
    }

    @Test
    public void aRangeIsOrderedByItsNumbers() {
        SelectFundByRuleInputBean rule = FundScreenDataUtil.getInstance().getSelectFundByRuleInputBean();
        rule.setMinRose("50"); // 50% to 100%: kept
        rule.setMaxRose("100");
        rule.setMinRetreat("-5"); // -5% to -20%: turned round
        rule.setMaxRetreat("-20");
        new FiltratePresenter(standIn.view(FiltrateDataView.class)).requestSelectFund();
        FundScreenDataUtil.getInstance().resetAllData();
        assertEquals("50 100 -20 -5", rule.getMinRose() + " " + rule.getMaxRose() + " " + rule.getMinRetreat() + " " + rule.getMaxRetreat());
    }

    /** The list header's result line. */
    private static String result(RecyclerView list) {
        android.view.View header = list.getChildAt(0);
        return header == null ? "" : ((android.widget.TextView) header.findViewById(R.id.title_text)).getText().toString();
    }
}
