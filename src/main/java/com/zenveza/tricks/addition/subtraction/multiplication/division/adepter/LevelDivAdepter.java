/*
 * Binds a list of add_star records to RecyclerView rows for DivisionLevelActivity. Each row is
 * shown either unlocked, with level, score and a rotating star image, or locked, with only its
 * level number. onBindViewHolder sends each position through unlockLevel, which picks the layout,
 * the star image and the click wiring. A tap on an unlocked row opens DivisionDataUpdateActivity,
 * passing the division string as an intent extra and the level through the static Share.leveldiv.
 * Locked taps, and taps on either inner layout, go to the OnItemClickListener given to the
 * constructor.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Adepter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Division.DivisionDataUpdateActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Division.DivisionLevelActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Model.add_star;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Other.Share;
import com.zenveza.tricks.addition.subtraction.multiplication.division.R;
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter;

import java.util.ArrayList;

public class LevelDivAdepter extends RecyclerView.Adapter<LevelDivAdepter.MyViewHolder> {
    private static final String TAG = "LevelDivAdepter";

    /**
     * The list being shown, where getScore() == 1 marks a row unlocked; the constructor and
     * updateRefresh replace this reference without copying it.
     */
    ArrayList<add_star> levels = new ArrayList<>();
    DivisionLevelActivity activity;
    /**
     * Stored once by the constructor and sent unchanged as the "div" extra each time an unlocked
     * row is tapped.
     */
    String division;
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
    public LevelDivAdepter(DivisionLevelActivity activity, ArrayList<add_star> levels, String division, OnItemClickListener levelAdepter) {
        this.activity = activity;
        this.division = division;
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
        // Only a score of exactly 1 unlocks a row; every other value shows the locked layout.
        if ((levels.get(position).getScore() == 1)) {
            holder.unlockLayout.setVisibility(View.VISIBLE);
            holder.lockLayout.setVisibility(View.GONE);
            // The holder's onClick reports the adapter position read at the moment of the tap.
            holder.unlockLayout.setOnClickListener(holder);
            holder.levelText.setText(String.valueOf(levels.get(position).getLevel()));
            holder.scoreText.setText(String.valueOf(levels.get(position).getScore()));
            // Turns the star count into a tier: 0 to 2 gives 0, 3 to 5 gives 1, 6 to 9 gives 2,
            // and 10 or more gives 3. For example, 4 passes the second test and shows star_fill_1.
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
            // Replaces any locked-row listener left on this recycled holder. A tap inside
            // unlockLayout goes to the holder instead, and only taps elsewhere on the row start
            // the activity.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent inten = new Intent(v.getContext(), DivisionDataUpdateActivity.class);
                    inten.putExtra("div", division);

                    // The level reaches the next screen only through this static field, so it must
                    // be set before startActivity; the position was captured at bind time.
                    Share.leveldiv = (int) levels.get(position).getLevel();
                    v.getContext().startActivity(inten);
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
                    // Reports the position captured at bind time, not the holder's current adapter
                    // position.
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
     * mOnItemClickListener and division stay as they were.
     */
    public void setClickListener(DivisionLevelActivity activity) {
        this.activity = activity;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Swaps the list reference, then rebinds every visible row, so lock states, star tiers and the
     * levels stored by the click handlers all come from the new data.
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
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) if the row is tapped
            // while its item is being removed, and that value is passed on as it is.
            mOnItemClickListener.onItemClick(v, getAdapterPosition());
        }
    }


}
