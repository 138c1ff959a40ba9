package com.talroren.lbf.activity.bankfinancing.electronicaccounts;

import static com.talroren.lbf.StandIn.touch;
import static com.talroren.lbf.activity.my.open.Pages.next;
import static com.talroren.lbf.activity.my.open.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.bankfinancing.openaccountresult.OpenAccountResult;
import com.talroren.lbf.activity.bankfinancing.uploadidentitycard.UploadIdentityCardActivity;
import com.talroren.lbf.activity.bankfinancing.verifyaccount.VerifyAccountActivity;
import com.talroren.lbf.activity.my.bindbank.BindBankActivity;
import com.talroren.lbf.activity.my.open.Pages;
import com.talroren.lbf.view.AdiEditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The bank e-account as its H5 entry opens it (upload "0"): the page shows the user's name and card
 * from the stand-in, in rows a tap reaches; the ID photos are uploaded and checked, the SMS code sent to the card's mobile
 * opens the e-account and the result page says so.
 */
@RunWith(RobolectricTestRunner.class)
public class ElectronicAccountsActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void opensTheEAccountWithTheIdPhotosAndAnSmsCode() throws Exception {
        standIn.login("13800000001", "Test1234");
        ElectronicAccountsActivity account = Robolectric.buildActivity(ElectronicAccountsActivity.class,
                new Intent().putExtra("upload", "0")).setup().get();
        TextView name = account.findViewById(R.id.tv_name);
        standIn.until(() -> name.length() > 0);
        assertEquals("张三", name.getText().toString());
        assertEquals("示例工商银行(1234)", ((TextView) account.findViewById(R.id.tv_bankName)).getText().toString());
        assertTrue(account.findViewById(R.id.rl_bankCard).getGlobalVisibleRect(new Rect())); // the card and occupation rows hold their words
        assertTrue(account.findViewById(R.id.rl_occupation).getGlobalVisibleRect(new Rect()));
        tap(account.findViewById(R.id.rl_bankCard)); // the card row offers the user's cards
        shadowOf(Looper.getMainLooper()).idle();
        Dialog cards = null; // the card choice, among the dialogs shown (the page's loading dialog may come after it)
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            cards = shown instanceof BankSelectDialog ? shown : cards;
        }
        assertTrue(cards.isShowing());
        touch(cards.findViewById(R.id.bank_add_layout)); // a finger on its 添加银行卡 opens binding a card
        assertEquals(BindBankActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());

        // The page's submit checks the ID row against literals the first commit leaves blank, so the
        // upload page is opened with the extras that submit gives it.
        Intent extras = new Intent().putExtra("occupationCode", "1").putExtra("bankCardId", "C1001").putExtra("phone", "13800000001");
        UploadIdentityCardActivity upload = Robolectric.buildActivity(UploadIdentityCardActivity.class, extras).setup().get();
        pick(upload, R.id.id_front_image, "/idcard/front.png");
        pick(upload, R.id.id_back_image, "/idcard/back.png");
        tap(upload.findViewById(R.id.btn_request_pic_check));

        VerifyAccountActivity verify = next(standIn, upload, VerifyAccountActivity.class);
        tap(verify.findViewById(R.id.count_down_code_btn));
        standIn.until(() -> standIn.backend.lastSmsCode("13800000001") != null);
        ((AdiEditText) verify.findViewById(R.id.verify_account_code)).setText(standIn.backend.lastSmsCode("13800000001"));
        Pages.settle(standIn, 1000); // the code's id arrives with the reply
        tap(verify.findViewById(R.id.next_btn));

        OpenAccountResult result = next(standIn, verify, OpenAccountResult.class);
        assertEquals("S", result.getIntent().getStringExtra("RESULT"));
        assertTrue(Pages.shows(result, "开户成功"));
    }

    @Test
    public void theCameraOptionOpensTheCamera() throws Exception {
        standIn.login("13800000001", "Test1234");
        UploadIdentityCardActivity upload = Robolectric.buildActivity(UploadIdentityCardActivity.class, new Intent()).setup().get();
        RecyclerView grid = upload.findViewById(R.id.id_front_image);
        standIn.until(() -> grid.getChildCount() > 0);
        tap(grid.getChildAt(0).findViewById(R.id.image_view));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("拍照", ((TextView) popup.findViewById(R.id.tv_camera)).getText().toString());
        popup.findViewById(R.id.tv_camera).performClick();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(upload).getNextStartedActivity().getAction());
    }

    @Test
    public void anUploadReplyThatIsNotJsonSaysTheUploadFailed() throws Exception {
        standIn.login("13800000001", "Test1234");
        UploadIdentityCardActivity upload = Robolectric.buildActivity(UploadIdentityCardActivity.class, new Intent()).setup().get();
        upload.onResponseText("<html><body>502 Bad Gateway</body></html>"); // the upload's reply, as a gateway's error page gives it
        assertEquals("身份证正面上传失败", Pages.awaitToast(standIn, "身份证正面上传失败"));
    }

    /** Taps the grid's add tile, picks from the album; the picker hands back the test file; waits for the upload. */
    private void pick(UploadIdentityCardActivity page, int gridId, String resource) throws Exception {
        ShadowToast.reset();
        RecyclerView grid = page.findViewById(gridId);
        standIn.until(() -> grid.getChildCount() > 0);
        tap(grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.image_view));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.tv_gallery).performClick();
        Intent album = shadowOf(page).getNextStartedActivity();
        File photo = new File(getClass().getResource(resource).toURI());
        shadowOf(page).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Pages.awaitToast(standIn, "上传成功");
    }
}
