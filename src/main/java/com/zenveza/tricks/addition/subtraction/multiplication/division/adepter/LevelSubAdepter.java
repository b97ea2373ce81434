/*
 * Builds the level grid of SubtractionLevelActivity as RecyclerView rows, each showing an add_star
 * level either unlocked, with level, score and an animated star rating, or locked.
 * onBindViewHolder checks subType, then calls unlockLevel to set the visible half, the star image
 * and the click handlers. A tap on an unlocked row opens SubstractDataUpdateActivity with subType
 * as an extra and the level number stored in Share.levelsub; locked taps go to the
 * OnItemClickListener. updateRefresh replaces the list and rebinds everything.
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

import com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Substraction.SubstractDataUpdateActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Substraction.SubtractionLevelActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Model.add_star;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Other.Share;
import com.zenveza.tricks.addition.subtraction.multiplication.division.R;
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter;

import java.util.ArrayList;

/**
 * Because rows are recycled, visibility, image, animation and listeners are all set again on each
 * bind.
 */
public class LevelSubAdepter extends RecyclerView.Adapter<LevelSubAdepter.MyViewHolder> {
    private static final String TAG = "LevelSubAdepter";
    private OnItemClickListener mOnItemClickListener;
    ArrayList<add_star> levels = new ArrayList<>();
    SubtractionLevelActivity activity;
    LayoutInflater inflater;
    /**
     * Taken from the constructor's type argument; it gates binding and is forwarded to the
     * launched activity as the "sub" extra.
     */
    String subType;
    /**
     * Inner class so onClick can reach mOnItemClickListener; both halves of the row are found
     * once, and binding only switches their visibility.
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
            // Passes the live adapter position, or -1 (RecyclerView.NO_POSITION) while the item is
            // gone or layout is pending; a null listener fails on tap.
            mOnItemClickListener.onItemClick(view, getAdapterPosition());
        }
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    /**
     * The list is held by reference, so outside changes appear only after a rebind; the activity
     * is the Context for animations.
     */
    public LevelSubAdepter(SubtractionLevelActivity activity, ArrayList<add_star> levels, String type, OnItemClickListener onItemClickListener) {
        this.activity = activity;
        this.subType = type;
        this.levels = levels;
        DBAdapter dbAdapter = new DBAdapter(this.activity);
        this.mOnItemClickListener = onItemClickListener;
    }
    /**
     * Shared by all binds, but rewritten before each read.
     */
    private int star_value;
    private void unlockLevel(final MyViewHolder holder,final int position) {
        // Unlocked only when the score is exactly 1; every other score shows the locked half.
        if (levels.get(position).getScore() == 1) {
            holder.unlockedView.setVisibility(View.VISIBLE);
            holder.lockedView.setVisibility(View.GONE);
            // Taps on the unlocked half go through the holder to mOnItemClickListener, not to the
            // launch code below.
            holder.unlockedView.setOnClickListener(holder);

            holder.levelView.setText(String.valueOf(levels.get(position).getLevel()));
            holder.scoreView.setText(String.valueOf(levels.get(position).getScore()));

            // Star count to rating: below 3 gives 0, 3 to 5 gives 1, 6 to 9 gives 2, 10 or more
            // gives 3. For example, 9 fails star < 6 and passes star < 10, so star_value is 2 and
            // star_fill_2 is shown.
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
                            // Clears an animation left on a recycled row before starting a new
                            // rotate animation.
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
                    // With under 3 stars the blank image is shown, still rotating.
                    holder.starView.clearAnimation();
                    Animation animation0 = AnimationUtils.loadAnimation(activity, R.anim.rotate);
                    int repeatCount0 = animation0.getRepeatCount();

                    holder.starView.setImageResource(R.drawable.star_blank_3);
                    holder.starView.startAnimation(animation0);
                }

                // Replaces any listener the recycled row held from a locked level; taps outside
                // the unlocked half open the level instead.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The Intent is built from the tapped view's Context rather than from the
                        // stored activity.
                        Intent intent = new Intent(view.getContext(), SubstractDataUpdateActivity.class);
                        intent.putExtra("sub",subType);
                        // Stored in the static Share field before startActivity, so the level
                        // number is already in place when the launch begins; level is read at tap
                        // time using the bound position.
                        Share.levelsub = (int) levels.get(position).getLevel();
                        view.getContext().startActivity(intent);

                    }
                });
            }
            else {
                holder.unlockedView.setVisibility(View.GONE);
                holder.lockedView.setVisibility(View.VISIBLE);
                holder.lockedLevelView.setText(String.valueOf(levels.get(position).getLevel()));
                // Locked rows report through the holder for the locked half, with the live
                // position, and through the listener below elsewhere, with the bound position.
                holder.lockedView.setOnClickListener(holder);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position was captured at bind time and goes stale if items shift without
                        // a rebind.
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
        // Returns the base class value, RecyclerView.NO_ID, unless stable ids are enabled.
        return super.getItemId(position);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder,final int position) {
        // Exceptions during binding, including a null subType failing on equals, are printed and
        // swallowed, and the row keeps its earlier look.
        try {
            // The values "1", "2" and "3" all bind the same way; any other value binds nothing, so
            // a recycled row still shows its previous level.
            if (subType.equals("1")){
                unlockLevel(holder, position);
            }else if (subType.equals("2")){
                unlockLevel(holder, position);
            }else if (subType.equals("3")){
                unlockLevel(holder, position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        // Inflated against parent for its layout params but left unattached, since the
        // RecyclerView attaches rows itself.
        View view = inflater.inflate(R.layout.level_addition_row_layout, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Replaces only the Context used for animations; subType and the click listener are unchanged.
     */
    public void setClickListener(SubtractionLevelActivity activity) {
        this.activity = activity;
    }

    public void updateRefresh(ArrayList<add_star> levels){
        this.levels = levels;
        // Rebinds every visible row, refreshing lock state, stars and the positions the click
        // handlers captured.
        notifyDataSetChanged();
    }
}
