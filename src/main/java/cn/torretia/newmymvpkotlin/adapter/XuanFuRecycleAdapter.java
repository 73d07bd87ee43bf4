/*
 * Shows skins for either the floating ball or the floating window, chosen by type when rows are
 * created, and marks locked skins and the one in use. useNow holds the chosen index, with 999
 * meaning none. A tap on a free skin goes to UseClickListener and a tap on a locked one to
 * LockClickListener, so the caller decides what to do with locked skins.
 */
package cn.torretia.newmymvpkotlin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.data.publicdata.TimeSkin;

import java.util.ArrayList;

public class XuanFuRecycleAdapter extends RecyclerView.Adapter<XuanFuRecycleAdapter.ViewHolder> {

    private ArrayList<TimeSkin> list;
    private Context context;
    /**
     * Index of the skin showing the check mark. It defaults to 0, and 999 hides the mark on all
     * rows.
     */
    private int useNow = 0;
    /**
     * Set only by the second constructor, so one adapter keeps the same type. Any value other than
     * 1 selects the window layout.
     */
    private int type = 1;//浮窗，1悬浮球 2悬浮窗

    private ItemClickListener itemClickListener;

    public XuanFuRecycleAdapter(Context context, ArrayList<TimeSkin> list) {
        this.context = context;
        this.list = list;
    }

    public XuanFuRecycleAdapter(Context context, ArrayList<TimeSkin> list, int useNow, int type) {
        this.context = context;
        this.list = list;
        this.useNow = useNow;
        this.type = type;
    }
    /**
     * Redraws all rows so the old check mark is cleared and the new one drawn.
     */
    public void setUseNow(int use) {
        this.useNow = use;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    @NonNull
    @Override
    public XuanFuRecycleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (type == 1) {
            view = LayoutInflater.from(context)
                    .inflate(R.layout.item_recycle_xuan_fu_skin, null);
        } else {
            view = LayoutInflater.from(context)
                    .inflate(R.layout.item_recycle_window_skin, null);
        }
        return new XuanFuRecycleAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull XuanFuRecycleAdapter.ViewHolder holder, int position) {
        TimeSkin ball = list.get(position);
        // getShowSkin is used as a drawable resource id.
        holder.skinBg.setImageDrawable(context.getResources().getDrawable(ball.getShowSkin()));
        // Visibility is set both ways because a recycled holder may move between free and locked
        // skins.
        holder.lockImg.setVisibility(ball.isFree() ? View.GONE : View.VISIBLE);
        // Example: useNow 2 shows the mark on row 2 only, and useNow 999 shows it on no row.
        holder.chooseImg.setVisibility(useNow == 999 || useNow != position ? View.GONE : View.VISIBLE);
        // The skin captured at bind decides the route, so the tap matches the lock state the row
        // displayed.
        holder.itemView.setOnClickListener(view -> {
            if (ball.isFree()) {
                itemClickListener.UseClickListener(ball, position);
            } else {
                itemClickListener.LockClickListener(ball, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView skinBg, lockImg, chooseImg;

        public ViewHolder(View rootView) {
            super(rootView);
            skinBg = rootView.findViewById(R.id.iv_skin);
            lockImg = rootView.findViewById(R.id.iv_lock);
            chooseImg = rootView.findViewById(R.id.iv_check);
        }
    }

    public interface ItemClickListener {
        void LockClickListener(TimeSkin timeSkin, int pos);

        void UseClickListener(TimeSkin timeSkin, int pos);
    }
}
