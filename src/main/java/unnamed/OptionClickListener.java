/*
 * Handles clicks in one of two modes, chosen by the constructor. Mode 0 keeps strings read from a
 * config record and, when the host state is enabled, fills in and opens a live stream dialog. Mode
 * 1 keeps a request queue and opens a QR code dialog or a QR scan dialog depending on its type
 * string. Each dialog is prepared before it is shown. A missing or disabled host leads to
 * AppSettingsUtil.notifyUnavailable, except for the types "1" and "2", which skip that check.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.meltedor.appofficer63.COM02010101;

public final class OptionClickListener implements View.OnClickListener {
    public final Object target;
    public final SerializableState host;
    public final COM02010101 info;
    public final int mode;
    public String subtitle;
    public String title;
    public final String type;

    public OptionClickListener(SerializableState state, COM02010101 config) {
        this.mode = 0;
        this.host = state;
        this.info = config;
        // Param 6 becomes the title, or an empty string when it is absent.
        String text = config.getParam(6);
        if(text != null) {
            this.title = text;
        }
        else {
            text = "";
        }
        this.title = text;
        String typeValue = config.getParam(7);
        if(typeValue != null) {
            text = typeValue;
        }
        else {
            this.title = "";
            text = typeValue;
        }
        this.type = text;
        // Param 8 becomes the subtitle, with a fixed default string when it is absent.
        String subtitleValue = config.getParam(8);
        if(subtitleValue != null) {
            text = subtitleValue;
        }
        else {
            text = "\u4e0d\u660e\u4eba\u54e1";
        }
        this.subtitle = text;
        config.getParam(3);
        // Param 2 becomes the target, empty when absent, because mode 0 later casts the target to
        // String.
        String targetValue = config.getParam(2);
        if(targetValue == null) {
            targetValue = "";
        }
        this.target = targetValue;
        String stationName = state.settings.deptNo;
    }

    /**
     * Stores the request queue as the target, which mode 1 casts back to RequestQueue. It reads
     * the type from param 9, the subtitle from param 44 and the title from param 13.
     */
    public OptionClickListener(SerializableState state, RequestQueue requestQueue, COM02010101 config) {
        this.mode = 1;
        this.subtitle = "";
        this.host = state;
        this.type = config.getParam(9);
        this.target = requestQueue;
        this.subtitle = config.getParam(44);
        this.title = config.getParam(13);
        this.info = config;
    }

    /**
     * The mode is fixed by whichever constructor built this listener.
     */
    @Override
    public final void onClick(View view) {
        switch(this.mode) {
            case 0: {
                String type = this.type;
                if(this.host != null && this.host.enabled) {
                    Context context = view.getContext();
                    LiveStreamDialog liveStreamDialog = new LiveStreamDialog(context);
                    // Both the case title and the case number take settings.caseNo.
                    String caseTitle = this.host.settings.caseNo;
                    String caseNo = this.host.settings.caseNo;
                    String caseAddress = this.host.settings.address;
                    String stationName = this.host.settings.deptNo;
                    Object obj = this.target;
                    liveStreamDialog.caseTitle = caseTitle;
                    liveStreamDialog.stationName = stationName;
                    liveStreamDialog.caseNo = caseNo;
                    liveStreamDialog.caseAddress = caseAddress;
                    liveStreamDialog.commandClient = this.info;
                    liveStreamDialog.doctorName = this.title;
                    liveStreamDialog.unitName = type;
                    liveStreamDialog.displayName = "";
                    liveStreamDialog.dateStamp = this.subtitle;
                    // The cast holds in mode 0 because that constructor stores a String target.
                    liveStreamDialog.roleText = ((String)obj);
                    liveStreamDialog.timeText = "";
                    liveStreamDialog.clickListener = new ViewClickListener(liveStreamDialog, 2, context);
                    liveStreamDialog.prepare();
                    liveStreamDialog.show();
                }
                else {
                    AppSettingsUtil.notifyUnavailable(view);
                }
                return;
            }
            case 1: {
                String type = this.type;
                // Type "2" opens the scan dialog without checking host.enabled, but it reads
                // host.settings, so the host must be non-null.
                if(type.equals("2")) {
                    // A missing case number is passed as an empty string.
                    if(this.host.settings.caseNo == null) {
                        QrScanDialog dialog = new QrScanDialog(view.getContext(), this.type, ((RequestQueue)this.target), "", this.subtitle, this.title, this.info, false);
                        dialog.prepare();
                        dialog.show();
                        return;
                    }
                    QrScanDialog dialog = new QrScanDialog(view.getContext(), this.type, ((RequestQueue)this.target), this.host.settings.caseNo, this.subtitle, this.title, this.info, false);
                    dialog.prepare();
                    dialog.show();
                    return;
                }
                // Every type other than "1" and "2" requires a non-null, enabled host.
                if(!type.equals("1")) {
                    if(this.host == null || !this.host.enabled) {
                        AppSettingsUtil.notifyUnavailable(view);
                        return;
                    }
                    // Type "0" opens the QR code dialog for the case number with a ResultCallback
                    // built from 16.
                    if(type.equals("0")) {
                        if(this.host.enabled) {
                            QrCodeDialog dialog = new QrCodeDialog(view.getContext(), this.host.settings.caseNo, ((RequestQueue)this.target), this.info, new ResultCallback(16));
                            dialog.prepare();
                            dialog.show();
                        }
                        else {
                            AppSettingsUtil.notifyUnavailable(view);
                        }
                        return;
                    }
                    // Any other type opens the scan dialog with the case number and an empty
                    // subtitle.
                    QrScanDialog dialog = new QrScanDialog(view.getContext(), this.type, ((RequestQueue)this.target), this.host.settings.caseNo, "", this.title, this.info, false);
                    dialog.prepare();
                    dialog.show();
                    return;
                }
                // Type "1" opens the scan dialog with an empty case number and keeps the subtitle.
                QrScanDialog dialog = new QrScanDialog(view.getContext(), this.type, ((RequestQueue)this.target), "", this.subtitle, this.title, this.info, false);
                dialog.prepare();
                dialog.show();
            }
        }
    }
}
