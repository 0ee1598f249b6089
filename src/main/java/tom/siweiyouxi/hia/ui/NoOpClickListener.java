package tom.siweiyouxi.hia.ui;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {

    final PageBrowserView owner;

    NoOpClickListener(PageBrowserView owner) {
        this.owner = owner;
    }

    /**
     * Does nothing on click; the owner is kept but never read.
     */
    @Override
    public void onClick(View v) {
    }
}
