/*
 * Makes content draw behind transparent status and navigation bars on Lollipop and later. It then
 * puts back a coloured strip, a drawable strip or top padding so content is not covered. Callers
 * set the public fields, optionally chain makeActionBarTransparent, and call apply once the
 * content view exists, because every helper looks up android.R.id.content and its first child. In
 * drawer mode that first child must be a DrawerLayout, and contentViewId must name its main child.
 * That child is rewrapped in a vertical LinearLayout below a strip of status bar height.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * 状态栏设置
 */
public class StatusBar {
    /**
     * Drawn in a view of status bar height. In drawer mode it replaces the background of a strip
     * already made by the colour step.
     */
    public Drawable statusBarBackground;
    /**
     * When true, the content's first child is treated as a DrawerLayout and its main child is
     * rewrapped.
     */
    public boolean drawerMode;
    /**
     * When true, content gets top padding equal to the status bar height plus the action bar
     * height.
     */
    public boolean useActionBarOffset;
    public boolean darkText;
    /**
     * Id of the DrawerLayout's main content child. It is read only in drawer mode.
     */
    public int contentViewId;
    // Color.WHITE 即 -1，表示未设置状态栏颜色
    public int statusBarColor = Color.WHITE;
    public Activity activity;

    public StatusBar(Activity activity) {
        this.activity = activity;
    }

    /** 使ActionBar透明 */
    public StatusBar makeActionBarTransparent(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Requires an AppCompatActivity. Any other Activity makes this cast throw
            // ClassCastException.
            AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            ActionBar actionBar = appCompatActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setElevation(0f); // 0f高就是移除阴影
            }
        }
        return this;
    }

    public void apply() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // Clearing the translucent flag and requesting fullscreen, stable layout lets content
        // extend under the status bar. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what makes the bar
        // colour calls take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        //去导航栏底色
        window.setNavigationBarColor(Color.TRANSPARENT);
        // Pure white is the unset marker, so white itself can never be applied as a bar colour.
        if (statusBarColor != Color.WHITE) {
            if (drawerMode) {
                drawerMode(activity, this.statusBarColor);
            } else {
                statusBarColor(activity, this.statusBarColor);
            }
        }
        // Runs after the colour step. In drawer mode setBackground then finds the content already
        // wrapped and only swaps the strip's background.
        if (statusBarBackground != null) {
            setBackground(activity, this.statusBarBackground);
        }
        if (drawerMode) {
            drawerMode(activity);
        }
        // Runs last, so its padding replaces the status-bar-only padding set by the colour or
        // background step.
        if (useActionBarOffset)
            actionBarOffset(activity);
    }

    /** 获取状态栏高度 */
    public static int getStatusBarHeight(Activity activity) {
        // Looks up the platform dimen by name. The result stays 0 when the resource is not found.
        int resourceId = activity.getResources().getIdentifier(
                "status_bar_height", "dimen", "android");
        int result = 0;
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        Log.e("getStatusBarHeight", result + "");
        return result;
    }

    private static void statusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Content is pushed down by the bar height so the coloured bar shows above it. For
        // example, a 72 px status bar gives 72 px of top padding.
        contentView.setPadding(0, getStatusBarHeight(activity), 0, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(color);
        }
    }

    private void drawerMode(Activity activity, int color) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        ViewGroup contentLayout = activity.findViewById(android.R.id.content);
        // Throws ClassCastException if the content's first child is not a DrawerLayout.
        DrawerLayout drawerLayout = (DrawerLayout) contentLayout.getChildAt(0);
        LinearLayout tempParent = new LinearLayout(activity);
        tempParent.setOrientation(LinearLayout.VERTICAL);

        View statusBar = new View(activity);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                getStatusBarHeight(activity));
        statusBar.setBackgroundColor(color);
        tempParent.addView(statusBar, params);

        // The main child moves out of the drawer into the wrapper, below the coloured view. The
        // wrapper is inserted at index 0 so the drawer panels stay after it in child order and
        // draw over it.
        View drawerChild = activity.findViewById(contentViewId);
        drawerLayout.removeView(drawerChild);
        tempParent.addView(drawerChild, drawerChild.getLayoutParams());
        drawerLayout.addView(tempParent, 0);
    }

    /** 设置状态栏背景 */
    private void setBackground(Activity activity, Drawable background) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        View statusBar = new View(activity);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                getStatusBarHeight(activity));
        // setBackgroundDrawable is the call for versions before Jelly Bean, where setBackground
        // does not exist.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            statusBar.setBackgroundDrawable(background);
        } else {
            statusBar.setBackground(background);
        }
        if (drawerMode) {// 抽屉布局模式
            ViewGroup contentLayout = activity.findViewById(android.R.id.content);
            DrawerLayout drawerLayout = (DrawerLayout) contentLayout.getChildAt(0);
            LinearLayout tempParent = new LinearLayout(activity);
            tempParent.setOrientation(LinearLayout.VERTICAL);
            tempParent.addView(statusBar, params);

            View drawerChild = activity.findViewById(contentViewId);
            if (drawerChild.getParent() != drawerLayout) {// 状态栏颜色已移走内容，只换其背景
                ((ViewGroup) drawerChild.getParent()).getChildAt(0).setBackground(background);
                return;
            }
            drawerLayout.removeView(drawerChild);
            tempParent.addView(drawerChild, drawerChild.getLayoutParams());
            drawerLayout.addView(tempParent, 0);
        } else {
            // Without a drawer, the strip is added directly to the decor view, and the content is
            // padded by the same height so it is not hidden.
            ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
            parent.addView(statusBar, params);
            // 设置 paddingTop 防止子控件被覆盖
            parent = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            parent.setPadding(0, getStatusBarHeight(activity), 0, 0);
        }
    }

    /** 抽屉布局模式,保持内容显示在状态栏下方 */
    private static void drawerMode(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        ViewGroup contentLayout = activity.findViewById(android.R.id.content);
        View realContent = contentLayout.getChildAt(0);
        if (realContent != null) {
            realContent.setFitsSystemWindows(true);// 保持内容显示在状态栏下方
            if (realContent instanceof DrawerLayout) {
                ((DrawerLayout) realContent).setClipToPadding(false); // 允许内容绘制到内边距区域
            }
        }
    }

    /** 内容区域下移状态栏与ActionBar的高度 */
    private static void actionBarOffset(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        ViewGroup parent = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        int statusBarOffset = getStatusBarHeight(activity);
        int actionBarHeight = 0;
        Context context = activity;
        if (android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Calculate ActionBar height
            TypedValue tv = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
            // Converts the theme's actionBarSize to pixels. For example, a 72 px status bar and a
            // 168 px action bar give 240 px of padding. Below Lollipop only the status bar height
            // is used.
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }

        parent.setPadding(0, statusBarOffset + actionBarHeight, 0, 0);
    }

}
