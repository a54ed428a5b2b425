package game;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.smart.oem.client.bean.GameSupportBean;

import java.util.List;

/**
 * Shows the apps (games) a clone template holds as a row of icons.
 */
public class GameSupportUtils {

    /** The most icons the row shows; the full list is one tap away. */
    public static final int MAX_ICONS = 4;

    private GameSupportUtils() {
    }

    /**
     * Fills the icon row with the first apps' icons and hides the whole section when there are no
     * apps.
     *
     * @param iconRow the row the icons go in (a ViewGroup; other views are left as they are)
     * @param section the section around it, gone without apps
     */
    public static void updateGameSupportUI(Context context, List<GameSupportBean> apps, View iconRow, View section) {
        boolean hasApps = apps != null && !apps.isEmpty();
        section.setVisibility(hasApps ? View.VISIBLE : View.GONE);
        if (!(iconRow instanceof ViewGroup)) {
            return;
        }
        ViewGroup row = (ViewGroup) iconRow;
        row.removeAllViews();
        if (!hasApps) {
            return;
        }
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, context.getResources().getDisplayMetrics());
        int gap = size / 4;
        for (int i = 0; i < apps.size() && i < MAX_ICONS; i++) {
            ImageView icon = new ImageView(context);
            icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            if (i > 0) {
                params.setMarginStart(gap);
            }
            row.addView(icon, params);
            Glide.with(context).load(apps.get(i).getIconFileUrl()).into(icon);
        }
    }
}
