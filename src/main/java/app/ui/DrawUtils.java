/*
 * Default helpers for unit conversion, text placement and color alpha that any implementing class
 * gets for free. The conversions read the system display metrics on every call, not the metrics of
 * a particular context.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public interface DrawUtils {

    default float sp2px(float spValue){

        float scaledDensity =  Resources.getSystem().getDisplayMetrics().scaledDensity;

        // Adding 0.5 before the int cast rounds positive values to the nearest whole pixel: 10sp
        // at scaledDensity 2.0 gives 20.5, cast to 20.
        float fontScale = spValue * scaledDensity + 0.5f;
        return (int) fontScale;
    }

    default float px2sp(float pxValue){

        float scaledDensity =  Resources.getSystem().getDisplayMetrics().scaledDensity;

        float fontScale = pxValue / scaledDensity + 0.5f;
        return (int) fontScale;
    }

    default float dp2px(float dp){
        float scale =  Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    default float px2dp(float px){
        float scale =   Resources.getSystem().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    default float[] getTextOrigin(RectF rectF, Paint paint){
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        // Half the text height minus the bottom metric is the baseline's offset from the rect
        // center, which centers the glyphs vertically: top -20, bottom 5, centerY 50 gives 50 +
        // (12.5 - 5) = 57.5.
        float Baseline = rectF.centerY() + (textHeight / 2 - fontMetrics.bottom);

        float centerX = rectF.centerX();
        return new float[]{centerX,Baseline};
    }

    default float[] getTextOrigin2(RectF rectF, Paint paint){
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        // Puts the baseline a full text height plus the bottom metric above the center, then
        // lowers it by 5dp rounded to whole pixels.
        float Baseline = rectF.centerY() - textHeight - fontMetrics.bottom + dp2px(5);

        float centerX = rectF.centerX();
        return new float[]{centerX,Baseline};
    }

    default int[] getTextWH(String text,Paint paint){
        int wh[] = new int[2];
        Rect rect = new Rect();
        // getTextBounds gives the tight bounds of the drawn glyphs, so the width can differ from
        // the advance width.
        paint.getTextBounds(text,0,text.length(),rect);
        wh[0] = rect.width();
        wh[1] = rect.height();
        return wh;
    }

    //改变颜色的透明度 range 0～1
    default int changeAlpha(int color,float range){
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = Color.alpha(color);
        // Scales the existing alpha, truncating toward zero: alpha 255 with range 0.5 gives 127.
        alpha = (int) (alpha * range);
        return Color.argb(alpha,red,green,blue);
    }


}
