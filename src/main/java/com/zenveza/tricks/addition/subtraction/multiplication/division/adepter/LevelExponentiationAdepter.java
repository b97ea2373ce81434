/*
 * Binds a list of add_star records to RecyclerView rows for ExponentiationLevelActivity. Each row
 * is shown either unlocked, with level, score and a rotating star image, or locked, with only its
 * level number. onBindViewHolder sends each position through unlockLevel, which picks the layout,
 * the star image and the click wiring. Taps on either inner layout go through MyViewHolder to the
 * OnItemClickListener given to the constructor, using the layout position, and locked rows also
 * report taps on the row itself. updateRefresh swaps in a whole new list and rebinds it.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Adepter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Exponentiation.ExponentiationLevelActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Model.add_star;
import com.zenveza.tricks.addition.subtraction.multiplication.division.R;
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter;

import java.util.ArrayList;

public class LevelExponentiationAdepter extends RecyclerView.Adapter<LevelExponentiationAdepter.MyViewHolder> {
    private static final String TAG = "LevelExponentiationAdepter";

    /**
     * The list being shown, where getScore() == 1 marks a row unlocked; the constructor and
     * updateRefresh replace this reference without copying it.
     */
    ArrayList<add_star> levels = new ArrayList<>();
    ExponentiationLevelActivity activity;
    /**
     * Star tier 0 to 3 for the row bound most recently; each unlocked bind sets it again before
     * the switch reads it.
     */
    private int star_value;

    LayoutInflater inflater;
    private OnItemClickListener mOnItemClickListener;

    /**
     * The list is kept by reference, so later edits by the caller appear only when rows are bound
     * again.
     */
    public LevelExponentiationAdepter(ExponentiationLevelActivity activity, ArrayList<add_star> levels, String addition, OnItemClickListener levelAdepter) {
        this.activity = activity;
        this.levels = levels;
        new DBAdapter(activity);
        this.mOnItemClickListener = levelAdepter;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false, so the row gets the parent's layout params
        // while RecyclerView does the attaching.
        inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.level_addition_row_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Any exception during binding, such as an index past the end of levels, is printed and
        // swallowed, leaving the recycled holder partly updated.
        try {
            unlockLevel(holder, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unlockLevel(MyViewHolder holder, int position) {
        // Only a score of exactly 1 unlocks a row; 0, 2 or any other value shows the locked
        // layout.
        if ((levels.get(position).getScore() == 1)) {
            holder.unlockLayout.setVisibility(View.VISIBLE);
            holder.lockLayout.setVisibility(View.GONE);
            holder.unlockLayout.setOnClickListener(holder);
            holder.levelText.setText(String.valueOf(levels.get(position).getLevel()));
            holder.scoreText.setText(String.valueOf(levels.get(position).getScore()));
            // Turns the star count into a tier: 0 to 2 gives 0, 3 to 5 gives 1, 6 to 9 gives 2,
            // and 10 or more gives 3. For example, 12 fails all three tests and shows
            // start_fill_3.
            int score = (int) levels.get(position).getStar();
            if (score < 3) {
                star_value = 0;
            } else if (score < 6) {
                star_value = 1;
            } else if (score < 10) {
                star_value = 2;
            } else {
                star_value = 3;
            }

            switch (star_value) {
                case 0:
                    // Every case stops any rotation left from an earlier bind of this holder, then
                    // sets the image and starts a newly loaded rotate animation.
                    holder.starImage.clearAnimation();
                    Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate);
                    int repetCount = animation.getRepeatCount();
                    holder.starImage.setImageResource(R.drawable.star_blank_3);
                    holder.starImage.startAnimation(animation);

                    break;
                case 1:

                    holder.starImage.clearAnimation();
                    animation = AnimationUtils.loadAnimation(activity, R.anim.rotate);
                    repetCount = animation.getRepeatCount();
                    holder.starImage.setImageResource(R.drawable.star_fill_1);
                    holder.starImage.startAnimation(animation);
                    break;
                case 2:
                    holder.starImage.clearAnimation();
                    animation = AnimationUtils.loadAnimation(activity, R.anim.rotate);
                    repetCount = animation.getRepeatCount();
                    holder.starImage.setImageResource(R.drawable.star_fill_2);
                    holder.starImage.startAnimation(animation);
                    break;
                case 3:
                    holder.starImage.clearAnimation();
                    animation = AnimationUtils.loadAnimation(activity, R.anim.rotate);
                    repetCount = animation.getRepeatCount();
                    holder.starImage.setImageResource(R.drawable.start_fill_3);
                    holder.starImage.startAnimation(animation);


                    break;


            }

            // Replaces any locked-row listener on this recycled holder with one whose body is
            // empty, so in the unlocked state only unlockLayout passes taps to the callback.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        } else {
            // Locked rows hide the score and star views and show only the level number.
            holder.unlockLayout.setVisibility(View.GONE);
            holder.lockLayout.setVisibility(View.VISIBLE);
            holder.lockLevelText.setText(String.valueOf(levels.get(position).getLevel()));

            holder.lockLayout.setOnClickListener(holder);
            // clcikopn item
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured at bind time, while the holder reads the
                    // layout position at the moment of the tap.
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
    public long getItemId(int id) {
        // Uses RecyclerView's default, which returns NO_ID, so items have no stable ids.
        return super.getItemId(id);
    }

    /**
     * Replaces only the activity used as the Context for loading the animation;
     * mOnItemClickListener keeps the value the constructor gave it.
     */
    public void setClickListener(ExponentiationLevelActivity activity) {
        this.activity = activity;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Swaps the list reference, then rebinds every visible row from the new data.
     */
    public void updateRefresh(ArrayList<add_star> levels) {
        this.levels = levels;
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once when it is created and acts as the click listener for both
     * layouts.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener  {

        TextView levelText, scoreText, lockLevelText;
        ImageView starImage;
        LinearLayout unlockLayout, lockLayout;


        public MyViewHolder(View view) {
            super(view);
            levelText = view.findViewById(R.id.add_level);
            scoreText = view.findViewById(R.id.add_score);
            starImage = view.findViewById(R.id.star);
            unlockLayout = view.findViewById(R.id.liner_unlock);
            lockLayout = view.findViewById(R.id.liner_lock);
            lockLevelText = view.findViewById(R.id.add_level_lock);

        }

        @Override
        public void onClick(View v) {
            // Any exception from the click callback is logged and not rethrown.
            try {
                // getPosition returns the layout position, which can trail the adapter position
                // while an update waits for the next layout pass. RecyclerView.NO_POSITION (-1) is
                // passed on unchanged.
                mOnItemClickListener.onItemClick(v, getPosition());

            } catch (Exception e) {
                Log.e(TAG, "Item click callback failed", e);
            }
        }
    }


}
