/*
 * Lists learning-centre tutorials, each row showing its one-based number, its classify text and a
 * nested vertical list of its example questions. setCourseList fills courseList. Every row gets a
 * CourseItemExampleBinding and a holder that keeps one GuideAdapter for its whole life and refills
 * it on each bind. A tapped question goes from GuideAdapter's listener to onGuideClick on the
 * owning adapter, which posts the text on the view model's selectSuggestMst. setViewModule must
 * run before taps count, because onGuideClick drops them while viewModule is null.
 */
package app.course;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.oem.client.ai.course.CourseViewModule;
import com.smart.oem.client.bean.FaqMatchBean;
import com.smart.oem.client.bean.TutorialBean;

import java.util.ArrayList;

import app.databinding2.AbstractSuggestMsgBinding;
import app.databinding2.CourseItemExampleBinding;

import util.ClickUtils;

/**
 * The learning centre list: one row per tutorial (CourseItem type 1) with its number, its
 * classify and its example questions. Tapping a question posts its text on the view model's
 * selectSuggestMst, which hands it back to the chat input.
 */
public class CourseSuggestAdapter extends RecyclerView.Adapter<CourseSuggestAdapter.TutorialViewHolder> {

    /**
     * The list is public and can be changed from outside, but a change made there does not show
     * until notifyDataSetChanged runs, which setCourseList does.
     */
    public final ArrayList<CourseItem> courseList = new ArrayList<>();
    /**
     * Stays null until setViewModule is called; while it is null, question taps do nothing.
     */
    public CourseViewModule viewModule;

    public void setViewModule(CourseViewModule viewModule) {
        this.viewModule = viewModule;
    }

    /** Copies the rows into the adapter's own list; null leaves it empty. */
    public void setCourseList(ArrayList<CourseItem> list) {
        // Clearing first and then copying the references means a later change to the caller's list
        // does not reach the adapter.
        courseList.clear();
        if (list != null) {
            courseList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Reports each row's itemType, but onCreateViewHolder ignores viewType, so every row
        // inflates the tutorial layout whatever its type.
        return courseList.get(position).getItemType();
    }

    @NonNull
    @Override
    public TutorialViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        CourseItemExampleBinding binding = CourseItemExampleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TutorialViewHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull TutorialViewHolder holder, int position) {
        holder.setData(position, courseList.get(position).getTutorial());
    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }

    /** A question was chosen: it goes back to the chat input. */
    public final void onGuideClick(String guide) {
        // postValue can run off the main thread; LiveData delivers on the main thread, and if two
        // values are posted before it does, only the later one reaches observers.
        if (viewModule != null && ClickUtils.isNotFastClick()) {
            viewModule.selectSuggestMst.postValue(guide);
        }
    }

    public static class TutorialViewHolder extends RecyclerView.ViewHolder {
        public CourseItemExampleBinding binding;
        public final GuideAdapter guideAdapter;

        public TutorialViewHolder(@NonNull CourseItemExampleBinding binding, CourseSuggestAdapter owner) {
            super(binding.getRoot());
            this.binding = binding;
            // Made once per holder: when a recycled row is bound to another tutorial, setGuides
            // replaces the questions instead of a new adapter being built.
            guideAdapter = new GuideAdapter(owner);
            binding.cvSuggest.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
            binding.cvSuggest.setAdapter(guideAdapter);
        }

        public void setData(int position, TutorialBean tutorial) {
            // The number comes from the adapter position, not from the tutorial, so the first row
            // shows 1.
            binding.tvSuggestIndex.setText(String.valueOf(position + 1));
            // A null tutorial shows an empty classify and, through setGuides(null), no questions.
            binding.tvSuggestMsg.setText(tutorial == null ? "" : tutorial.getClassify());
            guideAdapter.setGuides(tutorial == null ? null : tutorial.getGuides());
        }
    }

    /** The example questions of one tutorial. */
    public static class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.GuideViewHolder> {
        private final ArrayList<FaqMatchBean> guides = new ArrayList<>();
        private final CourseSuggestAdapter owner;

        public GuideAdapter(CourseSuggestAdapter owner) {
            this.owner = owner;
        }

        public void setGuides(ArrayList<FaqMatchBean> list) {
            guides.clear();
            if (list != null) {
                guides.addAll(list);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public GuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AbstractSuggestMsgBinding binding = AbstractSuggestMsgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new GuideViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull GuideViewHolder holder, int position) {
            // The text is captured at bind time, so a tap posts the question this row shows;
            // rebinding sets a new listener with the new text.
            String guide = guides.get(position).getGuide();
            holder.binding.tvSuggestMsg.setText(guide);
            holder.binding.tvSuggestMsg.setOnClickListener((View v) -> owner.onGuideClick(guide));
        }

        @Override
        public int getItemCount() {
            return guides.size();
        }

        public static class GuideViewHolder extends RecyclerView.ViewHolder {
            public AbstractSuggestMsgBinding binding;

            public GuideViewHolder(AbstractSuggestMsgBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
