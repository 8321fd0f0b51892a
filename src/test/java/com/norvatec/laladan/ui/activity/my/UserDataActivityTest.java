/*
 * Tests the real-name data screen, UserDataActivity. Gallery is a content provider registered
 * under the authority test.gallery that acts as the media store for the screen's photo lookups.
 * open waits for city data only while the form is editable. pick walks the address dialog's views
 * to find its three NumberPickers, sets them and clicks the dialog's buttons. The first test fills
 * and submits the form, checks what the server stored, and checks that a second opening shows the
 * data read-only. The second test walks the validation messages in the order the screen checks
 * them. The third checks that an XML spacing value is converted to pixels exactly once across the
 * form views.
 */
package com.norvatec.laladan.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import app.network.ApiClient;

import com.norvatec.laladan.R;
import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.model.bean.BaseResponse;
import com.norvatec.laladan.model.bean.UserBean;
import com.norvatec.laladan.model.bean.UserDataBean;
import com.norvatec.laladan.ui.view.AmountView;
import com.norvatec.laladan.ui.view.FormInputView;
import com.norvatec.laladan.ui.view.FormSpinnerView;
import com.norvatec.laladan.ui.view.FormTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import testsupport.TestSupport;

/** Real-name data with a district from the picker and an ID photo from the gallery. */
@RunWith(RobolectricTestRunner.class)
public class UserDataActivityTest {

    /** The gallery: answers the image's file path for the DATA column, and no row for a missing image. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            if (!"missing".equals(uri.getLastPathSegment())) cursor.addRow(new Object[]{"/sdcard/DCIM/" + uri.getLastPathSegment() + ".jpg"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * No test writes to the gallery, so these change nothing: insert gives no URI and delete
         * and update report zero rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * The logged-in user; its id is used to read back the saved details.
     */
    private UserBean user;

    @Before
    public void login() {
        TestSupport.startServer();
        user = TestSupport.loginNewUser();
        Robolectric.setupContentProvider(Gallery.class, "test.gallery");
    }

    private UserDataActivity open() {
        UserDataActivity activity = Robolectric.buildActivity(UserDataActivity.class).setup().get();
        // The submit button is visible only on an editable form; then the picker data loads
        // asynchronously and must be ready before pick opens the dialog. A read-only form returns
        // at once.
        if (activity.mBtnSubmit.getVisibility() == View.VISIBLE) {
            TestSupport.waitUntil(() -> activity.cityDataLoaded);
        }
        return activity;
    }

    /** Opens the address picker, turns the three wheels to the given rows and confirms. */
    private void pick(UserDataActivity activity, int province, int city, int district) {
        activity.mFtvAddress.findViewById(R.id.editInput).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        List<View> views = new ArrayList<>();
        // The search starts at the decor view. Children are appended to the list as it grows, so
        // the index loop visits every view once, level by level.
        views.add(dialog.getWindow().getDecorView());
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (v instanceof NumberPicker) wheels.add((NumberPicker) v);
            else if (v instanceof ViewGroup) for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) views.add(((ViewGroup) v).getChildAt(c));
        }
        // The first three pickers found are taken as province, city and district, in that order;
        // the values are row indexes.
        wheels.get(0).setValue(province);
        wheels.get(1).setValue(city);
        wheels.get(2).setValue(district);
        // Every Button in the tree is clicked, including the one that confirms the choice.
        for (View v : views) {
            if (v instanceof android.widget.Button) v.performClick();
        }
    }

    @Test
    public void pickedDistrictAndPhotoSaveAndShowReadOnlyAfterwards() {
        UserDataActivity activity = open();
        activity.mFivName.setEditText("张三");
        // Rows 0, 0, 2 give the first address. Picking again with rows 1, 0, 1 checks that a
        // second pick replaces the text instead of adding to it.
        pick(activity, 0, 0, 2);
        assertEquals("北京市朝阳区", activity.mFtvAddress.getText());
        pick(activity, 1, 0, 1);
        assertEquals("广东省广州市天河区", activity.mFtvAddress.getText());
        activity.mIvAddIdCard.performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // The last segment 7 makes Gallery answer /sdcard/DCIM/7.jpg as the photo's path.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://test.gallery/images/7")));
        // Runs the work posted by the result, so the photo is in place before submit.
        shadowOf(Looper.getMainLooper()).idle();
        activity.mFivCampus.setEditText("东校区");
        UserDataBean[] reply = new UserDataBean[1];
        // The real request is still sent; doOnNext only copies the first item of the server's
        // reply into reply[0] for the checks below.
        activity.presenter.api = new ApiClient() {
            @Override
            public Observable<BaseResponse<UserDataBean>> submitUserInfo(String userId, String professional, String sex, String realName,
                    String permanentAddress, String schoolName, String schoolInfoName, String idCardPath) {
                return super.submitUserInfo(userId, professional, sex, realName, permanentAddress, schoolName, schoolInfoName, idCardPath)
                        .doOnNext(r -> reply[0] = r.getList().get(0));
            }
        };
        activity.mBtnSubmit.performClick();
        // Submitting is asynchronous, and the screen finishes when the save succeeds.
        TestSupport.waitUntil(activity::isFinishing);
        assertEquals("更新用户信息成功", ShadowToast.getTextOfLatestToast());
        // The school fields are checked on the submit reply, while name, address and sex are read
        // back from the user detail below.
        assertEquals(activity.mFsvSchool.getSelectText(), reply[0].getSchoolName());
        assertEquals("东校区", reply[0].getSchoolInfoName());

        UserBean saved = (UserBean) TestSupport.await(new ApiClient().getUserDetail(user.getId())).getList().get(0);
        assertEquals("张三", saved.getRealName());
        assertEquals("广东省广州市天河区", saved.getPermanentAddress());
        assertEquals(activity.mFsvSex.getSelectText(), saved.getSex());
        // The occupation is compared with the app's in-memory user, which the save also updates.
        assertEquals(activity.mFsvOccupation.getSelectText(), MyApplication.instance.user.getProfessional());

        // A fresh instance finds the saved data. Submit and the add-photo image are hidden, the
        // text view shows in their place, and the name input is disabled.
        UserDataActivity again = open();
        assertEquals(View.GONE, again.mBtnSubmit.getVisibility());
        assertEquals(View.GONE, again.mIvAddIdCard.getVisibility());
        assertEquals(View.VISIBLE, again.mTvAddIdCard.getVisibility());
        assertEquals("张三", again.mFivName.getEditText());
        assertEquals("广东省广州市天河区", again.mFtvAddress.getText());
        assertFalse(again.mFivName.findViewById(R.id.editInput).isEnabled());
    }

    @Test
    public void checksRunInOrder() {
        UserDataActivity activity = open();
        // Each step sets only the name. Address and photo stay empty, so each message shows that
        // the name is checked first: empty, then rejected, then accepted, which moves on to the
        // address.
        String[][] steps = {{"", "请填写真实姓名"}, {"Tom", "姓名输入不合法"}, {"张三", "请选择常住地区"}};
        for (String[] step : steps) {
            activity.mFivName.setEditText(step[0]);
            activity.mBtnSubmit.performClick();
            assertEquals(step[1], ShadowToast.getTextOfLatestToast());
            // Runs pending main-thread work between taps, so each step's toast is the newest one.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // With the name and address filled, the next missing field is the photo.
        activity.mFtvAddress.setEditText("北京市东城区");
        activity.mBtnSubmit.performClick();
        assertEquals("请上传身份证正面照", ShadowToast.getTextOfLatestToast());
        // A failed check leaves the form open with its submit button.
        assertTrue(activity.mBtnSubmit.isShown());
        // an image the gallery has no row for counts as no photo
        shadowOf(Looper.getMainLooper()).idle();
        ShadowToast.reset();
        // A URI whose query returns no row gives the same message as having no photo at all.
        activity.idCardUri = Uri.parse("content://test.gallery/images/missing");
        activity.mBtnSubmit.performClick();
        assertEquals("请上传身份证正面照", ShadowToast.getTextOfLatestToast());

        // a save answered without data is no failure
        BaseResponse<UserDataBean> saved = new BaseResponse<>();
        // A reply with status 200 and no list, returned by the overridden api without any network
        // call.
        saved.status = 200;
        activity.presenter.api = new ApiClient() {
            @Override
            public Observable<BaseResponse<UserDataBean>> submitUserInfo(String userId, String professional, String sex, String realName,
                    String permanentAddress, String schoolName, String schoolInfoName, String idCardPath) {
                return Observable.just(saved);
            }
        };
        shadowOf(Looper.getMainLooper()).idle();
        ShadowToast.reset();
        activity.idCardUri = Uri.parse("content://test.gallery/images/7");
        activity.mBtnSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null means neither a success nor a failure toast was shown; the reset above removed the
        // earlier message.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void spacingSetInXmlIsAppliedOnce() {
        // Under xxhdpi the density is 3, so 10dp becomes 30px. A right margin of 30 on each view
        // means the value was applied once; any other number means it was applied more or fewer
        // times.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.spacing, "10dp").build();
        Context context = RuntimeEnvironment.getApplication();
        // All four views share one attribute set; the margin is read from their container, or from
        // unitView for AmountView.
        assertEquals(30, ((ViewGroup.MarginLayoutParams) new FormTextView(context, attrs).container.getLayoutParams()).rightMargin);
        assertEquals(30, ((ViewGroup.MarginLayoutParams) new FormInputView(context, attrs).container.getLayoutParams()).rightMargin);
        assertEquals(30, ((ViewGroup.MarginLayoutParams) new FormSpinnerView(context, attrs).container.getLayoutParams()).rightMargin);
        assertEquals(30, ((ViewGroup.MarginLayoutParams) new AmountView(context, attrs).unitView.getLayoutParams()).rightMargin);
    }
}
