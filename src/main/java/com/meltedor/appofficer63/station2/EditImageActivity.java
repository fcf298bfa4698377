package com.meltedor.appofficer63.station2;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.station2.Blank.PhotoEditorView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ApiPaths;
import unnamed.AppSettingsUtil;
import unnamed.BaseActivity2;
import unnamed.EditImageCallback;
import unnamed.EditImageCompanion;
import unnamed.EmojiStickerDialogFragment;
import unnamed.JsonCallback;
import unnamed.LayerBitmapTarget;
import unnamed.LayerImageTarget;
import unnamed.LayerRecord;
import unnamed.LayerUploadCallback;
import unnamed.MediaSaver;
import unnamed.MultiViewAdapter;
import unnamed.PhotoEditor;
import unnamed.PolylineStyle;
import unnamed.Refreshable;
import unnamed.ResultCallback2;
import unnamed.ShapeOptionsFragment;
import unnamed.StringUtils5;
import unnamed.TaskDispatcher6;
import unnamed.i91;

import org.json.JSONObject;

/**
 * The fire info layer editor (job 31): draws shapes, stickers, cars, teams and times on a base
 * image of one layer of the case. Opened with cs_no, user_code and the layer's seq, floor,
 * direction, name and memo; the layer's saved items are loaded from the server.
 */
public class EditImageActivity extends BaseActivity2 {
    public static final EditImageCompanion Companion = new EditImageCompanion();

    // The screen itself, under the names callers read it by.
    public EditImageActivity activity = this;
    public EditImageActivity baseActivity = this;
    public EditImageActivity hostActivity = this;
    public final Lifecycle lifecycleRegistry = getLifecycle();

    // The application, under the names callers read it by.
    public COM02010101 app;
    public COM02010101 appContext;
    public COM02010101 common;
    // The request queue of this screen (loader and session are one queue).
    public i91 loader;
    public i91 session;

    public String csNo;
    public String userCode;
    public String layerSeq;
    public String layerFloor;
    public String layerDirection;
    public String layerName;
    public String layerMemo;
    // The title the edited image is uploaded under.
    public String uploadTag = "APP-部署圖";

    public PhotoEditorView mPhotoEditorView;
    public PhotoEditor photoEditor;
    public PolylineStyle mShapeBuilder;
    public PolylineStyle shapeBuilder;
    public TextView mTxtCurrentTool;
    public TextView currentToolText;
    public ShapeOptionsFragment shapeBSFragment;
    public ShapeOptionsFragment textBSFragment;
    public EmojiStickerDialogFragment stickerBSFragment;
    public MediaSaver mSaveFileHelper;
    public ProgressDialog progressDialog;

    // The saved items of the layer (LayerRecord), as last loaded.
    public ArrayList savedLayers = new ArrayList();
    // The stickers of the sticker sheet, which a layer item of kind -4 picks by index.
    public final Integer[] pinDrawableIds = EmojiStickerDialogFragment.stickerIcons;
    // The uri of the last saved image, shared from the share tool.
    public Uri imageUri;
    public String colorName = "黑色";
    public int currentBrushSize = 25;
    public int currentOpacity = 100;
    public boolean isCrop = false;
    // The sticker sheet tells this screen which sticker was tapped.
    public EditImageActivity stickerListener = this;
    // The colours of the time and text tools, by the picker's index (黑色, 紅色, 黃色, 藍色).
    public static final int[] textColors = {Color.BLACK, Color.RED, Color.YELLOW, Color.BLUE};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image);
        app = (COM02010101) getApplicationContext();
        appContext = app;
        common = app;
        loader = AppSettingsUtil.createRequestQueue(this);
        session = loader;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            csNo = extras.getString("cs_no");
            userCode = extras.getString("user_code");
            layerSeq = extras.getString("layer_seq");
            layerFloor = extras.getString("layer_floor");
            layerDirection = extras.getString("layer_direction");
            layerName = extras.getString("layer_name");
            layerMemo = extras.getString("layer_memo");
        }

        mPhotoEditorView = (PhotoEditorView) findViewById(R.id.photoEditorView);
        mTxtCurrentTool = (TextView) findViewById(R.id.txtCurrentTool);
        currentToolText = mTxtCurrentTool;
        RecyclerView tools = (RecyclerView) findViewById(R.id.rvConstraintTools);
        tools.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tools.setAdapter(new MultiViewAdapter(this));

        photoEditor = new PhotoEditor(mPhotoEditorView);
        mShapeBuilder = new PolylineStyle();
        shapeBuilder = mShapeBuilder;
        shapeBSFragment = new ShapeOptionsFragment();
        shapeBSFragment.setEditImageActivity(this);
        textBSFragment = shapeBSFragment;
        stickerBSFragment = new EmojiStickerDialogFragment();
        stickerBSFragment.editImageActivity = this;
        mSaveFileHelper = new MediaSaver(this);
    }

    /**
     * A picture picked from the gallery (53) or taken with the camera (52) becomes the base image
     * of the layer, whose saved items are then loaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 53) {
            com.bumptech.glide.Glide.with(this).asBitmap().load(data.getData()).into(new LayerImageTarget(this, layerSeq));
        } else if (requestCode == 52 && data.getExtras() != null) {
            com.bumptech.glide.Glide.with(this).asBitmap().load(data.getExtras().get("data")).into(new LayerImageTarget(this, layerSeq));
        }
    }

    public final PhotoEditor getPhotoEditor() {
        return photoEditor;
    }

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the brush state (colour, size, opacity) as the current tool.
     */
    public final void updateBrushInfo() {
        mTxtCurrentTool.setText(getString(R.string.label_brush) + " " + colorName + " " + currentBrushSize + " " + currentOpacity + "%");
    }

    public final void updateBrushLabel() {
        updateBrushInfo();
    }

    /**
     * Uploads layers[index] and, through the callback of each upload, the layers after it; the
     * last one completes callback.
     */
    public final void uploadLayersSequentially(ArrayList layers, int index, ResultCallback2 callback) {
        if (index < layers.size()) {
            appContext.fetchLocation(loader, new LayerUploadCallback(layers, index, this, callback, 1));
        }
    }

    /**
     * Places the tapped sticker (its index in pinDrawableIds) in the middle of the image, as a
     * new layer item of kind -4.
     */
    public final void onStickerClick(String tag) {
        LayerRecord layer = newLayer("-4&0," + tag);
        com.bumptech.glide.Glide.with(this).asBitmap().load(pinDrawableIds[Integer.parseInt(tag)])
                .into(new LayerBitmapTarget(layer, StringUtils5.split(layer.memo1, new String[]{","}), this));
    }

    /**
     * A new layer item (seq 0, not saved yet) in the middle of the editor.
     */
    public final LayerRecord newLayer(String memo1) {
        LayerRecord layer = new LayerRecord();
        layer.x = mPhotoEditorView.getWidth() / 2f;
        layer.y = mPhotoEditorView.getHeight() / 2f;
        layer.memo1 = memo1;
        return layer;
    }

    /**
     * Shows a layer item's picture on the image at its place, scale and rotation; the view keeps
     * the item as its tag, and the item joins savedLayers.
     */
    public final void addLayerView(LayerRecord layer, Bitmap bitmap) {
        ImageView view = new ImageView(this);
        view.setImageBitmap(bitmap);
        view.setTag(layer);
        mPhotoEditorView.addView(view);
        view.setX(layer.x);
        view.setY(layer.y);
        view.setScaleX(layer.scaleX);
        view.setScaleY(layer.scaleY);
        view.setRotation(layer.rotation);
        if (!savedLayers.contains(layer)) {
            savedLayers.add(layer);
        }
    }

    /**
     * Takes each item's place, scale and rotation from its view, uploads the items one by one
     * (each with a fresh token) and then tells callback.
     */
    public final void saveEditedLayers(Refreshable callback) {
        for (int i = 0; i < mPhotoEditorView.getChildCount(); i++) {
            View view = mPhotoEditorView.getChildAt(i);
            if (view.getTag() instanceof LayerRecord) {
                LayerRecord layer = (LayerRecord) view.getTag();
                layer.x = view.getX();
                layer.y = view.getY();
                layer.scaleX = view.getScaleX();
                layer.scaleY = view.getScaleY();
                layer.rotation = view.getRotation();
            }
        }
        if (savedLayers.isEmpty()) {
            callback.onSuccess2();
            return;
        }
        appContext.fetchLocation(loader, new LayerUploadCallback(savedLayers, 0, this, callback, 1));
    }

    /**
     * Uploads the edited picture (the editor drawn into a JPEG, Base64) as the image of this
     * layer, under uploadTag.
     */
    public final void uploadEditedImage(String token) {
        Bitmap bitmap = Bitmap.createBitmap(mPhotoEditorView.getWidth(), mPhotoEditorView.getHeight(), Bitmap.Config.ARGB_8888);
        mPhotoEditorView.draw(new Canvas(bitmap));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        postLayerImage(out.toByteArray(), token);
    }

    public final void postLayerImage(byte[] data, String token) {
        HashMap params = new HashMap();
        params.put("cs-no", csNo);
        params.put("seq", layerSeq);
        params.put("luser", userCode);
        params.put("title", uploadTag);
        params.put("image", Base64.encodeToString(data, Base64.NO_WRAP));
        String url = ApiPaths.selectUrl(this) + "/tpefd/infoCdsInfoLayer/uploadImage";
        new TaskDispatcher6(url, params, token).enqueue(loader, new JsonCallback() {
            @Override
            public void onResponse(JSONObject reply) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                showToast(reply.optBoolean("isSuccess", true) ? "儲存成功" : "圖片儲存失敗");
            }

            @Override
            public void onError(String message) {
                showNoticeDialog(EditImageActivity.this, message);
            }
        });
    }

    /**
     * Loads the saved items of layer seq (they are drawn as they arrive, EditImageCallback 4).
     */
    public static void fetchModelByLayerSeq(EditImageActivity activity, String seq) {
        activity.appContext.fetchLocation(activity.loader, token -> {
            HashMap params = new HashMap();
            params.put("cs-no", activity.csNo);
            params.put("layer-seq", seq);
            String url = ApiPaths.selectUrl(activity) + "/tpefd/infoCdsInfoLayerItem/getModelByLayerSeq";
            new TaskDispatcher6(url, params, token).enqueue(activity.loader, new EditImageCallback(activity, 4));
        });
    }

    /**
     * Text as a picture: in colour textColors[color], on one line, or (vertical) one character a
     * line.
     */
    public static Bitmap textBitmap(String text, int color, boolean vertical) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(48f);
        paint.setColor(textColors[color]);
        float lineHeight = paint.getFontSpacing();
        String[] lines = vertical ? text.split("(?!^)") : new String[]{text};
        float width = 1f;
        for (String line : lines) {
            width = Math.max(width, paint.measureText(line));
        }
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(width), (int) Math.ceil(lineHeight * lines.length), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], 0f, lineHeight * i - paint.ascent(), paint);
        }
        return bitmap;
    }

    // Kind -5: the time tool's text on one line, in colour index.
    public static Bitmap indexedImageSource(EditImageActivity activity, String text, int index) {
        return textBitmap(text, index, false);
    }

    // Kind -6: a text of the text tool in black, across (direction 0) or top to bottom (1).
    public static Bitmap indexedOverlaySource(EditImageActivity activity, String text, int direction) {
        return textBitmap(text, 0, direction == 1);
    }

    /**
     * A team's label: its name in black on a white box with a black border.
     */
    public static Bitmap createTeamBitmap(EditImageActivity activity, String name) {
        Bitmap label = textBitmap(name, 0, false);
        Bitmap bitmap = Bitmap.createBitmap(label.getWidth() + 16, label.getHeight() + 16, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        canvas.drawRect(3, 3, bitmap.getWidth() - 3, bitmap.getHeight() - 3, white);
        canvas.drawBitmap(label, 8, 8, null);
        return bitmap;
    }

    // Kind -2 names a team.
    public static Bitmap imageSource(EditImageActivity activity, String name) {
        return createTeamBitmap(activity, name);
    }

    /**
     * A car: its icon with its call name under it.
     */
    public static Bitmap createCarBitmap(EditImageActivity activity, String carName, int drawableId) {
        android.graphics.drawable.Drawable icon = activity.getDrawable(drawableId);
        Bitmap label = textBitmap(carName, 0, false);
        int size = Math.max(icon.getIntrinsicWidth(), 1);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(size, label.getWidth()), size + label.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        icon.setBounds((bitmap.getWidth() - size) / 2, 0, (bitmap.getWidth() + size) / 2, Math.max(icon.getIntrinsicHeight(), 1));
        icon.draw(canvas);
        canvas.drawBitmap(label, (bitmap.getWidth() - label.getWidth()) / 2f, size, null);
        return bitmap;
    }

    // Kind -1 names a car.
    public static Bitmap fileImageSource(EditImageActivity activity, String carName, int drawableId) {
        return createCarBitmap(activity, carName, drawableId);
    }

    /**
     * The icon of a car by its call name: an ambulance (救護) or a fire car.
     */
    public static int drawableForCode(String carName) {
        return carName.contains("救") ? R.drawable.case_ambulance : R.drawable.ic_car;
    }

    public static int fileTypeOf(String carName) {
        return drawableForCode(carName);
    }

    /**
     * A server message for this screen, in a dialog closed by its button.
     */
    public static void showNoticeDialog(EditImageActivity activity, String message) {
        new AlertDialog.Builder(activity).setTitle("提示").setMessage(message).setPositiveButton("確定", null).show();
    }
}
