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
        // Each click flips optionsHidden, so the options panel alternates between shown and hidden,
        // and the expand button icon changes with it.
        if (owner.optionsHidden) {
            owner.optionsPanel.setVisibility(View.VISIBLE);
            owner.expandButton.setImageDrawable(DrawableLoader.loadDrawable(owner.context, 7));
            owner.optionsHidden = false;
        } else {
            owner.optionsPanel.setVisibility(View.GONE);
            owner.expandButton.setImageDrawable(DrawableLoader.loadDrawable(owner.context, 1));
            owner.optionsHidden = true;
        }
    }
}
