/*
 * Adapter behind ImageFactory: holds a raw list that must contain Bitmaps and, for each position,
 * builds a RoundedImageView with corner value 10 on the owner's Context. setItems swaps in the
 * whole list and notifies observers so the gallery redraws; getItems returns that same live list.
 */
package tom.siweiyouxi.hia.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each Bitmap of its list in a RoundedImageView.
 */
class GalleryAdapter extends BaseAdapter {

    final ImageFactory owner;
    private List items = new ArrayList();

    GalleryAdapter(ImageFactory owner) {
        this.owner = owner;
    }

    List getItems() {
        return items;
    }

    void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids describe slots, not particular images.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused, so every call allocates a new view.
        RoundedImageView view = new RoundedImageView(owner.getContext(), 10);
        // The cast throws ClassCastException if the list holds anything other than a Bitmap.
        view.setImageBitmap((Bitmap) items.get(position));
        return view;
    }
}
