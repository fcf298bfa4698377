// Stands for the card-slider library's CardSliderLayoutManager, which no registry here serves.
package com.ramotion.cardslider;

import androidx.recyclerview.widget.RecyclerView;

/** Lays out a row of cards. */
public class CardSliderLayoutManager extends RecyclerView.LayoutManager {

    /** Lays the cards out again. */
    public void S0() {
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }
}
