/*
 * Fills a RecyclerView for NthRootLevelActivity with one row per add_star level, shown either as
 * an unlocked card with a star rating or as a locked card. onCreateViewHolder inflates the shared
 * row layout. onBindViewHolder hands each row to unlockLevel, which reads the level's score,
 * number and star count and picks the visible half, the star image and the click handlers. Clicks
 * go to the OnItemClickListener passed to the constructor, and updateRefresh swaps in a new list
 * and rebinds every row.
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

import com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.NthRoot.NthRootLevelActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Model.add_star;
import com.zenveza.tricks.addition.subtraction.multiplication.division.R;
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter;

import java.util.ArrayList;

/**
 * Rows are recycled, so each bind must reset visibility, image, animation and listeners; anything
 * it leaves unset keeps the state of the level the row showed before.
 */
public class LevelNthRootAdepter extends RecyclerView.Adapter<LevelNthRootAdepter.MyViewHolder> {
    private static final String TAG = "LevelNthRootAdepter";
    private OnItemClickListener mOnItemClickListener;
    ArrayList<add_star> levels = new ArrayList<>();
    NthRootLevelActivity activity;
    LayoutInflater inflater;

    /**
     * Inner rather than static so onClick can reach the adapter's mOnItemClickListener; it looks
     * up both halves of the row once, and unlockLevel only toggles which half is visible.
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
            // getAdapterPosition is the row's current position, or RecyclerView.NO_POSITION (-1)
            // while the item is gone or a layout is pending, so the listener can receive -1; the
            // listener must be non-null by the time a row is tapped.
            mOnItemClickListener.onItemClick(view, getAdapterPosition());
        }
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    /**
     * The activity is kept as the Context for loading animations, and the list is stored by
     * reference, so later edits to it appear only after a rebind.
     */
    public LevelNthRootAdepter(NthRootLevelActivity activity, ArrayList<add_star> levels, String type, OnItemClickListener onItemClickListener) {
        this.activity = activity;
        this.levels = levels;
        DBAdapter dbAdapter = new DBAdapter(this.activity);
        this.mOnItemClickListener = onItemClickListener;
    }
    /**
     * Shared by every bind, but unlockLevel always writes it before reading it, so no value
     * carries over from one row to the next.
     */
    private int star_value;
    private void unlockLevel(final MyViewHolder holder,final int position) {
        // Only a score of exactly 1 counts as unlocked; any other score, 0 included, shows the
        // locked half.
        if (levels.get(position).getScore() == 1) {
            holder.unlockedView.setVisibility(View.VISIBLE);
            holder.lockedView.setVisibility(View.GONE);
            // The holder itself is the listener, so taps on the unlocked half report the live
            // adapter position.
            holder.unlockedView.setOnClickListener(holder);

            holder.levelView.setText(String.valueOf(levels.get(position).getLevel()));
            holder.scoreView.setText(String.valueOf(levels.get(position).getScore()));

            // Maps the star count to 0 to 3 filled stars: below 3 gives 0, 3 to 5 gives 1, 6 to 9
            // gives 2, 10 and up gives 3. For example, 7 fails star < 6 and passes star < 10, so
            // star_value is 2 and star_fill_2 is shown.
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
                            // Clearing first stops any animation a recycled row is still running
                            // before the new rotate animation starts.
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
                    // Under 3 stars the blank image is shown, still rotating, so every unlocked
                    // row animates.
                    holder.starView.clearAnimation();
                    Animation animation0 = AnimationUtils.loadAnimation(activity, R.anim.rotate);
                    int repeatCount0 = animation0.getRepeatCount();

                    holder.starView.setImageResource(R.drawable.star_blank_3);
                    holder.starView.startAnimation(animation0);
                }

                // A listener is set in both branches so that a row recycled from a locked level
                // loses that level's callback; here a tap on the row outside the unlocked half
                // does nothing.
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
                // The locked half goes through the holder with the live position, while the rest
                // of the row uses the position captured at bind time.
                holder.lockedView.setOnClickListener(holder);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is fixed when the row is bound, and it stays correct only until
                        // the list shifts without a rebind.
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
        // Defers to the base class, which returns RecyclerView.NO_ID unless stable ids are in use.
        return super.getItemId(position);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder,final int position) {
        // Any exception during binding, such as an index past the end of the list, is printed and
        // swallowed, and the row keeps whatever it showed before.
        try {
            unlockLevel(holder, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the row gets its layout params from it.
        View view = inflater.inflate(R.layout.level_addition_row_layout, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Only swaps the Context used to load animations; the click listener given to the constructor
     * stays in place.
     */
    public void setClickListener(NthRootLevelActivity activity) {
        this.activity = activity;
    }

    public void updateRefresh(ArrayList<add_star> levels){
        this.levels = levels;
        // notifyDataSetChanged rebinds every visible row, which also refreshes the lock state and
        // the positions captured in the click listeners.
        notifyDataSetChanged();
    }
}
