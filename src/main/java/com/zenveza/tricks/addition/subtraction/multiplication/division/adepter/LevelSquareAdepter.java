/*
 * Shows the levels of SquareLevelActivity in a RecyclerView, binding each add_star to a row that
 * is either unlocked, with its level, score and an animated star rating, or locked, with only the
 * level number. onCreateViewHolder inflates one shared row layout, and onBindViewHolder delegates
 * to unlockLevel to set the visible half, the image and the listeners for the item's score and
 * star count. Taps are reported through the OnItemClickListener from the constructor.
 * updateRefresh installs a new list and redraws all rows.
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

import com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Square.SquareLevelActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Model.add_star;
import com.zenveza.tricks.addition.subtraction.multiplication.division.R;
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter;

import java.util.ArrayList;

/**
 * Every bind must set visibility, star image, animation and listeners again, since recycled rows
 * otherwise keep the previous level's state.
 */
public class LevelSquareAdepter extends RecyclerView.Adapter<LevelSquareAdepter.MyViewHolder> {
    private static final String TAG = "LevelSquareAdepter";
    private OnItemClickListener mOnItemClickListener;
    ArrayList<add_star> levels = new ArrayList<>();
    SquareLevelActivity activity;
    LayoutInflater inflater;

    /**
     * Being an inner class lets onClick call the adapter's mOnItemClickListener; both layouts are
     * looked up once here, and unlockLevel only chooses which one shows.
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
            // Reports the live adapter position, which is -1 (RecyclerView.NO_POSITION) if the
            // item no longer exists or layout is pending; tapping with no listener set fails.
            mOnItemClickListener.onItemClick(view, getAdapterPosition());
        }
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    /**
     * activity provides the Context for loading animations; levels is held by reference and is
     * reflected on screen only after a rebind.
     */
    public LevelSquareAdepter(SquareLevelActivity activity, ArrayList<add_star> levels, String type, OnItemClickListener onItemClickListener) {
        this.activity = activity;
        this.levels = levels;
        DBAdapter dbAdapter = new DBAdapter(this.activity);
        this.mOnItemClickListener = onItemClickListener;
    }
    /**
     * Shared across rows, but always assigned before it is read within a bind.
     */
    private int star_value;
    private void unlockLevel(final MyViewHolder holder,final int position) {
        // Score 1 means unlocked; any other value, including 0, leaves the level locked.
        if (levels.get(position).getScore() == 1) {
            holder.unlockedView.setVisibility(View.VISIBLE);
            holder.lockedView.setVisibility(View.GONE);
            // The holder handles taps on the unlocked half and passes the current position.
            holder.unlockedView.setOnClickListener(holder);

            holder.levelView.setText(String.valueOf(levels.get(position).getLevel()));
            holder.scoreView.setText(String.valueOf(levels.get(position).getScore()));

            // Rating thresholds on the star count: 0 to 2 gives 0, 3 to 5 gives 1, 6 to 9 gives 2,
            // 10 upward gives 3. For example, 12 fails every bound, so star_value becomes 3 and
            // start_fill_3 is shown.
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
                            // Stops any running animation on a reused row so that the fresh rotate
                            // animation starts cleanly.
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
                    // Fewer than 3 stars shows star_blank_3, still with the rotate animation.
                    holder.starView.clearAnimation();
                    Animation animation0 = AnimationUtils.loadAnimation(activity, R.anim.rotate);
                    int repeatCount0 = animation0.getRepeatCount();

                    holder.starView.setImageResource(R.drawable.star_blank_3);
                    holder.starView.startAnimation(animation0);
                }

                // This replaces any listener a reused row kept from a locked level; for unlocked
                // rows, taps outside the unlocked half do nothing.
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
                // Taps on the locked half use the holder with the live position, while the
                // row-wide listener below uses the position from bind time.
                holder.lockedView.setOnClickListener(holder);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This captured position is only reliable until items move without being
                        // rebound.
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
        // Returns the base value, RecyclerView.NO_ID, unless stable ids are enabled.
        return super.getItemId(position);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder,final int position) {
        // A bind that throws, such as for an out-of-range position, is logged and ignored, and the
        // row keeps its previous look.
        try {
            unlockLevel(holder, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        // Passing parent supplies layout params, and attachToRoot false leaves attaching the row
        // to the RecyclerView.
        View view = inflater.inflate(R.layout.level_addition_row_layout, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Swaps only the animation Context; clicks still go to the constructor's listener.
     */
    public void setClickListener(SquareLevelActivity activity) {
        this.activity = activity;
    }

    public void updateRefresh(ArrayList<add_star> levels){
        this.levels = levels;
        // Rebinds every visible row, so lock state, stars and captured positions match the new
        // list.
        notifyDataSetChanged();
    }
}
