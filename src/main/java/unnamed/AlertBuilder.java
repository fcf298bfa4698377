package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import java.util.ArrayList;

/**
 * Notice dialog built by the background service and the test menus: a title, a message, a detail
 * text, an optional work list and three buttons. Each button closes the dialog and then runs its
 * listener. Button visibility takes View codes (0 shown, 8 gone).
 */
public class AlertBuilder extends Dialog {
    public COM02010101 app;
    public TextView titleView;
    public TextView messageView;
    public TextView detailView;
    public ListView workListView;
    public Button positiveButton;
    public Button negativeButton;
    public Button neutralButton;
    public Refreshable positiveListener;
    public Refreshable negativeListener;
    public Refreshable neutralListener;
    // request queue, user id and token the work list's items send their requests with
    public i91 queue;
    public String userId;
    public String token;
    // case type of a dispatch order
    public String type;
    public boolean autoClose;

    public AlertBuilder(Context context, COM02010101 app) {
        super(context);
        this.app = app;
        setContentView(R.layout.alert_builder);
        titleView = findViewById(R.id.alertTitle);
        messageView = findViewById(R.id.alertMessage);
        detailView = findViewById(R.id.alertDetail);
        workListView = findViewById(R.id.alertWorkList);
        positiveButton = findViewById(R.id.alertPositive);
        negativeButton = findViewById(R.id.alertNegative);
        neutralButton = findViewById(R.id.alertNeutral);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close(positiveListener);
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close(negativeListener);
            }
        });
        neutralButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close(neutralListener);
            }
        });
        reset();
    }

    private void close(Refreshable listener) {
        dismiss();
        if (listener != null) {
            listener.onSuccess2();
        }
    }

    /** Clears the texts, the work list and the listeners so the dialog can be filled again. */
    public final void reset() {
        titleView.setText("");
        messageView.setText("");
        detailView.setText("");
        detailView.setVisibility(View.GONE);
        workListView.setAdapter(null);
        workListView.setVisibility(View.GONE);
        positiveListener = null;
        negativeListener = null;
        neutralListener = null;
        type = null;
        autoClose = false;
    }

    /** Called once the dialog has closed: empties it for the next notice. */
    public final void f() {
        reset();
    }

    public final void setTitleText(String text) {
        titleView.setText(text);
    }

    public final void setMessageText(String text) {
        messageView.setText(text);
    }

    public final void setDetail(String text) {
        detailView.setText(text);
        detailView.setVisibility(View.VISIBLE);
    }

    public final void setType(String type) {
        this.type = type;
    }

    /** Shows the work list; the queue, user id and token are kept for requests its items send. */
    public final void setItems(ArrayList items, i91 queue, String userId, String token) {
        this.queue = queue;
        this.userId = userId;
        this.token = token;
        workListView.setAdapter(new ArrayAdapter<Object>(getContext(), android.R.layout.simple_list_item_1, items));
        workListView.setVisibility(View.VISIBLE);
    }

    public final void setPositiveButton(int visibility, String text) {
        positiveButton.setText(text);
        positiveButton.setVisibility(visibility);
    }

    public final void setNegativeButton(int visibility, String text) {
        negativeButton.setText(text);
        negativeButton.setVisibility(visibility);
    }

    public final void setNeutralButton(int visibility, String text) {
        neutralButton.setText(text);
        neutralButton.setVisibility(visibility);
    }

    public final void setCloseable(boolean closeable) {
        setCancelable(closeable);
        setCanceledOnTouchOutside(closeable);
    }

    /** An auto-closing dialog also closes when the user touches outside it. */
    public final void setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
        setCanceledOnTouchOutside(autoClose);
    }
}
