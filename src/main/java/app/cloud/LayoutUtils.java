package app.cloud;

import android.content.Context;

import util.ScreenUtils;
import util.CommonUtils;

public class LayoutUtils {

    /**
     * 计算单个子项的最大高度
     * @param context 上下文，用于获取屏幕宽度和dp转换
     * @param ItemCount 每行列数
     * @param vPadding 子项自身padding（单位：dp）
     * @param hPadding 水平padding（单位：dp）
     * @return 每个子项的高度（单位：px）
     */
    public static int calculateItemMaxHeight(Context context, int ItemCount, float vPadding, float hPadding) {
        // 1. 计算父容器内容区宽度（屏幕宽度 - 左右padding）
        int screenWidth = ScreenUtils.getScreenWidth(context);
        // All sizes are integer px. An ItemCount of 0 throws ArithmeticException.
        int paddingHor = CommonUtils.dp2px(context, hPadding) * 2; // 左右各padding，总padding为2*hPadding
        int parentContentWidth = screenWidth - paddingHor;

        // 2. 计算每个子项的宽度（内容区宽度 / 每行数量）
        int itemWidth = parentContentWidth / ItemCount;

        // 3. 计算子项可用宽度（减去自身padding）
        int paddingVer = CommonUtils.dp2px(context, vPadding) * 2; // 两侧各padding，总padding为2*vPadding
        // Example at density 3: screen 1080, hPadding 16 gives 984; 3 items gives 328; vPadding 4
        // gives 304; height 540; total 540+24+84 = 648.
        int contentWidth = itemWidth - paddingVer; // item内容区宽度

        // 4. 按9:16比例计算高度（高度 = 内容宽度 * 16/9）
        int contentHeight = contentWidth * 16 / 9;

        // 5. 总高度 = 内容高度 + padding + 28dp
        return contentHeight + paddingVer + CommonUtils.dp2px(context, 28.0F);
    }

    public static boolean isLastRow(int position, int itemCount, int spanCount) {
        // Index of the first item in the last row. For 7 items in 3 columns it is 6. For 0 items
        // it is 0 and nothing matches.
        int lastRowStartIndex = (itemCount - 1) / spanCount * spanCount;
        return position >= lastRowStartIndex && position < itemCount;
    }
}
