/*
 * Lists the levels of PercentageLevelActivity in a RecyclerView, one add_star per row, each drawn
 * as either an unlocked card with a spinning star rating or a locked card with just the level
 * number. Each bind goes from onBindViewHolder to unlockLevel, which chooses the visible half, the
 * star image and the click handlers from the item's score and star count. Taps are passed to the
 * OnItemClickListener supplied at construction. updateRefresh replaces the backing list and
 * triggers a full rebind.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Adepter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Percentage.PercentageLevelActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Model.add_star;
import com.zenveza.tricks.addition.subtraction.multiplication.division.R;
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter;

import java.util.ArrayList;

/**
 * Because row views are reused, unlockLevel sets visibility, image, animation and listeners on
 * every bind, so no state leaks from a previously shown level.
 */
public class LevelPercentageAdepter extends RecyclerView.Adapter<LevelPercentageAdepter.MyViewHolder> {
    private static final String TAG = "LevelPercentageAdepter";
    private OnItemClickListener mOnItemClickListener;
    ArrayList<add_star> levels = new ArrayList<>();
    PercentageLevelActivity activity;
    LayoutInflater inflater;

    /**
     * Non-static so onClick can use the adapter's mOnItemClickListener; both the unlocked and
     * locked layouts are found once here, and binding only switches their visibility.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView levelView, scoreView,lockedLevelView;
        ImageView starView;
        LinearLayout unlockedView,lockedView;
        public MyViewHolder(View itemView) {
            super(itemView);
            levelView = itemView.findViewById(R.id.add_level);
            scoreView = itemView.findViewById(R.id.add_score);
            starView = itemView.findViewById(R.id.star);
            unlockedView = itemView.findViewById(R.id.liner_unlock);
            lockedView = itemView.findViewById(R.id.liner_lock);
            lockedLevelView = itemView.findViewById(R.id.add_level_lock);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns the current position, or -1 (RecyclerView.NO_POSITION)
            // when the item was removed or a layout is pending; mOnItemClickListener must be
            // non-null before any tap.
            mOnItemClickListener.onItemClick(view, getAdapterPosition());
        }
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    /**
     * The activity serves as the Context for AnimationUtils; the list is kept by reference, so
     * outside changes to it show up only on a rebind.
     */
    public LevelPercentageAdepter(PercentageLevelActivity activity, ArrayList<add_star> levels, String type, OnItemClickListener onItemClickListener) {
        this.activity = activity;
        this.levels = levels;
        DBAdapter dbAdapter = new DBAdapter(this.activity);
        this.mOnItemClickListener = onItemClickListener;
    }
    /**
     * Field reused across binds; unlockLevel assigns it before each use, so the rows do not affect
     * one another.
     */
    private int star_value;
    private void unlockLevel(final MyViewHolder holder,final int position) {
        // A level is unlocked only when its score equals 1; every other score, including 0, shows
        // the locked layout.
        if (levels.get(position).getScore() == 1) {
            holder.unlockedView.setVisibility(View.VISIBLE);
            holder.lockedView.setVisibility(View.GONE);
            // Registering the holder means taps on the unlocked half report the row's live
            // position.
            holder.unlockedView.setOnClickListener(holder);

            holder.levelView.setText(String.valueOf(levels.get(position).getLevel()));
            holder.scoreView.setText(String.valueOf(levels.get(position).getScore()));

            // Star count to rating: under 3 gives 0, 3 to 5 gives 1, 6 to 9 gives 2, 10 or more
            // gives 3. For example, 4 passes star < 6 after failing star < 3, so star_value is 1
            // and star_fill_1 is drawn.
            int star = (int) levels.get(position).getStar();
                if (star < 3)
                    star_value = 0;
                else if (star < 6) {
                    star_value = 1;
                } else if (star < 10) {
                    star_value = 2;
                } else {
                    star_value = 3;
                }

                if (star_value != 0) {
                    switch (star_value) {
                        case 1:
                            // clearAnimation stops whatever a reused row was still animating
                            // before the rotate animation is started again.
                            holder.starView.clearAnimation();
                            Animation animation1 = AnimationUtils.loadAnimation(activity, R.anim.rotate);
                            int repeatCount1 = animation1.getRepeatCount();

                            holder.starView.setImageResource(R.drawable.star_fill_1);
                            holder.starView.startAnimation(animation1);
                            break;
                        case 2:
                            holder.starView.clearAnimation();
                            Animation animation2 = AnimationUtils.loadAnimation(activity, R.anim.rotate);
                            int repeatCount2 = animation2.getRepeatCount();

                            holder.starView.setImageResource(R.drawable.star_fill_2);
                            holder.starView.startAnimation(animation2);
                            break;
                        case 3:
                            holder.starView.clearAnimation();
                            Animation animation3 = AnimationUtils.loadAnimation(activity, R.anim.rotate);
                            int repeatCount3 = animation3.getRepeatCount();

                            holder.starView.setImageResource(R.drawable.start_fill_3);
                            holder.starView.startAnimation(animation3);
                            break;
                    }
                } else {
                    // A rating of 0 still animates, with the blank star image.
                    holder.starView.clearAnimation();
                    Animation animation0 = AnimationUtils.loadAnimation(activity, R.anim.rotate);
                    int repeatCount0 = animation0.getRepeatCount();

                    holder.starView.setImageResource(R.drawable.star_blank_3);
                    holder.starView.startAnimation(animation0);
                }

                // Both branches set an itemView listener, replacing one left by a locked level on
                // a reused row; in the unlocked case a tap outside the unlocked half has no
                // effect.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
            else {
                holder.unlockedView.setVisibility(View.GONE);
                holder.lockedView.setVisibility(View.VISIBLE);
                holder.lockedLevelView.setText(String.valueOf(levels.get(position).getLevel()));
                // Locked rows reach the callback two ways: the locked half through the holder,
                // with the live position, and the rest of the row through the listener below, with
                // the bound position.
                holder.lockedView.setOnClickListener(holder);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This position is captured at bind time and can go stale if items move
                        // without a rebind.
                        mOnItemClickListener.onItemClick(view, position);
                    }
                });
            }
        }
    @Override
    public int getItemCount() {
        return levels.size();
    }

    @Override
    public long getItemId(int position) {
        // Falls back to the base implementation, which gives RecyclerView.NO_ID when stable ids
        // are not used.
        return super.getItemId(position);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder,final int position) {
        // Exceptions from binding, for example a position beyond the list, are printed and
        // ignored, so the row keeps its earlier content.
        try {
            unlockLevel(holder, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        // The row is inflated against parent for its layout params but not attached; the
        // RecyclerView attaches it.
        View view = inflater.inflate(R.layout.level_addition_row_layout, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Changes only the Context for animations, not the item click listener.
     */
    public void setClickListener(PercentageLevelActivity activity) {
        this.activity = activity;
    }

    public void updateRefresh(ArrayList<add_star> levels){
        this.levels = levels;
        // Forces every visible row through onBindViewHolder again, updating lock state, stars and
        // captured positions.
        notifyDataSetChanged();
    }
}
