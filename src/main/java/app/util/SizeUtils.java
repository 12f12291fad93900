/*
 * Converts sp and dp sizes to whole pixels through TypedValue.applyDimension with the context's
 * display metrics. The cast truncates, so 3 dp at density 1.5 gives 4.5 and then 4.
 */
package app.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * 尺寸转换工具
 */
public class SizeUtils {
    /**
     * A text size in sp, in pixels for the screen's density and font scale.
     */
    public static int toPx(Context context, int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * A size in dp, in pixels for the screen's density.
     */
    public static int dp2px(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
