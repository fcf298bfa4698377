/*
 * Routes clicks from several unrelated screens through one View.OnClickListener: each instance
 * holds an integer kind and two untyped payloads, and onClick casts the payloads to the types that
 * kind expects before acting. Kinds 0 to 5 cover showing a map for a check-in location, passing a
 * picked colour to a listener, the buttons of a live-stream dialog, opening a radio popup,
 * navigating to a return location, and the photo-editor toolbar. Any other kind opens a detail
 * dialog for a CDSPoison. The listener itself keeps no state between clicks. Shared state lives in
 * the payloads, in the static Checks2.webView used by kind 2, and in the three appContext flags
 * that kind 5 sets.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.gms.maps.model.LatLng;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.model.CDSPoison;
import com.meltedor.appofficer63.station2.EditImageActivity;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;

/**
 * A single class for many click targets; the caller picks the behaviour by passing a kind whose
 * branch matches the runtime types of the two payloads.
 */
public final class ViewClickListener implements View.OnClickListener {
    /**
     * Its type depends on kind, and onClick casts it without checking, so pairing it with the
     * wrong kind fails with a ClassCastException at click time.
     */
    public final Object first;
    /**
     * Selects the branch in onClick: 0 to 5 are explicit, and every other value falls through to
     * the poison dialog.
     */
    public final int kind;
    public final Object second;

    /**
     * The arguments come in the order (first payload, kind, second payload), which differs from
     * the order in which the fields are declared.
     */
    public ViewClickListener(Object value, int kind, Object value2) {
        this.kind = kind;
        this.first = value;
        this.second = value2;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {

            // Kind 0: first is a CarCheckin and second a DialogHost; the check-in's coordinate
            // strings decide which of three outcomes the user sees.
            case 0: {
                CarCheckin checkin = (CarCheckin) this.first;
                DialogHost host = (DialogHost) this.second;
                LatLng addr;

                double y = 0.0;
                double x = 0.0;
                LatLng nowGPS = new LatLng(0, 0);
                // Stays true only when both coordinate strings parse as doubles; any parse failure
                // sends the click to the long "no coordinates" toast instead of the map.
                boolean flag = true;
                try {
                    x = Double.parseDouble(checkin.coordinateX);
                    y = Double.parseDouble(checkin.coordinateY);
                    addr = new LatLng(x, y);
                } catch (Exception ex) {
                    addr = nowGPS;
                    ex.getMessage();
                    flag = false;
                }
                if (flag) {
                    Dialog dialog = host.dialog;
                    String addrName = checkin.caseaddr;
                    // Even after a successful parse, the map opens only when neither of the two
                    // values read back from addr prints as "0.0", so an input of "0" for either
                    // coordinate gives the short toast.
                    if (!Checks2.areEqual(String.valueOf(addr.b), "0.0") && !Checks2.areEqual(String.valueOf(addr.n), "0.0")) {
                        // The map dialog takes the host dialog's context, the parsed position and
                        // the case address as its label.
                        Dialog map = new MapViewHolder(dialog.getContext(), addr, addrName);
                        Window window = map.getWindow();
                        // A transparent window background lets only the dialog's own layout draw,
                        // without the default window frame; every dialog built in this class
                        // repeats this step before show().
                        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        map.show();
                    } else {
                        Toast.makeText(dialog.getContext(), "定位發生點問題，請稍後再試", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // This path uses host.context rather than the host dialog's context, which is
                    // the one used above.
                    Toast.makeText(host.context, "未能取得地點座標，請稍後再試!", Toast.LENGTH_LONG).show();
                }
                break;
            }

            // Kind 1: first is a ColorListAdapter and second the tapped ColorViewHolder; the
            // colour stored at the holder's adapter position is unboxed through Number and passed
            // to the picker listener along with that position.
            case 1: {
                ColorListAdapter colorListAdapter = (ColorListAdapter) this.first;
                BaseViewHolder viewHolder = (ColorViewHolder) this.second;
                ColorPickerListener cpl = colorListAdapter.onColorPickerClickListener;
                if (cpl != null) {
                    cpl.onColorPicked(((Number) colorListAdapter.colors.get(viewHolder.getAdapterPosition())).intValue(), viewHolder.getAdapterPosition());

                } else {
                    // With no listener set, the field name goes to Checks2.throwUninitialized, and
                    // throw null guarantees the click ends in an exception either way.
                    Checks2.throwUninitialized("onColorPickerClickListener");
                    throw null;
                }
                break;
            }

            // Kind 2: first is a LiveStreamDialog and second a Context; the id of the tapped view
            // picks the action, and ids that match none of the four buttons do nothing.
            case 2: {
                int id = v.getId();
                LiveStreamDialog liveStreamDialog = (LiveStreamDialog) this.first;
                Context statMute = (Context) this.second;
                if (id == R.id.btnRequest) {
                    Toast.makeText(liveStreamDialog.getContext(), "開啟視訊連線", Toast.LENGTH_LONG).show();
                    WebLoaderClient webClientHolder = liveStreamDialog.webClientHolder;
                    if (webClientHolder != null) {
                        // The WebView is a static field on Checks2, so showing it here and
                        // destroying it on disconnect affect every user of that shared view.
                        Checks2.webView.setVisibility(View.VISIBLE);
                        webClientHolder.connect();
                    } else {
                        Checks2.throwUninitialized("wl");
                        throw null;
                    }
                } else if (id == R.id.imgBtnDismissPopup) {
                    liveStreamDialog.dismiss();
                } else if (id == R.id.btnDisconnect) {
                    // Any exception from hiding or destroying the WebView is caught and goes no
                    // further than this block.
                    try {
                        Checks2.webView.setVisibility(View.INVISIBLE);
                        Checks2.webView.destroy();
                    } catch (Exception ex) {
                        StringWriter writer = new StringWriter();
                        new PrintWriter(writer).flush();
                        writer.toString();
                    }
                } else if (id == R.id.btnMute) {
                    // Toggles the mute state: when muted, music volume returns to the stream
                    // maximum and the microphone is unmuted; otherwise the volume drops to 0 and
                    // the microphone is muted.
                    if (liveStreamDialog.isMuted) {
                        AudioManager am = (AudioManager) statMute.getSystemService(Context.AUDIO_SERVICE);
                        am.setStreamVolume(AudioManager.STREAM_MUSIC, am.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
                        am.setMicrophoneMute(false);
                        // The stream volume and microphone are changed before the button is
                        // checked, so isMuted flips only after the label has been updated.
                        TextView t = liveStreamDialog.muteButton;
                        if (t != null) {
                            t.setText("啟動靜音");
                            Toast.makeText(statMute, "關閉靜音!!", Toast.LENGTH_SHORT).show();
                            liveStreamDialog.isMuted = false;
                        } else {
                            Checks2.throwUninitialized("btnMute");
                            throw null;
                        }
                    } else {
                        AudioManager am = (AudioManager) statMute.getSystemService(Context.AUDIO_SERVICE);
                        am.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                        am.setMicrophoneMute(true);
                        TextView t = liveStreamDialog.muteButton;
                        if (t != null) {
                            t.setText("恢復(靜音中)");
                            Toast.makeText(statMute, "啟動靜音!!", Toast.LENGTH_SHORT).show();
                            liveStreamDialog.isMuted = true;
                        } else {
                            Checks2.throwUninitialized("btnMute");
                            throw null;
                        }
                    }
                }
                break;
            }

            // Kind 3: first is the COM02010101 instance that supplies the title through
            // getParam(81), and second is the Context the popup is shown in.
            case 3: {
                COM02010101 appContext = (COM02010101) this.first;
                Context context = (Context) this.second;
                String param = appContext.getParam(81);

                // Mode 2 is passed to the constructor, and the context is also set again as a
                // field because the popup reads its text and context from fields set before
                // show().
                final PopupDialog2 g = new PopupDialog2(context, 2);
                g.context = context;
                g.title = param;
                g.message = "無線電";
                Window window = g.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                g.show();
                break;
            }

            // Kind 4: first is a Context and second a ReturnAddressDialog; network availability is
            // checked before any coordinate work, so an offline device only ever gets the network
            // toast.
            case 4: {
                Context context2 = (Context) this.first;
                ReturnAddressDialog dialog = (ReturnAddressDialog) this.second;

                if (!AppSettingsUtil.isNetworkAvailable(context2)) {
                    Toast.makeText(context2, "無網路連線，請確認是否有連到網路網路後，再試一次！", Toast.LENGTH_LONG).show();
                } else {
                    // Both coordinate strings must be non-null and non-empty; a non-numeric value
                    // still makes parseDouble throw here, because kind 4 does not catch it the way
                    // kind 0 does.
                    if ((dialog.coordinateX == null || dialog.coordinateY == null || dialog.coordinateX.length() == 0 || dialog.coordinateY.length() == 0) == false) {
                        // 轉換座標後以逗號分割
                        String[] coordinate = (String[]) StringUtils5.split(CoordinateConverter.toWgs84(Double.parseDouble(dialog.coordinateX), Double.parseDouble(dialog.coordinateY)), new String[]{","}).toArray(new String[0]);
                        // The converted text is split on commas, and its first two parts are
                        // passed in order; for example, "1.5,2.5" gives "1.5" and "2.5".
                        Checks2.openLocation(context2, coordinate[0].toString(), coordinate[1].toString());
                    } else {
                        Toast.makeText(context2, "抱歉，目前無法取得返隊地點資訊，請稍候再試!", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }

            // kind 5: first is a MultiViewAdapter whose host is an EditImageActivity, and second a
            // ToolItem. The tool entry at the clicked row picks the editor action.
            case 5: {
                // The adapter's host must be an EditImageActivity, because the cast below assumes
                // it.
                MultiViewAdapter multiViewAdapter = (MultiViewAdapter) this.first;
                BaseViewHolder colorViewHolder = (ToolItem) this.second;
                EditImageActivity editImageActivity = (EditImageActivity) multiViewAdapter.host;
                //取得工具欄位內容
                ToolType toolType = ((ToolEntry) multiViewAdapter.items.get(colorViewHolder.getLayoutPosition())).toolType;

                // The branch is chosen by the ToolType's ordinal, so reordering the enum constants
                // silently changes which tool action runs.
                switch (toolType.ordinal()) {
                    // Shape tool: turns on brush drawing, installs the activity's shape builder on
                    // the drawing view, labels the current tool, and opens the shape options sheet
                    // preset to the builder's shape type.
                    case 0: {//形狀
                        editImageActivity.getPhotoEditor().setBrushDrawingMode(true);
                        PhotoEditor editor = editImageActivity.getPhotoEditor();
                        PolylineStyle mShapeBuilder = editImageActivity.shapeBuilder;
                        if (mShapeBuilder != null) {
                            DrawingView drawingView = (DrawingView) editor.drawingView;
                            drawingView.setCurrentShapeBuilder(mShapeBuilder);
                            TextView mTxtCurrentTool = editImageActivity.currentToolText;
                            if (mTxtCurrentTool != null) {
                                mTxtCurrentTool.setText(R.string.label_shape);
                                ShapeOptionsFragment shapeBSFragment = editImageActivity.shapeBSFragment;
                                if (shapeBSFragment != null) {
                                    PolylineStyle mShapeBuilder3 = editImageActivity.shapeBuilder;
                                    if (mShapeBuilder3 != null) {
                                        shapeBSFragment.shapeType = mShapeBuilder3.shapeType;
                                        // The isAdded guard keeps a repeated tap from showing the
                                        // sheet a second time while it is still attached.
                                        if (!shapeBSFragment.isAdded()) {
                                            shapeBSFragment.show(editImageActivity.getSupportFragmentManager(), shapeBSFragment.mTag);
                                        }

                                        // The shape and eraser tools set all three appContext
                                        // flags to true, and the hand tool sets them back to
                                        // false.
                                        COM02010101 appContext = editImageActivity.appContext;
                                        appContext.autoStartEnabled = true;
                                        appContext.pollingEnabled = true;
                                        appContext.retryEnabled = true;
                                        // Returning here has the same effect as break, because no
                                        // code follows the switch.
                                        return;
                                    } else {
                                        Checks2.throwUninitialized("mShapeBuilder");
                                        throw null;
                                    }
                                } else {
                                    Checks2.throwUninitialized("mShapeBSFragment");
                                    throw null;
                                }
                            } else {
                                Checks2.throwUninitialized("mTxtCurrentTool");
                                throw null;
                            }
                        } else {
                            Checks2.throwUninitialized("mShapeBuilder");
                            throw null;
                        }
                    }

                    // Eraser: sets drawingEnabled and erasing directly on the drawing view rather
                    // than going through setBrushDrawingMode, then labels the tool and sets the
                    // three flags.
                    case 1: {//橡皮擦
                        DrawingView drawingView = (DrawingView) editImageActivity.getPhotoEditor().drawingView;
                        drawingView.drawingEnabled = true;
                        drawingView.erasing = true;
                        TextView currentToolText = ((EditImageActivity) editImageActivity).currentToolText;
                        if (currentToolText != null) {
                            currentToolText.setText(R.string.label_eraser_mode);
                            EditImageActivity owner = editImageActivity;
                            owner.appContext.autoStartEnabled = true;
                            owner.appContext.pollingEnabled = true;
                            owner.appContext.retryEnabled = true;
                        } else {
                            Checks2.throwUninitialized("mTxtCurrentTool");
                            throw null;
                        }
                        break;
                    }

                    case 2: {//繪圖-添加貼紙
                        EmojiStickerDialogFragment backgroundDS = editImageActivity.stickerBSFragment;
                        if (backgroundDS != null) {
                            // If the sticker sheet is already attached, the tap is ignored.
                            if (backgroundDS.isAdded()) return;
                            backgroundDS.show(editImageActivity.getSupportFragmentManager(), backgroundDS.mTag);


                        } else {
                            Checks2.throwUninitialized("mStickerBSFragment");
                            throw null;
                        }
                        break;
                    }

                    // Base-image tool: offers three sources, and each choice is bound to an
                    // EditImageCallback on the activity whose code (12, 13 or 14) follows the
                    // order of the three labels.
                    case 3: {//繪圖-底圖
                        EditImageActivity source = editImageActivity.activity;
                        EditImageCallback firstCallback = new EditImageCallback(editImageActivity, 12);
                        EditImageCallback secondCallback = new EditImageCallback(editImageActivity, 13);
                        EditImageCallback thirdCallback = new EditImageCallback(editImageActivity, 14);
                        PopupDialog4 albumDialog3 = new PopupDialog4(source, 0);
                        albumDialog3.context = source;
                        albumDialog3.title = "底圖"; // 設定標題
                        albumDialog3.message = "請選擇來源";
                        albumDialog3.firstCallback = firstCallback;
                        albumDialog3.secondCallback = secondCallback;
                        albumDialog3.thirdCallback = thirdCallback;
                        albumDialog3.firstLabel = "相簿";
                        albumDialog3.secondLabel = "相機";
                        albumDialog3.thirdLabel = "預設";
                        Window window = albumDialog3.getWindow();
                        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        albumDialog3.show();
                        break;
                    }

                    // Camera: starts the system capture intent, so the photo comes back through
                    // the activity's result handling under request code 52.
                    case 4://相機
                        editImageActivity.startActivityForResult(
                                new Intent("android.media.action.IMAGE_CAPTURE"),
                                52);
                        break;

                    // Share: needs a saved imageUri; without one, the user is only shown the
                    // string resource asking them to save the image first.
                    case 5: {//分享
                        EditImageActivity imageActivity = (EditImageActivity) editImageActivity;
                        Uri imageUri = imageActivity.imageUri;
                        if (imageUri != null) {
                            Uri uri = imageUri;
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("image/*");
                            // Below API 29 the URI's file path is wrapped as a FileProvider
                            // content URI before it is handed to other apps; on API 29 and above
                            // the URI is sent unchanged.
                            if (Build.VERSION.SDK_INT < 29) {
                                String filePath = uri.getPath();
                                // A URI with no path goes to Errors.fail, and the break skips the
                                // share chooser.
                                if (filePath == null) {
                                    Errors.fail("URI Path Expected");
                                    break;
                                }
                                uri = FileProvider.getUriForFile(imageActivity, "com.example.photoediting.fileprovider", new File(filePath));
                            }

                            shareIntent.putExtra("android.intent.extra.STREAM", uri);
                            imageActivity.startActivity(Intent.createChooser(shareIntent, imageActivity.getString(R.string.msg_share_image)));
                        } else {
                            String string = imageActivity.getString(R.string.msg_save_image_to_share);
                            imageActivity.showToast(string);
                        }

                        break;
                    }

                    // Save: asks for confirmation in a PopupDialog, and the answer reaches the
                    // activity as callback code 15.
                    case 6: {// 繪圖存檔
                        EditImageCallback result =
                                new EditImageCallback(editImageActivity, 15);
                        Dialog editDialog =
                                new PopupDialog(editImageActivity,
                                        "儲存功能",
                                        "請問是否儲存資料",
                                        result, 1);
                        Window window = editDialog.getWindow();
                        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        editDialog.show();

                        break;
                    }

                    // The two location tools make the same fetchLocation call with the activity's
                    // loader, and only the callback code (16 here, 17 below) tells the activity
                    // which tool asked.
                    case 7: {
                        COM02010101 appContext = editImageActivity.appContext;
                        appContext.fetchLocation(editImageActivity.loader, new EditImageCallback(editImageActivity, 16));
                        break;
                    }

                    case 8: {
                        COM02010101 appContext = editImageActivity.appContext;
                        appContext.fetchLocation(editImageActivity.loader, new EditImageCallback(editImageActivity, 17));
                        break;
                    }

                    // Time tool: the picker opens at the current time with the first of four
                    // colour options selected, and the result is returned as callback code 18.
                    case 9: { //時間
                        EditImageActivity pickerOwner = editImageActivity.activity;
                        Date now = new Date();
                        EditImageCallback timeCallback = new EditImageCallback(editImageActivity, 18);
                        TimePicker timePicker = new TimePicker(pickerOwner);
                        timePicker.options = new String[]{"黑色", "紅色", "黃色", "藍色"};
                        timePicker.selectedIndex = 0; // 預設顏色
                        timePicker.context = pickerOwner;
                        timePicker.title = "設定時間";
                        timePicker.message = "設定時間";
                        timePicker.callback = timeCallback; // callback結果
                        timePicker.date = now;
                        Window window = timePicker.getWindow();
                        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        timePicker.show();
                        break;
                    }

                    // Text orientation: offers two layouts with the first preselected, and the
                    // choice is returned as callback code 1.
                    case 10: {
                        //更換文字排列方向
                        EditImageActivity pickerOwner = editImageActivity.activity;
                        EditImageCallback orientationCallback = new EditImageCallback(editImageActivity, 1);
                        PopupDialog5 orientationDialog = new PopupDialog5(pickerOwner, 2);
                        orientationDialog.options = new String[]{"水平", "垂直"};
                        orientationDialog.selectedIndex = 0;
                        orientationDialog.context = pickerOwner;
                        orientationDialog.title = "設定文字"; // 設定標題
                        orientationDialog.message = "設定文字";
                        orientationDialog.callback = orientationCallback;
                        Window window = orientationDialog.getWindow();
                        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        orientationDialog.show();
                        break;
                    }

                    // Hand tool: labels the tool, clears the three appContext flags and turns
                    // brush drawing off, which reverses what the shape and eraser tools set.
                    case 11: {//手勢
                        TextView currentToolText = editImageActivity.currentToolText;
                        if (currentToolText != null) {
                            currentToolText.setText(R.string.label_hand);
                            COM02010101 appContext = editImageActivity.appContext;
                            appContext.autoStartEnabled = false;
                            appContext.pollingEnabled = false;
                            appContext.retryEnabled = false;
                            editImageActivity.getPhotoEditor().setBrushDrawingMode(false);
                        } else {
                            Checks2.throwUninitialized("mTxtCurrentTool");
                            throw null;
                        }
                        break;
                    }

                    // An ordinal above 11 has no tool action and goes to Unreachable.fail.
                    default:
                        Unreachable.fail();
                        break;
                }
                break;
            }

            // Any kind not handled above expects a PoisonAdapter and a CDSPoison, and builds the
            // detail dialog from the adapter's context and that CDSPoison.
            default: {
                PoisonAdapter poisonAdapter = (PoisonAdapter) this.first;
                CDSPoison poison = (CDSPoison) this.second;
                Context context = poisonAdapter.context;
                Dialog poisonDialog = new PopupDialog4(context, poison);
                Window window = poisonDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                poisonDialog.show();
                break;
            }
        }
    }
}
