/*
 * An image view that draws its picture center-cropped into a circle, or into a rectangle with a
 * chosen set of rounded corners, with an optional border. Each image setter stores a bitmap and
 * calls updateShader. The bitmap is either the one given or the current drawable converted by
 * toBitmap. updateShader builds a BitmapShader with a scale-and-offset matrix and recomputes the
 * drawing rectangles from the view size. onSizeChanged runs it again once the size is known.
 * onDraw only paints with the prepared fillPaint and borderPaint: a circle when cornerMode is
 * CORNER_MODE_ALL, and a rounded-rect path otherwise. The ready and pendingSetup flags let image
 * setters that run before init defer the shader work until init.
 */
package com.norvatec.laladan.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import com.norvatec.laladan.R;

public class RotatingCircleView extends AppCompatImageView {

    // 圆角模式按位组合：1 左上、16 右上、256 左下、4096 右下
    private static final int CORNER_MODE_LEFT_TOP = 1;
    private static final int CORNER_MODE_RIGHT_TOP = 16;
    /**
     * Combined modes are sums of the single-corner bits. For example, 17 = 1 + 16 covers both top
     * corners.
     */
    private static final int CORNER_MODE_TOP = 17;
    private static final int CORNER_MODE_LEFT_BOTTOM = 256;
    private static final int CORNER_MODE_LEFT = 257;
    private static final int CORNER_MODE_RIGHT_TOP_LEFT_BOTTOM = 272;
    private static final int CORNER_MODE_RIGHT_BOTTOM = 4096;
    private static final int CORNER_MODE_LEFT_TOP_RIGHT_BOTTOM = 4097;
    private static final int CORNER_MODE_RIGHT = 4112;
    private static final int CORNER_MODE_BOTTOM = 4352;
    /**
     * 1 + 16 + 256 + 4096. This value alone draws a circle; every other mode draws a rounded
     * rectangle.
     */
    private static final int CORNER_MODE_ALL = 4369;

    public static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    /**
     * Used as-is, in pixels, for both the x and y radius of each rounded corner. It is not used in
     * circle mode.
     */
    public int cornerRadius = 0;
    public int cornerMode = CORNER_MODE_ALL;// 4圆角


    public Paint fillPaint;

    public Paint borderPaint;


    public BitmapShader shader;

    public Bitmap bitmap;

    public int bitmapWidth;

    public int bitmapHeight;

    public int borderColor;

    public int borderWidth;

    /**
     * Radius of the filled circle: half the smaller side of contentRect.
     */
    public float radius;

    /**
     * Radius of the centre line of the border stroke, chosen so the whole stroke stays inside the
     * view.
     */
    public float borderRadius;

    public Matrix shaderMatrix;

    /**
     * Set by init. Until then the paints and rects do not exist, so updateShader must not build
     * anything.
     */
    public boolean ready;

    /**
     * This field has no initializer, so a true value set by an image setter running inside the
     * superclass constructor survives until init reads it. The same holds for bitmap.
     */
    public boolean pendingSetup;


    /**
     * Full view bounds. contentRect is the same area inset by borderWidth on every side, and both
     * the image and the rounded path occupy it.
     */
    public RectF viewRect;
    public RectF contentRect;


    public RotatingCircleView(Context context) {
        super(context);
        init();
    }


    public RotatingCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        //提前调用了
        init();
    }


    public RotatingCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Unset attributes fall back to no border, CORNER_MODE_ALL (a circle) and the field's
        // existing radius of 0.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RotatingCircleView, defStyleAttr, 0);
        borderWidth = a.getDimensionPixelSize(R.styleable.RotatingCircleView_borderWidth, 0);
        borderColor = a.getColor(R.styleable.RotatingCircleView_borderColor, 0);
        cornerMode = a.getInt(R.styleable.RotatingCircleView_cornerMode, CORNER_MODE_ALL);
        cornerRadius = a.getInt(R.styleable.RotatingCircleView_cornerRadius, cornerRadius);
        a.recycle();

        // init runs after the attributes are read, so a deferred shader setup uses the real border
        // width and colour.
        init();
    }

    /**
     * A BitmapDrawable returns its own bitmap, and a ColorDrawable, or any drawable without an
     * intrinsic size (such as a shape), is drawn into a 1x1 bitmap. Other drawables are drawn at
     * their intrinsic size. Only OutOfMemoryError is caught, and it yields null.
     */
    public final Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap;

            if (drawable instanceof ColorDrawable || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                bitmap = Bitmap.createBitmap(1, 1, BITMAP_CONFIG);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
            }

            Canvas canvas = new Canvas(bitmap);
            // The bounds match the bitmap, so the drawable fills it. In the 1x1 case, the shader's
            // CLAMP mode later stretches that single pixel over the whole shape.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    public final void init() {
        setScaleType(ScaleType.CENTER_CROP);

        fillPaint = new Paint();

        contentRect = new RectF();
        viewRect = new RectF();

        borderPaint = new Paint();


        // ready is set before the pending check, so the updateShader call below does the real work
        // instead of deferring again.
        ready = true;
        shaderMatrix = new Matrix();

        if (pendingSetup) {
            updateShader();
            pendingSetup = false;
        }
    }

    public final void updateShader() {
        // ImageView's constructor applies an XML image source through the image setters before
        // init has created the paints. The request is remembered here and replayed by init.
        if (!ready) {
            pendingSetup = true;
            return;
        }

        // With no image, the paints and rectangles are left as they were.
        if (bitmap == null) {
            return;
        }

        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();

        // CLAMP repeats the edge pixels outside the bitmap. This only shows where the scaled image
        // does not cover the shape.
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        fillPaint.setAntiAlias(true);
        fillPaint.setShader(shader);

        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        // Before layout, width and height are 0, which gives empty or negative rects.
        // onSizeChanged reruns this with the real size.
        viewRect.set(0f, 0f, getWidth(), getHeight());
        // A stroke is centred on its path, so this radius keeps half the stroke on each side
        // inside the view. For example, a 100x100 view with border 4 gives borderRadius 48, and
        // the stroke spans 46 to 50.
        borderRadius = Math.min((viewRect.height() - borderWidth) / 2, (viewRect.width() - borderWidth) / 2);

        contentRect.set(borderWidth, borderWidth, viewRect.width() - borderWidth, viewRect.height() - borderWidth);
        // In that example contentRect is 92x92, so radius is 46 and the fill meets the stroke's
        // inner edge.
        radius = Math.min(contentRect.height() / 2, contentRect.width() / 2);

        shaderMatrix.set(null);

        //假设 默认实现CENTER_CROP 模式
        float scale;
        float dx = 0;
        float dy = 0;

        // Compares aspect ratios without dividing. Example: content 100x100 and bitmap 200x100
        // give 100*200 = 20000 > 100*100 = 10000, so height sets the scale (1), and dx = (100 -
        // 200)/2 = -50 crops 50 pixels from each side.
        if (contentRect.height() * bitmapWidth > contentRect.width() * bitmapHeight) {
            scale = contentRect.height() / bitmapHeight;
            dx = (contentRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = contentRect.width() / bitmapWidth;
            dy = (contentRect.height() - bitmapHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);
        // The offset is shifted by borderWidth because contentRect starts there rather than at 0.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth, (int) (dy + 0.5f) + borderWidth);

        // The local matrix maps the bitmap into view coordinates, so the shape drawn over
        // contentRect shows the image's centre.
        shader.setLocalMatrix(shaderMatrix);

        invalidate();
    }


    @Override
    public ScaleType getScaleType() {
        // Always reports center-crop, because updateShader's matrix assumes that mode regardless
        // of XML or calls.
        return ScaleType.CENTER_CROP;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }
        Log.d("circleKind", CORNER_MODE_ALL + " : " + CORNER_MODE_ALL);
        // The circle is centred on the view, which matches contentRect's centre because the inset
        // is equal on all sides. Integer division centres a 101-pixel width at 50.
        if (cornerMode == CORNER_MODE_ALL) {
            //绘制圆形
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, fillPaint);
            if (borderWidth != 0) {
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, borderRadius, borderPaint);
            }
        } else {
            // radii holds x,y pairs for top-left, top-right, bottom-right and bottom-left, the
            // order Path.addRoundRect reads. The default array rounds all four corners, and any
            // cornerMode not listed below keeps it.
            Path path = new Path();
            // 外层半径
            float[] radii = {cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius};


            switch (cornerMode) {
                case CORNER_MODE_LEFT_TOP:
                    radii = new float[]{cornerRadius, cornerRadius,
                            0, 0,
                            0, 0,
                            0, 0
                    };
                    break;
                // 272 = 16 + 256: top-right and bottom-left, which are the second and fourth
                // pairs.
                case CORNER_MODE_RIGHT_TOP_LEFT_BOTTOM:
                    radii = new float[]{0, 0,
                            cornerRadius, cornerRadius,
                            0, 0,
                            cornerRadius, cornerRadius
                    };
                    break;
                case CORNER_MODE_RIGHT:
                    radii = new float[]{0, 0,
                            cornerRadius, cornerRadius,
                            cornerRadius, cornerRadius,
                            0, 0
                    };
                    break;
                case CORNER_MODE_BOTTOM:
                    radii = new float[]{0, 0,
                            0, 0,
                            cornerRadius, cornerRadius,
                            cornerRadius, cornerRadius
                    };
                    break;
                case CORNER_MODE_RIGHT_TOP:
                    radii = new float[]{0, 0,
                            cornerRadius, cornerRadius,
                            0, 0,
                            0, 0
                    };
                    break;
                case CORNER_MODE_TOP:
                    radii = new float[]{cornerRadius, cornerRadius,
                            cornerRadius, cornerRadius, 0, 0, 0, 0
                    };
                    break;
                case CORNER_MODE_LEFT_BOTTOM:
                    radii = new float[]{0, 0,
                            0, 0,
                            0, 0,
                            cornerRadius, cornerRadius
                    };
                    break;
                case CORNER_MODE_LEFT:
                    radii = new float[]{cornerRadius, cornerRadius,
                            0, 0,
                            0, 0,
                            cornerRadius, cornerRadius
                    };
                    break;
                case CORNER_MODE_RIGHT_BOTTOM:
                    radii = new float[]{0, 0,
                            0, 0,
                            cornerRadius, cornerRadius,
                            0, 0
                    };
                    break;
                // 4097 = 1 + 4096: top-left and bottom-right, which are the first and third pairs.
                case CORNER_MODE_LEFT_TOP_RIGHT_BOTTOM:
                    radii = new float[]{cornerRadius, cornerRadius,
                            0, 0,
                            cornerRadius, cornerRadius,
                            0, 0
                    };
                    break;
            }


            // The path lies on contentRect, so here the border follows the content edge, not the
            // view-sized borderRadius circle used in circle mode.
            path.addRoundRect(contentRect, radii, Path.Direction.CCW);
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, borderPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure runs first, but its result is replaced by the setMeasuredDimension call
        // below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // EXACTLY and AT_MOST both take the full spec size, so wrap_content under AT_MOST fills
        // the space offered.
        int width = widthSize;
        int height = heightSize;

        // 未指定尺寸时取位图宽高中的较小值
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            // Before any bitmap, both fields are 0, so an unconstrained side measures 0.
            width = Math.min(bitmapHeight, bitmapWidth);
        }

        if (heightMode == MeasureSpec.UNSPECIFIED) {
            height = Math.min(bitmapHeight, bitmapWidth);
        }


        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The shader matrix and rects depend on the view size, so they are rebuilt on every size
        // change.
        updateShader();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);

        // The given bitmap is used directly, without going through toBitmap.
        bitmap = bm;
        updateShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);

        // Reads back getDrawable(), the drawable the superclass actually stored, instead of using
        // the argument. setImageResource and setImageURI do the same after the superclass has
        // resolved the source.
        bitmap = toBitmap(getDrawable());
        updateShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);

        bitmap = toBitmap(getDrawable());
        updateShader();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);

        bitmap = toBitmap(getDrawable());
        updateShader();
    }
}
