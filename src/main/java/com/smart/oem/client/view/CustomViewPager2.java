/*
 * Shows a list of FunctionBean entries as swipeable pages, each a grid of up to COLUMNS x ROWS
 * tappable buttons, with page dots below. setFunction stores the list and calls notifyDataChange.
 * notifyDataChange sizes the pager from the row count, resets the dots and makes PageAdapter
 * rebind. The adapter reads the shared functions list on every bind, so any change to that list
 * needs a following notifyDataChange. Swipes reach the dots through the page-change callback.
 */
package com.smart.oem.client.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.smart.oem.client.bean.FunctionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The function buttons of a device page, swiped page by page: each page is a grid of
 * {@link #COLUMNS} x {@link #ROWS} buttons (icon on a round background of the function's colour,
 * name under it), with page dots under the pager when there is more than one page. A tap runs the
 * function's action.
 */
public class CustomViewPager2 extends LinearLayout {

    public static final int COLUMNS = 5;
    public static final int ROWS = 2;
    /**
     * Ten buttons per page; pageCount rounds up, so 11 functions give 2 pages.
     */
    private static final int PAGE_SIZE = COLUMNS * ROWS;
    private static final float ITEM_HEIGHT_DP = 76f;
    private static final float ICON_DP = 44f;
    private static final float ICON_PADDING_DP = 10f;

    public final ViewPager2 viewPager;
    public final DotListView dotListView;
    public final PageAdapter pageAdapter = new PageAdapter();
    public List<FunctionBean> functions = new ArrayList<>();

    public CustomViewPager2(Context context) {
        this(context, null);
    }

    public CustomViewPager2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        viewPager = new ViewPager2(context);
        viewPager.setAdapter(pageAdapter);
        // Starts at zero height; notifyDataChange sets the real height once a list is given.
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        dotListView = new DotListView(context);
        LayoutParams dotParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dotParams.gravity = Gravity.CENTER_HORIZONTAL;
        dotParams.topMargin = dp(6);
        addView(dotListView, dotParams);
        dotListView.setVisibility(GONE);
        // Keeps the selected dot in step with the page swiped to.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                dotListView.setIndex(position);
            }
        });
    }

    /**
     * Shows these functions, in this order. The list is kept, not copied: after changing it or its
     * items, call {@link #notifyDataChange()}.
     */
    public void setFunction(List<FunctionBean> functions) {
        this.functions = functions == null ? new ArrayList<>() : functions;
        notifyDataChange();
    }

    /** Redraws the buttons from the current list. */
    public void notifyDataChange() {
        int pages = pageCount();
        // Rounds up to whole rows, capped at ROWS. With 3 functions this is 1 row, so the pager is
        // 76dp tall; 7 or 23 functions give 2 rows; an empty list gives height 0.
        int rows = Math.min(ROWS, (functions.size() + COLUMNS - 1) / COLUMNS);
        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        params.height = rows * dp(ITEM_HEIGHT_DP);
        viewPager.setLayoutParams(params);
        // Clamps the page index for the dots in case the list shrank. For example, page 2 with
        // only 1 page left gives 0. The pager's own current item is left as is.
        int current = Math.min(viewPager.getCurrentItem(), Math.max(0, pages - 1));
        dotListView.setAllDot(pages, current);
        // With one page or none there is nothing to swipe, so the dots are hidden.
        dotListView.setVisibility(pages > 1 ? VISIBLE : GONE);
        pageAdapter.notifyDataSetChanged();
    }

    private int pageCount() {
        // Ceiling division: 0 functions give 0 pages, 10 give 1, 11 give 2.
        return (functions.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    private int dp(float value) {
        // Converts to whole pixels, e.g. 76dp at density 2 gives 152px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    /** One page: ROWS rows of COLUMNS equal cells. */
    public class PageAdapter extends RecyclerView.Adapter<PageHolder> {

        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout page = new LinearLayout(parent.getContext());
            page.setOrientation(VERTICAL);
            page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new PageHolder(page);
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder holder, int position) {
            LinearLayout page = (LinearLayout) holder.itemView;
            // Page views are reused for other positions, so the previous page's cells are removed
            // before refilling.
            page.removeAllViews();
            // Slice of the list for this page. With 13 functions, position 1 covers indexes 10 to
            // 12 (from 10, to 13).
            int from = position * PAGE_SIZE;
            int to = Math.min(functions.size(), from + PAGE_SIZE);
            LinearLayout row = null;
            for (int i = from; i < to; i++) {
                // Starts a new row at every COLUMNS-th item of the page.
                if ((i - from) % COLUMNS == 0) {
                    row = new LinearLayout(page.getContext());
                    row.setOrientation(HORIZONTAL);
                    page.addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(ITEM_HEIGHT_DP)));
                }
                // Zero width with weight 1 makes every cell take an equal share of the row.
                row.addView(createItem(functions.get(i)), new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            }
            // Empty cells keep the last row's buttons in their columns.
            int filled = (to - from) % COLUMNS;
            for (int i = filled; row != null && filled != 0 && i < COLUMNS; i++) {
                row.addView(new View(page.getContext()), new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            }
        }

        @Override
        public int getItemCount() {
            // Pages come from the same ceiling division that sizes the dots, so both always agree.
            return pageCount();
        }
    }

    /**
     * Holds no views of its own; the whole page is itemView, rebuilt in onBindViewHolder.
     */
    public static class PageHolder extends RecyclerView.ViewHolder {
        public PageHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private View createItem(FunctionBean bean) {
        Context context = getContext();
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER);

        ImageView icon = new ImageView(context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        // The colour is a resource id. A value of 0 means none, which leaves the circle
        // transparent.
        circle.setColor(bean.getColor() != 0 ? ContextCompat.getColor(context, bean.getColor()) : Color.TRANSPARENT);
        icon.setBackground(circle);
        int padding = dp(ICON_PADDING_DP);
        icon.setPadding(padding, padding, padding, padding);
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Icon id 0 leaves the image empty, with only the circle showing.
        if (bean.getIcon() != 0) {
            icon.setImageResource(bean.getIcon());
        }
        item.addView(icon, new LayoutParams(dp(ICON_DP), dp(ICON_DP)));

        TextView name = new TextView(context);
        name.setText(bean.getName());
        name.setTextColor(Color.WHITE);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        name.setGravity(Gravity.CENTER);
        // Long names stay on one line and end in an ellipsis rather than growing the cell.
        name.setSingleLine(true);
        name.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams nameParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nameParams.topMargin = dp(4);
        item.addView(name, nameParams);

        // The action is read at tap time, so a bean changed later runs its new action. A null
        // action makes the tap do nothing.
        item.setOnClickListener(v -> {
            if (bean.getAction() != null) {
                bean.getAction().run();
            }
        });
        return item;
    }
}
