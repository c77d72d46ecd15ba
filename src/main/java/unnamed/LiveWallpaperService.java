/*
 * Runs a live wallpaper that paints a wallpaper picture and a border template onto the engine's
 * surface. Each engine builds a store and a WallpaperSurfaceView when its surface appears. The
 * view registers a broadcast receiver, reads the chosen template from the store, and then redraws
 * in response to visibility and surface callbacks. Preview engines draw through a Handler loop
 * every 15 ms and take the picture from WallpaperManager, placing it with a shared matrix.
 * Non-preview engines draw on their own thread, gated by the destroyed and drawing flags, and read
 * a PNG that the preview saves to the app's external pictures directory. After saving, the preview
 * calls WallpaperUpdater.notifyUpdate with the picture-changed action, which is the action the
 * non-preview receiver listens for.
 */
package unnamed;

import android.app.WallpaperManager;
import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Each wallpaper host gets its own engine. The engine builds its store and view only once a
 * surface exists.
 */
public abstract class LiveWallpaperService extends WallpaperService {
    @Override
    public WallpaperService.Engine onCreateEngine() {
        Logger.info("onCreateEngine");
        return new WallpaperEngine();
    }

    public class WallpaperEngine extends WallpaperService.Engine {
        /**
         * Both fields stay null until onSurfaceCreated; onVisibilityChanged skips its work while
         * the view is still null.
         */
        public AbstractEdgeStore store;
        public WallpaperSurfaceView wallpaperView;

        public WallpaperEngine() {
            super();
        }

        @Override
        public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
            super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder surfaceHolder) {
            super.onSurfaceCreated(surfaceHolder);
            Logger.info("onSurfaceCreated");
            // The store must exist before the view, because the view's constructor reads its
            // edges to pick a template. The other way round, no template is applied.
            this.store = new EdgeRepository(LiveWallpaperService.this);
            this.wallpaperView = new WallpaperSurfaceView(LiveWallpaperService.this);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            Logger.info("onVisibilityChanged_isPreview=" + isPreview() + "_visible=" + visible);
            // Visibility drives drawing: resume reapplies the template and restarts drawing, and
            // pause stops drawing and saves the picture.
            if (this.wallpaperView != null) {
                if (visible) {
                    this.wallpaperView.resume();
                } else {
                    this.wallpaperView.pause();
                }
            }
        }

        /**
         * getHolder is overridden to return the engine's surface holder, and the view registers
         * itself on that holder as its callback. wallpaperDrawable, drawMatrix, rotation and the
         * view size are shared between the callbacks, the background loader threads and whichever
         * loop calls drawFrame.
         */
        public class WallpaperSurfaceView extends SurfaceView implements SurfaceHolder.Callback, BaseDrawable.ViewSizeListener {
            public final Context context;
            /**
             * destroyed ends the non-preview draw thread's loop, while drawing only decides
             * whether each pass draws a frame; volatile makes writes from the callbacks visible to
             * that thread.
             */
            public volatile boolean destroyed = false;
            public volatile boolean drawing = false;
            /**
             * Maps the picture from its intrinsic size onto the view. It is rebuilt on each
             * picture load and read by preview frames and by saveWallpaperPicture.
             */
            public final Matrix drawMatrix = new Matrix();
            public final Handler handler = new Handler();
            /**
             * Preview draw loop: it draws one frame, then reposts itself on handler 15 ms later.
             */
            public final Runnable drawRunnable = new Runnable() {
                @Override
                public void run() {
                    WallpaperSurfaceView.this.drawFrame();
                    WallpaperSurfaceView.this.handler.postDelayed(this, 15L);
                }
            };
            /**
             * Null until a picture loads, and until then frames show only the template. The loader
             * thread replaces it with a new drawable.
             */
            public Drawable wallpaperDrawable;
            /**
             * The display rotation as a Surface.ROTATION_ constant, read in surfaceChanged and 0
             * until then.
             */
            public int rotation;
            public SweepBorderDrawer templateRenderer;
            public Thread wallpaperThread;
            public final BroadcastReceiver wallpaperReceiver;
            /**
             * Both start as the screen size in initialize and become the surface size in
             * surfaceChanged; if either is not positive, loading and saving the picture do
             * nothing.
             */
            public int viewHeight;
            public int viewWidth;

            @Override
            public SurfaceHolder getHolder() {
                // Returning the engine's holder instead of the view's own makes lockCanvas draw on
                // the wallpaper surface.
                return WallpaperEngine.this.getSurfaceHolder();
            }

            public WallpaperSurfaceView(Context context) {
                super(context);
                // The final receiver is built here, before initialize registers it. Both actions
                // lead to updateWallpaperPicture; which action can arrive depends on the filter
                // chosen in initialize.
                this.wallpaperReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context2, Intent intent) {
                        // Each action string comes from EdgeConfig for the receiving context; an
                        // intent with any other action is ignored.
                        if (intent.getAction().equals(EdgeConfig.obtain(context2).getWallpaperChangedAction())) {
                            Logger.info("壁纸更改");
                            WallpaperSurfaceView.this.updateWallpaperPicture();
                        } else if (intent.getAction().equals(EdgeConfig.obtain(context2).getWallpaperPictureChangedAction())) {
                            Logger.info("壁纸图片更改");
                            WallpaperSurfaceView.this.updateWallpaperPicture();
                        }
                    }
                };
                // context must be set before initialize, which uses it for the filter, the screen
                // size and the template.
                this.context = context;
                initialize();
            }

            @Override
            public int getViewHeight() {
                return this.viewHeight;
            }

            @Override
            public int getViewWidth() {
                return this.viewWidth;
            }

            /**
             * Loads the picture on a new thread named getWallpaperThread, so each call starts a
             * separate thread. Preview reads the system wallpaper and only sets drawMatrix to a
             * centred cover fit. Non-preview reads wallpaper.png and, on rotated displays, bakes
             * that fit into a new view-sized bitmap. If the file is missing, the system wallpaper
             * is baked the same way, whatever the rotation.
             */
            public final void updateWallpaperPicture() {
                Logger.info("doWithWallpaperPicture_isPreview=" + WallpaperEngine.this.isPreview());
                // Skipped while either side is not positive, since Bitmap.createBitmap rejects a
                // zero size and the fit would scale to nothing.
                if (this.viewWidth <= 0 || this.viewHeight <= 0) {
                    return;
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // isPreview is read on the loader thread; dx stays 0 in the width-scaled
                        // cases, where only dy centres the picture.
                        boolean preview = WallpaperEngine.this.isPreview();
                        float dx = 0.0f;
                        if (preview) {
                            // Without the read permission, any earlier drawable is kept and fitted
                            // again.
                            if (ContextCompat.checkSelfPermission(LiveWallpaperService.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                WallpaperManager wallpaperManager = (WallpaperManager) LiveWallpaperService.this.getSystemService(Context.WALLPAPER_SERVICE);
                                WallpaperSurfaceView.this.wallpaperDrawable = wallpaperManager.getDrawable();
                            }
                            if (WallpaperSurfaceView.this.wallpaperDrawable != null) {
                                int intrinsicWidth = WallpaperSurfaceView.this.wallpaperDrawable.getIntrinsicWidth();
                                int intrinsicHeight = WallpaperSurfaceView.this.wallpaperDrawable.getIntrinsicHeight();
                                // Intrinsic bounds keep the picture in its own coordinates, and
                                // drawMatrix then maps them onto the view.
                                WallpaperSurfaceView.this.wallpaperDrawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                                int width = WallpaperSurfaceView.this.viewWidth;
                                int height = WallpaperSurfaceView.this.viewHeight;
                                float scale;
                                float dy;
                                // Scale the wallpaper to cover the view and center it
                                if (intrinsicWidth * height > width * intrinsicHeight) {
                                    // The picture is relatively wider than the view, so height
                                    // sets the scale. Example: a 1000x500 picture in a 400x800
                                    // view gives 1000*800 > 400*500, so scale = 800/500 = 1.6, the
                                    // scaled width is 1600, and dx = (400 - 1600) * 0.5 = -600
                                    // centres the overflow.
                                    scale = (float) height / intrinsicHeight;
                                    dx = (width - intrinsicWidth * scale) * 0.5f;
                                    dy = 0.0f;
                                } else {
                                    // Otherwise width sets the scale: a 500x1000 picture in an
                                    // 800x400 view gives scale 1.6 and dy = (400 - 1600) * 0.5 =
                                    // -600.
                                    scale = (float) width / intrinsicWidth;
                                    dy = (height - intrinsicHeight * scale) * 0.5f;
                                }
                                // setScale replaces the whole matrix, so repeated loads do not
                                // pile up earlier translations. The lock keeps the draws from
                                // reading it half built.
                                synchronized (WallpaperSurfaceView.this.drawMatrix) {
                                    WallpaperSurfaceView.this.drawMatrix.setScale(scale, scale);
                                    // postTranslate applies after the scale, so dx and dy are in
                                    // view pixels.
                                    WallpaperSurfaceView.this.drawMatrix.postTranslate(Math.round(dx), Math.round(dy));
                                }
                            }
                        } else {
                            // Non-preview reads the file that the preview engine's
                            // saveWallpaperPicture writes.
                            File externalFilesDir = LiveWallpaperService.this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                            // With no external directory the load stops and the current drawable
                            // stays.
                            if (externalFilesDir == null) {
                                return;
                            }
                            String path = externalFilesDir.getPath();
                            File file = new File(path);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            String picturePath = file.getPath() + "/wallpaper.png";
                            try {
                                // Uri.parse(...).toString() gives back the same string, so this
                                // opens picturePath; a missing file goes to the system wallpaper
                                // fallback below.
                                FileInputStream input = new FileInputStream(new File(Uri.parse(picturePath).toString()));
                                // decodeStream yields null when the data cannot be decoded.
                                Bitmap bitmap = BitmapFactory.decodeStream(input);
                                try {
                                    input.close();
                                } catch (IOException ignored) {
                                }
                                WallpaperSurfaceView.this.wallpaperDrawable = new BitmapDrawable(LiveWallpaperService.this.getResources(), bitmap);
                                // Non-preview frames draw without drawMatrix, so the picture is
                                // stretched to these view bounds.
                                WallpaperSurfaceView.this.wallpaperDrawable.setBounds(0, 0, WallpaperSurfaceView.this.viewWidth, WallpaperSurfaceView.this.viewHeight);
                                // Rotated screens need the saved picture re-cropped to the current view size
                                if (WallpaperSurfaceView.this.rotation != Surface.ROTATION_0 && WallpaperSurfaceView.this.rotation != Surface.ROTATION_180 && WallpaperSurfaceView.this.wallpaperDrawable != null) {
                                    int intrinsicWidth = WallpaperSurfaceView.this.wallpaperDrawable.getIntrinsicWidth();
                                    int intrinsicHeight = WallpaperSurfaceView.this.wallpaperDrawable.getIntrinsicHeight();
                                    // The crop draws a copy at its own size, so the published
                                    // drawable keeps the view bounds while the draw thread runs.
                                    Drawable picture = new BitmapDrawable(LiveWallpaperService.this.getResources(), bitmap);
                                    picture.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                                    int width = WallpaperSurfaceView.this.viewWidth;
                                    int height = WallpaperSurfaceView.this.viewHeight;
                                    float scale;
                                    float offsetX;
                                    float offsetY;
                                    if (intrinsicWidth * height > width * intrinsicHeight) {
                                        scale = (float) height / intrinsicHeight;
                                        offsetX = (width - intrinsicWidth * scale) * 0.5f;
                                        offsetY = 0.0f;
                                    } else {
                                        scale = (float) width / intrinsicWidth;
                                        offsetY = (height - intrinsicHeight * scale) * 0.5f;
                                        offsetX = 0.0f;
                                    }
                                    // The fit is written into drawMatrix and then concatenated
                                    // onto the bake canvas, so the new bitmap holds the
                                    // cover-fitted picture.
                                    WallpaperSurfaceView.this.drawMatrix.setScale(scale, scale);
                                    WallpaperSurfaceView.this.drawMatrix.postTranslate(Math.round(offsetX), Math.round(offsetY));
                                    // The bitmap is view-sized, so the negative offsets crop off
                                    // whatever overflows the view.
                                    Bitmap croppedBitmap = Bitmap.createBitmap(WallpaperSurfaceView.this.viewWidth, WallpaperSurfaceView.this.viewHeight, Bitmap.Config.ARGB_8888);
                                    Canvas canvas = new Canvas(croppedBitmap);
                                    canvas.concat(WallpaperSurfaceView.this.drawMatrix);
                                    picture.draw(canvas);
                                    // The baked bitmap replaces the drawable only after it is
                                    // fully drawn.
                                    WallpaperSurfaceView.this.wallpaperDrawable = new BitmapDrawable(LiveWallpaperService.this.getResources(), croppedBitmap);
                                    WallpaperSurfaceView.this.wallpaperDrawable.setBounds(0, 0, WallpaperSurfaceView.this.viewWidth, WallpaperSurfaceView.this.viewHeight);
                                }
                            } catch (FileNotFoundException e) {
                                // A missing file, such as before the preview has saved one, falls
                                // back to the system wallpaper, baked to view size whatever the
                                // rotation.
                                Logger.error(e);
                                if (ContextCompat.checkSelfPermission(LiveWallpaperService.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                    WallpaperManager wallpaperManager = (WallpaperManager) LiveWallpaperService.this.getSystemService(Context.WALLPAPER_SERVICE);
                                    WallpaperSurfaceView.this.wallpaperDrawable = wallpaperManager.getDrawable();
                                }
                                if (WallpaperSurfaceView.this.wallpaperDrawable != null) {
                                    int intrinsicWidth = WallpaperSurfaceView.this.wallpaperDrawable.getIntrinsicWidth();
                                    int intrinsicHeight = WallpaperSurfaceView.this.wallpaperDrawable.getIntrinsicHeight();
                                    // The source keeps its intrinsic bounds so the matrix maps it
                                    // onto the view; after the bake, the replacement gets view
                                    // bounds.
                                    WallpaperSurfaceView.this.wallpaperDrawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                                    int width = WallpaperSurfaceView.this.viewWidth;
                                    int height = WallpaperSurfaceView.this.viewHeight;
                                    float scale;
                                    float dy;
                                    if (intrinsicWidth * height > width * intrinsicHeight) {
                                        scale = (float) height / intrinsicHeight;
                                        dx = (width - intrinsicWidth * scale) * 0.5f;
                                        dy = 0.0f;
                                    } else {
                                        scale = (float) width / intrinsicWidth;
                                        dy = (height - intrinsicHeight * scale) * 0.5f;
                                    }
                                    WallpaperSurfaceView.this.drawMatrix.setScale(scale, scale);
                                    WallpaperSurfaceView.this.drawMatrix.postTranslate(Math.round(dx), Math.round(dy));
                                    Bitmap bitmap = Bitmap.createBitmap(WallpaperSurfaceView.this.viewWidth, WallpaperSurfaceView.this.viewHeight, Bitmap.Config.ARGB_8888);
                                    Canvas canvas = new Canvas(bitmap);
                                    canvas.concat(WallpaperSurfaceView.this.drawMatrix);
                                    WallpaperSurfaceView.this.wallpaperDrawable.draw(canvas);
                                    WallpaperSurfaceView.this.wallpaperDrawable = new BitmapDrawable(LiveWallpaperService.this.getResources(), bitmap);
                                    WallpaperSurfaceView.this.wallpaperDrawable.setBounds(0, 0, WallpaperSurfaceView.this.viewWidth, WallpaperSurfaceView.this.viewHeight);
                                }
                            }
                        }
                    }
                }, "getWallpaperThread").start();
            }

            /**
             * Draws one frame: the template background, then the picture, then the border unless
             * overlay mode takes the border over, and finally posts the canvas. Preview frames
             * apply drawMatrix under its lock. Non-preview frames draw the picture at its own
             * bounds and then sleep 16 ms, which paces the draw thread. After a failure while
             * drawing, the method tries to post the canvas anyway, and if that also fails it stops
             * the loop state for this mode.
             */
            public final void drawFrame() {
                Canvas canvas = null;
                try {
                    // lockCanvas returns null when the surface is not ready, and then nothing is
                    // drawn this pass.
                    canvas = getHolder().lockCanvas();
                    if (canvas != null) {
                        // Copying templateRenderer to a local makes the null check and the call
                        // see the same object.
                        SweepBorderDrawer sweepBorderDrawer = this.templateRenderer;
                        if (sweepBorderDrawer != null) {
                            sweepBorderDrawer.drawBackground(canvas);
                        }
                        if (this.wallpaperDrawable != null) {
                            if (WallpaperEngine.this.isPreview()) {
                                // Save and restoreToCount confine drawMatrix to the picture, so
                                // the border after it is drawn in view coordinates.
                                int saveCount = canvas.getSaveCount();
                                canvas.save();
                                synchronized (this.drawMatrix) {
                                    canvas.concat(this.drawMatrix);
                                }
                                this.wallpaperDrawable.draw(canvas);
                                canvas.restoreToCount(saveCount);
                            } else {
                                this.wallpaperDrawable.draw(canvas);
                            }
                        }
                        // Overlay mode needs the setting on, the permission to draw overlays and
                        // ReadinessCheck.isReady all at once; any false leaves the border on the
                        // wallpaper.
                        boolean overApp = SettingsPrefs.isOverApp(LiveWallpaperService.this)
                                && OverlayPermissionManager.INSTANCE.canDrawOverlays(LiveWallpaperService.this)
                                && ReadinessCheck.isReady(LiveWallpaperService.this);
                        // The border is drawn on the wallpaper only while it is not shown over other apps
                        if (!overApp) {
                            SweepBorderDrawer borderDrawer = this.templateRenderer;
                            if (borderDrawer != null) {
                                borderDrawer.drawFrame(canvas, this.viewWidth, this.viewHeight, null);
                            }
                        }
                        getHolder().unlockCanvasAndPost(canvas);
                        // Non-preview frames take about 16 ms each plus drawing time; preview
                        // pacing comes from the 15 ms repost.
                        if (!WallpaperEngine.this.isPreview()) {
                            try {
                                Thread.sleep(16L);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    // A locked canvas has to be posted to release the surface. If even that fails,
                    // non-preview sets destroyed and clears drawing to end its thread's loop, and
                    // preview removes pending drawRunnable posts.
                    if (canvas != null) {
                        try {
                            getHolder().unlockCanvasAndPost(canvas);
                        } catch (Exception e2) {
                            if (WallpaperEngine.this.isPreview()) {
                                this.handler.removeCallbacks(this.drawRunnable);
                            } else {
                                this.destroyed = true;
                                this.drawing = false;
                            }
                        }
                    }
                }
            }

            /**
             * Runs from the constructor, so the engine's store must already be set. The screen
             * size serves until surfaceChanged reports the real one. An out-of-range template
             * position falls back to 0, and an empty edge list throws at get(0).
             */
            public final void initialize() {
                Logger.info("isPreview=" + WallpaperEngine.this.isPreview());
                IntentFilter intentFilter = new IntentFilter();
                // Preview listens for the system wallpaper change, and non-preview for the saved
                // picture change.
                if (WallpaperEngine.this.isPreview()) {
                    intentFilter.addAction(EdgeConfig.obtain(this.context).getWallpaperChangedAction());
                } else {
                    intentFilter.addAction(EdgeConfig.obtain(this.context).getWallpaperPictureChangedAction());
                }
                LiveWallpaperService.this.registerReceiver(this.wallpaperReceiver, intentFilter);
                // Registering on the engine's holder makes surfaceCreated, surfaceChanged and
                // surfaceDestroyed below fire for the wallpaper surface.
                getHolder().addCallback(this);
                this.viewWidth = ScreenSize.getScreenSize(this.context)[0];
                this.viewHeight = ScreenSize.getScreenSize(this.context)[1];
                this.templateRenderer = new SweepBorderDrawer();
                this.templateRenderer.setClockwise(false);
                this.templateRenderer.attach(this.context, this);
                int templatePosition = SettingsPrefs.getTemplatePosition(this.context);
                // With no store, no template is applied here; resume applies one later if a store
                // exists by then.
                if (WallpaperEngine.this.store != null) {
                    List<Edge> allEdges = WallpaperEngine.this.store.getAllEdges();
                    if (templatePosition >= allEdges.size() || templatePosition < 0) {
                        templatePosition = 0;
                    }
                    this.templateRenderer.applyOptions(allEdges.get(templatePosition));
                }
            }

            /**
             * Preview removes the pending drawRunnable post; non-preview only clears drawing, so
             * its thread stays alive for resume. Either way saveWallpaperPicture runs next, and it
             * does nothing outside preview.
             */
            public void pause() {
                if (WallpaperEngine.this.isPreview()) {
                    this.handler.removeCallbacks(this.drawRunnable);
                } else {
                    this.drawing = false;
                }
                saveWallpaperPicture();
            }

            /**
             * Reads the template position again on every resume, so a changed setting takes
             * effect. An out-of-range position is logged and falls back to the first edge, and an
             * empty list throws at get(0).
             */
            public void resume() {
                int templatePosition = SettingsPrefs.getTemplatePosition(LiveWallpaperService.this);
                if (this.templateRenderer != null && WallpaperEngine.this.store != null) {
                    List<Edge> allEdges = WallpaperEngine.this.store.getAllEdges();
                    if (templatePosition < 0 || templatePosition >= allEdges.size()) {
                        Logger.info("templatePosition Exception ! templatePosition=" + templatePosition);
                        this.templateRenderer.applyOptions(allEdges.get(0));
                    } else {
                        this.templateRenderer.applyOptions(allEdges.get(templatePosition));
                    }
                }
                // Preview reloads the system wallpaper and posts drawRunnable to start the Handler
                // loop; non-preview only lets its existing thread draw again.
                if (WallpaperEngine.this.isPreview()) {
                    updateWallpaperPicture();
                    this.handler.post(this.drawRunnable);
                    return;
                }
                this.drawing = true;
            }

            /**
             * Renders the preview's fitted picture into a view-sized PNG named wallpaper.png in
             * the external pictures directory, on a new thread named saveWallPictureThread. It
             * proceeds only for a preview engine, only while
             * LiveWallpaperHelper.isLiveWallpaperActive is true, and only if a drawable exists.
             * After writing, it calls WallpaperUpdater.notifyUpdate with the picture-changed
             * action.
             */
            public void saveWallpaperPicture() {
                if (this.viewWidth <= 0 || this.viewHeight <= 0) {
                    return;
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The checks below run after the 200 ms sleep, so they see the state
                            // at that later moment, not at the call.
                            Thread.sleep(200L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        Context context = (Context) new WeakReference(LiveWallpaperService.this).get();
                        if (!WallpaperEngine.this.isPreview() || context == null || !LiveWallpaperHelper.isLiveWallpaperActive(context) || WallpaperSurfaceView.this.wallpaperDrawable == null) {
                            return;
                        }
                        // Drawing with the same drawMatrix as preview frames, read under its lock,
                        // makes the PNG match what the preview shows at this view size.
                        Bitmap bitmap = Bitmap.createBitmap(WallpaperSurfaceView.this.viewWidth, WallpaperSurfaceView.this.viewHeight, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        synchronized (WallpaperSurfaceView.this.drawMatrix) {
                            canvas.concat(WallpaperSurfaceView.this.drawMatrix);
                        }
                        WallpaperSurfaceView.this.wallpaperDrawable.draw(canvas);
                        if (bitmap != null) {
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            // PNG is lossless, so the quality argument 90 is ignored; the bitmap
                            // is recycled once its bytes are in the stream.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 90, byteArrayOutputStream);
                            bitmap.recycle();
                            File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                            if (externalFilesDir == null) {
                                return;
                            }
                            String path = externalFilesDir.getPath();
                            if (path == null) {
                                return;
                            }
                            File file = new File(path);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            // Uses the same directory and fixed name the loader reads, so each
                            // save overwrites the previous file.
                            String picturePath = file.getPath() + "/wallpaper.png";
                            try (FileOutputStream fileOutputStream = new FileOutputStream(picturePath)) {
                                fileOutputStream.write(byteArrayOutputStream.toByteArray());
                                fileOutputStream.flush();
                                Logger.info("newFilePath=" + picturePath);
                                // Notification is sent only after the write and flush succeed; a
                                // failed write is logged and sends nothing.
                                WallpaperUpdater.notifyUpdate(context, EdgeConfig.obtain(context).getWallpaperPictureChangedAction());
                            } catch (IOException e2) {
                                e2.printStackTrace();
                                Logger.error(e2);
                            }
                        }
                    }
                }, "saveWallPictureThread").start();
            }

            /**
             * Records the real surface size and display rotation, reloads the picture for them and
             * passes the rotation to the renderer's setDirection.
             */
            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                Logger.info("surfaceChanged_width=" + width + "_height=" + height);
                this.viewWidth = width;
                this.viewHeight = height;
                WindowManager windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
                // rotation falls back to 0, the unrotated value, when the window manager is
                // missing or the lookup throws.
                this.rotation = 0;
                if (windowManager != null) {
                    try {
                        this.rotation = windowManager.getDefaultDisplay().getRotation();
                    } catch (Exception e) {
                        Logger.error(e);
                    }
                }
                // The size and rotation must be stored before this call, since the loader reads
                // them on its own thread.
                updateWallpaperPicture();
                SweepBorderDrawer sweepBorderDrawer = this.templateRenderer;
                if (sweepBorderDrawer != null) {
                    sweepBorderDrawer.setDirection(this.rotation);
                }
            }

            /**
             * Starts the non-preview draw thread, named after the current time in milliseconds;
             * preview engines draw from resume's Handler loop instead. The flags are reset first
             * so the new thread's loop runs and draws.
             */
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                Logger.info("surfaceCreated=" + WallpaperEngine.this.isPreview());
                if (WallpaperEngine.this.isPreview()) {
                    return;
                }
                this.destroyed = false;
                this.drawing = true;
                if (this.wallpaperThread != null && !this.wallpaperThread.isInterrupted()) {
                    this.wallpaperThread.interrupt();
                }
                final Object lock = new Object();
                this.wallpaperThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Loops until surfaceDestroyed or a failed canvas post sets destroyed;
                        // while drawing is false, each pass skips drawing.
                        while (!WallpaperSurfaceView.this.destroyed) {
                            synchronized (lock) {
                                if (WallpaperSurfaceView.this.drawing) {
                                    WallpaperSurfaceView.this.drawFrame();
                                }
                            }
                        }
                    }
                }, String.valueOf(System.currentTimeMillis()));
                this.wallpaperThread.start();
            }

            /**
             * Removes the holder callback and the receiver before stopping this mode's loop.
             * unregisterReceiver throws for a receiver that is not registered, and the empty catch
             * absorbs that.
             */
            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                Logger.info("surfaceDestroyed");
                getHolder().removeCallback(this);
                try {
                    LiveWallpaperService.this.unregisterReceiver(this.wallpaperReceiver);
                } catch (Exception unused) {
                }
                if (WallpaperEngine.this.isPreview()) {
                    this.handler.removeCallbacks(this.drawRunnable);
                    return;
                }
                // destroyed ends the draw thread's loop after its current pass, and the interrupt
                // cuts short that pass's 16 ms sleep.
                this.destroyed = true;
                this.drawing = false;
                if (this.wallpaperThread == null || this.wallpaperThread.isInterrupted()) {
                    return;
                }
                this.wallpaperThread.interrupt();
                this.wallpaperThread = null;
            }

            /**
             * Empty: this view ignores these listener events.
             */
            @Override // unnamed.BaseDrawable.ViewSizeListener
            public void onWallpaperEvent() {
            }
        }
    }
}
