/*
 * Base RecyclerView adapter that holds one list of items for subclasses to bind. setItems replaces
 * the contents, addItems appends, and both redraw the whole list. The adapter owns its list: on
 * first use the incoming items are copied into a new ArrayList, not kept by reference.
 */
package app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : BaseRecyclerAdapter
 * </pre>
 */
public abstract class BaseRecyclerAdapter<V> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public LayoutInflater inflater;

    public List<V> items;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * A null list is ignored, leaving the current items in place.
     */
    public void setItems(List<V> items) {
        if (items == null) {
            return;
        }
        if (this.items != null && this.items.size() > 0) {
            this.items.clear();
        }
        addItems(items);
    }

    /**
     * The argument must not be null, since addAll rejects it.
     */
    public void addItems(List<V> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
            this.items.addAll(items);
            notifyDataSetChanged();
        } else {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero until items are first added.
        return items == null ? 0 : items.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Binds the holder's annotated fields to views inside itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
