/*
 * Opens the theme-fund page from its H5 link and follows both ways into a theme's series: a row of
 * the theme list, and the best theme of the year. It then opens the series page from the Intent,
 * checks that the theme's funds are listed, and checks that a fund's name starts the fund detail.
 * FundPages opens the pages and reads the Intents they start.
 */
package com.talroren.lbf.activity.kotlin.themefund;

import static com.talroren.lbf.StandIn.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.fund.FundPages;
import com.talroren.lbf.activity.fund.funddetail.FundDetailActivity;
import com.talroren.lbf.activity.kotlin.fund.themes.SeriesOfFundActivity;
import com.talroren.lbf.activity.kotlin.fund.themes.SeriesOfFundViewHolder;
import com.talroren.lbf.activity.wealth.WealthPages;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Theme funds of /product.topic.fund: a theme of the list and the best theme over the year lead to their series, which lists the theme's funds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ThemeFundActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void hotThemeOpensItsSeries() throws Exception {
        ThemeFundActivity page = FundPages.open(FundPages.h5("talroren://app/product.topic.fund"));
        TextView hot = page.findViewById(2131296848);
        // The wait ends only when the view holds loaded text, neither empty nor beginning with "id
        // ".
        standIn.until(() -> hot.getText().length() > 0 && !hot.getText().toString().startsWith("id "));
        assertEquals("示例主题：权益成长", hot.getText().toString());
        RecyclerView themes = page.findViewById(R.id.recyclerView);
        standIn.until(() -> themes.getChildCount() > 0);
        touch(themes.getChildAt(0).findViewById(R.id.layout)); // a finger on a theme's name and rise opens its series
        assertEquals(SeriesOfFundActivity.class.getName(), FundPages.started().getComponent().getClassName());
        View in = hot; // the hot themes scroll with the page
        // The loop climbs the parents until it meets scrollView or runs out of View parents; the
        // assert after it fails if no scrollView encloses the hot theme.
        while (in.getId() != R.id.scrollView && in.getParent() instanceof View) {
            in = (View) in.getParent();
        }
        assertEquals(R.id.scrollView, in.getId());

        page.findViewById(R.id.layout_hot1).performClick();
        Intent series = FundPages.started();
        assertEquals(SeriesOfFundActivity.class.getName(), series.getComponent().getClassName());
        // The series page gets the theme's fund code through the code extra; 001072 belongs to the
        // first hot theme.
        assertEquals("001072", series.getStringExtra("code"));

        SeriesOfFundActivity seriesPage = FundPages.open(series);
        standIn.until(() -> FundPages.texts(seriesPage.getWindow().getDecorView()).contains("示例指数增强A"));
        String texts = FundPages.texts(seriesPage.getWindow().getDecorView());
        assertTrue(texts, texts.contains("示例成长混合A"));
        RecyclerView funds = seriesPage.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition gives position 0's holder, whose name view takes the
        // tap.
        WealthPages.tap(((SeriesOfFundViewHolder) funds.findViewHolderForAdapterPosition(0)).getNameText()); // a fund's name opens its detail
        assertEquals(FundDetailActivity.class.getName(), FundPages.started().getComponent().getClassName());
    }
}
