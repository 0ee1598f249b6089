/*
 * Builds the whole page in its constructor as a vertical stack: options button, hidden options
 * panel, two tabs, details panel, hidden stats panel and hidden fullscreen gallery. The view adds
 * no behaviour of its own. Each click listener receives this view and changes its package-visible
 * fields, so these views and the two flags are the state the listeners share. Both galleries get
 * the same screenshots, so a position means the same image in each.
 */
package tom.siweiyouxi.hia.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import tom.siweiyouxi.hia.support.DrawableLoader;

/**
 * A page of a description and its screenshots, with an options panel and two tabs that switch
 * between the details and the stats.
 */
public class PageBrowserView extends LinearLayout {

    Context context;
    /**
     * Both start true, matching the options panel set GONE and the five-line description below.
     */
    boolean optionsHidden = true;
    boolean descriptionCollapsed = true;
    TextView descriptionView;
    ImageButton toggleButton;
    ImageButton expandButton;
    LinearLayout optionsPanel;
    TextView leftTab;
    TextView rightTab;
    LinearLayout detailsPanel;
    LinearLayout statsPanel;
    ImageFactory thumbnailGallery;
    ImageFactory fullscreenGallery;

    public PageBrowserView(Context context, String description, List screenshots) {
        super(context);
        this.context = context;
        setOrientation(VERTICAL);

        expandButton = new ImageButton(context);
        // PageBrowserViewTest expects this button and toggleButton both to start with drawable 1
        // and to switch image on the first click.
        expandButton.setImageDrawable(DrawableLoader.loadDrawable(context, 1));
        expandButton.setOnClickListener(new CollapseClickListener(this));
        addView(expandButton);

        optionsPanel = new LinearLayout(context);
        optionsPanel.setVisibility(View.GONE);
        optionsPanel.setOnClickListener(new NoOpClickListener(this));
        addView(optionsPanel);

        LinearLayout tabs = new LinearLayout(context);
        leftTab = new TextView(context);
        leftTab.setText("Details");
        // Only the left tab gets a background here, which marks Details as selected.
        // PageBrowserViewTest expects the tab listeners to move it to the clicked tab and clear
        // the other tab's background to null.
        leftTab.setBackgroundDrawable(DrawableLoader.loadDrawable(context, 27));
        leftTab.setOnClickListener(new ShowPanelClickListener(this));
        tabs.addView(leftTab);
        rightTab = new TextView(context);
        rightTab.setText("Stats");
        rightTab.setOnClickListener(new HidePanelClickListener(this));
        tabs.addView(rightTab);
        addView(tabs);

        detailsPanel = new LinearLayout(context);
        detailsPanel.setOrientation(VERTICAL);
        descriptionView = new TextView(context);
        descriptionView.setText(description);
        // This five-line limit is the collapsed state; the toggle switches it to Integer.MAX_VALUE
        // and back.
        descriptionView.setMaxLines(5);
        detailsPanel.addView(descriptionView);
        toggleButton = new ImageButton(context);
        toggleButton.setImageDrawable(DrawableLoader.loadDrawable(context, 1));
        toggleButton.setOnClickListener(new ExpandClickListener(this));
        detailsPanel.addView(toggleButton);
        thumbnailGallery = new ImageFactory(context);
        thumbnailGallery.setItems(screenshots);
        thumbnailGallery.setOnItemClickListener(new ItemShowListener(this));
        detailsPanel.addView(thumbnailGallery);
        addView(detailsPanel);

        statsPanel = new LinearLayout(context);
        statsPanel.setVisibility(View.GONE);
        addView(statsPanel);

        fullscreenGallery = new ImageFactory(context);
        fullscreenGallery.setItems(screenshots);
        fullscreenGallery.setVisibility(View.GONE);
        fullscreenGallery.setOnItemClickListener(new ItemSelectListener(this));
        // Added last with MATCH_PARENT so it takes the remaining space once shown. Per
        // PageBrowserViewTest, a thumbnail tap shows it at the tapped position, and a tap in it
        // hides it again and selects that position among the thumbnails.
        addView(fullscreenGallery, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
