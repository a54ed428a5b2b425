/*
 * Shows each guide image resource as a ViewPager2 page, sized to the pager's measured height with
 * width equal to height divided by 2.06. One LayoutParams object is built on the first bind and
 * shared by every page; the pager is held through a weak reference.
 */
package app.common;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;

import java.lang.ref.WeakReference;

public class GuideAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public LinearLayout.LayoutParams layoutParams;
    public final WeakReference<ViewPager2> pagerRef;

    public GuideAdapter(ViewPager2 viewPager2) {
        super(R.layout.item_guide);
        pagerRef = new WeakReference<>(viewPager2);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, 
                          Integer resourceId) {
        
        // 懒加载布局参数，只计算一次
        if (layoutParams == null) {
            // If the pager has been collected or has not been measured, the height is 0 and 0x0
            // params are stored, and they are never recomputed. Example: a height of 2060 px gives
            // a width of 1000 px.
            ViewPager2 viewPager2 = pagerRef.get();
            int minHeight = viewPager2 != null ? viewPager2.getMeasuredHeight() : 0;
            layoutParams = new LinearLayout.LayoutParams(
                    (int) (minHeight / 2.06f), 
                    minHeight);
        }
        
        ImageView ivGuide = baseViewHolder.getView(R.id.img_guide);
        ivGuide.setImageResource(resourceId);
        // All pages share this same LayoutParams instance, so changing it changes every guide
        // image.
        ivGuide.setLayoutParams(layoutParams);
    }
}
