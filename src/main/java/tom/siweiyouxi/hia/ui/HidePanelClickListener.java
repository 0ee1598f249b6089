package tom.siweiyouxi.hia.ui;

import android.view.View;

import tom.siweiyouxi.hia.support.DrawableLoader;

class HidePanelClickListener implements View.OnClickListener {

    final PageBrowserView owner;

    HidePanelClickListener(PageBrowserView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Mirrors ShowPanelClickListener: stats shown, details hidden, and the highlight moved to
        // the right tab.
        owner.detailsPanel.setVisibility(View.GONE);
        owner.statsPanel.setVisibility(View.VISIBLE);
        owner.leftTab.setBackgroundDrawable(null);
        owner.rightTab.setBackgroundDrawable(DrawableLoader.loadDrawable(owner.context, 27));
    }
}
