package tom.siweiyouxi.hia.ui;

import android.view.View;

import tom.siweiyouxi.hia.support.DrawableLoader;

class ShowPanelClickListener implements View.OnClickListener {

    final PageBrowserView owner;

    ShowPanelClickListener(PageBrowserView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Exactly one of the details and stats panels stays visible, and the tab with the
        // highlight background marks the visible one.
        owner.detailsPanel.setVisibility(View.VISIBLE);
        owner.statsPanel.setVisibility(View.GONE);
        owner.leftTab.setBackgroundDrawable(DrawableLoader.loadDrawable(owner.context, 27));
        owner.rightTab.setBackgroundDrawable(null);
    }
}
