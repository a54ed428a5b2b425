/*
 * Feeds a RecyclerView with one row per card, showing each card's classify text and marking the
 * selected row with a visible indicator. setCardList replaces the whole list and the selection and
 * then redraws every row; a tap on a row is forwarded as its position to the registered
 * title-click listener. The adapter never moves the selection on its own, so the listener's owner
 * must call setCardList again to highlight another row.
 */
package com.smart.oem.client.ai;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.oem.client.bean.TutorialGuessCardBean;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.SuggestClassifyItemBinding;

public class TutorialClassifyAdapter extends RecyclerView.Adapter<TutorialClassifyAdapter.CardViewHolder> {

    /**
     * Keeps the inflated binding so each bind reaches the row's views without looking them up.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public final SuggestClassifyItemBinding binding;

        public CardViewHolder(SuggestClassifyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The adapter's own copy, filled by copying the caller's list, so later changes to that list
     * don't show until setCardList runs again.
     */
    public final ArrayList<TutorialGuessCardBean> cardList = new ArrayList<>();
    /**
     * Not checked against the list size; a value such as -1 or one past the end leaves every row
     * unmarked.
     */
    public int selectedPosition;

    public interface OnTitleClickListener {
        void onTitleClick(int position);
    }

    /**
     * A null list leaves the adapter empty, and notifyDataSetChanged rebinds every row so each row
     * picks up the new selection.
     */
    public void setCardList(List<TutorialGuessCardBean> tutorialCardList, int selectPosition) {
        this.cardList.clear();
        if (tutorialCardList != null) {
            this.cardList.addAll(tutorialCardList);
        }
        this.selectedPosition = selectPosition;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TutorialClassifyAdapter.CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SuggestClassifyItemBinding binding = SuggestClassifyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CardViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        TutorialGuessCardBean item = cardList.get(position);
        holder.binding.tvClassify.setText(item.getClassify());
        // INVISIBLE rather than GONE keeps the indicator's space, so rows don't shift in size when
        // the selection moves.
        holder.binding.vClassifySelected.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        // The lambda captures this bind's position; because setCardList refreshes all rows, each
        // row is rebound with a position that matches the new list.
        holder.binding.getRoot().setOnClickListener(v -> dispatchTitleClick(position, v));
    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    /**
     * Reads the listener field once, so the null check and the call use the same listener; with
     * none set the tap is dropped.
     */
    private void dispatchTitleClick(int position, View clickedView) {
        OnTitleClickListener listener = this.titleClickListener;
        if (listener != null) {
            listener.onTitleClick(position);
        }
    }

    /**
     * Null until setOnTitleClickListener is called, and setting null again turns off click
     * forwarding.
     */
    public OnTitleClickListener titleClickListener;

    public void setOnTitleClickListener(OnTitleClickListener listener) {
        this.titleClickListener = listener;
    }
}
