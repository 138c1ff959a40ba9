/*
 * Tests the member centre's avatar and recommender rows. For the avatar, MediaProvider serves the
 * media store from a test image; the test copies the image to the crop output, then passes each
 * activity result back by hand until the centre uploads it. Once the backend records the picture,
 * the customer info reply is read through a recorded view and its URL is opened in the photo
 * viewer. The recommender test binds a code and checks that a fresh page shows it.
 */
package com.talroren.lbf.activity.my.picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.information.photo.PhotoViewActivity;
import com.talroren.lbf.activity.my.main.MyMainActivity;
import com.talroren.lbf.activity.my.recommend.MyRrecommenderActivity;
import com.talroren.lbf.activity.tabpage.oldmy.MyMainPresenterImpl;
import com.talroren.lbf.activity.tabpage.oldmy.MyMainView;
import com.talroren.lbf.bean.RespQryCustInfo;
import com.talroren.lbf.manager.IconCache;
import com.talroren.lbf.view.textview.TextImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import backendstandin.MemberState;

/** My centre's avatar (the gallery holds a test file; the crop page writes it back) uploads and shows in the photo viewer; the recommender row binds a code. */
@RunWith(RobolectricTestRunner.class)
public class AvatarAndRecommenderTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void anAvatarFromTheCameraIsUploadedAndViewed() throws Exception {
        // The icon directories are set up only after external storage is reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // a device with its storage, as the app starts on it
        IconCache.initIconDirs(RuntimeEnvironment.getApplication());
        // The picture is a classpath resource of the test, found by its absolute path on disk.
        File photo = new File(getClass().getResource("/member/photo.png").toURI());
        // The static path must be set before the provider answers any query, since query reads it
        // for every row.
        MediaProvider.path = photo.getAbsolutePath();
        // Registering under MediaStore.AUTHORITY sends the app's media store queries to
        // MediaProvider.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        standIn.login("13800000001", "Test1234");
        MyMainActivity centre = Robolectric.buildActivity(MyMainActivity.class).setup().get();
        Thread.sleep(600); // the pages ignore taps within 500 ms of the last one
        centre.findViewById(R.id.iv_head_icon).performClick();
        // The pick intent is kept because the centre's result later has to be delivered against
        // it.
        Intent pick = shadowOf(centre).getNextStartedActivity();
        PictureActivity pictures = Robolectric.buildActivity(PictureActivity.class, pick).setup().get();
        assertTrue("拍照 off the bar", pictures.getSupportActionBar().getCustomView().findViewById(R.id.camera_layout).getGlobalVisibleRect(new Rect()));
        GridView grid = pictures.findViewById(R.id.gridView);
        // The grid shows one item because MediaProvider returns one row for any query.
        assertEquals(1, grid.getAdapter().getCount()); // the gallery's one picture
        Thread.sleep(600);
        grid.performItemClick(null, 0, 0);
        Intent crop = shadowOf(pictures).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The file goes to the path of the crop intent's EXTRA_OUTPUT Uri, where the picture page
        // expects the cropped image.
        Files.copy(photo.toPath(), new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath(),
                StandardCopyOption.REPLACE_EXISTING); // the crop page writes its output
        // A result of RESULT_OK from the crop makes the picture page set its own result and
        // finish.
        shadowOf(pictures).receiveResult(crop, Activity.RESULT_OK, new Intent());
        assertTrue(pictures.isFinishing());
        // The picture page's result is handed to the centre against the original pick intent,
        // which starts the upload.
        shadowOf(centre).receiveResult(pick, Activity.RESULT_OK, shadowOf(pictures).getResultIntent());

        // Uploading is asynchronous, so the test waits until the backend's member record has a
        // pictureUrl.
        standIn.until(() -> MemberState.user(standIn.backend, "13800000001").get("pictureUrl") != null);
        // standIn.view returns a MyMainView that records each call by method name, so await and
        // calls can see showCustInfo and its arguments.
        MyMainPresenterImpl presenter = new MyMainPresenterImpl(standIn.view(MyMainView.class));
        presenter.requestCustInfo();
        standIn.await("showCustInfo");
        String avatar = ((RespQryCustInfo) standIn.calls.get("showCustInfo")[0]).getPictureUrl();
        assertTrue(avatar, avatar.contains("/member/avatar/"));

        // A TextImageView built on the centre is used to check that tapping its image opens the
        // viewer with the avatar URL.
        TextImageView item = new TextImageView(centre);
        item.setTextWithImage("示例", avatar);
        item.findViewById(R.id.imgView).performClick();
        Intent view = shadowOf(centre).getNextStartedActivity();
        assertEquals(avatar, view.getStringExtra("PHOTO_VIEW_URL"));
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, view).setup().get();
        assertTrue(!viewer.isFinishing());
    }

    /** The device's media store, holding one picture (the test file). */
    public static class MediaProvider extends ContentProvider {
        /**
         * Static because the provider is created by Robolectric, not by the test; it holds the
         * same path for every instance.
         */
        static String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(projection.length == 1 ? new Object[]{1} : new Object[]{path, 0});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The store accepts no writes: insert returns null and delete and update report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void theRecommenderIsBoundOnce() throws Exception {
        standIn.login("13800000001", "Test1234");
        MyMainActivity centre = Robolectric.buildActivity(MyMainActivity.class).setup().get();
        Thread.sleep(600);
        centre.findViewById(R.id.rl_recommender).performClick();
        MyRrecommenderActivity page = Robolectric.buildActivity(MyRrecommenderActivity.class,
                shadowOf(centre).getNextStartedActivity()).setup().get();
        // personal_empty_layout shows while the account has no recommender bound.
        standIn.until(() -> page.findViewById(R.id.personal_empty_layout).getVisibility() == View.VISIBLE);
        // Submitting with no code must produce a toast and leave the account without a
        // recommender.
        page.findViewById(R.id.btn_submit).performClick(); // no code yet
        standIn.until(() -> "请输入推荐码".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请输入推荐码", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.edittext)).setText("100002");
        page.findViewById(R.id.btn_submit).performClick();
        // Success shows nothing on the page, so the test waits on the backend's member record
        // instead.
        standIn.until(() -> MemberState.user(standIn.backend, "13800000001").get("recommendCode") != null); // the page shows nothing on success

        // A new page built with no intent has to load the bound code from the backend to show it.
        MyRrecommenderActivity again = Robolectric.buildActivity(MyRrecommenderActivity.class).setup().get();
        TextView name = again.findViewById(R.id.recommend_name_text);
        standIn.until(() -> "100002".equals(name.getText().toString()));
        assertEquals("100002", name.getText().toString());
    }
}
