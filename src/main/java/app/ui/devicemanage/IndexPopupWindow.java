/*
 * A drop-down menu built on FilterPopupMenu that shows numbered items and marks one as selected.
 * The selection is stored as a 1-based index, while the menu callbacks receive 0-based positions,
 * so each check adds one to the position. updateTextColors walks the laid-out children, colouring
 * the text rows and showing the icon only inside the selected container.
 */
package app.ui.devicemanage;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.iaiphone.app.R;

import popup.FilterPopupMenu;

public class IndexPopupWindow extends FilterPopupMenu {
    // 1-based index of the selected item
    public int selectedIndex;

    public IndexPopupWindow(Context context, int count, int selectedIndex) {
        super(context, count, 30, 54, 26, 5);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.selectedIndex = selectedIndex;
        // This runs after selectedIndex is assigned so the first colours match it. Changing
        // selectedIndex later needs another call to repaint.
        updateTextColors();
    }

    public final void updateTextColors() {
        for (int i = 0; i < binding.containerLlyt.getChildCount(); i++) {
            View child = binding.containerLlyt.getChildAt(i);
            // Child i stands for item i + 1, so with selectedIndex 3 only the third child is
            // highlighted.
            boolean isSelect = (i + 1) == selectedIndex;
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(context.getColor(isSelect ? R.color.main_color : R.color.color_t1));
            } else if (child instanceof ViewGroup) {
                updateImageViews(((ViewGroup) child), isSelect);
            }
        }
    }

    public final void updateImageViews(ViewGroup container, boolean isSelect) {
        for (int j = 0; j < container.getChildCount(); j++) {
            View imageChild = container.getChildAt(j);
            if (imageChild instanceof ImageView) {
                // Only the selected row's image is visible, but the tint is applied to every
                // image, whether it is shown or hidden.
                imageChild.setVisibility(isSelect ? View.VISIBLE : View.GONE);
                ((ImageView) imageChild).setImageTintList(ColorStateList.valueOf(context.getColor(R.color.main_color)));
            }
        }
    }

    @Override
    public void showPopWinNoOverlap(View anchorView) {
        // An x offset of the anchor width minus the popup width lines the popup's right edge up
        // with the anchor's right edge when the popup has a fixed width.
        showAsDropDown(anchorView, anchorView.getWidth() - getWidth(), 0);
    }

    @Override
    public boolean itemIsSelect(int position) {
        return position + 1 == selectedIndex;
    }

    @Override
    public String itemShowMsg(int position) {
        return String.valueOf(position + 1);
    }
}
