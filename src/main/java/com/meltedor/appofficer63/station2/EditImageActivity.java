package com.meltedor.appofficer63.station2;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.station2.Blank.PhotoEditorView;

import java.util.ArrayList;

import unnamed.AppSettingsUtil;
import unnamed.BaseActivity2;
import unnamed.EditImageCompanion;
import unnamed.EmojiStickerDialogFragment;
import unnamed.LayerUploadCallback;
import unnamed.MediaSaver;
import unnamed.MultiViewAdapter;
import unnamed.PhotoEditor;
import unnamed.PolylineStyle;
import unnamed.ResultCallback2;
import unnamed.ShapeOptionsFragment;
import unnamed.i91;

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
        shapeBSFragment.editImageActivity = this;
        textBSFragment = shapeBSFragment;
        stickerBSFragment = new EmojiStickerDialogFragment();
        stickerBSFragment.editImageActivity = this;
        mSaveFileHelper = new MediaSaver(this);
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
     * A server message for this screen, in a dialog closed by its button.
     */
    public static void showNoticeDialog(EditImageActivity activity, String message) {
        new AlertDialog.Builder(activity).setTitle("提示").setMessage(message).setPositiveButton("確定", null).show();
    }
}
