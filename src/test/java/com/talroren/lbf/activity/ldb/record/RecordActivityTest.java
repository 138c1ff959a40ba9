/*
 * Opens a fixed-income product's detail for LDB003 and checks its term, the calculator's
 * background and the FAQ link. It then follows the product information page to its first document
 * and the records page to its first purchase. The detail page stays open throughout, and each page
 * after it is built from the Intent it started.
 */
package com.talroren.lbf.activity.ldb.record;

import static com.talroren.lbf.StandIn.touch;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.PdfViewReaderActivity;
import com.talroren.lbf.activity.ldb.detail.LDBProudctInfoActivity;
import com.talroren.lbf.activity.ldb.detail.ProfitDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * A fixed-income product's detail (H5 /product.fixedincome): its term, the product information page with
 * its documents, and the purchase records (masked buyers).
 */
@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void detailLeadsToTheInformationAndTheRecords() throws Exception {
        standIn.login("13800000001", "Test1234");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ProfitDetailActivity.class).putExtra("productId", "LDB003");
        ProfitDetailActivity detail = Robolectric.buildActivity(ProfitDetailActivity.class, start).setup().get();
        Button buy = detail.findViewById(R.id.btn_buy);
        standIn.until(() -> "立即购买".contentEquals(buy.getText()));
        // LDB003's term is 365 days.
        assertEquals("365", ((TextView) detail.findViewById(R.id.tv_invest_days)).getText().toString());
        Thread.sleep(600);
        detail.findViewById(R.id.image_cal).performClick(); // the calculator's words lie on its own white ground, not over the page
        Dialog calc = ShadowDialog.getLatestDialog();
        // The calculator's root view, the first child of its content frame, has a white
        // ColorDrawable background.
        assertEquals(Color.WHITE, ((ColorDrawable) ((ViewGroup) calc.findViewById(android.R.id.content)).getChildAt(0).getBackground()).getColor());
        calc.dismiss();
        Thread.sleep(600);
        detail.findViewById(R.id.layout_console).performClick(); // 常见问题 opens its page
        // The FAQ page is opened with a url built from the backend's base URL.
        assertEquals(standIn.backend.baseUrl() + "/html5/help/ldb-qa", shadowOf(detail).getNextStartedActivity().getStringExtra("url"));

        touch(detail.findViewById(R.id.btn_known)); // 产品说明, below the screen, taken by a finger
        Intent info = shadowOf(detail).getNextStartedActivity();
        assertEquals(LDBProudctInfoActivity.class.getName(), info.getComponent().getClassName());
        LDBProudctInfoActivity infoPage = Robolectric.buildActivity(LDBProudctInfoActivity.class, info).setup().get();
        RecyclerView files = infoPage.findViewById(R.id.listViewPdf);
        // The list is measured and laid out to 720x1280 on every pass, because it creates no child
        // rows until it has a size.
        standIn.until(() -> {
            files.measure(0, 0);
            files.layout(0, 0, 720, 1280);
            return files.getChildCount() > 0;
        });
        files.getChildAt(0).findViewById(R.id.rl_item).performClick();
        assertEquals(PdfViewReaderActivity.class.getName(), shadowOf(infoPage).getNextStartedActivity().getComponent().getClassName());

        Thread.sleep(600);
        detail.findViewById(R.id.rl_record).performClick();
        RecordActivity records = Robolectric.buildActivity(RecordActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // The wait ends when the first item is a Map, so the cast below cannot fail.
        standIn.until(() -> records.listView.getAdapter() != null && records.listView.getAdapter().getCount() > 0
                && records.listView.getAdapter().getItem(0) instanceof Map);
        Map<?, ?> row = (Map<?, ?>) records.listView.getAdapter().getItem(0);
        // The buyer's phone arrives already masked in the record.
        assertEquals("138****0001", row.get("clientPhone"));
        assertEquals("20000.00", row.get("investFund"));
        // getView binds the row through the page's adapter, so the masked phone is checked as the
        // row shows it.
        TextView buyer = records.adapter.getView(0, null, records.listView).findViewById(R.id.my_list_text1);
        assertEquals("138****0001", buyer.getText().toString());
    }
}
