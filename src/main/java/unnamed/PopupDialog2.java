/*
 * Shows a custom dialog in one of three layouts chosen by mode: 0 and 1 show text layouts, and any
 * other value shows a page in a WebView. onCreate inflates the layout, sizes the window to 70% of
 * the display each way, and fills the views from the title and message fields. onClick then
 * dismisses; in mode 0, a tap on btnTV1 first calls the Refreshable held in content. What title,
 * message and content hold changes with mode, so the constructors and onCreate must agree on each.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.meltedor.appofficer.R;

public final class PopupDialog2 extends Dialog implements View.OnClickListener {
    /**
     * Selects the layout and the click handling; fixed at construction.
     */
    public final int mode;
    /**
     * Holds the Refreshable from the four-argument constructor, and is replaced by the WebView in
     * modes other than 0 and 1.
     */
    public Object content;
    public Context context;
    public TextView titleView;
    public String title, message;

    public PopupDialog2(Context context, int mode) {
        super(context);

        this.mode = mode;
    }

    public PopupDialog2(Context context, String mainTitle, String title, Refreshable message) {
        super(context);

        this.mode = 0;
        this.context = context;

        // mainTitle goes to the header view, the second string becomes message and is shown in
        // titleTV, and the Refreshable is kept for the button.
        this.title = mainTitle;
        this.message = title;
        this.content = message;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // In modes 0 and 1 the message field is the text placed in titleTV.
        String title = this.message;

        switch (mode) {
            case 1: {
                super.onCreate(savedInstanceState);

                // requestWindowFeature has to run before setContentView; the layout supplies its
                // own header in place of the window title.
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                setContentView(R.layout.custom_dialog_alertsmall);

                // Sizes come from the screen's pixel dimensions; on a 1080 × 1920 display the
                // window becomes 756 × 1344.
                int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.70);
                int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.70);

                getWindow().setLayout(width, height);

                ImageButton imgCancel = findViewById(R.id.imgBtnDismissPopup);
                // The dismiss icon is hidden, leaving btnTV1 as the view wired to onClick.
                imgCancel.setVisibility(View.GONE);

                TextView titlePopup = findViewById(R.id.tvMainTitle);
                titlePopup.setText(this.title);

                TextView titleTV = findViewById(R.id.titleTV);
                titleView = titleTV;

                try {
                    // On API 24 and later the text goes through ExecutorUtils.formatText; on older
                    // versions, or if that call throws, the raw text is set.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        titleView.setText(ExecutorUtils.formatText(title));
                    } else {
                        titleView.setText(title);
                    }
                } catch (Exception e) {
                    titleView.setText(title);
                }

                TextView btnTV1 = findViewById(R.id.btnTV1);
                btnTV1.setOnClickListener(this);

                break;
            }

            case 0: {
                super.onCreate(savedInstanceState);

                requestWindowFeature(Window.FEATURE_NO_TITLE);
                setContentView(R.layout.custom_dialog_alert);

                int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.70);
                int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.70);

                getWindow().setLayout(width, height);

                ImageButton imgCancel = findViewById(R.id.imgBtnDismissPopup);
                imgCancel.setVisibility(View.GONE);

                TextView titlePopup = findViewById(R.id.tvMainTitle);
                titlePopup.setText(this.title);

                TextView titleTV = findViewById(R.id.titleTV);
                titleView = titleTV;

                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        titleView.setText(ExecutorUtils.formatText(title));
                    } else {
                        titleView.setText(title);
                    }
                } catch (Exception e) {
                    titleView.setText(title);
                }

                TextView btnTV1 = findViewById(R.id.btnTV1);
                // This click reaches onClick, which in mode 0 runs the Refreshable before
                // dismissing.
                btnTV1.setOnClickListener(this);

                break;
            }

            default: {
                super.onCreate(savedInstanceState);

                requestWindowFeature(Window.FEATURE_NO_TITLE);
                setContentView(R.layout.custom_dialog_webview_freedom);

                int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.70);
                int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.70);

                getWindow().setLayout(width, height);

                ImageButton imgCancel = findViewById(R.id.imgBtnDismissPopup);
                // Here the dismiss icon stays visible and closes the dialog through onClick.
                imgCancel.setOnClickListener(this);

                titleView = findViewById(R.id.tvMainTitle);

                // content now refers to the WebView, so any Refreshable passed in is no longer
                // reachable in this mode.
                content = findViewById(R.id.wvWebview);

                // In this mode message is shown in the header view.
                titleView.setText(message);

                ((WebView) content).getSettings().setJavaScriptEnabled(true);

                // In this mode the title field holds the URL to load.
                if (this.title != null) {
                    ((WebView) content).loadUrl(this.title);
                    ((WebView) content).setWebViewClient(new WebClient(1));
                }

                break;
            }
        }
    }

    @Override
    public final void onClick(View v) {
        // Mode 1 and the WebView modes dismiss whichever view was tapped.
        switch (mode) {
            case 1: {
                dismiss();
                break;
            }

            case 0: {
                // Only btnTV1 triggers onSuccess2; the cast relies on content still holding the
                // Refreshable from the four-argument constructor.
                if (v.getId() == R.id.btnTV1) {
                    ((Refreshable) content).onSuccess2();
                }

                // Dismissal follows the callback, so onSuccess2 runs while the dialog is still
                // showing.
                dismiss();
                break;
            }

            default: {
                dismiss();
                break;
            }
        }
    }
}
