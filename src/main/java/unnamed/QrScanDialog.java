/*
 * Runs a check-in dialog with a live QR scanner and two panels that swap places. The constructor
 * stores the request queue, equipment id and name, mode and starting panel flag, and builds the
 * shared click and seek bar listeners. onCreate inflates the layout, binds the views, builds the
 * scanner, picks a camera and posts the camera start onto a background HandlerThread. It then
 * wires the equipment spinner and starts a fetch through appNetworkManager. toggleMode and
 * requestData read views and listeners that onCreate sets up, so they must run after it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registered as the scanner's result handler in onCreate, so decoded scans come back to this
 * dialog.
 */
public final class QrScanDialog extends BaseDialog implements ScanResultHandler {
    /**
     * Received as the host parameter and passed to every appNetworkManager.fetchLocation call,
     * from both onCreate and requestData.
     */
    public final RequestQueue requestQueue;
    /**
     * Attached to the SbZoom seek bar in onCreate; built in the constructor with a reference back
     * to this dialog.
     */
    public final SeekBarListener seekBarListener;
    public final String equipmentId;
    public final String equipmentName;
    public final String mode;
    /**
     * This and the other view fields stay null until onCreate binds them with findViewById. Code
     * that reads one while it is still null throws an UninitializedPropertyAccessException through
     * Intrinsics.
     */
    public Spinner typeSpinner;
    public Spinner toolSpinner;
    public ImageButton equipmentButton;
    public ImageButton qrcodeButton;
    public ViewGroup contentFrame;
    public LinearLayout topScrollView;
    public LinearLayout bottomScrollView;
    public EditText numEditText;
    public EditText memoEditText;
    /**
     * Created in code in onCreate, not found in the layout, and then added to contentFrame.
     */
    public QrScannerView barcodeScanner;
    public final COM02010101 appNetworkManager;
    public TextView rescueView;
    public TextView csNoView;
    public TextView teamNameView;
    public TextView bottomNameView;
    public TextView bottomPhoneView;
    public TextView bottomPeopleNumView;
    public TextView bottomBoatNumView;
    public TextView bottomCarNumView;
    public TextView bottomToolNumView;
    public EditText comanEditText;
    public EditText phoneEditText;
    public EditText manEditText;
    public RecyclerView otherEquipmentList;
    public TextView titleView;
    public TextView resultView;
    public ArrayList items;
    /**
     * toggleMode reads this flag and flips it. True means the next toggle shows the bottom panel.
     * Because it is boxed, a null value takes the same branch as false.
     */
    public Boolean expanded;
    /**
     * A single instance is shared by the dismiss, plus, minus, yes, no, eqptIB and qrcodeIB views,
     * so the handler has to tell them apart by the view it is given.
     */
    public final ClickHandler clickListener;

    public QrScanDialog(
            Context context,
            String mode,
            RequestQueue host,
            String equipmentId,
            String equipmentName,
            String equipmentStatus,
            COM02010101 appNetworkManager,
            boolean expanded
    ) {
        // Java requires super(context) first, so the Intrinsics null checks below run only after
        // the base dialog already holds the context. Any null argument still throws before a field
        // is assigned.
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(equipmentId, "equipmentId");
        Intrinsics.checkNotNullParameter(equipmentName, "equipmentName");
        Intrinsics.checkNotNullParameter(equipmentStatus, "equipmentStatus");
        Intrinsics.checkNotNullParameter(appNetworkManager, "appNetworkManager");
        this.requestQueue = host;
        this.equipmentId = equipmentId;
        this.equipmentName = equipmentName;
        this.appNetworkManager = appNetworkManager;
        this.expanded = expanded;
        this.mode = mode;
        // Both listeners are created once, keep a reference to this dialog and are reused for
        // every view they are attached to in onCreate.
        this.seekBarListener = new SeekBarListener(this);
        this.clickListener = new ClickHandler(4, this);
    }

    /**
     * Starts a fetch for one item id. The call pairs the shared request queue with a LoadDataTask
     * that holds this dialog and the id. It has the same shape as the fetch at the end of
     * onCreate, differing only in the callback object.
     */
    public final void requestData(String id) {
        Intrinsics.checkNotNullParameter(id, "itemId");
        COM02010101 manager = this.appNetworkManager;
        // getClass() on the final, constructor-checked manager throws a NullPointerException only
        // if it were null. It has no other effect.
        manager.getClass();
        LoadDataTask task = new LoadDataTask(this, id, 1);
        manager.fetchLocation(this.requestQueue, task);
    }

    /**
     * Swaps between the two panels. When expanded is true, it hides svTop, shows svBottom, sets
     * the eqpt_2 and qrcode_1 backgrounds and sets the information-and-equipment title. Any other
     * value does the reverse with eqpt_1, qrcode_2 and the check-in title. Each branch stores the
     * new flag before touching any view.
     */
    public final void toggleMode() {
        // areEqual is used because expanded is a Boolean that may be null. Only an exact true
        // takes this branch.
        if (Intrinsics.areEqual(this.expanded, true)) {
            // The flag is flipped before the view checks. If a view is still unbound, the
            // exception is thrown after the state has already changed.
            this.expanded = false;
            LinearLayout top = this.topScrollView;
            if (top != null) {
                top.setVisibility(View.GONE);
                LinearLayout bottom = this.bottomScrollView;
                if (bottom != null) {
                    bottom.setVisibility(View.VISIBLE);
                    ImageButton equipment = this.equipmentButton;
                    if (equipment != null) {
                        equipment.setBackgroundResource(R.drawable.eqpt_2);
                        ImageButton qrcode = this.qrcodeButton;
                        if (qrcode != null) {
                            qrcode.setBackgroundResource(R.drawable.qrcode_1);
                            // The mode check decides only which title text is set. Mode "1" gets
                            // the volunteer firefighter wording and every other mode gets the
                            // other-group wording.
                            if (StringUtils2.equalsMaybeIgnoreCase(this.mode, "1", false)) {
                                TextView title = this.titleView;
                                if (title != null) {
                                    title.setText("義消資訊與裝備");
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("title");
                                }
                            } else {
                                TextView title = this.titleView;
                                if (title != null) {
                                    title.setText("其他團體資訊與裝備");
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("title");

                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("qrcodeIB");
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("eqptIB");
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("svBottom");
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("svTop");

            }
        } else {
            // Reached for both false and null, so a null flag always ends up as true.
            this.expanded = true;
            LinearLayout top = this.topScrollView;
            if (top != null) {
                top.setVisibility(View.VISIBLE);
                LinearLayout bottom = this.bottomScrollView;
                if (bottom != null) {
                    bottom.setVisibility(View.GONE);
                    ImageButton equipment = this.equipmentButton;
                    if (equipment != null) {
                        equipment.setBackgroundResource(R.drawable.eqpt_1);
                        ImageButton qrcode = this.qrcodeButton;
                        if (qrcode != null) {
                            qrcode.setBackgroundResource(R.drawable.qrcode_2);
                            if (StringUtils2.equalsMaybeIgnoreCase(this.mode, "1", false)) {
                                TextView title = this.titleView;
                                if (title != null) {
                                    title.setText("義消報到");
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("title");
                                }
                            } else {
                                TextView title = this.titleView;
                                if (title != null) {
                                    title.setText("其他團體報到");
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("title");

                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("qrcodeIB");
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("eqptIB");
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("svBottom");
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("svTop");
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE. requestWindowFeature must be called before
        // setContentView, or the platform rejects it.
        this.requestWindowFeature(1);
        this.setContentView(R.layout.custom_dialog_qr_scan);
        // Runs after setContentView, so whatever initWindow does applies to a window that already
        // has its content.
        this.initWindow();
        View view = this.findViewById(R.id.imgBtnDismissPopup);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        ((ImageButton) view).setOnClickListener(this.clickListener);
        view = this.findViewById(R.id.type_sp);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.typeSpinner = (Spinner) view;
        view = this.findViewById(R.id.tool_sp);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.toolSpinner = (Spinner) view;
        view = this.findViewById(R.id.num_et);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.numEditText = (EditText) view;
        view = this.findViewById(R.id.memo_et);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.memoEditText = (EditText) view;
        view = this.findViewById(R.id.imgBtnPlus_eq);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        ((ImageView) view).setOnClickListener(this.clickListener);
        view = this.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.titleView = (TextView) view;
        TextView title;
        // Sets the first title from the mode. toggleMode at the end of onCreate rewrites it again
        // to match the panel it shows.
        if (StringUtils2.equalsMaybeIgnoreCase(this.mode, "1", false)) {
            title = this.titleView;
            if (title == null) {
                Intrinsics.throwUninitializedPropertyAccessException("title");
            }
            title.setText("義消報到");

        } else {
            title = this.titleView;
            if (title == null) {
                Intrinsics.throwUninitializedPropertyAccessException("title");
            }
            title.setText("其他團體報到");

        }

        view = this.findViewById(R.id.imgBtnMinus_man);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        ((ImageView) view).setOnClickListener(this.clickListener);
        view = this.findViewById(R.id.imgBtnPlus_man);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        ((ImageView) view).setOnClickListener(this.clickListener);
        view = this.findViewById(R.id.btnYes);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        ((Button) view).setOnClickListener(this.clickListener);
        view = this.findViewById(R.id.btnNo);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        ((Button) view).setOnClickListener(this.clickListener);
        view = this.findViewById(R.id.TvResult);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.resultView = (TextView) view;
        TextView result;
        // Sets the hint text under the scanner the same way, keyed on whether mode matches "1".
        if (StringUtils2.equalsMaybeIgnoreCase(this.mode, "1", false)) {
            result = this.resultView;
            if (result == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvResult");
            }
            result.setText("掃描QRCode以進行義消報到");

        } else {
            result = this.resultView;
            if (result == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvResult");
            }
            result.setText("掃描QRCode以進行其他支援團體報到");

        }

        view = this.findViewById(R.id.IvImport);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        ImageView importView = (ImageView) view;
        view = this.findViewById(R.id.content_frame);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.contentFrame = (ViewGroup) view;

        // Scanner view with its viewfinder overlay and decoder set up in place
        QrScannerView scanner = new QrScannerView(this.getContext());
        scanner.autofocusState = true;
        scanner.shouldScaleToFill = true;
        scanner.laserEnabled = true;
        scanner.laserColor = scanner.getResources().getColor(R.color.viewfinder_laser);
        scanner.borderColor = scanner.getResources().getColor(R.color.viewfinder_border);
        scanner.maskColor = scanner.getResources().getColor(R.color.viewfinder_mask);
        scanner.borderWidth = scanner.getResources().getInteger(R.integer.viewfinder_border_width);
        scanner.borderLength = scanner.getResources().getInteger(R.integer.viewfinder_border_length);
        scanner.roundedCorner = false;
        scanner.cornerRadius = 0;
        scanner.squaredFinder = false;
        scanner.aspectTolerance = 0.1F;
        // Builds the viewfinder overlay with its own paints, taking colours and sizes from the
        // same resources as the scanner fields above.
        ScanFrameView frameView = new ScanFrameView(scanner.getContext());
        int laserColor = frameView.getResources().getColor(R.color.viewfinder_laser);
        int maskColor = frameView.getResources().getColor(R.color.viewfinder_mask);
        int borderColor = frameView.getResources().getColor(R.color.viewfinder_border);
        int borderWidth = frameView.getResources().getInteger(R.integer.viewfinder_border_width);
        int borderLength = frameView.getResources().getInteger(R.integer.viewfinder_border_length);
        frameView.scannerAlpha = 0;
        (frameView.laserPaint = new Paint()).setColor(laserColor);
        frameView.laserPaint.setStyle(Paint.Style.FILL);
        (frameView.maskPaint = new Paint()).setColor(maskColor);
        (frameView.borderPaint = new Paint()).setColor(borderColor);
        frameView.borderPaint.setStyle(Paint.Style.STROKE);
        frameView.borderPaint.setStrokeWidth(borderWidth);
        frameView.borderPaint.setAntiAlias(true);
        frameView.borderLineLength = borderLength;
        // These setters run after the paint setup above, so the overlay ends up with the scanner's
        // field values. Those come from the same resources, so today both sources agree.
        frameView.setBorderColor(scanner.borderColor);
        frameView.setLaserColor(scanner.laserColor);
        frameView.setLaserEnabled(scanner.laserEnabled);
        frameView.setBorderStrokeWidth(scanner.borderWidth);
        frameView.setBorderLineLength(scanner.borderLength);
        frameView.setMaskColor(scanner.maskColor);
        frameView.setBorderCornerRounded(scanner.roundedCorner);
        frameView.setBorderCornerRadius(scanner.cornerRadius);
        frameView.setSquareViewFinder(scanner.squaredFinder);
        frameView.setViewFinderOffset(0);
        scanner.viewFinderView = frameView;
        EnumMap<DecodeHint, Object> hints = new EnumMap<>(DecodeHint.class);
        Collection<CodeFormat> formats = scanner.getFormats();
        hints.put(DecodeHint.POSSIBLE_FORMATS, formats);
        new BarcodeReader().setHints(hints);
        scanner.decodeInterval = 50;
        // The reader kept in formatReader gets a fresh hint map that limits decoding to the
        // scanner's formats.
        EnumMap<DecodeHint, Object> readerHints = new EnumMap<>(DecodeHint.class);
        readerHints.put(DecodeHint.POSSIBLE_FORMATS, scanner.getFormats());
        (scanner.formatReader = new BarcodeReader()).setHints(readerHints);
        this.barcodeScanner = scanner;

        view = this.findViewById(R.id.svTop);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.topScrollView = (LinearLayout) view;
        view = this.findViewById(R.id.svBottom);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.bottomScrollView = (LinearLayout) view;
        ViewGroup frame = this.contentFrame;
        if (frame == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentFrame");

        }
        // This must follow the contentFrame lookup. A null frame throws here instead of leaving
        // the scanner detached.
        frame.addView(this.barcodeScanner);
        view = this.findViewById(R.id.SbZoom);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        ((SeekBar) view).setOnSeekBarChangeListener(this.seekBarListener);
        view = this.findViewById(R.id.eqptIB);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.equipmentButton = (ImageButton) view;
        // An empty equipment id makes eqptIB INVISIBLE, so it keeps its layout space. A non-empty
        // id with an empty name makes it GONE. Only when both are non-empty does it get the click
        // handler.
        if (!Intrinsics.areEqual(this.equipmentId, "") && this.equipmentId != null) {
            if (!Intrinsics.areEqual(this.equipmentName, "") && this.equipmentName != null) {
                ImageButton button = this.equipmentButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eqptIB");

                }

                button.setOnClickListener(this.clickListener);
            } else {
                ImageButton button = this.equipmentButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eqptIB");

                }

                button.setVisibility(View.GONE);
            }
        } else {
            ImageButton button = this.equipmentButton;
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eqptIB");

            }

            button.setVisibility(View.INVISIBLE);
        }

        view = this.findViewById(R.id.qrcodeIB);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.qrcodeButton = (ImageButton) view;
        // qrcodeIB is always clickable. The mode "1" block below can still hide it.
        this.qrcodeButton.setOnClickListener(this.clickListener);
        // In mode "1", both panel-switch buttons are made INVISIBLE whatever the equipment checks
        // above decided, so the user cannot switch panels by tapping them.
        if (StringUtils2.equalsMaybeIgnoreCase(this.mode, "1", false)) {
            ImageButton button = this.equipmentButton;
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eqptIB");
            }
            button.setVisibility(View.INVISIBLE);

            button = this.qrcodeButton;
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("qrcodeIB");
            }
            button.setVisibility(View.INVISIBLE);
        }

        QrScannerView resultScanner = this.barcodeScanner;

        // Must be set before the camera starts so that the first decoded result has a handler.
        resultScanner.setResultHandler(this);

        // Back-facing camera, else the last camera checked
        int cameraId = -1;
        int cameraCount = Camera.getNumberOfCameras();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int index = 0;

        while (index < cameraCount) {
            Camera.getCameraInfo(index, cameraInfo);
            cameraId = index;
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                break;
            }

            ++index;
        }

        QrScannerView cameraScanner = this.barcodeScanner;

        // The camera thread is created and started only once per scanner and stored on it, so
        // later calls reuse the same thread and looper.
        if (cameraScanner.cameraThread == null) {
            CameraThread newThread = new CameraThread("CameraHandlerThread");
            newThread.scanner = cameraScanner;
            newThread.start();
            cameraScanner.cameraThread = newThread;
        }

        HandlerThread thread = cameraScanner.cameraThread;

        // HandlerThread.getLooper blocks until the started thread has prepared its looper. Posting
        // through this handler runs ArgDispatchTask on the camera thread instead of the UI thread.
        Looper looper = thread.getLooper();
        Handler handler = new Handler(looper);
        // Carries the chosen camera id and the started thread. The handler posts it to that
        // thread's looper below.
        ArgDispatchTask task = new ArgDispatchTask(cameraId, 1, thread);
        handler.post((Runnable) task);

        view = this.findViewById(R.id.etAmount_teamname);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.teamNameView = (TextView) view;
        view = this.findViewById(R.id.etAmount_coman);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.comanEditText = (EditText) view;
        view = this.findViewById(R.id.etAmount_phone);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.phoneEditText = (EditText) view;
        view = this.findViewById(R.id.etAmount_man);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.manEditText = (EditText) view;
        view = this.findViewById(R.id.etAmount_rescue);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.rescueView = (TextView) view;
        view = this.findViewById(R.id.etAmount_csno);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.csNoView = (TextView) view;
        view = this.findViewById(R.id.bottomName);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.bottomNameView = (TextView) view;
        view = this.findViewById(R.id.bottomPhone);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.bottomPhoneView = (TextView) view;
        view = this.findViewById(R.id.bottomPeopleNum);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.bottomPeopleNumView = (TextView) view;
        view = this.findViewById(R.id.bottomBoatNum);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.bottomBoatNumView = (TextView) view;
        view = this.findViewById(R.id.bottomCarNum);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.bottomCarNumView = (TextView) view;
        view = this.findViewById(R.id.bottomToolNum);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.bottomToolNumView = (TextView) view;
        view = this.findViewById(R.id.other_eqpt);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        RecyclerView equipmentList = this.otherEquipmentList = (RecyclerView) view;
        // A RecyclerView lays out no items until it has a layout manager, so this sets a vertical
        // list before any adapter is attached.
        equipmentList.setLayoutManager(new LinearLayoutManager(this.getContext()));

        // Builds nine dropdown adapters from string-array resources, each using the platform's
        // simple_spinner_dropdown_item layout.
        ArrayAdapter hospitalCarAdapter = ArrayAdapter.createFromResource(this.getContext(), R.array.car_hosp, android.R.layout.simple_spinner_dropdown_item);
        Intrinsics.checkNotNullExpressionValue(hospitalCarAdapter, "createFromResource(...)");
        ArrayAdapter fireCarAdapter = ArrayAdapter.createFromResource(this.getContext(), R.array.car_fire, android.R.layout.simple_spinner_dropdown_item);
        Intrinsics.checkNotNullExpressionValue(fireCarAdapter, "createFromResource(...)");
        ArrayAdapter engineCarAdapter = ArrayAdapter.createFromResource(this.getContext(), R.array.car_eng, android.R.layout.simple_spinner_dropdown_item);
        Intrinsics.checkNotNullExpressionValue(engineCarAdapter, "createFromResource(...)");
        ArrayAdapter boatAdapter = ArrayAdapter.createFromResource(this.getContext(), R.array.boat, android.R.layout.simple_spinner_dropdown_item);
        Intrinsics.checkNotNullExpressionValue(boatAdapter, "createFromResource(...)");
        ArrayAdapter waterAdapter = ArrayAdapter.createFromResource(this.getContext(), R.array.water_equi_array, android.R.layout.simple_spinner_dropdown_item);
        Intrinsics.checkNotNullExpressionValue(waterAdapter, "createFromResource(...)");
        ArrayAdapter disasterAdapter = ArrayAdapter.createFromResource(this.getContext(), R.array.disater_equi_array, android.R.layout.simple_spinner_dropdown_item);
        Intrinsics.checkNotNullExpressionValue(disasterAdapter, "createFromResource(...)");
        ArrayAdapter chemistryAdapter = ArrayAdapter.createFromResource(this.getContext(), R.array.chemistry_equi_array, android.R.layout.simple_spinner_dropdown_item);
        Intrinsics.checkNotNullExpressionValue(chemistryAdapter, "createFromResource(...)");
        ArrayAdapter searchAdapter = ArrayAdapter.createFromResource(this.getContext(), R.array.search_equi_array, android.R.layout.simple_spinner_dropdown_item);
        Intrinsics.checkNotNullExpressionValue(searchAdapter, "createFromResource(...)");
        ArrayAdapter otherAdapter = ArrayAdapter.createFromResource(this.getContext(), R.array.other_equi_array, android.R.layout.simple_spinner_dropdown_item);
        Intrinsics.checkNotNullExpressionValue(otherAdapter, "createFromResource(...)");
        Spinner spinner = this.typeSpinner;
        if (spinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("type_sp");
        }
        // The type spinner's selection listener receives this dialog and all nine adapters. Which
        // adapter it applies for each selection is decided inside SpinnerAdapterSelector.
        spinner.setOnItemSelectedListener(new SpinnerAdapterSelector(this, hospitalCarAdapter, fireCarAdapter, engineCarAdapter, boatAdapter, waterAdapter, disasterAdapter, chemistryAdapter, searchAdapter, otherAdapter));
        COM02010101 manager = this.appNetworkManager;
        manager.getClass();
        EquipmentClickListener listener = new EquipmentClickListener(this, 0);
        // Starts the first fetch with the same request queue used by requestData. Here the
        // callback is an EquipmentClickListener holding this dialog.
        manager.fetchLocation(this.requestQueue, listener);
        // Runs last because it reads svTop, svBottom, eqptIB, qrcodeIB and title, which are all
        // bound by now. It flips the constructor's flag, so passing expanded as true opens on the
        // bottom information panel and false opens on the top check-in panel.
        this.toggleMode();
    }
}
