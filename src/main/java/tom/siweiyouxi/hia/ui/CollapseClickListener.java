package tom.siweiyouxi.hia.ui;

import android.view.View;

import tom.siweiyouxi.hia.support.DrawableLoader;

class CollapseClickListener implements View.OnClickListener {

    final PageBrowserView owner;

    CollapseClickListener(PageBrowserView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Each click flips active, so the options panel alternates between shown and hidden, and
        // the expand button icon changes with it.
        if (owner.active) {
            owner.optionsPanel.setVisibility(View.VISIBLE);
            owner.expandButton.setImageDrawable(DrawableLoader.loadDrawable(owner.context, 7));
            owner.active = false;
        } else {
            owner.optionsPanel.setVisibility(View.GONE);
            owner.expandButton.setImageDrawable(DrawableLoader.loadDrawable(owner.context, 1));
            owner.active = true;
        }
    }
}
