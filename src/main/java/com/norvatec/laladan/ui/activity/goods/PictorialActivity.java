/*
 * Shows a goods poster card with the product picture, name, price and a QR code drawn from a URL,
 * then saves the card as a PNG and opens a share dialog. start puts the GoodsBean under "bean" and
 * the URL under "url", and initData reads them back under the same keys, so the two must stay in
 * step. The share path turns the card view into a bitmap and overwrites one fixed file in the
 * image directory. Share targets are offered only after that write succeeds.
 */
package com.norvatec.laladan.ui.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import app.di.component.DaggerAppComponent;
import app.presenter.HomePresenter;
import app.storage.StoragePaths;
import app.ui.goods.PictorialShareListener;
import app.util.DensityUtil;
import app.util.RxHooks;
import app.util.StatusBar;
import app.util.download.ShareUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.norvatec.laladan.R;
import com.norvatec.laladan.base.BaseActivity;
import com.norvatec.laladan.model.bean.GoodsBean;
import com.norvatec.laladan.ui.dialog.ShareDialog;
import com.norvatec.laladan.ui.view.AmountView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

public class PictorialActivity extends BaseActivity<HomePresenter> {

    @BindView(R.id.mIvClose)
    public ImageView mIvClose;
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mIvPhoto)
    public ImageView mIvPhoto;
    @BindView(R.id.mTvName)
    public TextView mTvName;
    @BindView(R.id.mAmountView)
    public AmountView mAmountView;
    @BindView(R.id.mIvQRCode)
    public ImageView mIvQRCode;
    @BindView(R.id.mBtnShare)
    public Button mBtnShare;
    @BindView(R.id.mCvGoods)
    public CardView mCvGoods;

    /**
     * Comes from the "bean" extra. initData calls its getters without a null check, so callers
     * must go through start with a non-null bean.
     */
    public GoodsBean goodsBean;
    /**
     * May be null or empty, in which case no QR code is drawn.
     */
    public String qrUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pictorial;
    }

    @Override
    public void initViews() {
        // The presenter is taken from the injected component rather than built here.
        presenter = ((DaggerAppComponent) createModel()).getHomePresenter();
    }

    @Override
    public boolean useTransparentStatusBar() {
        StatusBar statusBar = new StatusBar(this);
        statusBar.darkText = false;
        statusBar.makeActionBarTransparent();
        statusBar.statusBarColor = getResources().getColor(R.color.colorTheme);
        statusBar.apply();
        // Returning false after applying the style here; how the base class uses the flag is
        // decided there.
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("bean");
        qrUrl = getIntent().getStringExtra("url");

        RxHooks.loadImage(this, goodsBean.getProductPictureUrl(), R.mipmap.default_goods, mIvPhoto);
        mTvName.setText(goodsBean.getProductName());
        mAmountView.setAmountText(goodsBean.getProductPrice() + "");

        // Side of the square QR bitmap, 80dp in pixels; h equals w so the code is never stretched.
        int w = DensityUtil.dp2px(80F);
        int h = w;

        Bitmap qrBitmap = null;
        // With no URL the encoder is skipped and qrBitmap stays null, so setImageBitmap(null)
        // leaves the QR view empty.
        if (!TextUtils.isEmpty(qrUrl) && w >= 0 && h >= 0) {
            QRCodeWriter writer = new QRCodeWriter();
            try {
                Hashtable<EncodeHintType, String> hints = new Hashtable();
                if (!TextUtils.isEmpty("UTF-8")) {
                    hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
                }

                if (!TextUtils.isEmpty("")) {
                    hints.put(EncodeHintType.ERROR_CORRECTION, "");
                }

                // A margin of 0 removes ZXing's default quiet-zone border, so the modules fill the
                // whole w by h area.
                if (!TextUtils.isEmpty("0")) {
                    hints.put(EncodeHintType.MARGIN, "0");
                }
                // The encoder scales the QR modules up to the requested size and returns one bit
                // per output pixel.
                BitMatrix bitMatrix = writer.encode(qrUrl, BarcodeFormat.QR_CODE, w, h, hints);
                // Row-major ARGB buffer: pixel (x, y) sits at y * w + x, so with w = 160 the pixel
                // at x = 3, y = 2 lands at index 323.
                int[] pixels = new int[w * h];
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        if (bitMatrix.get(x, y)) {
                            int color = Color.BLACK;
                            pixels[y * w + x] = color;
                        } else {
                            pixels[y * w + x] = Color.WHITE;
                        }
                    }
                }

                qrBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                qrBitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            } catch (WriterException e) {
                e.printStackTrace();
            }

        }
        mIvQRCode.setImageBitmap(qrBitmap);

    }

    @OnClick({R.id.mIvClose, R.id.mBtnShare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvClose:
                finish();
                break;
            case R.id.mBtnShare:
                // Renders the whole card, QR code included, so the shared image matches what is on
                // screen.
                Bitmap poster = DensityUtil.viewToBitmap(mCvGoods);
                if (poster == null) {
                    RxHooks.showShortToast("获取画报出错，请稍后再试");
                    return;
                }
                String dir = StoragePaths.imageDir;
                File dirFile = new File(dir);
                if (!dirFile.exists()) {
                    dirFile.mkdirs();
                }
                // The name is fixed, so each share replaces the previous poster instead of piling
                // up files.
                String fileName = "pictorial_temp.png";
                File targetFile = new File(dirFile, fileName);
                if (targetFile.exists()) {
                    targetFile.delete();
                }
                FileOutputStream out = null;
                boolean saveSuccess = false;
                try {
                    out = new FileOutputStream(targetFile);
                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    poster.compress(Bitmap.CompressFormat.PNG, 100, out);
                    saveSuccess = true;
                } catch (FileNotFoundException e) {
                    saveSuccess = false;
                    e.printStackTrace();
                } finally {
                    // The stream is closed on both paths so the file handle is released; a close
                    // error is only logged and does not change saveSuccess.
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (!saveSuccess) {
                    RxHooks.showShortToast("保存画报出错，请稍后再试");
                    return;
                }
                ShareDialog.show(ShareUtils.getShareTargets("image/*", true),
                        new PictorialShareListener(this));
                break;
        }
    }

    /**
     * Single entry point that packs the extras initData expects.
     */
    public static void start(Context context, GoodsBean bean, String qrUrl) {
        Intent intent = new Intent(context, PictorialActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("url", qrUrl);
        context.startActivity(intent);
    }
}
