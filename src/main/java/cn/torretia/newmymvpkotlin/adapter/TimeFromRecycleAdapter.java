/*
 * Lists time entities in a RecyclerView, one row each with icon, name, fixed time and a signed
 * delay. It highlights the row whose name matches the entity DateUtil reports as currently
 * selected. The highlighted index lives in useNow, which the constructor or setUseNow seeds, but
 * each bind rescans the list and overwrites it when a name matches. Row taps are passed to the
 * listener given to setItemClickListener.
 */
package cn.torretia.newmymvpkotlin.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.icu.text.MessageFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.data.publicdata.TimeEntity;
import cn.torretia.newmymvpkotlin.tool.DateUtil;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class TimeFromRecycleAdapter extends RecyclerView.Adapter<TimeFromRecycleAdapter.ViewHolder> {

    private ArrayList<TimeEntity> list;
    private Context context;
    /**
     * Index of the highlighted row. It defaults to 0, so the first row stays highlighted until a
     * setter or a bind with a matching name changes it.
     */
    private int useNow = 0;

    private ItemClickListener itemClickListener;

    public TimeFromRecycleAdapter(Context context, ArrayList<TimeEntity> list) {
        this.context = context;
        this.list = list;
    }

    public TimeFromRecycleAdapter(Context context, ArrayList<TimeEntity> list, int useNow) {
        this.context = context;
        this.list = list;
        this.useNow = useNow;
    }

    /**
     * Sets the highlighted index and redraws every row. A later bind can still replace it with the
     * index found by name.
     */
    public void setUseNow(int use) {
        this.useNow = use;
        notifyDataSetChanged();
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public TimeFromRecycleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_time_entity, null);
        return new TimeFromRecycleAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeFromRecycleAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Read on every bind, so a change of selection appears only once rows are rebound, for
        // example through setUseNow.
        TimeEntity nowTimeEntity = DateUtil.getCurrentSelectTimeEntity();
        TimeEntity timeEntity = list.get(position);
        Glide.with(context)
                .load(timeEntity.getIconRes())
                .into(holder.inputRecycleIcon);
        //设置数据
        holder.inputRecycleName.setText(timeEntity.getName());
        holder.inputRecycleTime.setText(DateUtil.getNowTimeMinute(timeEntity.getFixTime(), "hmssss"));
        // The sign picks the word and the absolute value gives the number: a delay of -30 gives
        // 提前30毫秒, 120 gives 延迟120毫秒, and zero counts as 延迟.
        holder.inputRecycleDelayTime.setText(MessageFormat.format(
                "{0}{1}毫秒", timeEntity.getTimeDelay() >= 0 ?
                        "延迟" : "提前", Math.abs(timeEntity.getTimeDelay())));
        //设置样式 延迟在0-150毫秒用蓝色  其余全用黄色提示
        if (timeEntity.getTimeDelay() < 0 || timeEntity.getTimeDelay() > 150) {
            holder.inputRecycleDelayTime.setTextColor(Color.parseColor("#FFA000"));
        } else {
            holder.inputRecycleDelayTime.setTextColor(Color.parseColor("#2E58F5"));
        }
        //当前选中的时间项目标记为使用中: its row is looked up in the whole list, so a row bound
        //before it is not highlighted by an older useNow
        for (int i = 0; i < list.size(); i++) {
            if (nowTimeEntity.getName().equals(list.get(i).getName())) {
                useNow = i;
            }
        }
        //设置样式
        if (useNow == position) {
            holder.itemTimeLinear.setBackground(context.getResources()
                    .getDrawable(R.drawable.shape_top_tran_white_blue_line_radius_24));
        } else {
            holder.itemTimeLinear.setBackground(context.getResources()
                    .getDrawable(R.drawable.shape_top_tran_white_radius_24));
        }
        // Only UseClickListener is called from this adapter, with the position captured at bind
        // time.
        holder.itemView.setOnClickListener(view -> itemClickListener.UseClickListener(timeEntity, position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once per inflated row so binding does not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout itemTimeLinear;
        private ImageView inputRecycleIcon;
        private TextView inputRecycleName;
        private TextView inputRecycleTime;
        private TextView inputRecycleDelayTime;

        public ViewHolder(View rootView) {
            super(rootView);
            itemTimeLinear = rootView.findViewById(R.id.item_time_entity_linear);
            inputRecycleIcon = rootView.findViewById(R.id.iv_icon);
            inputRecycleName = rootView.findViewById(R.id.tv_name);
            inputRecycleTime = rootView.findViewById(R.id.tv_time);
            inputRecycleDelayTime = rootView.findViewById(R.id.tv_delay);
        }
    }

    public interface ItemClickListener {
        void LockClickListener(TimeEntity timeEntity, int pos);

        void UseClickListener(TimeEntity timeEntity, int pos);
    }

}
