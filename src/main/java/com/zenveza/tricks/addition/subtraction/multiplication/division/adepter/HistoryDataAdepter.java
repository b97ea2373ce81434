/*
 * Feeds a RecyclerView with calculation history entries (AllDataModel), one rv_history row each.
 * Each row shows the question formatted by its operator, the answer, the time and an icon chosen
 * by category. A date header appears only when a row's day differs from the row above, so grouping
 * depends on entries of the same day sitting next to each other in the list. Two delete buttons
 * remove either one entry or every entry with the same date, both in DBAdapter and in the list.
 * When the list becomes empty, the adapter calls the onEmpty listener, which must be set through
 * setListener first.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Adepter;

import android.content.Context;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Setting.HistoryData;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Model.AllDataModel;
import com.zenveza.tricks.addition.subtraction.multiplication.division.R;
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter;
import com.zenveza.tricks.addition.subtraction.multiplication.division.utils.Ui;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class HistoryDataAdepter extends RecyclerView.Adapter<HistoryDataAdepter.MyViewHolder_frame> {
    Context context;
    ArrayList<AllDataModel> items;
    onEmpty emptyListener;
    DBAdapter dbAdapter;
    private long mLastClickTime = 0;
    private static final String TAG = HistoryDataAdepter.class.getSimpleName();

    public HistoryDataAdepter(Context context, HistoryData historyData, ArrayList<AllDataModel> addallDataModel) {
        this.context = context;
        // The caller's list is stored, not copied, so removals and the clear() in the date delete
        // change the caller's list as well.
        this.items = addallDataModel;
        dbAdapter = new DBAdapter(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView never reuses a
     * holder bound at one position for another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    @Override
    @NonNull
    public MyViewHolder_frame onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_history, parent, false);
        return new MyViewHolder_frame(view);

    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder_frame holder, final int position) {
        // Exponent entries render number1 with number2 as a small superscript; for example,
        // number1 2 and number2 10 show as 2 with a raised 10, then " = " and the answer, in a
        // smaller text size.
        if ((this.items.get(position)).getOpreator().equalsIgnoreCase("Expo")) {
            String qus = this.items.get(position).getNumber1() + "<small><sup>" + this.items.get(position).getNumber2() + "</sup></small>";
            String ans = " = " + this.items.get(position).getAnswer();
            holder.txt_qus.setText(Html.fromHtml(qus));
            holder.txt_qus.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen._9sdp));
            holder.txt_ans.setText(ans);

        } else if ((this.items.get(position)).getOpreator().equalsIgnoreCase("square")) {
            // Square entries always raise a fixed 2 over number1.
            String qus = this.items.get(position).getNumber1() + "<small><sup>2</sup><small>";
            String ans = " = " + this.items.get(position).getAnswer();
            holder.txt_qus.setText(Html.fromHtml(qus));
            holder.txt_qus.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen._9sdp));
            holder.txt_ans.setText(ans);

        } else if ((this.items.get(position)).getOpreator().equalsIgnoreCase("%")) {
            // Percent entries put number2 first; for example, number2 10 and number1 200 give "10%
            // ->  200".
            String qus = this.items.get(position).getNumber2() + this.items.get(position).getOpreator() + " -> " + " " + this.items.get(position).getNumber1();
            String ans = " = " + this.items.get(position).getAnswer();
            holder.txt_qus.setText(Html.fromHtml(qus));
            holder.txt_ans.setText(ans);

        } else {
            // Every other operator reads "number1  operator number2", for example "7  - 3".
            String qus = this.items.get(position).getNumber1() + "  " + this.items.get(position).getOpreator() + " " + this.items.get(position).getNumber2();
            String ans = " = " + this.items.get(position).getAnswer();
            holder.txt_qus.setText(Html.fromHtml(qus));
            holder.txt_ans.setText(ans);
        }


        String strDate = this.items.get(position).getTimeStamp();

        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy hh:mm aaa");

        Date date = null;
        try {
            // The timestamp is expected as day-month-year followed by 12-hour time and an AM/PM
            // marker; if parsing fails, date stays null.
            date = format.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm aaa");
            // A null date makes format throw; the empty catch then leaves tvTime as inflated.
            String strDate9 = dateFormat.format(date);
            System.out.println("TIMEEEE=" + strDate9);
            holder.tvTime.setText(strDate9);
        } catch (Exception e) {
        }


        SimpleDateFormat df = new SimpleDateFormat("EEEE, dd MMM yyyy");

        if (date != null) {
        String newDateStr2 = df.format(date);


        System.out.println("TIMEEEE=" + newDateStr2);

        holder.txtTimestamp.setText(newDateStr2);
        }


        // Rows after the first compare only the day part of their timestamps. parse with
        // "dd-MM-yyyy" reads the leading date and ignores the time after it. A day equal to the
        // previous row hides the header, and a different day shows it.
        if (position > 0) {
            String strDate1 = this.items.get(position).getTimeStamp();
            String strDate2 = this.items.get(position - 1).getTimeStamp();

            SimpleDateFormat format1 = new SimpleDateFormat("dd-MM-yyyy");

            try {

                Date currDate = format1.parse(strDate1);
                Date prevDate = format1.parse(strDate2);

                System.out.println(currDate);
                System.out.println(prevDate);

                if (currDate.compareTo(prevDate) == 0) {
                    System.out.println("currDate is equal to prevDate");
                    holder.linearHeader.setVisibility(View.GONE);
                } else {
                    System.out.println("How to get here?");
                    holder.linearHeader.setVisibility(View.VISIBLE);
                }

                holder.v1.setVisibility(View.VISIBLE);
                // The separator is shown only when the next row has the same day; the last row
                // leaves it as inflated.
                if (position + 1 < items.size()) {
                    String strDate3 = this.items.get(position + 1).getTimeStamp();
                    Date nextdate = format1.parse(strDate3);
                    if (currDate.compareTo(nextdate) != 0) {
                        holder.vSeperator.setVisibility(View.GONE);

                    } else {
                        holder.vSeperator.setVisibility(View.VISIBLE);
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The first row always gets a header, and the top line v1 is hidden there.
            holder.v1.setVisibility(View.GONE);
            holder.linearHeader.setVisibility(View.VISIBLE);
        }
        try {
            AllDataModel item = items.get(position);
            String item_cat = item.getCat();

            // The category picks the icon: Per, NthRoot, Expo, Squ, Div, Mul and Sub each have
            // their own, and any other value falls back to the plus icon. A null category throws
            // inside the try and leaves the icon unset.
            if (item_cat.equalsIgnoreCase("Per")) {
                holder.ivSign.setImageResource(R.drawable.history_per);
            } else if (item_cat.equalsIgnoreCase("NthRoot")) {
                holder.ivSign.setImageResource(R.drawable.history_under_root);
            } else if (item_cat.equalsIgnoreCase("Expo")) {
                holder.ivSign.setImageResource(R.drawable.history_a_x);
            } else if (item_cat.equalsIgnoreCase("Squ")) {
                holder.ivSign.setImageResource(R.drawable.history_a_2);
            } else if (item_cat.equalsIgnoreCase("Div")) {
                holder.ivSign.setImageResource(R.drawable.history_div);
            } else if (item_cat.equalsIgnoreCase("Mul")) {
                holder.ivSign.setImageResource(R.drawable.history_cross);
            } else if (item_cat.equalsIgnoreCase("Sub")) {
                holder.ivSign.setImageResource(R.drawable.history_minus);
            } else {
                holder.ivSign.setImageResource(R.drawable.history_plus);
            }


            Log.i(TAG, "onBindViewHolder: Time=" + item.getTimeStamp());
            Log.i(TAG, "onBindViewHolder: Num1=" + item.getNumber1());
            Log.i(TAG, "onBindViewHolder: Num2=" + item.getNumber2());
            Log.i(TAG, "onBindViewHolder: ANS=" + item.getAnswer());
            Log.i(TAG, "onBindViewHolder: OPERATOR=" + item.getOpreator());
            Log.i(TAG, "onBindViewHolder: CAT=" + item.getCat());
            Log.i(TAG, "onBindViewHolder: ==========================");

        } catch (Exception e) {
        }


        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // position is captured when the row is bound. notifyItemRangeChanged rebinds the
                // rows after it so their listeners capture their shifted positions.
                dbAdapter.delHistory(items.get(position).getId());
                items.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, items.size());

                if (getItemCount() < 1) {
                    emptyListener.empty();
                }
            }
        });


        holder.iv_delete_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Matches entries by getDate, ignoring case, not by the timestamp used for
                // headers, and deletes each match from the database.
                String compareDate = items.get(position).getDate();
                for (int i = 0; i < items.size(); i++) {

                    if (items.get(i).getDate().equalsIgnoreCase(compareDate)) {
                        dbAdapter.delHistory(items.get(i).getId());
                    }
                }


                // Rather than removing rows one by one, the whole list is reloaded from the
                // database and replaces items. The reload is reversed when non-empty, and
                // notifyDataSetChanged then redraws every row.
                items.clear();
                items = dbAdapter.getHostorydataData();
                if (getItemCount() < 1) {
                    emptyListener.empty();
                } else {
                    Collections.reverse(items);
                }
                notifyDataSetChanged();

            }
        });
    }


    /**
     * Must be called before any delete empties the list, since both delete handlers call
     * emptyListener without a null check.
     */
    public void setListener(onEmpty emptyListener) {
        this.emptyListener = emptyListener;
    }


    public interface onEmpty {
        void empty();
    }

    protected class MyViewHolder_frame extends RecyclerView.ViewHolder {
        private LinearLayout linearHeader;
        private ImageView ivCalender;
        private TextView txtTimestamp;
        private LinearLayout linearContainer;
        private ImageView ivSign;
        private LinearLayout linearData;
        private TextView txt_qus;
        private TextView txt_ans;
        private LinearLayout linearTime;
        private ImageView ivTime;
        private TextView tvTime;
        private ImageView ivDelete;
        private ImageView iv_right_arrow;
        private View vSeperator;
        private View v1;
        private View v2;
        private ImageView iv_delete_date;

        /**
         * Finds every row view once per holder and sizes the five icons with fixed width and
         * height values through Ui, using the adapter's context.
         */
        public MyViewHolder_frame(View itemView) {
            super(itemView);
            linearHeader = itemView.findViewById(R.id.linear_header);
            ivCalender = itemView.findViewById(R.id.iv_calender);
            txtTimestamp = itemView.findViewById(R.id.txt_timestamp);
            linearContainer = itemView.findViewById(R.id.linear_container);
            ivSign = itemView.findViewById(R.id.iv_sign);
            linearData = itemView.findViewById(R.id.linear_data);
            txt_qus = itemView.findViewById(R.id.txt_qus);
            txt_ans = itemView.findViewById(R.id.txt_ans);
            linearTime = itemView.findViewById(R.id.linear_time);
            ivTime = itemView.findViewById(R.id.iv_time);
            tvTime = itemView.findViewById(R.id.tv_time);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            iv_right_arrow = itemView.findViewById(R.id.iv_right_arrow);
            vSeperator = itemView.findViewById(R.id.v_seperator);
            v1 = itemView.findViewById(R.id.v1);
            v2 = itemView.findViewById(R.id.v2);
            iv_delete_date = itemView.findViewById(R.id.iv_delete_date);

            Ui.setHeightWidth(context, ivSign, 88, 88);
            Ui.setHeightWidth(context, ivCalender, 63, 63);
            Ui.setHeightWidth(context, ivTime, 37, 37);
            Ui.setHeightWidth(context, ivDelete, 45, 57);
            Ui.setHeightWidth(context, iv_right_arrow, 27, 48);


        }
    }
}
