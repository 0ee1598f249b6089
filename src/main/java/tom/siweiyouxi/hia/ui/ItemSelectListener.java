package tom.siweiyouxi.hia.ui;

import android.view.View;
import android.widget.AdapterView;

class ItemSelectListener implements AdapterView.OnItemClickListener {

    final PageBrowserView owner;

    ItemSelectListener(PageBrowserView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {

        // Acts only while the fullscreen gallery is visible: it hides it and moves the thumbnail
        // strip to the same item.
        if (owner.fullscreenGallery.getVisibility() == View.VISIBLE) {
            owner.fullscreenGallery.setVisibility(View.GONE);
            owner.thumbnailGallery.setSelection(position);
        }
    }
}
