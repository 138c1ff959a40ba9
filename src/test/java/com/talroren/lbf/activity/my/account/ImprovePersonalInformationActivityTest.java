/*
 * Fills in personal information in one pass. It waits for the address and the dictionary reply,
 * then hands a different beneficiary back from the beneficiary page, declares a tax status over
 * two pages and saves it. After resuming the page so it reloads, it chooses income, occupation and
 * credit record and saves. A second instance must show all three saved values. A separate test
 * removes the user's addresses and checks that the page opens with an empty address field.
 */
package com.talroren.lbf.activity.my.account;

import static com.talroren.lbf.activity.my.open.Pages.next;
import static com.talroren.lbf.activity.my.open.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import backendstandin.MemberState;
import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.my.basicdata.UpdateBeneficiaryManActivity;
import com.talroren.lbf.activity.my.open.Pages;
import com.talroren.lbf.activity.my.taxrelated.EditTaxInformationActivity;
import com.talroren.lbf.activity.my.taxrelated.SelectTaxStatusActivity;
import com.talroren.lbf.view.textview.EmptyJudgeEditText;

import java.lang.reflect.Field;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Personal information with its beneficiary and tax status: the beneficiary page hands another person
 * back, the tax status is declared and saved on the stand-in, then income, occupation and credit record
 * are chosen and saved; reopening shows them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // the tax page's rows get their height on a phone-sized screen
public class ImprovePersonalInformationActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void savesBeneficiaryTaxStatusAndPersonalData() throws Exception {
        standIn.login("13800000001", "Test1234");
        Pages.startServices();
        // The controller is kept because the test later pauses and resumes this same page.
        ActivityController<ImprovePersonalInformationActivity> controller =
                Robolectric.buildActivity(ImprovePersonalInformationActivity.class).setup();
        ImprovePersonalInformationActivity page = controller.get();
        // The private field is read by reflection because the page exposes no other sign that the
        // dictionary reply has arrived.
        Field dictionary = ImprovePersonalInformationActivity.class.getDeclaredField("respAccountDictionary");
        dictionary.setAccessible(true); // the beneficiary tap does nothing until the dictionary reply is in
        standIn.until(() -> "示例路1号".equals(page.binding.edAddress.getText().toString()) && dictionary.get(page) != null);

        tap(page.binding.elBeneficiary);
        UpdateBeneficiaryManActivity beneficiary = next(standIn, page, UpdateBeneficiaryManActivity.class);
        // Choosing the other-person option makes the name and id fields apply; the submit then
        // returns them to the calling page.
        tap(beneficiary.findViewById(R.id.layout_benefitother));
        ((EmptyJudgeEditText) beneficiary.findViewById(R.id.input_accountname)).setText("王五");
        ((EmptyJudgeEditText) beneficiary.findViewById(R.id.input_idno)).setText("110105198506124561");
        tap(beneficiary.findViewById(R.id.commondialogsubmitbutton));
        // The beneficiary name is set on the calling page as soon as the beneficiary page submits,
        // with no reload.
        assertEquals("王五", page.binding.elBeneficiary.getText().toString());

        tap(page.binding.relativeLayout);
        SelectTaxStatusActivity status = next(standIn, page, SelectTaxStatusActivity.class);
        ViewGroup types = status.findViewById(R.id.recycler_view);
        // The status list holds three types; the wait keeps the tap from landing on a row not yet
        // laid out.
        standIn.until(() -> types.getChildCount() == 3);
        // Child 1 is the second of the three tax types; that choice leads to the country and tax
        // number page.
        tap(types.getChildAt(1).findViewById(R.id.cl_tax_type_tag_container));
        tap(status.findViewById(R.id.btn_next));
        EditTaxInformationActivity tax = next(standIn, status, EditTaxInformationActivity.class);
        Pages.settle(standIn, 1000); // the country list arrives
        ViewGroup rows = tax.findViewById(R.id.recycler_view);
        standIn.until(() -> rows.getChildCount() > 0);
        assertTrue(rows.getChildAt(0).findViewById(R.id.ll_select_no_tax_id).getHeight() > 0); // the options read beside their marks
        // The country selector opens an AlertDialog; clicking item 0 takes the first country in
        // the list.
        tap(rows.getChildAt(0).findViewById(R.id.sl_select_tax_residence_country));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ((EmptyJudgeEditText) rows.getChildAt(0).findViewById(R.id.et_input_tax_no)).getEditTextObj().setText("US123456789");
        tap(tax.findViewById(R.id.btn_submit));
        // The tax page finishes once the save reply succeeds, so finishing marks the status as
        // stored.
        standIn.until(tax::isFinishing);

        controller.pause().resume(); // back on the page, which reloads its data
        standIn.until(() -> "已完成".equals(page.binding.tvTaxType.getText().toString()));
        // Item 1 of the income list and item 0 of the occupation list are chosen; the occupation's
        // text is checked after reopening.
        tap(page.binding.elAnnualIncome);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        tap(page.binding.elVocation);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // firstLinearLayout is the credit record choice, and it has to be set before btnOk for the
        // save to go through.
        tap(page.binding.firstLinearLayout);
        tap(page.binding.btnOk);
        standIn.until(page::isFinishing);
        assertEquals("更新成功", Pages.awaitToast(standIn, "更新成功"));

        // A new instance loads everything from standIn.backend, which proves the values were saved
        // and not just shown.
        ImprovePersonalInformationActivity again = Robolectric.buildActivity(ImprovePersonalInformationActivity.class).setup().get();
        standIn.until(() -> again.binding.elVocation.length() > 0);
        assertEquals("专业技术人员", again.binding.elVocation.getText().toString());
        assertEquals("王五", again.binding.elBeneficiary.getText().toString());
        assertEquals("已完成", again.binding.tvTaxType.getText().toString());
    }

    @Test
    public void opensForAUserWithNoAddress() throws Exception {
        standIn.login("13800000001", "Test1234");
        MemberState.user(standIn.backend, "13800000001").remove("addresses");
        Pages.startServices();
        ImprovePersonalInformationActivity page = Robolectric.buildActivity(ImprovePersonalInformationActivity.class).setup().get();
        Field detail = ImprovePersonalInformationActivity.class.getDeclaredField("respAccountDetail");
        detail.setAccessible(true);
        // respAccountDetail is set once the detail reply is handled, so the empty address is
        // checked after that reply.
        standIn.until(() -> detail.get(page) != null);
        assertEquals("", page.binding.edAddress.getText().toString());
    }
}
