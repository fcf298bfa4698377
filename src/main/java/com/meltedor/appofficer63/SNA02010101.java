/*
 * Lets the user take a photo, record a video, or pick images and videos from the gallery, then
 * keeps a local copy of each one and shows a preview before upload. onCreate empties the two
 * working folders under the app's external Pictures directory, reads the intent extras and wires
 * the buttons. onActivityResult branches on the request codes used by the camera and the pickers.
 * It copies each result through copyToTempFile, adds a MediaItem to the front of previewItems and
 * shows that item large. The shared fields mediaUri, currentFilePath, bitmap and savedPicturePath
 * pass results from one method to the next, so the order of calls matters. The compression helpers
 * write scaled JPEGs into the AppOfficerTemp folder and set uploadIdle to false while they work.
 */
package com.meltedor.appofficer63;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.MediaController;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import com.zallalio.util.MyZoomImageView;
import com.meltedor.appofficer.R;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import unnamed.AlertMessageHandler;
import unnamed.MediaItem;
import unnamed.InsetsPaddingListener;
import unnamed.Refreshable;
import unnamed.i91;
import unnamed.ScreenTimerTask;
import unnamed.CaseActionRunnable;
import unnamed.VideoPreparedListener;
import unnamed.AppSettingsUtil;
import unnamed.ToolbarClickListener;
import unnamed.n63;
import unnamed.VideoCompressor;
import unnamed.ChildMap;
import unnamed.PreviewAdapter;
import unnamed.ScanRunnable;
import unnamed.RequestSender;
import unnamed.BitmapDescriptorFactoryUtil;
import unnamed.TaskRunner2;
import unnamed.MultiRoleHolder;
import unnamed.NotificationPayload;
import unnamed.DispatchLambda;
import unnamed.FormHelper;
import unnamed.BaseActivity2;

// 選取、拍攝並預覽圖片與影片，壓縮後供上傳
public class SNA02010101 extends BaseActivity2 {
	public PopupWindow tipPopup;
	public View tipPopupView;
	public PopupWindow loadPopup;
	public View loadPopupView;
	public VideoView videoView;
	public ImageButton backButton, loadImageButton, loadVideoButton;
	public ImageView uploadPictureView;
	public DisplayMetrics displayMetrics;
	public MyZoomImageView imageView;
	public ColorMatrixColorFilter grayFilter;
	public ListView previewListView;
	public Bitmap bitmap;
	/**
	 * The media item currently being shown or copied. showPicture, showVideo and copyToTempFile
	 * all read this field, so it must be set before any of them is called.
	 */
	public Uri mediaUri;
	
	public String displayTitle, displayId, uploadApiUrl, bannerCode, depNo, csNo;
    /**
     * Both values come from the launching intent's "photono" and "photomax" extras in onCreate.
     */
    public int photoNo , photoMax;
    public String mediaType; //媒體類型 1 圖 2 影
    public MultiRoleHolder idleTimer; //閒置計時
	/**
	 * Replaced on each gallery result: first by the single data Uri, then by the clip data when
	 * that holds one or more items.
	 */
	public Uri[] selectedUris;//選取的檔案 Uri

	/**
	 * Static, so every instance of this activity shares it. onCreate builds it, submitImage sends
	 * through it and onStop hands it this activity.
	 */
	public static i91 uploadHelper;

	public COM02010101 appContext;

	public NotificationPayload pendingTask = null;
	/**
	 * compressPendingItems and startVideoCompression set this to false. compressPendingItems sets
	 * it back to true only after its loop finishes without an exception.
	 */
	public boolean uploadIdle = true; //壓縮處理中為 false
	/**
	 * Newest item first, because every insertion uses index 0. The adapter holds this same list,
	 * so changes only need notifyDataSetChanged.
	 */
	public final ArrayList<MediaItem> previewItems = new ArrayList<>();  // 縮圖來源
	public PreviewAdapter previewAdapter;
	/**
	 * Set by saveBitmapToFile to the JPEG it wrote. Callers read it right after that call to
	 * record the compressed path.
	 */
	public String savedPicturePath; 
	public String compressedVideoPath; //影片壓縮輸出路徑
	
	/**
	 * Set as a side effect of createOutputFile and cleared by showPlaceholder. The code that
	 * follows copyToTempFile reads it to learn where the copy went.
	 */
	public String currentFilePath;  //String:用來壓縮檔取存檔名稱與記錄檔名
	
	//按鍵觸發上傳選取圖片
	public final ToolbarClickListener uploadPictureListener= new ToolbarClickListener(this, 2);
	//按鍵觸發即時拍攝
	public final ToolbarClickListener takePictureListener=new ToolbarClickListener(this, 3);
	//按鍵觸發即時錄影
	public final ToolbarClickListener videoListener=new ToolbarClickListener(this, 4);
	//觸發圖片上傳
	public final ToolbarClickListener loadImageListener= new ToolbarClickListener(this, 5);
	//觸發影片上傳
	public final ToolbarClickListener loadVideoListener= new ToolbarClickListener(this, 6);
	//UI 訊息傳遞
	public final AlertMessageHandler uiHandler = new AlertMessageHandler(this, Looper.myLooper());

	/**
	 * Both callers start the thread on the first media result and call wakeUp on it afterwards. A
	 * Thread object can be started only once, and a second start throws
	 * IllegalThreadStateException.
	 */
	public final ScanRunnable scanWorker = new ScanRunnable(this, 0);
	public final Thread scanThread = new Thread(scanWorker);

	// 執行 UI 更新
	public final CaseActionRunnable uiUpdater = new CaseActionRunnable(this, 0);

	public SNA02010101() {
		// 建立後未使用
		new Thread(new ScanRunnable(this, 1));
		new ArrayList<>();
		new ArrayList<>();
		new ArrayList<>();
	}

	// 將目前影片壓縮至暫存目錄
	public static void startVideoCompression(SNA02010101 activity) {
		// The output goes to AppOfficerTemp and is named after the current time down to
		// milliseconds. That gives a 17-digit name plus ".mp4", so two calls in the same
		// millisecond would pick the same path.
		File tempDir = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "AppOfficerTemp");
		if (!tempDir.exists()) {
			tempDir.mkdirs();
		}
		String sourcePath = activity.currentFilePath;
		sourcePath.substring(sourcePath.lastIndexOf("/") + 1);
		String timeStamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
		activity.compressedVideoPath = tempDir.getPath() + File.separator + timeStamp + ".mp4";
		// uploadIdle is marked busy and the UI runnable is posted before the compressor is called,
		// so the screen shows the busy state first.
		activity.uploadIdle = false;
		activity.runOnUiThread(new CaseActionRunnable(activity, 1));
		tempDir.getPath();
		ArrayList<Uri> videoUris = new ArrayList<>();
		// The list given to the compressor holds the output path parsed as a Uri. The
		// DispatchLambda gets this activity for the completion callback.
		videoUris.add(Uri.parse(activity.compressedVideoPath));
		VideoCompressor.compress(activity.getApplicationContext(), videoUris, new DispatchLambda(16, activity));
	}

	// 壓縮預覽清單中尚未壓縮的圖片與影片
	public static void compressPendingItems(SNA02010101 activity) {
		try {
			// The folder is created here because onCreate may have emptied it, and
			// saveBitmapToFile writes into it.
			File tempDir = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "AppOfficerTemp");
			if (!tempDir.exists()) {
				tempDir.mkdirs();
			}
			activity.uploadIdle = false;
			activity.runOnUiThread(new CaseActionRunnable(activity, 3));
			ArrayList<MediaItem> items = activity.previewItems;
			// The size is read once, so items added to previewItems while this loop runs are not
			// processed in this pass.
			int size = items.size();
			int i = 0;
			while (i < size) {
				MediaItem item = items.get(i);
				// The index moves forward before the compressed check, so the continue on an item
				// that is already compressed cannot repeat the same item.
				i++;
				if (item.compressed) {
					continue;
				}
				// Images are read fully into memory, decoded, normalized and rescaled by
				// saveBitmapToFile. The new JPEG path is then stored on the item, and the item is
				// flagged so a later pass skips it.
				if ("1".equals(item.type)) {
					byte[] imageBytes = BitmapDescriptorFactoryUtil.readBytes(activity, item.uri);
					Bitmap decoded = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
					activity.saveBitmapToFile(BitmapDescriptorFactoryUtil.normalizeBitmap(item.uri, activity, decoded));
					item.compressedPath = activity.savedPicturePath;
					item.compressed = true;
				}
				// Videos are handed to the compressor one item per call. The DispatchLambda gets
				// the item itself, and this loop does not change the item's compressed flag.
				if ("2".equals(item.type)) {
					new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
					tempDir.getPath();
					String separator = File.separator;
					Objects.toString(item.uri);
					ArrayList<Uri> videoUris = new ArrayList<>();
					videoUris.add(item.uri);
					VideoCompressor.compress(activity.getApplicationContext(), videoUris, new DispatchLambda(15, item));
				}
			}
			// This line is inside the try. If any item throws, the remaining items are skipped,
			// uploadIdle stays false and the runnable with case 4 is not posted.
			activity.uploadIdle = true;
			activity.runOnUiThread(new CaseActionRunnable(activity, 4));
		} catch (Exception e) {
			e.getMessage();
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);

		appContext = ((COM02010101) getApplicationContext());
		appContext.getParam(45);
		bannerCode = appContext.getParam(11);
		uploadHelper =  AppSettingsUtil.createRequestQueue(SNA02010101.this);
	
		// 宣告元件
	    setContentView(R.layout.sna02010702);
		// Android 15 以上依系統列調整留白，否則隱藏留白區
		View paddingView = findViewById(R.id.padding);
		// API level 35 is Android 15. On that version and later, an insets listener pads the
		// spacer view. Earlier versions hide the spacer instead.
		if (Build.VERSION.SDK_INT >= 35) {
			View decorView = getWindow().getDecorView();
			InsetsPaddingListener insetsListener = new InsetsPaddingListener(paddingView, 16);
			n63.u(decorView, insetsListener);
		} else {
			paddingView.setVisibility(View.GONE);
		}
		
		//壓縮圖暫存檔案路徑 外部存儲 /AppOfficerTemp/
		File compressionImageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "AppOfficerTemp");
		// The working folders are emptied on every launch, so copies and compressed files from
		// earlier sessions do not pile up. deleteRecursively keeps the folders themselves.
		deleteRecursively(compressionImageDir);
		//原始圖暫存檔案路徑 外部存儲 /AppOfficer/
		File imageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "AppOfficer");
		deleteRecursively(imageDir);
			
		uploadApiUrl = AppSettingsUtil.readSetting(getApplicationContext(), "ApiUpload");
		
		//得到一次性自動帶入的欄位值
		Bundle bundle = getIntent().getExtras();	
		// These calls assume the launching intent carries extras. csno and depno may be null if
		// the keys are missing, and the int extras then default to 0.
		csNo = bundle.getString("csno");
		depNo = bundle.getString("depno");
		appContext.getParam(13); 
		photoNo = bundle.getInt("photono");
		photoMax = bundle.getInt("photomax");
	
		// If parameter 14 contains "car", the title becomes parameter 6 followed by parameter 7 in
		// brackets, and the id is parameter 6 alone. For example, "A1" and "B" give the title
		// "A1(B)" and the id "A1". Otherwise parameters 2 and 8 are joined with a dash for the
		// title and with nothing for the id.
		if (appContext.getParam(14).contains("car")){
			displayTitle = appContext.getParam(6) + "(" + appContext.getParam(7) + ")";
			displayId = appContext.getParam(6);
		}else{
			displayTitle = appContext.getParam(2) + "-" + appContext.getParam(8);
			displayId = appContext.getParam(2) + appContext.getParam(8);
		}
		appContext.getParam(7);
		
		// 取得螢幕的解析度
		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		int screenHeight = displayMetrics.heightPixels;
		
		//依 bannerCode 更換 banner 背景
		RelativeLayout bannerImageView = (RelativeLayout) findViewById(R.id.bannerIV);
		// This is a substring test, so codes such as "1" or "10" both select the alternate banner.
		if (bannerCode.contains("1")){
			bannerImageView.setBackground(this.getDrawable(R.drawable.banner_bg_tri));
		}
			
		//上傳按鈕底色設定為灰色 (無圖片之後)
		ColorMatrix colorMatrix = new ColorMatrix();
		// A saturation of 0 removes all colour. The filter greys out the upload button until a
		// photo has been taken.
		colorMatrix.setSaturation(0);// 0:黑白; 1:彩色
		grayFilter = new ColorMatrixColorFilter(colorMatrix);
	
		previewListView = (ListView)findViewById(R.id.previewlistview);
		// The adapter is built once on the same list object. Later results only refresh it.
		previewAdapter = new PreviewAdapter(SNA02010101.this, previewItems);   
		previewListView.setAdapter(previewAdapter);//畫面載入只需要載入一次，之後只需更新source
		
		//自訂畫面
		imageView = (MyZoomImageView)findViewById(R.id.imageView1);
		backButton= (ImageButton) findViewById(R.id.imgBtnBack);
		backButton.setOnClickListener(new ToolbarClickListener(this, 0));

		//上傳圖片按鈕
		uploadPictureView= (ImageView) findViewById(R.id.imgBtnUploadPicture);
		uploadPictureView.setOnClickListener(uploadPictureListener);
		// The upload button starts greyed out. The camera-photo branch of onActivityResult clears
		// the filter, and showPlaceholder puts it back.
		uploadPictureView.setColorFilter(grayFilter);
		//即時拍照按鈕
		ImageView takePictureView= (ImageView) findViewById(R.id.imgBtnTakePicture);
		takePictureView.setOnClickListener(takePictureListener);
		//錄影
		ImageView videoButton= (ImageView) findViewById(R.id.imgBtnVideo);
		videoButton.setOnClickListener(videoListener);
		//預覽框
		videoView = (VideoView) findViewById(R.id.videoView1);
		//上傳按鈕
		ImageView imgBtnLoad = (ImageView) findViewById(R.id.imgBtnLoadPicture);
		imgBtnLoad.setOnClickListener(new ToolbarClickListener(this, 1));
		
	}

	/**
	 * Returns the preview to its empty state: the default drawable, the video hidden and
	 * currentFilePath cleared. "#00000000" is fully transparent in ARGB.
	 */
	public final void showPlaceholder() {
		uploadPictureView.setColorFilter(grayFilter);
		imageView.setVisibility(View.VISIBLE);
		videoView.setVisibility(View.GONE);
		currentFilePath = null;
		imageView.setImageResource(R.drawable.app0106204);
		imageView.setBackgroundColor(Color.parseColor("#00000000"));
	}

	public final void showPicture() {
		imageView.setVisibility(View.VISIBLE);
		videoView.setVisibility(View.GONE);
		// The whole file is read into a byte array before decoding, so memory use grows with the
		// source file size.
		byte[] imageBytes = BitmapDescriptorFactoryUtil.readBytes(SNA02010101.this, mediaUri);
		bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
		// The normalized bitmap is kept in the bitmap field because the camera-photo branch passes
		// it to saveBitmapToFile right after this call.
		Bitmap compressionImage = bitmap = BitmapDescriptorFactoryUtil.normalizeBitmap(mediaUri, SNA02010101.this, bitmap);
		imageView.setImageBitmap(compressionImage);
		imageView.setBackgroundColor(Color.parseColor("#00000000"));
		// mediaType "1" marks an image and "2" marks a video, the same codes stored on
		// MediaItem.type.
		mediaType = "1";
	}

	public final void showVideo() {
		videoView.setOnPreparedListener(new VideoPreparedListener());
		imageView.setVisibility(View.GONE);
		videoView.setVisibility(View.VISIBLE);
		videoView.setVideoURI(mediaUri);
		MediaController mediaController = new MediaController(SNA02010101.this);
		// The controller is attached but kept invisible, so playback starts at once with no
		// on-screen controls.
		mediaController.setVisibility(View.INVISIBLE);
		videoView.setMediaController(mediaController);
		videoView.requestFocus();
		videoView.start();
		mediaType = "2";
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled result and any result code other than OK or CANCELED both reset the preview
		// to the placeholder.
		if (resultCode == RESULT_CANCELED){
			try {
				showPlaceholder();
			} catch (Exception err) {
			}
		}
		else if (resultCode == RESULT_OK){
			switch(requestCode){
			// The result intent is not read here. The branch relies on mediaUri already pointing
			// at the captured photo when the camera returns.
			case 516://takepicture
				try {
					// copyToTempFile must run first so that currentFilePath names the private copy
					// before it is stored on the item.
					copyToTempFile(1);
					uploadPictureView.setColorFilter(null);
					MediaItem mediaItem = new MediaItem();
					ParcelFileDescriptor parcelFileDescriptor = 
							getContentResolver().openFileDescriptor(mediaUri, "r");
					FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
					// The thumbnail is decoded from the full-size file, without downsampling.
					mediaItem.thumbnail = BitmapFactory.decodeFileDescriptor(fileDescriptor);
					parcelFileDescriptor.close();				
					mediaItem.type = "1";
					mediaItem.localPath = currentFilePath;
					mediaItem.uri = mediaUri;
					//預覽與縮圖
					showPicture();
					// The photo is compressed at once and flagged as compressed, so
					// compressPendingItems skips it later.
					saveBitmapToFile(bitmap);
					mediaItem.compressedPath = savedPicturePath; //存完再記錄檔名
					mediaItem.compressed = true; //已壓縮
					// The media scanner broadcast lets the gallery index the new file at mediaUri.
					Intent intent1 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
					intent1.setData(mediaUri);
					sendBroadcast(intent1);//縮圖處理結束，
					previewItems.add(0, mediaItem);
				} catch (Exception e) {
				}
				break;
			case 517://select image
				try {
	                // With single selection the Uri comes from getData. With multiple selection
	                // getClipData overrides it when it holds at least one item.
	                Uri uri1 = data.getData(); // 獲取單個圖片的 Uri
					
					if (uri1 != null) {
						selectedUris = new Uri[]{uri1};
					}

					// 多選時，getClipData() 會返回多個圖片
					ClipData clipData = data.getClipData();
					if (clipData != null) {
						int count = clipData.getItemCount();
						if (count >0){							
							selectedUris = new Uri[count];
							for (int i = 0; i < count; i++) {
								Uri imageUri = clipData.getItemAt(i).getUri();
								selectedUris[i] = imageUri;
							}
						}						
					}

					if ((selectedUris !=null) && (selectedUris.length >0)){
						for(int i = 0 ; i< selectedUris.length ;i++ ){
							MediaItem imageMediaItem = new MediaItem();
							String[] imageProjection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME};
							Cursor cursor = getContentResolver().query(selectedUris[i], imageProjection, null, null, null);
							cursor.moveToFirst();
							int imageIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
							String selectedImageName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
							// Duplicates are found by display name only. Picking "a.jpg" again
							// while an item with that name is already listed adds nothing. Camera
							// items have no display name, so they never match.
							boolean ishave = false; //檢查是已存在
							for (MediaItem item : previewItems) {
								if (selectedImageName.equals(item.displayName)) {
									ishave = true;
									break;
								}
							}
							if (!ishave){
								// 用檔案流複製一份到app專屬目錄
								mediaUri = selectedUris[i];
								copyToTempFile(1);
								imageMediaItem.localPath = currentFilePath;
								imageMediaItem.displayName = selectedImageName;
								imageMediaItem.uri = selectedUris[i];
								long selectedImageId = cursor.getLong(imageIdColumn);
								// The cursor is closed on both branches. In this one it is closed
								// only after the id is read, because the thumbnail lookup needs
								// it.
								cursor.close();
								imageMediaItem.thumbnail = MediaStore.Images.Thumbnails.getThumbnail(
										getContentResolver(), selectedImageId, MediaStore.Images.Thumbnails.MINI_KIND, null);
								imageMediaItem.type = "1";
								// Each new item goes to index 0, so the last new selection ends up
								// first and is the one displayed below.
								previewItems.add(0, imageMediaItem);
							}
							else {
								cursor.close();
							}
						}
						
						// When nothing new was added, index 0 is still the previous newest item,
						// and that item is shown again.
						if (previewItems !=null && previewItems.size() >0){
				            if (previewItems.get(0).type.equals("1")){
				            	mediaUri = previewItems.get(0).uri;
								showPicture();
				            }
				            if (previewItems.get(0).type.equals("2")){
				            	mediaUri = previewItems.get(0).uri;
				            	showVideo();
				            }
						}
						if(!scanThread.isAlive()){
							scanThread.start();
						}
						else{
							scanWorker.wakeUp();
						}
					}
					
	            } catch (Exception e) {
	            	// On any exception this branch returns early, so the adapter refresh at the
	            	// end of the method does not run for this result.
	            	super.onActivityResult(requestCode, resultCode, data);
	            	return;
	            }
				break;
			case 519://takevideo
				try {
					copyToTempFile(2);
					Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
					intent.setData(mediaUri);
					sendBroadcast(intent);					
					MediaItem item3 = new MediaItem();
					// The thumbnail is built from the private copy that copyToTempFile just wrote,
					// not from mediaUri.
					Bitmap thumbnail2 = ThumbnailUtils.createVideoThumbnail(currentFilePath, MediaStore.Video.Thumbnails.MINI_KIND);
					item3.localPath = currentFilePath;
					item3.thumbnail = thumbnail2;
					item3.type = "2";
					item3.uri = mediaUri;
					previewItems.add(0, item3);//拍完影片後加入圖庫預覽項
					if(!scanThread.isAlive()){
						scanThread.start();
					}
					else{
						scanWorker.wakeUp();
					}
					showVideo();
				} catch (Exception e) {
				}
				break;
			case 521://select video
				try {
	                Uri uri1 = data.getData(); // 獲取單個影片的 Uri
					
					if (uri1 != null) {
						selectedUris = new Uri[]{uri1};
					}

					// 多選時，getClipData() 會返回多個影片
					ClipData clipData = data.getClipData();
					if (clipData != null) {
						int count = clipData.getItemCount();
						if (count >0){							
							selectedUris = new Uri[count];
							for (int i = 0; i < count; i++) {
								Uri imageUri = clipData.getItemAt(i).getUri();
								selectedUris[i] = imageUri;
							}
						}						
					}

					if ((selectedUris !=null) && (selectedUris.length >0)){
						boolean isExceedingSize = false;
						boolean isVideoExceedingLength = false;
						for(int i = 0 ; i< selectedUris.length ;i++ ){
							// The video branch queries with the image column constants. _ID and
							// DISPLAY_NAME have the same column names for all media types.
							String[] imageProjection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME};
							Cursor cursor = getContentResolver().query(selectedUris[i], imageProjection, null, null, null);
							cursor.moveToFirst();
							int imageIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
							String selectedImageName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
							boolean ishave = false; //檢查是已存在
							for (MediaItem item : previewItems) {
								if (selectedImageName.equals(item.displayName)) {
									ishave = true;
									break;
								}
							}
							if (!ishave){
								long selectedImageId = cursor.getLong(imageIdColumn);
								cursor.close();
								//檢查影像長度
								Uri videoUri = selectedUris[i];
								MediaMetadataRetriever retriever = new MediaMetadataRetriever();
								retriever.setDataSource(this, videoUri);
								String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
								// Integer division turns milliseconds into whole seconds. For
								// example, 15999 ms becomes 15 and passes, while 16000 ms becomes
								// 16 and is rejected.
								long duration = Long.parseLong(durationStr)/1000;
								int maxLengthInSeconds = 15; // 最大 15 秒
								//限制長度
								if (duration > maxLengthInSeconds) {
									isVideoExceedingLength = true;
									// Videos over the limit are skipped without a copy and only
									// set a flag, so the other selected files are still processed.
									continue;
								}
								else{
									// 選取的影片是 content://...，不是一個實體檔案路徑，所以用檔案流複製一份到app專屬目錄
									MediaItem videoMediaItem = new MediaItem();
									videoMediaItem.displayName = selectedImageName;
									mediaUri = selectedUris[i];
									videoMediaItem.uri =  selectedUris[i];
									copyToTempFile(2);
	                                videoMediaItem.localPath =  currentFilePath ;
	                        		Bitmap ThumbnailMini = MediaStore.Video.Thumbnails.getThumbnail(
	                        		getContentResolver(), selectedImageId, MediaStore.Video.Thumbnails.MINI_KIND, null);
									videoMediaItem.thumbnail = ThumbnailMini;
									videoMediaItem.type = "2";
									///檢查壓縮後影片檔案大小
									if (videoMediaItem.compressedPath !=null)
									{										
										isFileTooLarge(videoMediaItem.compressedPath);
										isExceedingSize = isFileTooLarge(videoMediaItem.compressedPath);
									}									
									if (!isExceedingSize ) {     
										previewItems.add(0, videoMediaItem);  
									}
								}
							}
							else {
								cursor.close();
							}
						}
						
						if (previewItems !=null && previewItems.size() >0){
				            if (previewItems.get(0).type.equals("1")){
				            	mediaUri = previewItems.get(0).uri;
								showPicture();
				            }
				            if (previewItems.get(0).type.equals("2")){
				            	mediaUri = previewItems.get(0).uri;
				            	showVideo();
				            }
						}
						if(!scanThread.isAlive()){
							scanThread.start();
						}
						else{
							scanWorker.wakeUp();
						}
						// When both problems occur, only the length message is shown, because the
						// length check is tested first.
						if (isVideoExceedingLength){
							runOnUiThread(new CaseActionRunnable(SNA02010101.this, 5));
						}
						else if (isExceedingSize ) {
							runOnUiThread(new TaskRunner2(SNA02010101.this, "選取檔案失敗，檔案過大", 25, false));
						}						
					}
					
	            } catch (Exception e) {
	            	super.onActivityResult(requestCode, resultCode, data);
	            	return;
	            }
				break;
			}

			try{
				// The adapter is pointed at the list again and redrawn after every successful
				// result branch.
				previewAdapter.items = previewItems;
				previewAdapter.notifyDataSetChanged();
			}
			catch(Exception err){
				
			}
		}
		else {
			try {
				showPlaceholder();
			} catch (Exception err) {
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Copies the content at mediaUri into a new file from createOutputFile, in 10 KB chunks. type
	 * 1 makes a .jpg name and type 2 an .mp4 name.
	 */
	public final void copyToTempFile(int type){
		FileInputStream inputStream;
		try {
			// 獲取 Uri 對應的文件描述符
			ParcelFileDescriptor parcelFileDescriptor = 
					getContentResolver().openFileDescriptor(mediaUri, "r");
			FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
			inputStream = new FileInputStream(fileDescriptor);
			// createOutputFile also sets currentFilePath. If reading or writing fails later, the
			// path is already set even though the copy is incomplete.
			File file2 = createOutputFile(type);			
			FileOutputStream outputStream = new FileOutputStream(file2);
			byte[] buffer = new byte[10 * 1024];
			int length;
			while ((length = inputStream.read(buffer)) != -1) {
				outputStream.write(buffer, 0, length);
			}
			parcelFileDescriptor.close();
			inputStream.close();
			outputStream.close();
		} catch (IOException e) {
			// 讀寫失敗，略過
		}
	}

	public final boolean isFileTooLarge(String pathname){
		boolean result = false;
		File file = new File(pathname);
		// File.length returns 0 for a missing file, so a missing path always counts as within the
		// limit.
		long fileLength = file.length();
		String videoFileSizeString = String.valueOf(fileLength);
		int orbitalWidth = Integer.parseInt(appContext.getParam(56));
		double videoSize =0;
		if (videoFileSizeString.matches("-?\\d+")){//是數字
			// Multiplying by 0.001 gives kilobytes of 1000 bytes. For example, 2,500,000 bytes
			// becomes 2500.0 KB.
			videoSize = Double.parseDouble(videoFileSizeString)*0.001 ;
		}
		// Parameter 56 is the limit in KB when it is positive. Otherwise the limit is 2000 KB, so
		// the 2500.0 KB example above is too large and shows a toast.
		if (orbitalWidth >0 ){
			if (videoSize > orbitalWidth){
				Toast.makeText(getApplicationContext(),"影片超過限制大小！壓縮後檔案大小為(KB):" + videoSize,Toast.LENGTH_LONG).show();
				result = true;
			}
		}
		else {
			if (videoSize > 2000){
				Toast.makeText(getApplicationContext(),"影片超過限制大小！壓縮後檔案大小為(KB):" + videoSize,Toast.LENGTH_SHORT).show();
				result = true;
			}
		}
		return result;
	}

	// 遞歸刪除資料夾內檔案的輔助方法（資料夾本身保留）
	public final void deleteRecursively(File fileOrDirectory) {
		if (fileOrDirectory.exists()) {
			// Files are deleted and directories are only traversed, so the whole folder tree stays
			// while its files are removed.
			if (fileOrDirectory.isFile()) {
				fileOrDirectory.delete();
			} else {
				File[] files = fileOrDirectory.listFiles();
				for (int i = 0; i < files.length; i++) {
					deleteRecursively(files[i]);
				}
			}
		}
	}

public final void openLogin(String DevNo) {
	FormHelper.clearReportFields(appContext);

	// The device number passed in is stored as parameter 33. The login screen then receives the
	// lowercased account from parameter 27 instead.
	appContext.setParam(33, DevNo);
	String DevAccount = appContext.getParam(27);
	DevNo = DevAccount.toLowerCase();

	Bundle bundle = new Bundle();
	bundle.putString("devno", DevNo);
	try {
		Intent intent = new Intent(SNA02010101.this, LGI02010101.class);
		intent.putExtras(bundle);
		startActivity(intent);
		// finish removes this screen, so Back from the login screen does not return here.
		finish();
	} catch (Exception err) {
	}
}

// 顯示選擇載入圖片或影片的彈跳視窗

public void openPopupWindow_Load(View v){
	LayoutInflater inflater = getLayoutInflater();
	// Each call inflates a new view and replaces loadPopup, so the earlier popup object is no
	// longer referenced by this field.
	loadPopupView = inflater.inflate(R.layout.pli02010704, null);
	
	loadImageButton = (ImageButton) loadPopupView.findViewById(R.id.imgbtnLoadImage);
	loadVideoButton = (ImageButton) loadPopupView.findViewById(R.id.imgbtnLoadVideo);
	loadImageButton.setOnClickListener(loadImageListener);
	loadVideoButton.setOnClickListener(loadVideoListener);		
	// 建立PopupWindow物件
	loadPopup = new PopupWindow(loadPopupView, displayMetrics.widthPixels / 8, displayMetrics.heightPixels / 6);
	loadPopup.setFocusable(true);
	loadPopup.setOutsideTouchable(true);
	loadPopup.setBackgroundDrawable(null);
	loadPopup.showAsDropDown(v);
}

public final void showLoadPopup() {
	// 建立一個LayoutInflater
	LayoutInflater inflater = getLayoutInflater();
// 引入window彈出視窗樣式-----start
	tipPopupView = inflater.inflate(R.layout.pli02010703, null);
	// 建立PopupWindow物件
	tipPopup = new PopupWindow(tipPopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	// A non-focusable popup leaves key and touch input to the activity behind it.
	tipPopup.setFocusable(false);// 讓無法被按下
	tipPopup.setOutsideTouchable(true);
	// 顯示PopupWindow
	tipPopup.showAtLocation(tipPopupView, Gravity.CENTER, 0, 0);
}

	public static void submitImage(SNA02010101 UploadActivity, final byte[] bitmapData, final String filename, final Refreshable callback) {
		// uploadHelper must already exist, which means onCreate of some instance has run. The
		// request is built from parameters 13 and 29.
		RequestSender requestBuilder = new RequestSender(4, UploadActivity.appContext.getParam(13), UploadActivity.appContext.getParam(29));
	    requestBuilder.send(uploadHelper, new ChildMap(UploadActivity, filename, bitmapData, callback, 27));
	}

	public static Intent createPickIntent(final String type){
		// Multiple selection is requested. A type other than "image" or "video" leaves the MIME
		// type unset.
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
		if (type.equals("image")){
			intent.setType("image/*");
		}
		else if (type.equals("video")){
			intent.setType("video/*");
		}
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		return intent;
	}

	public final void launchPicker(String usecase){
		try{
			Intent intent = createPickIntent(usecase);
			// The request codes 517 and 521 match the image and video branches of
			// onActivityResult. Any other use case starts nothing.
			if (usecase.equals("image")){
				startActivityForResult(intent, 517);
			}
			else if (usecase.equals("video")){
	        	startActivityForResult(intent, 521);
			}
		}
			catch (ActivityNotFoundException e) {
				e.toString();
				Toast.makeText(this,"選擇處理異常!", Toast.LENGTH_LONG).show();
			}
			catch(Exception e){
				Toast.makeText(this,"載入異常!", Toast.LENGTH_LONG).show();
			}
	}

	public final void saveBitmapToFile(Bitmap bitmap) {
		// 將Bitmap 縮放後儲存至外部存儲的暫存目錄
		FileOutputStream out = null;
		try {
			File imageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "AppOfficerTemp");
			if (!imageDir.exists()) {
				imageDir.mkdirs();
			}//壓縮目錄
			// The helper computes a target width and height, and the bitmap is rescaled to that
			// size before being written as a JPEG at quality 100.
			double[] newWidthHeight = BitmapDescriptorFactoryUtil.computeScaledSize(bitmap.getWidth(), bitmap.getHeight());
			Bitmap compressionBitmap = BitmapDescriptorFactoryUtil.scaleBitmap(bitmap, newWidthHeight[0], newWidthHeight[1]);

			// Create a unique file name based on the current time
			String timeStamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
			// The path is set before the file is opened, so callers read the new name even if the
			// write then fails.
			savedPicturePath = imageDir.getPath() + File.separator + timeStamp + ".jpg";
			
			out = new FileOutputStream(savedPicturePath);
			compressionBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		} catch (FileNotFoundException e) {
			// Handle file not found exception
		} catch (IOException e) {
			// Handle IO exception
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
				}
			}
		}
	}

	public final File createOutputFile(int type) {
		// 儲存路徑 外部存儲 /AppOfficer/
		File imageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "AppOfficer");
		// This pattern includes milliseconds, so two copies made within the same second still get
		// different names.
		String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmssSSS").format(new Date()); 
		File file2;
		if (imageDir.exists() || imageDir.mkdirs()) {
			if (type == 1){
				file2 = new File(imageDir.getPath() + File.separator + "IMG_" + timestamp +".jpg");
			}
			else if (type == 2){
				file2 = new File(imageDir.getPath() + File.separator + "VID_" + timestamp +".mp4");
			}
			else {
				// For a type other than 1 or 2, null is returned and currentFilePath keeps its old
				// value.
				return null;
			}
			currentFilePath = file2.getAbsolutePath();
			return file2;
		}
		return null;
	}



	/**
	 * Creates a MediaStore entry with a time-based name for a camera output. The entry is created
	 * only on API 29 or later; on older versions both types return null.
	 */
	public static Uri createMediaUri(SNA02010101 activity, int type) {
		String pictureName;
		Uri uri;
		ContentResolver contentResolver;
		ContentValues contentValues;
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
		if (type == 1) {
			// 宣告欲儲存檔名
			pictureName = "IMG_" + timeStamp + ".jpg";
			// 準備儲存資訊付予當前相簿
			contentValues = new ContentValues();
			contentValues.put(MediaStore.Images.ImageColumns.TITLE, pictureName);
			contentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, pictureName);
			contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
			// DATE_ADDED and DATE_MODIFIED are in seconds, while DATE_TAKEN on the next lines is
			// in milliseconds.
			contentValues.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
			contentValues.put(MediaStore.Images.Media.DESCRIPTION, "");
			contentValues.put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
			// android 10+ DATE_TAKEN要加入毫秒，並將位置改為Pictures資料夾
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				contentValues.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());
				// The expiry is set one day ahead, in seconds.
				contentValues.put(MediaStore.Images.ImageColumns.DATE_EXPIRES, (System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS) / 1000);
				contentValues.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/AppOfficer/");
				// 準備資料庫儲存路徑
				contentResolver = activity.getContentResolver();
				uri = (Uri) contentResolver.insert(MediaStore.Images.Media.getContentUri("external"), contentValues);
				return uri;
			}
		} else if (type == 2) { // Video
			// 宣告欲儲存檔名
			pictureName = "VID_" + timeStamp + ".mp4";
			// 準備儲存資訊付予當前相簿
			contentValues = new ContentValues();
			contentValues.put(MediaStore.Video.VideoColumns.DISPLAY_NAME, pictureName);
			contentValues.put(MediaStore.Video.VideoColumns.MIME_TYPE, "video/mp4");
			contentValues.put(MediaStore.Video.VideoColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
			contentValues.put(MediaStore.Video.VideoColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
			// android 10+ 將位置改為DCIM資料夾
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				contentValues.put(MediaStore.Images.ImageColumns.DATE_EXPIRES, (System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS) / 1000);
				// Images are placed in Pictures/AppOfficer/ and videos in DCIM/AppOfficer/.
				contentValues.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/AppOfficer/");
				// 準備資料庫儲存路徑
				contentResolver = activity.getContentResolver();
				uri = (Uri) contentResolver.insert(MediaStore.Video.Media.getContentUri("external"), contentValues);
				return uri;
			}
		}
		return null;
	}

		/**
		 * 重寫返回鍵事件，觸發返回按鈕
		 *
		 * @param keyCode  按鍵名稱
		 * @param event    事件對象
		 */
		@Override
		public final boolean onKeyDown(int keyCode, KeyEvent event) {
			if ((keyCode != KeyEvent.KEYCODE_BACK)) {
				return super.onKeyDown(keyCode, event);
			} else {
				// The hardware Back key is routed through the toolbar back button, so both run the
				// same click handler.
				backButton.performClick();
            	return true;
			}
		}

		@Override
		public final void onPause() {
			if (idleTimer != null){
				idleTimer.stop();
			}
			super.onPause();
		}

		@Override
		public final void onResume() {
			if (idleTimer != null){
				// A new timer task is attached on every resume with a 10000 ms interval, which is
				// 10 seconds. The holder is reused when one already exists.
				idleTimer.tertiary = new ScreenTimerTask(SNA02010101.this, 10);
				idleTimer.setIntervalMillis(10000L);
				idleTimer.start();
			}
			else{
				idleTimer = new MultiRoleHolder(2);
				idleTimer.tertiary = new ScreenTimerTask(SNA02010101.this, 10);
				idleTimer.setIntervalMillis(10000L);
				idleTimer.start();
			}
			super.onResume();
		}

		@Override
		public final void onStop() {
			super.onStop();
			// The check skips the call when no instance has yet created the shared helper.
			if (uploadHelper != null) {
				uploadHelper.b(SNA02010101.this);
			}
		}

}
