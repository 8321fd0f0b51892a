/*
 * Shows a product's detail page and lets the user order or share it. On start it sends two
 * requests through the presenter's api, one for the product details and one for a share URL,
 * registers both subscriptions with the presenter, and hands results and errors to handler objects
 * built around the presenter. showGoods fills the views and keeps the product in goodsBean,
 * showShareUrl keeps the URL, and the two click targets check these fields because the responses
 * can arrive in either order or not at all.
 */
package com.norvatec.laladan.ui.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.di.component.DaggerAppComponent;
import app.presenter.GoodsDetailErrorHandler;
import app.presenter.GoodsDetailHandler;
import app.presenter.HomePresenter;
import app.presenter.HomeErrorHandler;
import app.presenter.TokenHandler;
import app.presenter.contract.GoodsDetailView;
import app.ui.goods.GoodsBackListener;
import app.ui.dialog.ProductShareDialog;
import app.ui.popup.ImagePreviewPopup;
import app.util.DateUtils;
import app.util.DensityUtil;
import app.util.RxHooks;

import com.norvatec.laladan.R;
import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.base.BaseActivity;
import com.norvatec.laladan.model.bean.GoodsBannerBean;
import com.norvatec.laladan.model.bean.GoodsBean;
import com.norvatec.laladan.ui.components.goods.GoodsBanner;
import com.norvatec.laladan.ui.view.AmountView;
import com.norvatec.laladan.ui.view.TitleView;
import com.norvatec.laladan.wxapi.WXPayEntryActivity;

import java.util.Arrays;
import java.util.List;

/**
 * 商品详情
 */

public class GoodsActivity extends BaseActivity<HomePresenter> implements GoodsDetailView {

    /**
     * 商品标题
     */
    @BindView(R.id.title_view)
    public TitleView mTitleView;
    /**
     * 商品banner
     */
    @BindView(R.id.banner)
    public GoodsBanner mGoodsBanner;
    /**
     * 商品金额
     */
    @BindView(R.id.av_amount)
    public AmountView mAmountView;
    /**
     * 预计赚多少钱
     */
    @BindView(R.id.tv_earning)
    public TextView mTvEarning;
    /**
     * 费率
     */
    @BindView(R.id.tv_rate)
    public TextView mTvRate;
    /**
     * 商品名称
     */
    @BindView(R.id.tv_name)
    public TextView mTvName;
    /**
     * 商品介绍
     */
    @BindView(R.id.tv_desc)
    public TextView mTvDesc;
    /**
     * 商品简介图片
     */
    @BindView(R.id.ll_desc)
    public LinearLayout mLlDesc;
    /**
     * 立马下单
     */
    @BindView(R.id.tv_place_order)
    public TextView mTvPlaceOrder;
    /**
     * 我要分享
     */
    @BindView(R.id.tv_share)
    public TextView mTvShare;
    /**
     * 服务承诺
     */
    @BindView(R.id.tv_service_commitment)
    public TextView mTvServiceCommitment;

    /**
     * Null until showGoods runs; the order and share buttons use it as their readiness check.
     */
    public GoodsBean goodsBean;
    /**
     * Null until showShareUrl runs; only the share button needs it.
     */
    public String shareUrl;


    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void initViews() {
        // initData dereferences presenter, so it needs to be assigned before that runs.
        presenter = ((DaggerAppComponent) createModel()).getHomePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // productId comes from the extra that start() puts under the same "productId" key; if the
        // activity is opened some other way without it, getStringExtra gives null and null is sent
        // in both requests.
        mTitleView.setOnTitleViewListener(new GoodsBackListener(this));
        final String productId = getIntent().getStringExtra("productId");
        // The application's user must already be set before this screen opens, or getId throws a
        // NullPointerException here.
        String userId = MyApplication.instance.user.getId();
        presenter.view.showLoading();
        presenter.addDisposable(presenter.api.getGoodsDetail(userId, productId)
                .subscribe(new GoodsDetailHandler(presenter), new GoodsDetailErrorHandler(presenter)));
        // The app's version name goes with the share-URL request; the two requests are subscribed
        // independently, so neither waits for the other.
        String versionName = DensityUtil.getVersionName();
        presenter.addDisposable(presenter.api.getShareUrl(userId, productId, versionName)
                .subscribe(new TokenHandler(presenter), new HomeErrorHandler(presenter)));
    }

    @Override
    public void showGoods(GoodsBean goods) {
        goodsBean = goods;
        mAmountView.setAmountText(goods.getProductPrice() + "");
        mTvEarning.setText(goods.getPromotionEarning() + "");
        // The rate is scaled by 100 and rounded to two places before "%" is appended, so a stored
        // fraction displays as a percentage.
        mTvRate.setText(DateUtils.toPercent(goods.getRate()) + "%");
        mTvName.setText(goods.getProductName());
        mTvServiceCommitment.setText(goods.getServiceCommitment() + "");
        // Android N (API 24) and later use the overload that takes flags; older releases only have
        // the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mTvDesc.setText(Html.fromHtml(goods.getMessage(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            mTvDesc.setText(Html.fromHtml(goods.getMessage()));
        }
        // Picture URLs arrive as one comma-separated string, and a null string adds no images. For
        // "a.jpg,b.jpg" the loop adds two ImageViews with index 0 and 1; split drops trailing
        // empty pieces, so "a.jpg," still yields one.
        final String pictureUrlInfo = goods.getProductPictureUrlInfo();
        if (pictureUrlInfo != null) {
            final List<String> pictureUrls = Arrays.asList(pictureUrlInfo.split(","));
            ImageView imageView;
            // Seven dp converted to pixels for the current screen, used as the gap under each
            // image.
            final int divider = DensityUtil.dp2px(7.0F);
            if (pictureUrls != null) {
                for (int i = 0, length = pictureUrls.size(); i < length; i++) {
                    // A final copy of i lets each click listener open the preview at its own
                    // image.
                    final int index = i;
                    imageView = new ImageView(this);
                    imageView.setScaleType(ImageView.ScaleType.CENTER);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    params.bottomMargin = divider;
                    imageView.setLayoutParams(params);
                    // Views are appended to mLlDesc, not replaced, so each call of showGoods adds
                    // to those already there.
                    mLlDesc.addView(imageView);
                    RxHooks.loadImage(this, pictureUrls.get(i), R.mipmap.default_image, imageView);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The preview gets the whole list and the tapped index so it can open
                            // on that picture, with mTitleView passed in and the popup's own
                            // anchorView used for placement.
                            ImagePreviewPopup preview = new ImagePreviewPopup(GoodsActivity.this, mTitleView, pictureUrls, index);
                            preview.showAsDropDown(preview.anchorView);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void showShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Puts the product id under "productId", the key initData reads, so opening the screen through
     * here supplies what the requests need.
     */
    public static void start(Context context, String productId) {
        Intent intent = new Intent(context, GoodsActivity.class);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    @OnClick({R.id.tv_share, R.id.tv_place_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_place_order:
                // goodsBean is null until showGoods has run, so a tap before that does nothing.
                if (goodsBean != null)
                    WXPayEntryActivity.start(this, goodsBean);
                break;
            case R.id.tv_share:
                // A tap before the share URL and the product arrive does nothing and shows no
                // message.
                if (shareUrl != null && goodsBean != null)
                    ProductShareDialog.openShareDialog(goodsBean, shareUrl);
                break;
        }
    }

    @Override
    public void showBanner(GoodsBannerBean banner) {
        mGoodsBanner.setData(banner);
    }
}
