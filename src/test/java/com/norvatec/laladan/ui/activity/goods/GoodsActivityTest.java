/*
 * Drives the product detail and share flow under Robolectric, against the local test server, with
 * a freshly logged-in user. openFirstProduct mimics a tap on the Home list. The tests then check
 * the detail fields, the picture preview, the copied share link, the QR poster and its saved file,
 * the share target list, and the hand-off to one target. Helpers find fragments by type, click
 * RecyclerView rows after forcing a layout, register fake share targets and decode QR codes with
 * ZXing.
 */
package com.norvatec.laladan.ui.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.StoragePaths;
import app.util.download.ShareUtils;
import app.ui.dialog.ProductShareDialog;
import app.ui.popup.ImagePreviewPopup;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.norvatec.laladan.model.bean.GoodsBean;
import com.norvatec.laladan.ui.activity.home.MainActivity;
import com.norvatec.laladan.ui.dialog.ShareDialog;
import com.norvatec.laladan.ui.fragment.home.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import testsupport.TestSupport;

/** Product detail from the Home tab, and sharing it: copied link, QR poster saved and the share targets. */
@RunWith(RobolectricTestRunner.class)
public class GoodsActivityTest {

    /**
     * Filled by TestSupport.open and openFirstProduct. close walks the list to pause, stop and
     * destroy each activity, so none carries over into the next test.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void login() {
        TestSupport.startServer();
        TestSupport.loginNewUser();
        // ShareUtils keeps the Application it first saw; each Robolectric test has a new one
        ShareUtils.context = RuntimeEnvironment.getApplication();
    }

    @After
    public void close() {
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
    }

    /**
     * Pops the next activity start recorded on the application and fails unless it targets the
     * expected class. Each call therefore consumes exactly one start.
     */
    private static Intent next(Class<?> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the first product of the Home tab's list the way a tap on its row does. */
    public static GoodsActivity openFirstProduct(List<ActivityController<?>> controllers) {
        // The MainActivity opened here also goes into controllers, so the caller's teardown covers
        // it.
        MainActivity main = TestSupport.open(controllers, MainActivity.class, null);
        HomeFragment tab = fragment(main, HomeFragment.class);
        // Waits for the product list to load from the server before a row is built.
        TestSupport.waitUntil(() -> tab.goodsAdapter.getItemCount() > 0);
        // The row is created and bound by hand rather than through layout, which is enough for its
        // click to start GoodsActivity.
        RecyclerView.ViewHolder row = tab.goodsAdapter.createViewHolder(tab.mRecyclerView, tab.goodsAdapter.getItemViewType(0));
        tab.goodsAdapter.bindViewHolder(row, 0);
        row.itemView.performClick();
        GoodsActivity goods = TestSupport.open(controllers, GoodsActivity.class, next(GoodsActivity.class));
        // The product and its share URL both arrive asynchronously, and the later assertions need
        // both.
        TestSupport.waitUntil(() -> goods.goodsBean != null && goods.shareUrl != null);
        return goods;
    }

    @Test
    public void productOpensWithTheStandInsData() {
        GoodsActivity goods = openFirstProduct(controllers);
        GoodsBean bean = goods.goodsBean;
        assertEquals(bean.getProductName(), goods.mTvName.getText().toString());
        // Compared as doubles with a 0.001 tolerance.
        assertEquals(bean.getProductPrice(), goods.mAmountView.getAmountText(), 0.001);
        // The rate is shown as a percentage with two decimals. For example, a rate of 0.12345
        // gives 1234.5, which rounds to 1235, shown as 12.35%.
        assertEquals(Math.round(bean.getRate() * 10000) / 100.0 + "%", goods.mTvRate.getText().toString());
        assertEquals(bean.getServiceCommitment(), goods.mTvServiceCommitment.getText().toString());
        assertTrue(goods.mTvDesc.getText().toString().contains("一站式服务"));
        // The share URL must carry this product's id as its productId parameter.
        assertTrue(goods.shareUrl.contains("productId=" + bean.getId()));
        // The description area holds one child per comma-separated picture address, so "a,b,c"
        // gives 3 children.
        int pictures = bean.getProductPictureUrlInfo().split(",").length;
        assertEquals(pictures, goods.mLlDesc.getChildCount());

        // Tapping the second picture opens the preview titled with its 1-based index over the
        // total, for example 2/3.
        goods.mLlDesc.getChildAt(1).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("2/" + pictures, ((ImagePreviewPopup) popup).titleView.getText().toString());
    }

    @Test
    public void linkCopiesAndPosterCarriesTheQrCodeAndSaves() throws Exception {
        GoodsActivity goods = openFirstProduct(controllers);
        goods.mTvShare.performClick();
        // Idling the main looper lets the dialog fragment's transaction run before the dialog is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ProductShareDialog dialog = fragment(goods, ProductShareDialog.class);
        RecyclerView items = (RecyclerView) dialog.mLlCustomLayout.getChildAt(0);
        // The product share dialog offers exactly two actions: the link and the poster.
        assertEquals(2, items.getAdapter().getItemCount());

        // item 0: the link (name, price and share URL) goes to the clipboard
        clickItem(items, 0);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text is the name, price and URL joined with no separator.
        assertEquals(goods.goodsBean.getProductName() + goods.goodsBean.getProductPrice() + goods.shareUrl, copied);
        assertEquals("链接已复制，快去粘贴吧～", ShadowToast.getTextOfLatestToast());

        // item 1: the poster, whose QR code reads back as the share URL
        goods.mTvShare.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickItem((RecyclerView) fragment(goods, ProductShareDialog.class).mLlCustomLayout.getChildAt(0), 1);
        Intent started = next(PictorialActivity.class);
        // The poster screen receives the share URL as its url extra.
        assertEquals(goods.shareUrl, started.getStringExtra("url"));
        PictorialActivity poster = TestSupport.open(controllers, PictorialActivity.class, started);
        assertEquals(goods.goodsBean.getProductName(), poster.mTvName.getText().toString());
        // Decoding the poster's QR bitmap shows that the code holds exactly the share URL.
        assertEquals(goods.shareUrl, readQr(((BitmapDrawable) poster.mIvQRCode.getDrawable()).getBitmap()));

        // share: the poster is saved to the one file that is shared, and the dialog lists the targets
        addShareTarget("image/*", "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI", "微信");
        addShareTarget("image/*", "com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity", "QQ");
        addShareTarget("image/*", "com.example.other", "com.example.other.Share", "其它");
        File saved = new File(StoragePaths.tempImagePath);
        // Deleting the file first means the size check below proves the share click wrote it.
        saved.delete();
        poster.mBtnShare.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(saved.length() > 0);
        ShareDialog share = fragment(poster, ShareDialog.class);
        // The pager's first child is the RecyclerView for the first page of targets.
        RecyclerView page = (RecyclerView) share.mVpShare.getChildAt(0);
        assertEquals(2, page.getAdapter().getItemCount());
        // One dot means both targets fit on a single page.
        assertEquals(1, share.mLlDot.getChildCount());
        assertEquals("微信", share.shareBeans.get(0).getAppName());
        assertEquals("QQ", share.shareBeans.get(1).getAppName());

        // picking 微信 hands it the saved poster through the app's FileProvider
        clickItem(page, 0);
        // The recorded start carries the send intent under EXTRA_INTENT, and that inner intent
        // names the 微信 share activity.
        Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", send.getComponent().getClassName());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image goes out as a content URI under the app's FileProvider authority, pointing at
        // the saved temp poster.
        assertEquals("com.norvatec.laladan.fileprovider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/pictorial_temp.png"));
    }

    @Test
    public void productThatDidNotLoadOpensNoOrderForm() {
        // This id loads no product, so goodsBean stays unset.
        GoodsActivity goods = TestSupport.open(controllers, GoodsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsActivity.class).putExtra("productId", "gone"));
        // Waits for the load attempt to end before tapping order.
        TestSupport.waitUntil(() -> !goods.loadingDialog.isShowing());
        goods.mTvPlaceOrder.performClick();
        // No recorded start means the order form does not open without a product.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void posterThatCannotBeDrawnIsNotShared() {
        // The poster screen is opened directly with a hand-built product and URL, skipping the
        // detail screen.
        GoodsBean bean = new GoodsBean();
        bean.setProductName("画报");
        PictorialActivity poster = TestSupport.open(controllers, PictorialActivity.class,
                new Intent().putExtra("bean", bean).putExtra("url", "http://127.0.0.1/share"));
        // Hiding the product card and giving it zero size leaves nothing to draw, so building the
        // poster image fails.
        poster.mCvGoods.setVisibility(View.GONE);
        poster.mCvGoods.layout(0, 0, 0, 0);
        poster.mBtnShare.performClick();
        assertEquals("获取画报出错，请稍后再试", ShadowToast.getTextOfLatestToast());
        // Only the error toast appears; no ShareDialog fragment is added.
        assertEquals(null, fragment(poster, ShareDialog.class));
    }

    /**
     * Returns the first fragment of the given type in the activity's support fragment manager, or
     * null when none is attached. Nested child fragments are not searched.
     */
    public static <T> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /**
     * Measures and lays out the list at 1080 by 1920 so view holders exist for the visible
     * positions, then clicks one. Afterwards it idles the main looper so work posted by the click
     * runs. A position outside the laid-out rows has no holder and throws.
     */
    public static void clickItem(RecyclerView list, int position) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Makes the shadow package manager answer ACTION_SEND, with the default category and the given
     * MIME type, with a fake activity. The label is set as plain text, so no resources are needed.
     */
    public static void addShareTarget(String type, String pkg, String cls, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = cls;
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = pkg;
        info.nonLocalizedLabel = label;
        Intent send = new Intent(Intent.ACTION_SEND).addCategory(Intent.CATEGORY_DEFAULT).setType(type);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(send, info);
    }

    /**
     * Copies the bitmap's pixels into a luminance source and decodes it with PURE_BARCODE, which
     * suits an image holding only an unrotated code, as a generated QR bitmap does. Throws when no
     * code is found.
     */
    static String readQr(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }
}
