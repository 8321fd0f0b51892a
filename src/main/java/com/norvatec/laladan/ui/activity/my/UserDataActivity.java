/*
 * Profile screen that either shows an already completed profile read-only or collects one and
 * submits it. initData checks four fields of the cached user: if all are filled it shows them in
 * disabled inputs and hides the photo picker and submit button; otherwise it starts a background
 * parse of a province, city and area asset and gives the address field a click listener. The
 * ID-card photo is picked from the gallery, its URI is kept in idCardUri and shown as a preview.
 * Submit checks the inputs in a fixed order, then sends everything through the presenter's API.
 */
package com.norvatec.laladan.ui.activity.my;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.di.component.DaggerAppComponent;
import app.presenter.UserInfoFailureConsumer;
import app.presenter.UserDataPresenter;
import app.presenter.UserInfoResponseConsumer;
import app.presenter.contract.UserProfileView;
import app.ui.my.click.UserDataBackListener;
import app.ui.my.click.UserDataClickListener;
import app.util.DensityUtil;
import app.util.RxHooks;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.norvatec.laladan.R;
import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.base.BaseActivity;
import com.norvatec.laladan.model.bean.JsonBean;
import com.norvatec.laladan.model.bean.UserBean;
import com.norvatec.laladan.ui.view.FormInputView;
import com.norvatec.laladan.ui.view.FormSpinnerView;
import com.norvatec.laladan.ui.view.FormTextView;
import com.norvatec.laladan.ui.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 个人资料
 */
public class UserDataActivity extends BaseActivity<UserDataPresenter> implements UserProfileView {
    @BindView(R.id.titleView)
    public TitleView mTitleView;
    @BindView(R.id.fsv_occupation)
    public FormSpinnerView mFsvOccupation;
    @BindView(R.id.fsv_sex)
    public FormSpinnerView mFsvSex;
    @BindView(R.id.fiv_name)
    public FormInputView mFivName;
    @BindView(R.id.ftv_address)
    public FormTextView mFtvAddress;
    @BindView(R.id.fsv_school)
    public FormSpinnerView mFsvSchool;
    @BindView(R.id.fiv_campus)
    public FormInputView mFivCampus;
    @BindView(R.id.iv_add_idCard)
    public ImageView mIvAddIdCard;
    @BindView(R.id.btn_submit)
    public Button mBtnSubmit;
    @BindView(R.id.tv_add_idCard)
    public TextView mTvAddIdCard;

    /**
     * Null until a gallery photo is returned; submit checks require it.
     */
    public Uri idCardUri;
    //保存了地址JSON的源数据
    public List<JsonBean> provinces = new ArrayList<>();
    //保存了市级的源数据列表
    public ArrayList<ArrayList<String>> cities = new ArrayList<>();
    //保存了区级的源数据列表
    public ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();
    /** Set once the background parse has filled the three lists; the picker waits for it. */
    public volatile boolean cityDataLoaded;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_data;
    }

    @Override
    public void initViews() {
        ((DaggerAppComponent) createModel()).inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleView.setOnTitleViewListener(new UserDataBackListener(this));

        UserBean userBean = MyApplication.instance.user;

        //不为空,表示用户已经完善个人信息
        if (!TextUtils.isEmpty(userBean.getProfessional()) && !TextUtils.isEmpty(userBean.getSex()) && !TextUtils.isEmpty(userBean.getRealName()) && !TextUtils.isEmpty(userBean.getPermanentAddress())) {
            // Reached only when occupation, sex, real name and address are all non-empty; school,
            // campus and the ID photo play no part in this check.
            mTitleView.setTitle("我的资料");
            //回显
            mFsvOccupation.setSelected(userBean.getProfessional());
            mFsvOccupation.setEnable(false);
            mFsvSex.setSelected(userBean.getSex());
            mFsvSex.setEnable(false);
            mFivName.setEditText(userBean.getRealName());
            mFivName.setEditInputEnable(false);
            mFtvAddress.setEditText(userBean.getPermanentAddress());
            // The ID-card text takes the place of the image picker, and with the submit button
            // hidden nothing can be sent again from this screen.
            mTvAddIdCard.setVisibility(View.VISIBLE);
            mIvAddIdCard.setVisibility(View.GONE);
            mBtnSubmit.setVisibility(View.GONE);
        } else {
            // Only the editable path loads city data; in read-only mode the lists stay empty and
            // cityDataLoaded stays false.
            loadCityData();
            // The address field's tap goes to UserDataClickListener, which is given this activity.
            mFtvAddress.setTextClick(new UserDataClickListener(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries data is taken as the picked photo; requestCode and resultCode
        // are not looked at, and a later pick replaces the earlier URI.
        if (null != data) {
            idCardUri = data.getData();
            //加载图片
            RequestManager requestManager = Glide.with(this);
            RequestBuilder<Drawable> request = requestManager.asDrawable();
            // Glide loads the content URI asynchronously into the same view that was tapped to
            // pick the photo.
            request = request.load(idCardUri);
            request.into(mIvAddIdCard);
        }
    }

    @OnClick({R.id.iv_add_idCard, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_idCard:
                Intent pickImage = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(pickImage, 0);
                break;
            case R.id.btn_submit:
                // valid turns true only when every check passes and the URI resolves to a file
                // path; the first failing check shows its toast and ends the chain.
                boolean valid = false;

                // Checks run in this order: name empty, name failing isValidName or containing a
                // special character, address empty, no photo URI; occupation, sex, school and
                // campus are not checked.
                if (TextUtils.isEmpty(mFivName.getEditText())) RxHooks.showShortToast("请填写真实姓名");
                else if (!DensityUtil.isValidName(mFivName.getEditText()) || RxHooks.containsSpecialChar(mFivName.getEditText()))
                    RxHooks.showShortToast("姓名输入不合法");
                else if (TextUtils.isEmpty(mFtvAddress.getText()))
                    RxHooks.showShortToast("请选择常住地区");
                else if (null == idCardUri) RxHooks.showShortToast("请上传身份证正面照");
                else {
                    String filePath = "";
                    // Only the DATA column is requested, which for media-store images holds the
                    // file path.
                    String[] proj = {MediaStore.Images.Media.DATA};
                    ContentResolver resolver = MyApplication.instance.getContentResolver();
                    // The URI is resolved through the DATA column. No cursor, no DATA column, no
                    // row or an empty path counts as no photo.
                    Cursor cursor = resolver.query(idCardUri, proj, null, null, null);
                    if (null != cursor) {
                        int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        if (columnIndex >= 0 && cursor.moveToFirst()) filePath = cursor.getString(columnIndex);
                        cursor.close();
                    }
                    if (TextUtils.isEmpty(filePath)) RxHooks.showShortToast("请上传身份证正面照");
                    else valid = true;
                }
                //判断
                if (valid) {
                    // The user id comes from the cached application user, not from the form.
                    String userId = MyApplication.instance.user.getId();
                    String occupation = mFsvOccupation.getSelectText();
                    String sex = mFsvSex.getSelectText();
                    String realName = mFivName.getEditText();
                    String address = mFtvAddress.getText();
                    String school = mFsvSchool.getSelectText();
                    String campus = mFivCampus.getEditText();
                    // The photo is sent as the string DensityUtil.uriToString builds from the URI,
                    // not as filePath, which is only used for the check above.
                    String idCardImage = DensityUtil.uriToString(idCardUri);
                    // showLoading is called before the request is subscribed; both consumers are
                    // built with the presenter.
                    presenter.view.showLoading();
                    // The subscription's Disposable is handed to the presenter through
                    // addDisposable.
                    presenter.addDisposable(presenter.api.submitUserInfo(userId, occupation, sex, realName, address, school, campus, idCardImage)
                            .subscribe(new UserInfoResponseConsumer(presenter), new UserInfoFailureConsumer(presenter)));
                }
                break;
        }
    }

    /***
     * 解析JSON数据并得到city对象
     */
    public void loadCityData() {
        // A plain thread does the parse so the UI thread is not blocked; nothing joins it, and
        // showCityPicker checks cityDataLoaded instead.
        new Thread(new Runnable() {
            @Override
            public void run() {
                parseCityData();
            }
        }).start();
    }

    /**
     * 解析JSON数据
     */
    public final void parseCityData() {
        // If parsing fails, the list is empty, the loops add nothing and the flag is still set.
        ArrayList<JsonBean> list = parseJsonBeans(DensityUtil.readAssetFile(this, "province.json"));//用Gson解析
        provinces = list;
        //添加区级级联数据
        for (int i = 0; i < list.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//添加城市
            ArrayList<ArrayList<String>> areaList = new ArrayList<>();//区域 -> 城市
            // For province i, cities.get(i) holds its city names and areas.get(i).get(c) the areas
            // of its city c, so the three lists share indices; the fourth city of provinces.get(2)
            // is cities.get(2).get(3) and its areas are areas.get(2).get(3).
            for (int c = 0; c < list.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = list.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> area = new ArrayList<>();
                area.addAll(list.get(i).getCityList().get(c).getArea());//添加该城市所有区域
                areaList.add(area);//添加该省所在城市的区域
            }
            cities.add(cityList);
            areas.add(areaList);
        }
        // Written last and volatile, so a UI thread that reads true also sees the lists filled
        // above.
        cityDataLoaded = true;
    }

    /**
     * Init city picker
     */
    public final void showCityPicker() {
        // A tap before the background parse has finished opens nothing.
        if (!cityDataLoaded) return;
        //条件选择器初始化
        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
            // options1, options2 and options3 index province, city and area: positions 1, 0, 2
            // read provinces.get(1), cities.get(1).get(0) and areas.get(1).get(0).get(2). If the
            // province text contains the city name, only the city plus the sameDistrict result for
            // the area is written; otherwise province, city and area are joined.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (provinces.get(options1).getPickerViewText().contains(cities.get(options1).get(options2))){
                    mFtvAddress.setEditText(cities.get(options1).get(options2)+RxHooks.sameDistrict(areas.get(options1).get(options2).get(options3)));
                }else {
                    mFtvAddress.setEditText(provinces.get(options1).getPickerViewText() +
                            cities.get(options1).get(options2) +
                            areas.get(options1).get(options2).get(options3));
                }
            }
        };
        // A new picker is built on every call and given the three index-aligned lists.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, listener)
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        //三级选择器
        pvOptions.setPicker(provinces, cities, areas);
        //显示选择器
        pvOptions.show();
    }

    /**
     * Each array element's text goes to Gson as a JsonBean; any exception stops the loop and
     * returns the beans read so far, so bad input gives a partial or empty list.
     */
    public ArrayList<JsonBean> parseJsonBeans(String json) {
        ArrayList<JsonBean> beans = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                JsonBean bean = gson.fromJson(array.optJSONObject(i).toString(), JsonBean.class);
                beans.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return beans;
    }

    @Override
    public void onSaved() {
        // Saving ends by going back, which by default finishes this screen.
        onBackPressed();
    }
}
