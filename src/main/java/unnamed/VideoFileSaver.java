/*
 * Copies a recorded temporary video into a public media folder and returns a File describing its
 * location. From API 29 it inserts a MediaStore video entry marked pending, streams the bytes
 * through a file descriptor, then clears the pending flag; before API 29 it creates the public
 * folder and copies with stream APIs. The name first gets an optional _temp suffix and an .mp4
 * extension. The singleton also owns a scope built at construction, whose mapper provide() hands
 * out.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public final class VideoFileSaver implements ProviderSource {

    public static final VideoFileSaver INSTANCE = new VideoFileSaver();

    /**
     * Created once in the constructor and only read afterwards.
     */
    public final MapperScope scope;

    public VideoFileSaver() {
        JobElement job = BaseConfig.createJob();
        BackgroundDispatcher background = DispatcherDefaults.background;
        // The scope context combines a fresh job with the shared dispatcher.
        this.scope = new MapperScope(CameraHelper.combine(job, DispatcherProvider.dispatcher));
    }

    /**
     * Returns null for a null tempPath; with saveFile false nothing is copied and only a path is
     * returned.
     */
    public static final File createVideoFile(VideoFileSaver saver, Context appContext, String tempPath, ActionFactory captureType, Boolean isTempVideo, String videoFileName, boolean saveFile) {
        try {
            if (tempPath == null) {
                return null;
            }
            File tempFile = new File(tempPath);
            INSTANCE.getClass();
            if (isTempVideo != null && isTempVideo.booleanValue()) {
                // Example: name clip with isTempVideo true becomes clip_temp, then clip_temp.mp4
                // below; a null isTempVideo counts as false.
                videoFileName = UiUtils.concat(videoFileName, "_temp");
            }
            if (!StringUtils5.endsWith(videoFileName, "mp4", false)) {
                videoFileName = videoFileName + ".mp4";
            }
            // These getClass calls throw NullPointerException early when captureType or appContext
            // is null.
            captureType.getClass();
            appContext.getClass();
            // Public folder the video goes into
            String directory;
            // The folder comes from a lookup table: entry 1 picks Downloads, entry 2 picks
            // Pictures, and anything else picks Movies.
            switch (FolderSwitchMap.ordinals[OrdinalHelper.ordinalOf(3)]) {
                case 1:
                    directory = Environment.DIRECTORY_DOWNLOADS;
                    break;
                case 2:
                    directory = Environment.DIRECTORY_PICTURES;
                    break;
                default:
                    directory = Environment.DIRECTORY_MOVIES;
                    break;
            }
            // API 29 and later use the MediaStore columns relative_path and is_pending, which
            // older releases lack.
            if (Build.VERSION.SDK_INT >= 29) {
                // E.g. Movies/my-videos.
                String relativePath = UiUtils.concat(directory, "/my-videos");
                if (saveFile) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", videoFileName);
                    contentValues.put("mime_type", "video/mp4");
                    contentValues.put("relative_path", relativePath);
                    // Pending 1 keeps the new entry hidden from other apps while its bytes are
                    // written.
                    contentValues.put("is_pending", 1);
                    Uri contentUri = MediaStore.Video.Media.getContentUri("external_primary");

                    Uri uri;
                    if (relativePath.equals(Environment.DIRECTORY_DOWNLOADS)) {
                        uri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                    } else {
                        uri = contentUri;
                    }

                    // insert returns null when the entry cannot be created; then nothing is
                    // copied, but the method still returns a path.
                    Uri it = appContext.getContentResolver().insert(uri, contentValues);
                    if (it != null) {
                        ParcelFileDescriptor descriptor = appContext.getContentResolver().openFileDescriptor(it, "rw");
                        Throwable descriptorError = null;
                        try {
                            // A null descriptor skips the copy, yet the entry is still marked as
                            // no longer pending below.
                            if (descriptor != null) {
                                FileOutputStream output = new FileOutputStream(descriptor.getFileDescriptor());
                                Throwable outputError = null;
                                try {
                                    FileInputStream input = new FileInputStream(tempFile);
                                    Throwable inputError = null;
                                    try {
                                        // Copies in 4096-byte chunks until read returns -1 at end
                                        // of file; e.g. a 10000-byte file takes reads of 4096,
                                        // 4096 and 1808.
                                        byte[] buffer = new byte[4096];
                                        while (true) {
                                            int read = input.read(buffer);
                                            if (read <= 0) {
                                                break;
                                            }
                                            output.write(buffer, 0, read);
                                        }
                                    } catch (Throwable e) {
                                        inputError = e;
                                        throw e;
                                    } finally {
                                        // The input stream, output stream and descriptor are each
                                        // closed in finally, innermost first, whether or not the
                                        // copy threw, with the caught error passed to the close
                                        // helper.
                                        CloseableUtils.closeFinally(input, inputError);
                                    }
                                } catch (Throwable e) {
                                    outputError = e;
                                    throw e;
                                } finally {
                                    CloseableUtils.closeFinally(output, outputError);
                                }
                            }
                        } catch (Throwable e) {
                            descriptorError = e;
                            throw e;
                        } finally {
                            CloseableUtils.closeFinally(descriptor, descriptorError);
                        }
                        // The entry becomes visible to other apps once it is no longer pending
                        contentValues.clear();
                        contentValues.put("is_pending", 0);
                        appContext.getContentResolver().update(it, contentValues, null, null);
                    }
                    // Deletes any file of that name in the app's private files folder.
                    new File(appContext.getFilesDir(), videoFileName).delete();
                    // The returned File is built from the fixed primary storage path plus the
                    // relative path and name, not from the inserted content URI.
                    return new File("/storage/emulated/0/" + relativePath, videoFileName);
                }
                // With saveFile false on API 29 and later, only a path in the app's private files
                // folder is returned.
                return new File(appContext.getFilesDir(), videoFileName);
            }
            // Before API 29: the public folder path plus /my-videos; the parent folder is created
            // when the file is absent, and a failed mkdirs is ignored.
            String concat = Environment.getExternalStoragePublicDirectory(directory) + "/my-videos";
            File file = new File(concat, videoFileName);
            if (!file.exists()) {
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
            }
            if (saveFile) {
                // Mode 0 is Context.MODE_PRIVATE: this writes a file of that name in the app's
                // private files folder, replacing any existing content.
                FileOutputStream output = appContext.openFileOutput(videoFileName, 0);
                Throwable outputError = null;
                try {
                    FileInputStream input = new FileInputStream(tempFile);
                    Throwable inputError = null;
                    try {
                        byte[] buffer = new byte[4096];
                        while (true) {
                            int read = input.read(buffer);
                            if (read <= 0) {
                                break;
                            }
                            output.write(buffer, 0, read);
                        }
                    } catch (Throwable e) {
                        inputError = e;
                        throw e;
                    } finally {
                        CloseableUtils.closeFinally(input, inputError);
                    }
                } catch (Throwable e) {
                    outputError = e;
                    throw e;
                } finally {
                    CloseableUtils.closeFinally(output, outputError);
                }
                return file;
            }
            // Without saveFile, the public path is returned and nothing is copied.
            return file;
        } catch (Throwable thrown) {
            // Failures, including checked IOExceptions, propagate unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Mapper provide() {
        // Returns the same mapper from the scope on each call.
        return this.scope.mapper;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
