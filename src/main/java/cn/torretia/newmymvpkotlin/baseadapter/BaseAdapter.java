/*
 * A generic RecyclerView adapter whose rows are ViewBinding objects created by reflection and
 * filled by the subclass's setDataView. onCreateViewHolder asks bindingClass for the concrete
 * binding type, calls its static three-argument inflate and records the result in bindingList.
 * onBindViewHolder passes that binding, the item at the position and the position to setDataView.
 * Clicks go through sendOnClick to the optional listener. EventBus registration is tied to attach
 * and detach, and each delivered event gets the recorded bindings and the shared data list.
 */
package cn.torretia.newmymvpkotlin.baseadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.torretia.newmymvpkotlin.eventbustool.EventBus;
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData;
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Rows are bound through setDataView. The row binding is the ViewBinding class that the
 * subclass's setDataView takes, so adapters typed with plain ViewBinding name theirs in an
 * overload. Events posted to the adapter's class name reach eventDataFlushed while it is attached.
 */
public abstract class BaseAdapter<T, VB extends ViewBinding> extends RecyclerView.Adapter<BaseAdapter.BindingHolder> {
    /**
     * Held by reference, with no copy, so getItemCount and onBindViewHolder read the caller's list
     * live; the caller's changes appear once a notify call follows.
     */
    protected final List<T> dataList;
    private final ItemDataOnClick<T> itemDataOnClick;
    /**
     * Gets one entry per onCreateViewHolder call, in creation order. Rebinding a recycled holder
     * adds nothing, so entries match created views, not positions.
     */
    private final List<VB> bindingList = new ArrayList<>();

    public BaseAdapter(List<T> dataList, ItemDataOnClick<T> itemDataOnClick) {
        this.dataList = dataList;
        this.itemDataOnClick = itemDataOnClick;
    }

    public abstract void setDataView(VB binding, T data, int position);

    protected void sendOnClick(View v, int position, T data) {
        // The listener may be null; clicks are then dropped silently.
        if (itemDataOnClick != null) {
            itemDataOnClick.onItemClick(v, position, data);
        }
    }

    /**
     * Refreshes every row; subclasses add their own changes to the bound rows.
     */
    public void eventDataFlushed(EventBusData data, List<VB> bindingList, List<T> dataList) {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // inflate is static, so the invoke target is null. attachToParent is false because
            // RecyclerView adds the row view itself. Any reflective failure, including a binding
            // class without this overload, becomes the IllegalStateException below.
            VB binding = (VB) bindingClass().getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, LayoutInflater.from(parent.getContext()), parent, false);
            bindingList.add(binding);
            return new BindingHolder(binding);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        // The unchecked cast holds because every holder this adapter makes wraps a binding of the
        // class bindingClass returned.
        setDataView((VB) holder.binding, dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The key is the runtime class name, so an event posted to that name reaches every
        // attached instance of the same subclass. The lambda returns Unit to satisfy the Kotlin
        // function type.
        EventBus.INSTANCE.register(getClass().getName(), this, data -> {
            eventDataFlushed(data, bindingList, dataList);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        EventBus.INSTANCE.unregister(this);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    private Class<?> bindingClass() {
        // Walks from the runtime class up through its superclasses and takes the first declared
        // three-argument setDataView whose first parameter is a strict subtype of ViewBinding. The
        // declaration here, and bridge methods, erase VB to ViewBinding and are skipped. Example:
        // for a subclass of BaseAdapter<T, ItemMusicBinding>, the override taking ItemMusicBinding
        // matches and ItemMusicBinding is returned.
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Class<?>[] p = m.getParameterTypes();
                if (m.getName().equals("setDataView") && p.length == 3 && p[0] != ViewBinding.class
                        && ViewBinding.class.isAssignableFrom(p[0])) {
                    return p[0];
                }
            }
        }
        throw new IllegalStateException(getClass().getName() + " binds no ViewBinding");
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        /**
         * Typed as plain ViewBinding because the static nested class cannot see VB;
         * onBindViewHolder casts it back.
         */
        final ViewBinding binding;

        BindingHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
