/*
 * Runs a swipeable guide screen whose content comes from subclasses: they supply the page images
 * and optional per-page background drawables. initData fills a ViewPager2 adapter, sizes the dot
 * indicator and stores the backgrounds before bindListeners wires the pager, page taps and the
 * skip view. Each page change moves the dot, cross-fades the background when one exists and
 * reports to onGuidePageSelected. Finishing, by tapping the last page or the skip view, saves a
 * true flag under the guide type in PreferenceHelper, calls onGuideSkipped and closes the
 * activity.
 */
package com.smart.oem.client;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseViewModelImpl;

import java.lang.reflect.Field;
import java.util.List;

import app.databinding2.ActivityGuideBinding;

import util.PreferenceHelper;

import app.common.GuideAdapter;

public abstract class BaseGuideActivity extends BaseActivity<ActivityGuideBinding, BaseViewModelImpl> {
    public static final String GUIDE_AIRA_5_CACHE_KEY = "guide_aira_5";
    public static final int TYPE_GUIDE_HOME = 1;
    public static final int TYPE_GUIDE_SDK = 2;
    public List<Drawable> backgrounds;
    /**
     * Read from the "guide_type" extra, defaulting to TYPE_GUIDE_HOME (1). The same number becomes
     * the preference key when the guide is finished.
     */
    public int guideType;

    /**
     * Left empty so back does nothing and the guide closes only through the skip path.
     */
    @Override
    public void onBackPressed() {
        
    }

    @Override
    public void initData() {
        super.initData();
        disableOverScroll();
        guideType = getIntent().getIntExtra("guide_type", TYPE_GUIDE_HOME);
        GuideAdapter guideAdapter = new GuideAdapter(binding.vpImg);
        binding.vpImg.setAdapter(guideAdapter);
        List<Integer> images = createGuideImages(guideType);
        guideAdapter.setNewInstance(images);
        // The dot indicator starts at index 0, matching the first page.
        binding.dbvIndex.setAllDot(images.size(), 0);
        // Must be assigned before bindListeners, since the page callback reads backgrounds.
        backgrounds = createBackgrounds(guideType);
        bindListeners(guideAdapter);
    }

    // ViewPager2 keeps its RecyclerView private, so reach it by reflection
    public final void disableOverScroll() {
        try {
            // Looks the field up by name; if it is absent, the exception is printed and
            // over-scroll simply stays on.
            Field recyclerViewField = binding.vpImg.getClass().getDeclaredField("mRecyclerView");
            recyclerViewField.setAccessible(true);
            Object recyclerViewObject = recyclerViewField.get(binding.vpImg);
            if (recyclerViewObject instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) recyclerViewObject;
                recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindListeners(GuideAdapter guideAdapter) {
        binding.vpImg.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.dbvIndex.setIndex(position);
                // A null or empty list from createBackgrounds leaves the background unchanged on
                // every page.
                if (backgrounds != null && !backgrounds.isEmpty()) {
                    showBackground(position);
                }
                onGuidePageSelected(guideType, position, guideAdapter.getData().size());
            }
        });
        // Called once by hand so subclasses see the starting page before any swipe, e.g.
        // (guideType, 0, 3) for three images.
        onGuidePageSelected(guideType, binding.vpImg.getCurrentItem(), guideAdapter.getData().size());
        guideAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int current = binding.vpImg.getCurrentItem();
                // A tap on the last page acts like skip, and any other page advances one. With
                // three pages, a tap at index 2 skips, while a tap at index 1 moves to 2.
                if (current == guideAdapter.getData().size() - 1) {
                    binding.tvSkip.performClick();
                } else {
                    binding.vpImg.setCurrentItem(++current);
                }
            }
        });
        binding.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(BaseGuideActivity.this);
                // The key is the guide type as text, e.g. "1" for the home guide.
                preferenceHelper.saveBoolean(String.valueOf(guideType),true);
                // Runs before finish(), so subclasses can store more state or start the next
                // screen.
                onGuideSkipped(preferenceHelper, guideType);
                finish();
            }
        });
    }

    public final void showBackground(int position) {
        // Pages past the end of backgrounds keep the current image, so the list may be shorter
        // than the images.
        if (position >= backgrounds.size())
            return;
        // Every selection restarts from the white shape and fades to the page's drawable over 300
        // ms.
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{
            getDrawable(R.drawable.shape_bg_white_r4),
            backgrounds.get(position)
        });
        binding.imgBg.setImageDrawable(transitionDrawable);
        transitionDrawable.startTransition(300);
    }

    /**
     * Must not return null, since its size() sets the dot count.
     */
    public abstract List<Integer> createGuideImages(int guideType);
    public abstract List<Drawable> createBackgrounds(int guideType);
    public void onGuidePageSelected(int guideType, int position, int size) {}
    public void onGuideSkipped(PreferenceHelper preferenceHelper, int guideType) {}
}
