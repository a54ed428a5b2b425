/*
 * Shows tutorials in a RecyclerView and hands a chosen guide back to the calling activity.
 * initData builds the title bar and the list first, then asks the view model for courses.
 * showTutorials uses the adapter created in initRecyclerView, so that adapter must exist before
 * any list arrives. Three LiveData observers route view-model events to finishing, showing the GIF
 * dialog, or filling the list.
 */
package com.smart.oem.client.ai.course;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.bean.TutorialBean;

import java.util.ArrayList;

import app.databinding2.CourseLayoutBinding;

import app.course.CourseSuggestAdapter;
import app.course.CourseItem;

public class CourseActivity extends BaseActivity<CourseLayoutBinding, CourseViewModule> {

    public CourseSuggestAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_layout;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        initTitleBar();
        initRecyclerView();
        viewModel.getCourse();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // When a suggestion is selected, the screen closes and its guide string is returned to the
        // caller.
        viewModel.selectSuggestMst.observe(this, guideSite -> finishWithGuide(guideSite));

        viewModel.clickVideo.observe(this, videoUrl-> onVideoClicked(videoUrl));

        viewModel.guideBeanListData.observe(this, guideDiyBeanArrayList -> showTutorials(guideDiyBeanArrayList));

    }

    /**
     * A null list is ignored, so the current rows stay. Otherwise each element becomes a type-1
     * CourseItem, and the whole list replaces the adapter's list. The cast is unchecked, so an
     * element that is not a TutorialBean throws ClassCastException inside the loop.
     */
    private void showTutorials(ArrayList guideDiyBeanArrayList) {
        if(guideDiyBeanArrayList != null){
            ArrayList<CourseItem> courseItemList = new ArrayList<>();
            for(TutorialBean tutorialBean : (ArrayList<TutorialBean>)guideDiyBeanArrayList){
                CourseItem courseItem = new CourseItem();
                // item type 1: tutorial entry
                courseItem.setItemType(1);
                courseItem.setTutorial(tutorialBean);
                courseItemList.add(courseItem);
            }
            adapter.setCourseList(courseItemList);
        }
    }

    public final void initRecyclerView() {

        binding.cyCourse.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new CourseSuggestAdapter();
        // The adapter gets the same view model that these observers listen to.
        adapter.setViewModule(viewModel);
        binding.cyCourse.setAdapter(adapter);


    }

    public final void initTitleBar() {
        binding.layoutTitle.imageBack.setOnClickListener(v -> onBackClicked(v));
        binding.layoutTitle.tvTitle.setText(getString(R.string.userGuide));
    }

    public final void finishWithGuide(String guide) {
        Intent intent = new Intent();
        intent.putExtra("guide", guide);
        // The guide is sent in the "guide" extra with RESULT_CANCELED as the result code, so the
        // caller has to read the extra instead of testing for RESULT_OK.
        setResult(RESULT_CANCELED,intent);
        finish();
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onVideoClicked(String videoUrl) {
        showGifDialog();

    }

    public final void showGifDialog() {
        CourseGifDialog.show(this);
    }
}
