/*
 * A plain holder for a scroll view, a StatusButtonViews group and the image buttons of a toolbar
 * and drawer. It has no behaviour, and every field starts null until a screen assigns it.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.ScrollView;

public final class ToolbarButtons {
    /**
     * Because each field is public and non-final, any code holding this object can set or replace
     * it, so readers may find null.
     */
    public ScrollView scrollView;
    public ImageButton closeButton;
    public ImageButton leftButton;
    public ImageButton rightButton;
    public ImageButton upButton;
    public ImageButton downButton;
    public ImageButton backButton;
    public ImageButton menuButton;
    public ImageButton zoomInButton;
    public ImageButton zoomOutButton;
    public StatusButtonViews controls;
    public ImageButton prevButton;
    public ImageButton nextButton;
    public ImageButton playButton;
    public ImageButton stopButton;
    public ImageButton homeButton;
    // The drawer's tool buttons, bound by the case screens.
    public ImageButton etaButton;
    public ImageButton waterSourceButton;
    public ImageButton responseButton;
    public ImageButton feedbackButton;
    public ImageButton hospitalListButton;
    public ImageButton caseVideoButton;
    public ImageButton historyButton;
    public ImageButton reportButton;
    public ImageButton commanderModeButton;
    public ImageButton stationReportButton;
    public ImageButton stationInfoButton;
    public ImageButton stationEnterButton;
}
