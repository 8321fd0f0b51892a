/*
 * Checks an avatar change made from the settings screen. openSettings reaches SettingActivity the
 * way a user does: MainActivity, then the My tab (child 3), then the fragment's avatar, waiting
 * for the tab's user refresh on the way. pickPhoto writes a 40x20 PNG into the cache directory,
 * taps the avatar row and answers the gallery's ACTION_PICK with that file's URI. The success test
 * checks that the new URL was posted, stored on the app's user and on the server, and that the
 * downloaded image is square. The expiry test swaps in a bad token, so the upload fails and the
 * avatar URL stays as it was.
 */
package com.norvatec.laladan.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.cache.CacheSingleton;
import app.cache.ValueHolder;
import app.network.ApiClient;
import app.util.RxHooks;

import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.model.bean.UserBean;
import com.norvatec.laladan.ui.activity.home.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import testsupport.TestSupport;

/** A gallery photo, cut square, uploads as the new avatar of the settings screen and the My tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * The logged-in user; its id is used to read the server's copy of the user after the upload.
     */
    private UserBean user;

    @Before
    public void login() {
        TestSupport.startServer();
        user = TestSupport.loginNewUser();
    }

    /** Opens the settings screen as the My tab's avatar does. */
    private SettingActivity openSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The My tab asks the server for the user; its answer, late, would overwrite a new avatar.
        MyApplication.instance.user.setRate(-1);
        main.mTlMain.getChildAt(3).performClick();
        TestSupport.waitUntil(() -> MyApplication.instance.user.getRate() >= 0);
        // The avatar in the My tab starts the settings screen, and its captured intent is used to
        // build the activity.
        main.myFragment.mIvHead.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SettingActivity.class, started).setup().get();
    }

    /** Taps the avatar row and answers the gallery with a 40x20 photo. */
    private void pickPhoto(SettingActivity settings) throws Exception {
        File photo = new File(settings.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The photo is 40 wide and 20 tall, so cutting it square leaves 20 by 20, which the
            // success test checks on the uploaded file.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        settings.mLlHead.performClick();
        Intent gallery = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // The result carries the file URI as its data, as a gallery pick would.
        shadowOf(settings).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    public void pickedPhotoUploadsSquareAndShowsOnBothScreens() throws Exception {
        List<String> posted = new ArrayList<>();
        // Subscribed before the pick, so the first posted value with code 1003 cannot be missed;
        // disposed after the wait so it does not collect in later work.
        Disposable d = CacheSingleton.getInstance().cache.ofType(ValueHolder.class)
                .filter(v -> v.code == 1003).subscribe(v -> posted.add(v.text));
        pickPhoto(openSettings());
        // The upload runs asynchronously, and the first posted value is the sign that it has
        // finished.
        TestSupport.waitUntil(() -> !posted.isEmpty());
        d.dispose();
        assertEquals("更新头像成功", ShadowToast.getTextOfLatestToast());
        String url = MyApplication.instance.user.getHeadPortraitUrl();
        assertEquals(url, posted.get(0));
        UserBean saved = (UserBean) TestSupport.await(new ApiClient().getUserDetail(user.getId())).getList().get(0);
        assertEquals(url, saved.getHeadPortraitUrl());
        // The avatar URL is relative, so it is appended to the server's base URL to download the
        // stored image.
        try (InputStream in = new URL(TestSupport.startServer() + url).openStream()) {
            Bitmap uploaded = BitmapFactory.decodeStream(in);
            assertEquals(20, uploaded.getWidth());
            assertEquals(20, uploaded.getHeight());
        }
    }

    @Test
    public void expiredLoginKeepsTheOldAvatarAndShowsTheServerMessage() throws Exception {
        SettingActivity settings = openSettings();
        // The token is swapped only after settings has opened, so only the upload sees the expired
        // value.
        RxHooks.setPreferenceString(MyApplication.instance, "feature_token", "expired");
        String before = MyApplication.instance.user.getHeadPortraitUrl();
        // Clearing the toasts here lets the wait below end only on the upload's message, not on an
        // earlier one.
        ShadowToast.reset();
        pickPhoto(settings);
        TestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(before, MyApplication.instance.user.getHeadPortraitUrl());
    }
}
