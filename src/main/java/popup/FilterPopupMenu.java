package popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.iaiphone.app.R;

/**
 * A drop-down list of count choices. Subclasses give each item's text (itemShowMsg) and whether it
 * is the chosen one (itemIsSelect); a tap reports the item's position to the OnItemIndexListener
 * and closes the menu. The items are built once, in the constructor.
 */
public abstract class FilterPopupMenu extends PopupWindow {

    /** The views of the menu: containerLlyt holds one child per item, in position order. */
    public static class Views {
        public final LinearLayout containerLlyt;

        Views(LinearLayout containerLlyt) {
            this.containerLlyt = containerLlyt;
        }
    }

    public interface OnItemIndexListener {
        void onItemIndex(View view, int position);
    }

    public final Context context;
    public final Views binding;
    private OnItemIndexListener onItemIndexListener;

    /**
     * @param height       the menu's height in px
     * @param paddingDp    the items' left and right padding
     * @param itemHeightDp the height of one item
     * @param markSizeDp   the size of the check mark after the text of the chosen item; 0: no
     *                     mark, the chosen item shows in the main colour instead
     * @param count        the number of items
     */
    public FilterPopupMenu(Context context, int height, int paddingDp, int itemHeightDp, int markSizeDp, int count) {
        super(context);
        this.context = context;
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(context.getColor(R.color.white));
        binding = new Views(container);
        for (int i = 0; i < count; i++) {
            binding.containerLlyt.addView(buildItem(i, paddingDp, markSizeDp),
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(itemHeightDp)));
        }
        setContentView(container);
        container.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setWidth(Math.max(container.getMeasuredWidth(), dp(120)));
        setHeight(height);
        setBackgroundDrawable(new ColorDrawable(context.getColor(R.color.white)));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /** Whether the item at this position is the chosen one. */
    public abstract boolean itemIsSelect(int position);

    /** The text of the item at this position. */
    public abstract String itemShowMsg(int position);

    public void setOnItemIndexListener(OnItemIndexListener listener) {
        this.onItemIndexListener = listener;
    }

    /** Shows the menu below the anchor. */
    public void showPopWinNoOverlap(View anchorView) {
        showAsDropDown(anchorView);
    }

    private View buildItem(int position, int paddingDp, int markSizeDp) {
        boolean select = itemIsSelect(position);
        TextView text = new TextView(context);
        text.setText(itemShowMsg(position));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setTextColor(context.getColor(select ? R.color.main_color : R.color.color_t1));
        View item;
        if (markSizeDp > 0) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            ImageView mark = new ImageView(context);
            mark.setImageResource(R.mipmap.icon_circle_hook_true);
            mark.setVisibility(select ? View.VISIBLE : View.GONE);
            row.addView(mark, new LinearLayout.LayoutParams(dp(markSizeDp), dp(markSizeDp)));
            item = row;
        } else {
            item = text;
        }
        item.setPadding(dp(paddingDp), 0, dp(paddingDp), 0);
        item.setOnClickListener(v -> {
            if (onItemIndexListener != null) {
                onItemIndexListener.onItemIndex(v, position);
            }
            dismiss();
        });
        return item;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
