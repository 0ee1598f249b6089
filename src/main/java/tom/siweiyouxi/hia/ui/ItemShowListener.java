package tom.siweiyouxi.hia.ui;

import android.view.View;
import android.widget.AdapterView;

class ItemShowListener implements AdapterView.OnItemClickListener {

    final PageBrowserView owner;

    ItemShowListener(PageBrowserView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {

        // Opens the fullscreen gallery on the tapped item, so both galleries show the same
        // position.
        owner.fullscreenGallery.setVisibility(View.VISIBLE);
        owner.fullscreenGallery.setSelection(position);
    }
}
