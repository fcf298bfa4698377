/*
 * Routes callbacks from dialogs, network requests and save operations back into EditImageActivity,
 * with the action code fixed at construction choosing what each callback method does. Many actions
 * chain by creating a new EditImageCallback with the next code: for example, action 9's onSuccess2
 * saves layers with action 4, action 4's onSuccess2 fetches a location with action 5, and action
 * 5's onResult uploads the edited image. onListResponse either builds a cabinet list for a picker
 * dialog or rebuilds the activity's savedLayers from JSON. When it rebuilds layers, it hands
 * images to Glide through layer-aware targets and draws stored strokes directly onto the drawing
 * view.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.station2.EditImageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EditImageCallback implements Refreshable, CaseQueryListener, CheckListCallback {
    /**
     * Selects the branch in every callback method, so the meaning of one instance depends on which
     * interface method is invoked with which code.
     */
    public final int action;
    /**
     * The activity every branch acts on; shared state such as savedLayers, loader, csNo and the
     * editor is read from it.
     */
    public final EditImageActivity activity;

    public EditImageCallback(EditImageActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * A null param fails at getClass with a NullPointerException. Only a true answer opens the
     * second confirm dialog, whose action 9 callback saves the edited layers when confirmed.
     */
    public void onConfirm(Object param) {
        Boolean bool = (Boolean) param;
        bool.getClass();
        boolean z = bool;
        EditImageActivity currentActivity = this.activity;
        if (z) {
            ConfirmDialog confirmDialog = new ConfirmDialog(currentActivity, "\u5132\u5b58\u529f\u80fd", "\u8acb\u554f\u662f\u5426\u5132\u5b58", new EditImageCallback(currentActivity, 9), 1);
            Window window = confirmDialog.getWindow();
            window.getClass();
            // ColorDrawable(0) is fully transparent, so the window draws no background of its own
            // behind the dialog layout.
            window.setBackgroundDrawable(new ColorDrawable(0));
            confirmDialog.show();
        }
    }

    /**
     * Action 1 loads from the overlay source and passes 1 to LayerImageTarget; every other action
     * loads from the image source and passes 0, so the same url and index resolve differently
     * depending on the action.
     */
    public void loadImage(int index, String url) {
        int type = this.action;
        EditImageActivity activity = this.activity;
        switch (type) {
            case 1:
                {
                    EditImageActivity.Companion.getClass();
                    com.bumptech.glide.RequestBuilder glideRequest = com.bumptech.glide.Glide.with(activity).asBitmap().load(EditImageActivity.indexedOverlaySource(activity.activity, url, index));
                    LayerImageTarget glideListener = new LayerImageTarget(activity, url, index, 1);
                    glideRequest.into(glideListener);
                    return;
                }
            default:
                {
                    EditImageActivity.Companion.getClass();
                    com.bumptech.glide.RequestBuilder glideRequest = com.bumptech.glide.Glide.with(activity).asBitmap().load(EditImageActivity.indexedImageSource(activity.activity, url, index));
                    LayerImageTarget glideListener = new LayerImageTarget(activity, url, index, 0);
                    glideRequest.into(glideListener);
                    return;
                }
        }
    }

    /**
     * Each listed action starts a further step with a new callback, opens a chooser or camera,
     * shows a picker, or saves layers. Any unlisted action, such as 1 or 3, reaches the break and
     * starts a DeviceCheckTask thread instead.
     */
    @Override
    public void onSuccess2() {
        int type = this.action;
        EditImageActivity activity = this.activity;
        switch (type) {
            case 2:
                String uploadTag = activity.uploadTag;
                COM02010101 appInstance = activity.appContext;
                appInstance.getClass();
                // Action 2 hands the location fetch a callback of action 8, whose onResult uploads
                // the edited image with the returned string.
                appInstance.fetchLocation(activity.loader, new EditImageCallback(activity, 8));
                return;
            default:
                break;
            case 4:
                COM02010101 appInstance2 = activity.appContext;
                appInstance2.getClass();
                // Action 4 continues with action 5 the same way, so a save started by action 9
                // ends in an upload.
                appInstance2.fetchLocation(activity.loader, new EditImageCallback(activity, 5));
                return;
            case 9:
                // Action 9 saves the edited layers and hands that save a callback of action 4.
                activity.saveEditedLayers(new EditImageCallback(activity, 4));
                return;
            case 10:
                COM02010101 appInstance3 = activity.appContext;
                appInstance3.getClass();
                // Action 10 chains to action 11, which also uploads in onResult.
                appInstance3.fetchLocation(activity.loader, new EditImageCallback(activity, 11));
                return;
            case 12:
                EditImageActivity.Companion.getClass();
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                // The gallery result returns to the activity under request code 53, while the
                // camera intent below uses 52, so the activity can tell the two results apart.
                activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 53);
                return;
            case 13:
                EditImageActivity.Companion.getClass();
                activity.startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE"), 52);
                return;
            case 14:
                EditImageActivity.Companion.getClass();
                // The three preset labels are shown as list items, and the same array is passed to
                // ChoiceClickListener along with the activity.
                String[] strArr = {"\u5e73\u9762\u5716", "\u6a13\u5c64\u5716", "\u767d\u677f"};
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
                builder.setTitle("\u8acb\u9078\u64c7\u9810\u8a2d\u5e95\u5716");
                builder.setItems((CharSequence[]) strArr, new ChoiceClickListener(strArr, 2, activity));
                builder.setNegativeButton("\u53d6\u6d88", new DialogClickListener4(3, activity));
                Dialog dialog = builder.create();
                dialog.getClass();
                dialog.show();
                return;
            case 15:
                String uploadTag2 = activity.uploadTag;
                // Action 15 saves layers with action 2, giving the trace 15 to 2 to 8 and ending
                // in an upload.
                activity.saveEditedLayers(new EditImageCallback(activity, 2));
                return;
        }
        // Any exception from creating or starting the thread is swallowed, so the callback still
        // returns normally.
        try {
            EditImageActivity.Companion.getClass();
            new Thread(new DeviceCheckTask(activity, 0)).start();
        } catch (Exception e) {
        }
    }

    /**
     * A null value fails at getClass before use. Most actions, including the default, pass the
     * string straight to uploadEditedImage; only 16 and 17 feed it into a further request.
     */
    @Override
    public void onResult(String value) {
        int type = this.action;
        EditImageActivity activity = this.activity;
        switch (type) {
            case 5:
                EditImageActivity.Companion.getClass();
                value.getClass();
                activity.uploadEditedImage(value);
                return;
            case 6:
            case 9:
            case 10:
            case 12:
            case 13:
            case 14:
            case 15:
            default:
                value.getClass();
                EditImageActivity.Companion.getClass();
                activity.uploadEditedImage(value);
                return;
            case 7:
                EditImageActivity.Companion.getClass();
                value.getClass();
                activity.uploadEditedImage(value);
                return;
            case 8:
                EditImageActivity.Companion.getClass();
                value.getClass();
                activity.uploadEditedImage(value);
                return;
            case 11:
                EditImageActivity.Companion.getClass();
                value.getClass();
                activity.uploadEditedImage(value);
                return;
            case 16:
                // Action 16 builds a StationRequest from the activity's csNo and the value, and
                // enqueues it on the activity's loader with a MultiCallback3.
                StationRequest mapRequest = new StationRequest(9, activity.activity, activity.csNo, value);
                mapRequest.enqueueSectioned(activity.loader, new MultiCallback3(10, activity));
                return;
            case 17:
                EditImageActivity.Companion.getClass();
                // Action 17 queries the models URL with cs-no as a parameter and uses a callback
                // of action 3, the code onListResponse treats as the cabinet list.
                HashMap urlParams = new HashMap();
                urlParams.put("cs-no", activity.csNo);
                String modelUrl = ApiPaths.getModelsUrl(activity.activity);
                TaskDispatcher6 modelQuery = new TaskDispatcher6(modelUrl, urlParams, value);
                modelQuery.enqueueCaseQuery(activity.loader, new EditImageCallback(activity, 3));
                return;
            case 19:
                value.getClass();
                EditImageActivity.Companion.getClass();
                activity.uploadEditedImage(value);
                return;
        }
    }

    /**
     * Action 3 turns the array into RecordEntry items and shows them in a picker dialog. Every
     * other action rebuilds the activity's saved layers from the array, redraws them, and then
     * puts the editor into shape drawing.
     */
    @Override
    public void onListResponse(JSONArray array) {
        JSONObject item;
        int type = this.action;
        EditImageActivity activity = this.activity;
        switch (type) {
            case 3:
                EditImageActivity.Companion.getClass();
                ArrayList<RecordEntry> cabinetList = new ArrayList<>();
                int cabinetIndex = 0;
                int cabinetCount = array.length();
                while (cabinetIndex < cabinetCount) {
                    try {
                        RecordEntry cabinet = new RecordEntry();
                        item = array.getJSONObject(cabinetIndex);
                        cabinet.sizeValue = item.getInt("area-type");
                        // Entries with area-type 5 are skipped before any other key is read, so
                        // they need no further fields.
                        if (cabinet.sizeValue != 5) {
                            cabinet.bookName = item.getString("cs-no");
                            cabinet.yearValue = item.getInt("seq");
                            // The discarded reads still throw JSONException when a key is missing,
                            // so ldate and luser must be present even though their values are not
                            // kept.
                            item.getString("ldate");
                            item.getString("luser");
                            cabinet.authorName = item.getString("team-name");
                            cabinet.prefixText = item.getString("entry-time");
                            cabinet.suffixText = item.getString("positive-time");
                            cabinet.noteText = item.getString("auxiliary-time1");
                            cabinet.extraText = item.getString("auxiliary-time2");
                            cabinet.widthValue = item.getInt("flat");
                            cabinet.heightValue = item.getInt("floor");
                            cabinet.weightValue = item.getInt("capacity");
                            cabinet.publisherName = item.getString("team-memo");
                            cabinet.editionValue = item.getInt("mission");
                            cabinet.isbnText = item.getString("mission-memo");
                            cabinet.titleText = item.getString("leder-name");
                            // members is optional; when it is absent, pageCount is not assigned.
                            if (item.has("members")) {
                                cabinet.pageCount = item.getJSONArray("members").length();
                            }
                            // Only area-types 1 to 4 are added; an entry with type 6 is fully
                            // parsed but dropped.
                            switch (cabinet.sizeValue) {
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                    cabinetList.add(cabinet);
                                default:
                                    break;
                            }
                        }
                        cabinetIndex++;
                    } catch (JSONException e) {
                        Log2.logException(e);
                        return;
                    }
                }
                ImagePickListener listener = new ImagePickListener(cabinetList, activity, 0);
                // The dialog receives cabinetList as its items and an ImagePickListener built over
                // the same list as its callback; selectedIndex starts at -1.
                PopupDialog5 cabinetDialog = new PopupDialog5(activity.activity, 1);
                cabinetDialog.items = new ArrayList<>();
                cabinetDialog.selectedIndex = -1;
                cabinetDialog.activity = activity.activity;
                cabinetDialog.callback = listener;
                cabinetDialog.items = cabinetList;
                Window window = cabinetDialog.getWindow();
                window.getClass();
                window.setBackgroundDrawable(new ColorDrawable(0));
                cabinetDialog.show();
                return;
            case 4:
            default:
                EditImageActivity.Companion.getClass();
                array.length();
                ArrayList<LayerRecord> layerList = activity.savedLayers;
                // savedLayers is cleared first so it holds only this response. A parse failure
                // midway leaves the layers read before it in the list, and the method returns
                // before any drawing or loading.
                layerList.clear();
                int index = 0;
                int size = array.length();
                while (index < size) {
                    try {
                        LayerRecord layer = new LayerRecord();
                        JSONObject jsonObject = array.getJSONObject(index);
                        jsonObject.getString("cs-no");
                        layer.seq = jsonObject.getInt("seq");
                        jsonObject.getString("ldate");
                        jsonObject.getString("luser");
                        // Coordinates, scales and rotation arrive as JSON doubles and are narrowed
                        // to float for the layer fields.
                        layer.x = (float) jsonObject.getDouble("x-point");
                        layer.y = (float) jsonObject.getDouble("y-point");
                        layer.type1 = jsonObject.getInt("type1");
                        layer.type2 = jsonObject.getInt("type2");
                        layer.memo1 = jsonObject.getString("memo1");
                        layer.memo2 = jsonObject.getString("memo2");
                        jsonObject.getInt("layer-seq");
                        layer.scaleX = (float) jsonObject.getDouble("scale-x");
                        layer.scaleY = (float) jsonObject.getDouble("scale-y");
                        layer.rotation = (float) jsonObject.getDouble("rotation");
                        layerList.add(layer);
                        index++;
                    } catch (JSONException e2) {
                        Log2.logException(e2);
                        return;
                    }
                }
                layerList.size();
                Iterator<LayerRecord> iterator = layerList.iterator();
                iterator.getClass();
                // For each layer, memo1 is a comma list whose first part is split on '&', and the
                // leading integer picks the kind. For example, memo1 "-2&a,pic.png" gives itemInfo
                // ["-2","a"] and loads imageSource for "pic.png". A non-numeric part throws
                // NumberFormatException, which this loop does not catch.
                while (iterator.hasNext()) {
                    LayerRecord currentLayer = iterator.next();
                    String memo = currentLayer.memo2;
                    memo.getClass();
                    // memo2 holds the comma-separated coordinates, which only the -3 branch uses.
                    List<String> memoParts = StringUtils5.split(memo, new String[]{","});
                    // A layer whose memo1 has no comma stays in savedLayers but is neither loaded
                    // nor drawn.
                    if (StringUtils5.contains(currentLayer.memo1, ",", false)) {
                        List<String> itemParts = StringUtils5.split(currentLayer.memo1, new String[]{","});
                        List<String> itemInfo = StringUtils5.split(itemParts.get(0), new String[]{"&"});
                        Integer.parseInt(itemInfo.get(0));
                        if (Integer.parseInt(itemInfo.get(0)) == -2) {
                            itemParts.toString();
                            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(activity).asBitmap().load(EditImageActivity.imageSource(activity.activity, itemParts.get(1)));
                            LayerBitmapTarget imgListener = new LayerBitmapTarget(activity, currentLayer, itemParts, 0);
                            request.into(imgListener);
                        } else if (Integer.parseInt(itemInfo.get(0)) == -1) {
                            // For -1, the file's type is derived from the same name and passed
                            // along with it to fileImageSource.
                            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(activity).asBitmap().load(EditImageActivity.fileImageSource(activity.activity, itemParts.get(1), EditImageActivity.fileTypeOf(itemParts.get(1))));
                            LayerBitmapTarget imgListener = new LayerBitmapTarget(activity, currentLayer, itemParts, 1);
                            request.into(imgListener);
                        } else if (Integer.parseInt(itemInfo.get(0)) == -3) {
                            // For -3, a stroke is rebuilt from stored points. The optional memo1
                            // parts at positions 2, 3 and 4 give colour, stroke width and alpha,
                            // and an alpha of 0 switches the paint to CLEAR so the stroke erases
                            // what lies under it.
                            Stack<ShapeEntry> shapeStack = new Stack<>();
                            ShapeBase shapeData = new PathShape();
                            shapeData.scaleX = currentLayer.scaleX;
                            shapeData.scaleY = currentLayer.scaleY;
                            shapeData.positionY = currentLayer.y;
                            shapeData.positionX = currentLayer.x;
                            Paint brush = new Paint();
                            Stack<CurvePoint> control = new Stack<>();
                            if (itemParts.size() >= 3) {
                                brush.setColor(Integer.parseInt(itemParts.get(2)));
                            } else {
                                // With no colour part, the paint uses opaque black as an ARGB int.
                                brush.setColor(-16777216);
                            }
                            if (itemParts.size() >= 4) {
                                brush.setStrokeWidth(Float.parseFloat(itemParts.get(3)));
                            }
                            if (itemParts.size() >= 5) {
                                brush.setAlpha(Integer.parseInt(itemParts.get(4)));
                                if (brush.getAlpha() == 0) {
                                    brush.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                                }
                            }
                            brush.setStrokeWidth(currentLayer.rotation);
                            brush.setStyle(Paint.Style.STROKE);
                            Path curvePath = new Path();
                            CollectionUtils.chunked(memoParts).size();
                            // Only chunks of exactly two strings become x,y points; a chunk of any
                            // other size is skipped, and a malformed number throws out of the
                            // loop.
                            Iterator<List<String>> curveIter = CollectionUtils.chunked(memoParts).iterator();
                            // the first coordinate pair starts the path, the rest extend it
                            boolean newCurve = true;
                            while (curveIter.hasNext()) {
                                List<String> curvePart = curveIter.next();
                                if (curvePart.size() == 2) {
                                    if (newCurve) {
                                        newCurve = false;
                                        curvePath.moveTo(Float.parseFloat(curvePart.get(0)), Float.parseFloat(curvePart.get(1)));
                                        // Every point is also recorded in control, in the same
                                        // order it was added to the path.
                                        control.add(new CurvePoint(Float.parseFloat(curvePart.get(0)), Float.parseFloat(curvePart.get(1))));
                                    } else {
                                        curvePath.lineTo(Float.parseFloat(curvePart.get(0)), Float.parseFloat(curvePart.get(1)));
                                        control.add(new CurvePoint(Float.parseFloat(curvePart.get(0)), Float.parseFloat(curvePart.get(1))));
                                    }
                                }
                            }
                            shapeData.path = curvePath;
                            // The shape is pushed through a one-item stack onto the view's
                            // drawnShapes. invalidate then redraws the view, and a change
                            // listener, if one is set, is told that a shape was drawn.
                            shapeStack.add(new ShapeEntry(shapeData, brush, control));
                            PhotoEditor drawer = activity.getPhotoEditor();
                            shapeStack.size();
                            DrawingView canvas = (DrawingView) drawer.drawingView;
                            canvas.getClass();
                            canvas.drawnShapes.push(shapeStack.pop());
                            canvas.invalidate();
                            DrawListener changeListener = canvas.changeListener;
                            if (changeListener != null) {
                                ((EditorHost) changeListener).onShapeDrawn(canvas);
                            }
                        } else if (Integer.parseInt(itemInfo.get(0)) == -4) {
                            itemParts.toString();
                            // For -4, the second memo1 part indexes pinDrawableIds; an index
                            // outside the array throws ArrayIndexOutOfBoundsException.
                            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(activity).asBitmap().load(activity.pinDrawableIds[Integer.parseInt(itemParts.get(1))]);
                            LayerBitmapTarget imgListener = new LayerBitmapTarget(currentLayer, itemParts, activity);
                            request.into(imgListener);
                        } else if (Integer.parseInt(itemInfo.get(0)) == -5) {
                            // For -5 and -6, the third memo1 part is the image index, resolved
                            // through the image or overlay source respectively.
                            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(activity).asBitmap().load(EditImageActivity.indexedImageSource(activity.activity, itemParts.get(1), Integer.parseInt(itemParts.get(2))));
                            LayerBitmapTarget imgListener = new LayerBitmapTarget(currentLayer, activity, itemParts, 3);
                            request.into(imgListener);
                        } else if (Integer.parseInt(itemInfo.get(0)) == -6) {
                            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(activity).asBitmap().load(EditImageActivity.indexedOverlaySource(activity.activity, itemParts.get(1), Integer.parseInt(itemParts.get(2))));
                            LayerBitmapTarget imgListener = new LayerBitmapTarget(currentLayer, activity, itemParts, 4);
                            request.into(imgListener);
                        }
                    }
                }
                // Glide delivers bitmaps later through the targets, so this setup runs before
                // those image layers appear. Each activity field used here must already be set;
                // otherwise throwUninitialized is called with that field's name.
                activity.getPhotoEditor().setDrawingEnabled(true);
                PhotoEditor drawer = activity.getPhotoEditor();
                PolylineStyle builder = activity.mShapeBuilder;
                if (builder == null) {
                    AppUtils.throwUninitialized("mShapeBuilder");
                    throw null;
                }
                ((DrawingView) drawer.drawingView).setCurrentShapeBuilder(builder);
                TextView label = activity.currentToolText;
                if (label == null) {
                    AppUtils.throwUninitialized("mTxtCurrentTool");
                    throw null;
                }
                label.setText(R.string.label_shape);
                ShapeOptionsFragment colorPicker = activity.textBSFragment;
                if (colorPicker == null) {
                    AppUtils.throwUninitialized("mShapeBSFragment");
                    throw null;
                }
                PolylineStyle selectedBuilder = activity.mShapeBuilder;
                if (selectedBuilder == null) {
                    AppUtils.throwUninitialized("mShapeBuilder");
                    throw null;
                }
                colorPicker.setDefaultColor(selectedBuilder.color);
                return;
        }
    }
}
